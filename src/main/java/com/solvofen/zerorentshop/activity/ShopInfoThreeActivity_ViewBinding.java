/*
 * Binds ShopInfoThreeActivity's views by id in ButterKnife style. The constructor looks up seven
 * required views, stores qyRz, frRz, tvNext and tvTop into the activity's fields, and gives each
 * of the seven a debouncing click listener that forwards to onViewClick. It keeps its own
 * reference to each view so unbind can detach the listeners and clear the activity's fields;
 * unbind may run only once.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class ShopInfoThreeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the already-unbound marker.
     */
    private ShopInfoThreeActivity target;

    /**
     * Held only so unbind can remove each listener.
     */
    private View qyRzView;
    private View frRzView;
    private View tvNextView;
    private View tvTopView;
    private View ivReturnView;
    private View tvTwoView;
    private View tvxyView;

    public ShopInfoThreeActivity_ViewBinding(ShopInfoThreeActivity target) {
        // Uses the window's decor view as the root, so views are found only once the content view
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ShopInfoThreeActivity_ViewBinding(final ShopInfoThreeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description names the field and method
        // for that error.
        view = Utils.findRequiredView(source, R.id.qyRz, "field 'qyRz' and method 'onViewClick'");
        // Throws if the found view is not a TextView.
        target.qyRz = Utils.castView(view, R.id.qyRz, "field 'qyRz'", TextView.class);
        qyRzView = view;
        // DebouncingOnClickListener ignores further clicks until the next main-thread frame, so a
        // rapid double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.frRz, "field 'frRz' and method 'onViewClick'");
        target.frRz = Utils.castView(view, R.id.frRz, "field 'frRz'", TextView.class);
        frRzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClick'");
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTop, "field 'tvTop' and method 'onViewClick'");
        target.tvTop = Utils.castView(view, R.id.tvTop, "field 'tvTop'", TextView.class);
        tvTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // No field is bound for this view; it only gets the click listener.
        view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClick'");
        ivReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTwo, "method 'onViewClick'");
        tvTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvxy, "method 'onViewClick'");
        tvxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopInfoThreeActivity target = this.target;
        // A second unbind throws instead of failing on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qyRz = null;
        target.frRz = null;
        target.tvNext = null;
        target.tvTop = null;
        // Removing the listeners drops the anonymous instances that hold a reference to the
        // activity.
        qyRzView.setOnClickListener(null);
        qyRzView = null;
        frRzView.setOnClickListener(null);
        frRzView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvTopView.setOnClickListener(null);
        tvTopView = null;
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
        tvTwoView.setOnClickListener(null);
        tvTwoView = null;
        tvxyView.setOnClickListener(null);
        tvxyView = null;
    }
}
