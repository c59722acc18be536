/*
 * Butter Knife binder for BusinessPersonSplashActivity. It finds the checkbox and agreement text
 * in the root view, writes them into the activity's package-visible fields, and routes commit taps
 * to onViewClick. unbind reverses all of this, once.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusinessPersonSplashActivity_ViewBinding implements Unbinder {
  private BusinessPersonSplashActivity target;

  private View view7f0a05ac;

  @UiThread
  public BusinessPersonSplashActivity_ViewBinding(BusinessPersonSplashActivity target) {
    // Uses the window's decor view as the search root, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessPersonSplashActivity_ViewBinding(final BusinessPersonSplashActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type, so a layout change fails at bind time.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, com.solvofen.ZeroRentManager.R.id.tvAgreement,
        "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, com.solvofen.ZeroRentManager.R.id.tvCommit, "method 'onViewClick'");
    view7f0a05ac = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPersonSplashActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvAgreement = null;

    view7f0a05ac.setOnClickListener(null);
    view7f0a05ac = null;
  }
}
