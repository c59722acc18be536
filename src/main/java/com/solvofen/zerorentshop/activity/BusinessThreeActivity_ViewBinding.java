/*
 * Butter Knife binder for BusinessThreeActivity. It fills tvTime and tvName from the root view. It
 * attaches debouncing listeners to the commit and return views, and both go to the single
 * onViewClick, which tells them apart by id. Both click views are kept in fields so unbind can
 * detach their listeners.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class BusinessThreeActivity_ViewBinding implements Unbinder {
  private BusinessThreeActivity target;

  private View view7f0a05ac;

  private View view7f0a02a9;

  @UiThread
  public BusinessThreeActivity_ViewBinding(BusinessThreeActivity target) {
    // Uses the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessThreeActivity_ViewBinding(final BusinessThreeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onViewClick'");
    view7f0a05ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClick'");
    view7f0a02a9 = view;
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
    BusinessThreeActivity target = this.target;
    // A repeat unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.tvTime = null;
    target.tvName = null;

    view7f0a05ac.setOnClickListener(null);
    view7f0a05ac = null;
    view7f0a02a9.setOnClickListener(null);
    view7f0a02a9 = null;
  }
}
