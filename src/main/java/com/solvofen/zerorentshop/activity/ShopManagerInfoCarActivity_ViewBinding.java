/*
 * Butter Knife binding for ShopManagerInfoCarActivity that assigns its four view fields from the
 * root view and clears them in unbind. It registers no listeners, because the activity sets its
 * own click handlers.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvofen.ZeroRentManager.R;

public class ShopManagerInfoCarActivity_ViewBinding implements Unbinder {
  private ShopManagerInfoCarActivity target;

  /**
   * Uses the decor view, so every id must be in the layout already set by setContentView.
   */
  public ShopManagerInfoCarActivity_ViewBinding(ShopManagerInfoCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes Utils throw IllegalStateException during
   * construction.
   */
  public ShopManagerInfoCarActivity_ViewBinding(ShopManagerInfoCarActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    target.addCustomProduct = Utils.findRequiredViewAsType(source, R.id.addCustomProduct, "field 'addCustomProduct'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopManagerInfoCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivReturn = null;
    target.addCustomProduct = null;
  }
}
