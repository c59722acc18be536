/*
 * Butter Knife binding for ShopManagerActivity that finds the required layoutShare view and sends
 * its debounced clicks to onViewClcick. The view is kept so that unbind can detach the listener,
 * and this binding holds no field bindings.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class ShopManagerActivity_ViewBinding implements Unbinder {
  private ShopManagerActivity target;

  private View layoutShareClickView;

  public ShopManagerActivity_ViewBinding(ShopManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopManagerActivity_ViewBinding(final ShopManagerActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException through Utils if the layout lacks layoutShare.
    view = Utils.findRequiredView(source, R.id.layoutShare, "method 'onViewClcick'");
    layoutShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClcick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    layoutShareClickView.setOnClickListener(null);
    layoutShareClickView = null;
  }
}
