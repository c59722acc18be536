/*
 * Connects AccountPeriodActivity's view fields to their layout ids and routes clicks on four views
 * (tabPeriod, tabDue, commitLayout and icon_back) to the activity's single onViewClick through
 * debouncing listeners. Construction does all the lookups at once, and unbind reverses them. The
 * four view fields below keep the clicked views so unbind can detach their listeners. The expected
 * order is one construction and then one unbind, because a second unbind throws.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class AccountPeriodActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null to mark them cleared.
     */
    private AccountPeriodActivity target;

    /**
     * Keeps the tabPeriod view only so that unbind can remove its click listener.
     */
    private View view7f0a0522;

    /**
     * Keeps the tabDue view for listener removal in unbind.
     */
    private View view7f0a051f;

    /**
     * Keeps the commitLayout view for listener removal in unbind.
     */
    private View view7f0a011b;

    /**
     * Keeps the icon_back view, which has no field on the activity, so its listener can still be
     * removed.
     */
    private View view7f0a0269;

    public AccountPeriodActivity_ViewBinding(AccountPeriodActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public AccountPeriodActivity_ViewBinding(final AccountPeriodActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error that names the field if the id is absent or
        // the view has another type.
        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rvInfo, "field 'rvInfo'", RecyclerView.class);
        target.isFinish = Utils.findRequiredViewAsType(source, R.id.isFinish, "field 'isFinish'", TextView.class);
        target.oldPayPrice = Utils.findRequiredViewAsType(source, R.id.oldPayPrice, "field 'oldPayPrice'", TextView.class);
        target.dqTime = Utils.findRequiredViewAsType(source, R.id.dqTime, "field 'dqTime'", TextView.class);
        target.realTime = Utils.findRequiredViewAsType(source, R.id.realTime, "field 'realTime'", TextView.class);
        target.allPrice = Utils.findRequiredViewAsType(source, R.id.allPrice, "field 'allPrice'", TextView.class);
        target.rlayout0 = Utils.findRequiredViewAsType(source, R.id.rlayout0, "field 'rlayout0'", LinearLayout.class);
        target.periodInfo = Utils.findRequiredViewAsType(source, R.id.periodInfo, "field 'periodInfo'", RelativeLayout.class);
        // Fetched as a plain View first because the same instance is cast into the field and also
        // kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tabPeriod, "field 'tabPeriod' and method 'onViewClick'");
        target.tabPeriod = Utils.castView(view, R.id.tabPeriod, "field 'tabPeriod'", TextView.class);
        view7f0a0522 = view;
        // The debouncing listener ignores repeat taps that arrive in quick succession; each of the
        // four listeners passes the clicked view to the same onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.yhPayPrice = Utils.findRequiredViewAsType(source, R.id.yhPayPrice, "field 'yhPayPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tabDue, "field 'tabDue' and method 'onViewClick'");
        target.tabDue = Utils.castView(view, R.id.tabDue, "field 'tabDue'", TextView.class);
        view7f0a051f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // lineOne and lineTwo are stored as plain View with no cast and get no listener.
        target.lineOne = Utils.findRequiredView(source, R.id.lineOne, "field 'lineOne'");
        target.lineTwo = Utils.findRequiredView(source, R.id.lineTwo, "field 'lineTwo'");
        target.lmaiduan = Utils.findRequiredViewAsType(source, R.id.lmaiduan, "field 'lmaiduan'", LinearLayout.class);
        target.mdprice = Utils.findRequiredViewAsType(source, R.id.mdprice, "field 'mdprice'", LinearLayout.class);
        target.yhmdprice = Utils.findRequiredViewAsType(source, R.id.yhmdprice, "field 'yhmdprice'", LinearLayout.class);
        target.dqmdprice = Utils.findRequiredViewAsType(source, R.id.dqmdprice, "field 'dqmdprice'", LinearLayout.class);
        target.mdtime = Utils.findRequiredViewAsType(source, R.id.mdtime, "field 'mdtime'", LinearLayout.class);
        target.lrealtime = Utils.findRequiredViewAsType(source, R.id.lrealtime, "field 'lrealtime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.commitLayout, "field 'commitLayout' and method 'onViewClick'");
        target.commitLayout = Utils.castView(view, R.id.commitLayout, "field 'commitLayout'", LinearLayout.class);
        view7f0a011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // icon_back is bound only for its click; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClick'");
        view7f0a0269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountPeriodActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already cleared
        // view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as unbound from this point.
        this.target = null;

        // Nulling the fields releases the activity's hold on the view hierarchy.
        target.rvInfo = null;
        target.isFinish = null;
        target.oldPayPrice = null;
        target.dqTime = null;
        target.realTime = null;
        target.allPrice = null;
        target.rlayout0 = null;
        target.periodInfo = null;
        target.tabPeriod = null;
        target.yhPayPrice = null;
        target.tabDue = null;
        target.lineOne = null;
        target.lineTwo = null;
        target.lmaiduan = null;
        target.mdprice = null;
        target.yhmdprice = null;
        target.dqmdprice = null;
        target.mdtime = null;
        target.lrealtime = null;
        target.commitLayout = null;

        // Removing the listeners drops each view's reference to the anonymous listener, which
        // itself refers to the activity.
        view7f0a0522.setOnClickListener(null);
        view7f0a0522 = null;
        view7f0a051f.setOnClickListener(null);
        view7f0a051f = null;
        view7f0a011b.setOnClickListener(null);
        view7f0a011b = null;
        view7f0a0269.setOnClickListener(null);
        view7f0a0269 = null;
    }
}
