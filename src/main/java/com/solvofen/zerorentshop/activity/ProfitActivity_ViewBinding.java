/*
 * Binds a ProfitActivity to its window views. The refresh layout and the list are looked up by id
 * into the activity's fields, and the back and manager views get click listeners that call
 * onViewClick, where the manager click opens the search dialog. unbind clears the fields and
 * listeners and throws if it is called again.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitActivity_ViewBinding implements Unbinder {
  private ProfitActivity target;

  private View ivReturnView;

  private View managerView;

  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRental = Utils.findRequiredViewAsType(source, R.id.rvRental, "field 'rvRental'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClick'");
    ivReturnView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager, "method 'onViewClick'");
    managerView = view;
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
    ProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvRental = null;

    // Detaching both click listeners stops these views from calling into the unbound activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    managerView.setOnClickListener(null);
    managerView = null;
  }
}
