/*
 * Butter Knife binding for ShopManagerInfoActivity that fills its five view fields from the root
 * view and nulls them again in unbind. There are no click bindings; the activity attaches its own
 * listeners in onCreate.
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

public class ShopManagerInfoActivity_ViewBinding implements Unbinder {
  private ShopManagerInfoActivity target;

  /**
   * The decor view is the search root, so this must run after setContentView has inflated
   * activity_shopmanager.
   */
  public ShopManagerInfoActivity_ViewBinding(ShopManagerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is missing or of the wrong class, so
   * addModelProduct must exist in the layout even when biztype 1 hides it.
   */
  public ShopManagerInfoActivity_ViewBinding(ShopManagerInfoActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    target.addCustomProduct = Utils.findRequiredViewAsType(source, R.id.addCustomProduct, "field 'addCustomProduct'", TextView.class);
    target.addModelProduct = Utils.findRequiredViewAsType(source, R.id.addModelProduct, "field 'addModelProduct'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopManagerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivReturn = null;
    target.addCustomProduct = null;
    target.addModelProduct = null;
  }
}
