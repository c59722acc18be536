/*
 * Binds the three views that OrderMessageFragment needs by looking them up by id in the inflated
 * root view and assigning them to its fields. unbind sets those fields to null and drops the
 * reference to the fragment. A second unbind throws an IllegalStateException.
 */
package com.solvofen.zerorentshop.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderMessageFragment_ViewBinding implements Unbinder {
  private OrderMessageFragment target;

  public OrderMessageFragment_ViewBinding(OrderMessageFragment target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, the lookup throws, and the message names
    // the field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call reaches the exception above.
    this.target = null;

    target.recycler = null;
    target.rlayout = null;
    target.refreshLayout = null;
  }
}
