/*
 * Wires the back icon of the screen to onViewClick through a debouncing click listener, and
 * removes that listener again in unbind.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class ClearExitActivity_ViewBinding implements Unbinder {
  private ClearExitActivity target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View iconBackView1;

  public ClearExitActivity_ViewBinding(ClearExitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClearExitActivity_ViewBinding(final ClearExitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClick'");
    iconBackView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    iconBackView1.setOnClickListener(null);
    iconBackView1 = null;
  }
}
