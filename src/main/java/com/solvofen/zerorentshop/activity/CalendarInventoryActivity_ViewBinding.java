/*
 * Binds the tvExpireInfo field of CalendarInventoryActivity to its view by id, and clears that
 * field again on unbind.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class CalendarInventoryActivity_ViewBinding implements Unbinder {
  private CalendarInventoryActivity target;

  public CalendarInventoryActivity_ViewBinding(CalendarInventoryActivity target) {
    // Uses the window's decor view as the search root, so the id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CalendarInventoryActivity_ViewBinding(CalendarInventoryActivity target, View source) {
    this.target = target;

    target.tvExpireInfo = Utils.findRequiredViewAsType(source, R.id.tvExpireInfo, "field 'tvExpireInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarInventoryActivity target = this.target;
    // A second unbind throws, because the target reference is dropped after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpireInfo = null;
  }
}
