/*
 * Wires a ProductModelActivity to its layout. The constructor fetches the refresh layout, the list
 * and the search box by id into the activity's fields, and attaches click listeners to the back
 * and manager views, which both forward to onViewClick. unbind reverses this and may be called at
 * most once.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductModelActivity_ViewBinding implements Unbinder {
  private ProductModelActivity target;

  private View ivReturnView;

  private View managerView;

  @UiThread
  public ProductModelActivity_ViewBinding(ProductModelActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductModelActivity_ViewBinding(final ProductModelActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRental = Utils.findRequiredViewAsType(source, R.id.rvRental, "field 'rvRental'", RecyclerView.class);
    target.search_message = Utils.findRequiredViewAsType(source, R.id.search_message, "field 'search_message'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClick'");
    ivReturnView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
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
    ProductModelActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvRental = null;
    target.search_message = null;

    // Removing the listeners drops their references to the activity, so these views no longer call
    // into it.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    managerView.setOnClickListener(null);
    managerView = null;
  }
}
