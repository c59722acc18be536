/*
 * Binds RentalInvoiceActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up the required views, assigns them into the activity and sends clicks on the
 * back arrow and the manager button to onViewClick through a debouncing listener. unbind reverses
 * all of this once.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RentalInvoiceActivity_ViewBinding implements Unbinder {
  private RentalInvoiceActivity target;

  private View view7f0a02a9;

  private View view7f0a0318;

  /**
   * With no view given, the lookup searches the activity window's decor view.
   */
  public RentalInvoiceActivity_ViewBinding(RentalInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if the view is missing or of the wrong type. The two click views are kept in
   * fields so unbind can detach their listeners.
   */
  public RentalInvoiceActivity_ViewBinding(final RentalInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRental = Utils.findRequiredViewAsType(source, R.id.rvRental, "field 'rvRental'", RecyclerView.class);
    target.search_message = Utils.findRequiredViewAsType(source, R.id.search_message, "field 'search_message'", EditText.class);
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

  /**
   * A second call throws because target is already null. Otherwise it clears the three bound
   * fields and removes both click listeners.
   */
  @Override
  public void unbind() {
    RentalInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvRental = null;
    target.search_message = null;

    view7f0a02a9.setOnClickListener(null);
    view7f0a02a9 = null;
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
  }
}
