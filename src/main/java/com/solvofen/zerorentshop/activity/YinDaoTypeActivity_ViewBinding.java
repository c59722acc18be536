/*
 * Binds YinDaoTypeActivity's tab layout and view pager fields to views found under a source view,
 * and sends clicks on the back icon to the activity's onViewClick through a debouncing listener.
 * The one-argument constructor uses the window's decor view as that source, so the activity's
 * content must already be set. unbind reverses all of this and may run only once.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvofen.ZeroRentManager.R;

public class YinDaoTypeActivity_ViewBinding implements Unbinder {
  private YinDaoTypeActivity target;

  /**
   * Holds the back icon so unbind can detach its click listener later.
   */
  private View view7f0a0269;

  public YinDaoTypeActivity_ViewBinding(YinDaoTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YinDaoTypeActivity_ViewBinding(final YinDaoTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClick'");
    view7f0a0269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YinDaoTypeActivity target = this.target;
    // A second unbind call throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    view7f0a0269.setOnClickListener(null);
    view7f0a0269 = null;
  }
}
