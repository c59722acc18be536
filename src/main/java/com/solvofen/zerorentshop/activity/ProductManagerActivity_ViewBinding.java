/*
 * Wires ProductManagerActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each required view by id, casts it and stores it in the activity's field. For
 * the three status views it also installs a debouncing click listener that forwards to
 * onViewClick. unbind reverses this by clearing the target's view fields and removing the
 * listeners; a second call throws because the target is already null. The layout must be set
 * before binding, because the required-view lookups fail when an id is missing.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductManagerActivity_ViewBinding implements Unbinder {
  private ProductManagerActivity target;

  private View tvstatus1View;

  private View tvstatus2View;

  private View tvstatus3View;

  @UiThread
  public ProductManagerActivity_ViewBinding(ProductManagerActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductManagerActivity_ViewBinding(final ProductManagerActivity target, View source) {
    this.target = target;

    View view;
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rvOrderList, "field 'rvOrderList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvstatus1, "field 'tvstatus1' and method 'onViewClick'");
    target.tvstatus1 = Utils.castView(view, R.id.tvstatus1, "field 'tvstatus1'", TextView.class);
    // The raw view is kept so that unbind can detach its listener later.
    tvstatus1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvstatus2, "field 'tvstatus2' and method 'onViewClick'");
    target.tvstatus2 = Utils.castView(view, R.id.tvstatus2, "field 'tvstatus2'", TextView.class);
    tvstatus2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvstatus3, "field 'tvstatus3' and method 'onViewClick'");
    target.tvstatus3 = Utils.castView(view, R.id.tvstatus3, "field 'tvstatus3'", TextView.class);
    tvstatus3View = view;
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
    ProductManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderList = null;
    target.refreshLayout = null;
    target.tvstatus1 = null;
    target.tvstatus2 = null;
    target.tvstatus3 = null;

    // The listeners capture the activity, so removing them stops these views from holding
    // references back to it.
    tvstatus1View.setOnClickListener(null);
    tvstatus1View = null;
    tvstatus2View.setOnClickListener(null);
    tvstatus2View = null;
    tvstatus3View.setOnClickListener(null);
    tvstatus3View = null;
  }
}
