/*
 * Connects ConSumeBillActivity to its layout. It finds the refresh layout and the RecyclerView in
 * a root view, stores them in the activity's fields, and routes clicks on ivReturn and manager to
 * onViewClick through DebouncingOnClickListener. The two click views are kept so unbind can detach
 * their listeners and drop every reference.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConSumeBillActivity_ViewBinding implements Unbinder {
  private ConSumeBillActivity target;

  private View view7f0a02a9;

  private View view7f0a0318;

  public ConSumeBillActivity_ViewBinding(ConSumeBillActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConSumeBillActivity_ViewBinding(final ConSumeBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the id is missing or has another
    // type, so both views must exist in the layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRental = Utils.findRequiredViewAsType(source, R.id.rvRental, "field 'rvRental'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClick'");
    view7f0a02a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager, "method 'onViewClick'");
    view7f0a0318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConSumeBillActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvRental = null;

    view7f0a02a9.setOnClickListener(null);
    view7f0a02a9 = null;
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
  }
}
