/*
 * Binds PurseActivity's views for ButterKnife. The constructor looks up six required views by id
 * into the activity's fields and hooks the back and allOrder views to onViewClick through
 * debouncing listeners. unbind reverses all of this.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class PurseActivity_ViewBinding implements Unbinder {
  private PurseActivity target;

  private View view7f0a02a9;

  private View view7f0a009d;

  /**
   * Uses the window's decor view as the root, so the layout must already be set with
   * setContentView before binding.
   */
  public PurseActivity_ViewBinding(PurseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurseActivity_ViewBinding(final PurseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type.
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tvAllPrice, "field 'tvAllPrice'", TextView.class);
    target.oldPayPrice = Utils.findRequiredViewAsType(source, R.id.oldPayPrice, "field 'oldPayPrice'", TextView.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.allPrice, "field 'allPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rvRecycler, "field 'rvRecycler'", RecyclerView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // The clickable views are kept in fields only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClick'");
    view7f0a02a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allOrder, "method 'onViewClick'");
    view7f0a009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurseActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllPrice = null;
    target.oldPayPrice = null;
    target.allPrice = null;
    target.tvStatus = null;
    target.rvRecycler = null;
    target.rg = null;

    view7f0a02a9.setOnClickListener(null);
    view7f0a02a9 = null;
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
  }
}
