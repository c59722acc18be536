/*
 * Binds tvName in FaceSplashActivity and routes taps on tvCommit and ivReturn to onViewClick
 * through debouncing listeners. The two clickable views are kept only in this class, so unbind can
 * detach their listeners and clear tvName. unbind throws IllegalStateException if it is called a
 * second time.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class FaceSplashActivity_ViewBinding implements Unbinder {
    private FaceSplashActivity target;

    /**
     * Hold the commit and return views (assigned below) only so unbind can remove their listeners.
     */
    private View view2131363244;
    private View view2131362473;

    public FaceSplashActivity_ViewBinding(FaceSplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FaceSplashActivity_ViewBinding(final FaceSplashActivity target, View source) {
        this.target = target;

        View view;
        // tvName is the only view stored in the activity; the clickable views are looked up here
        // for their listeners alone.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onViewClick'");
        view2131363244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClick'");
        view2131362473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before the fields are released, so a repeated call fails at the check.
        FaceSplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;

        view2131363244.setOnClickListener(null);
        view2131363244 = null;
        view2131362473.setOnClickListener(null);
        view2131362473 = null;
    }
}
