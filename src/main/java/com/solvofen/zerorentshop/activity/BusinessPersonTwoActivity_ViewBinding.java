/*
 * Butter Knife binder for BusinessPersonTwoActivity. It binds no fields; it only attaches
 * debouncing click listeners to the commit and return views, and both call onViewClick. It keeps
 * those views so unbind can detach them.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class BusinessPersonTwoActivity_ViewBinding implements Unbinder {
  private BusinessPersonTwoActivity target;

  private View view7f0a05ac;

  private View view7f0a02a9;

  @UiThread
  public BusinessPersonTwoActivity_ViewBinding(BusinessPersonTwoActivity target) {
    // Searches the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessPersonTwoActivity_ViewBinding(final BusinessPersonTwoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view, and names onViewClick in the message.
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onViewClick'");
    view7f0a05ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClick'");
    view7f0a02a9 = view;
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
    BusinessPersonTwoActivity target = this.target;
    // Guards against a second unbind: target is cleared first, so later calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops their references to the activity.
    view7f0a05ac.setOnClickListener(null);
    view7f0a05ac = null;
    view7f0a02a9.setOnClickListener(null);
    view7f0a02a9 = null;
  }
}
