/*
 * Connects ConfirmOrderActivity to its layout. It looks up ten views in a root view, assigns them
 * to the activity's fields, and routes clicks on tvPay, layoutAgreement and tvAgree to onViewClick
 * through DebouncingOnClickListener. tvPay is both a field and a click target, so it is found once
 * and then cast. The three click views are kept in fields so unbind can remove their listeners.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  private View view7f0a05f8;

  private View view7f0a02c9;

  private View view7f0a0593;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, so every listed
    // view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClick'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    view7f0a05f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSelectParams = Utils.findRequiredViewAsType(source, R.id.tvSelectParams, "field 'tvSelectParams'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.ivAgreement = Utils.findRequiredViewAsType(source, R.id.ivAgreement, "field 'ivAgreement'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvFirstPrice = Utils.findRequiredViewAsType(source, R.id.tvFirstPrice, "field 'tvFirstPrice'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutAgreement, "method 'onViewClick'");
    view7f0a02c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Clicks on tvAgree reach onViewClick, but its switch has no case for tvAgree, so they have no
    // effect there.
    view = Utils.findRequiredView(source, R.id.tvAgree, "method 'onViewClick'");
    view7f0a0593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners releases the activity's references to its views and the
    // views' references back to the activity.
    target.tvPay = null;
    target.tvTitle = null;
    target.tvSelectParams = null;
    target.tvOriginalPrice = null;
    target.ivAgreement = null;
    target.recycleView = null;
    target.tvEndTime = null;
    target.tvFirstPrice = null;
    target.tvStartTime = null;
    target.ivPic = null;

    view7f0a05f8.setOnClickListener(null);
    view7f0a05f8 = null;
    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;
    view7f0a0593.setOnClickListener(null);
    view7f0a0593 = null;
  }
}
