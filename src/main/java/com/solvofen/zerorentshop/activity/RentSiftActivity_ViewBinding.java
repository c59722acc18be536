/*
 * Sends clicks on the activity's back icon to onViewClick through a listener that ignores rapid
 * repeat taps; unbind removes that listener.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class RentSiftActivity_ViewBinding implements Unbinder {
  private RentSiftActivity target;

  private View iconBackView;

  public RentSiftActivity_ViewBinding(RentSiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentSiftActivity_ViewBinding(final RentSiftActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: binding throws if the layout has no icon_back view.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClick'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentSiftActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
