/*
 * Connects ContractActivity's annotated fields to views in its layout and sends clicks on the
 * seven agreement rows to onViewClick. The constructor looks up each view by id, casts the rows to
 * LinearLayout and keeps a private reference to each clickable view. unbind later uses those
 * references to remove the listeners, and it sets the activity's fields to null. unbind works only
 * once: target is cleared on the first call, so a second call throws IllegalStateException.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class ContractActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it as its already-cleared check.
     */
    private ContractActivity target;

    /**
     * These seven fields each hold one clickable row and exist only so unbind can detach that
     * row's listener. Which row each one holds is set by the assignment after its lookup below.
     */
    private View view2131361814;
    private View view2131361831;
    private View view2131361858;
    private View view2131361860;
    private View view2131361862;
    private View view2131361863;
    private View view2131361864;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public ContractActivity_ViewBinding(ContractActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContractActivity_ViewBinding(final ContractActivity target, View source) {
        this.target = target;

        View view;
        // The empty image has no click handler, so only the activity field is set.
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
        // One lookup serves both the field and the click listener. The description string appears
        // in the exception raised when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.GRZXLayout, "field 'GRZXLayout' and method 'onViewClick'");
        // castView checks that the found view really is a LinearLayout before it is stored in the
        // activity.
        target.GRZXLayout = Utils.castView(view, R.id.GRZXLayout, "field 'GRZXLayout'", LinearLayout.class);
        // Kept here, not only in the activity, so unbind can still reach the view after it clears
        // the activity's fields.
        view2131361814 = view;
        // The debouncing listener suppresses rapid repeat taps, so one tap starts the web page
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through unchanged, so onViewClick's switch can tell
                // the rows apart by id.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.RZZLLayout, "field 'RZZLLayout' and method 'onViewClick'");
        target.RZZLLayout = Utils.castView(view, R.id.RZZLLayout, "field 'RZZLLayout'", LinearLayout.class);
        view2131361831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Binding order differs from field declaration order; each row is handled independently,
        // so the order has no effect.
        view = Utils.findRequiredView(source, R.id.YHSQLayout, "field 'YHSQLayout' and method 'onViewClick'");
        target.YHSQLayout = Utils.castView(view, R.id.YHSQLayout, "field 'YHSQLayout'", LinearLayout.class);
        view2131361864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.WTDBLayout, "field 'WTDBLayout' and method 'onViewClick'");
        target.WTDBLayout = Utils.castView(view, R.id.WTDBLayout, "field 'WTDBLayout'", LinearLayout.class);
        view2131361862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ZQZRLayout, "field 'ZQZRLayout' and method 'onViewClick'");
        target.ZQZRLayout = Utils.castView(view, R.id.ZQZRLayout, "field 'ZQZRLayout'", LinearLayout.class);
        view2131361860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ZLHTLayout, "field 'ZLHTLayout' and method 'onViewClick'");
        target.ZLHTLayout = Utils.castView(view, R.id.ZLHTLayout, "field 'ZLHTLayout'", LinearLayout.class);
        view2131361863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ZQZRLSuerayout, "field 'ZQZRLSuerayout' and method 'onViewClick'");
        target.ZQZRLSuerayout = Utils.castView(view, R.id.ZQZRLSuerayout, "field 'ZQZRLSuerayout'", LinearLayout.class);
        view2131361858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Releases every binding made in the constructor; the activity must not use its bound fields
     * afterwards.
     */
    @Override
    public void unbind() {
        ContractActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the guard above.
        this.target = null;

        target.empty = null;
        target.GRZXLayout = null;
        target.RZZLLayout = null;
        target.YHSQLayout = null;
        target.WTDBLayout = null;
        target.ZQZRLayout = null;
        target.ZLHTLayout = null;
        target.ZQZRLSuerayout = null;

        // Removing the listeners drops the anonymous listeners, which capture the activity, so the
        // views no longer keep it reachable.
        view2131361814.setOnClickListener(null);
        view2131361814 = null;
        view2131361831.setOnClickListener(null);
        view2131361831 = null;
        view2131361864.setOnClickListener(null);
        view2131361864 = null;
        view2131361862.setOnClickListener(null);
        view2131361862 = null;
        view2131361860.setOnClickListener(null);
        view2131361860 = null;
        view2131361863.setOnClickListener(null);
        view2131361863 = null;
        view2131361858.setOnClickListener(null);
        view2131361858 = null;
    }
}
