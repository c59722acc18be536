/*
 * Butter Knife binder for BusinessSplashActivity. It injects the checkbox and hooks the commit
 * button to onViewClick through a debouncing listener. It keeps that view so unbind can remove the
 * listener.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusinessSplashActivity_ViewBinding implements Unbinder {
  private BusinessSplashActivity target;

  private View view7f0a05ac;

  @UiThread
  public BusinessSplashActivity_ViewBinding(BusinessSplashActivity target) {
    // The search root is the decor view of the activity's window, so the layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSplashActivity_ViewBinding(final BusinessSplashActivity target, View source) {
    this.target = target;

    View view;
    // Throws at once if the checkbox id is absent or the view is not a CheckBox.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, com.solvofen.ZeroRentManager.R.id.tvCommit, "method 'onViewClick'");
    view7f0a05ac = view;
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
    BusinessSplashActivity target = this.target;
    // target is nulled before cleanup, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;

    view7f0a05ac.setOnClickListener(null);
    view7f0a05ac = null;
  }
}
