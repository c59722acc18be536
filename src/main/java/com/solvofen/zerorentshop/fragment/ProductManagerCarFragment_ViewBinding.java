/*
 * Binds the RecyclerView and refresh layout of ProductManagerCarFragment by looking them up by id
 * in the given root view. unbind sets both fields to null and drops the fragment reference. A
 * second unbind throws an IllegalStateException.
 */
package com.solvofen.zerorentshop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductManagerCarFragment_ViewBinding implements Unbinder {
  private ProductManagerCarFragment target;

  public ProductManagerCarFragment_ViewBinding(ProductManagerCarFragment target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, the lookup throws, and the message names
    // the field.
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rvOrderList, "field 'rvOrderList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductManagerCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call reaches the exception
    // above.
    this.target = null;

    target.rvOrderList = null;
    target.refreshLayout = null;
  }
}
