/*
 * Connects the activity's refresh layout, recycler and status label to views in the given root,
 * and sends status-label clicks to onViewClick; unbind reverses both.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurseContractDetialActivity_ViewBinding implements Unbinder {
  private PurseContractDetialActivity target;

  private View tvStatusView;

  public PurseContractDetialActivity_ViewBinding(PurseContractDetialActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PurseContractDetialActivity_ViewBinding(final PurseContractDetialActivity target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rvRecycler, "field 'rvRecycler'", RecyclerView.class);
    View view;
    // A required lookup: if the layout has no tvStatus view, binding throws instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onViewClick'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the filter dialog
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurseContractDetialActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvRecycler = null;
    target.tvStatus = null;

    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
  }
}
