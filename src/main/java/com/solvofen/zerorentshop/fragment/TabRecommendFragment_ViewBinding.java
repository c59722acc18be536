/*
 * Connects TabRecommendFragment's views and its select click handler to a layout root, and
 * releases them again in unbind. The constructor fills the fragment's fields from the given view;
 * unbind clears them and can be called only once.
 */
package com.solvofen.zerorentshop.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvofen.ZeroRentManager.R;

public class TabRecommendFragment_ViewBinding implements Unbinder {
  private TabRecommendFragment target;

  private View selectView;

  @UiThread
  public TabRecommendFragment_ViewBinding(final TabRecommendFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the layout lacks the id, so a missing view fails here at
    // bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.select, "method 'onViewClick'");
    selectView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClick.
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
    TabRecommendFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops its reference to the fragment so the fragment can be released.
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
