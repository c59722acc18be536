/*
 * Connects BusinessTwoActivity to its layout by finding the five text views in a root view,
 * assigning them to the activity's fields, and sending clicks on the commit view to onViewClick
 * through a debouncing listener. unbind undoes this exactly once by clearing the fields and the
 * listener.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class BusinessTwoActivity_ViewBinding implements Unbinder {
  private BusinessTwoActivity target;

  private View tvCommitView;

  public BusinessTwoActivity_ViewBinding(BusinessTwoActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessTwoActivity_ViewBinding(final BusinessTwoActivity target, View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", TextView.class);
    target.etJyName = Utils.findRequiredViewAsType(source, R.id.etJyName, "field 'etJyName'", TextView.class);
    target.etJyIdCard = Utils.findRequiredViewAsType(source, R.id.etJyIdCard, "field 'etJyIdCard'", TextView.class);
    // The commit view is fetched once and kept in tvCommitView so unbind can detach its listener
    // later.
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onViewClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessTwoActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.etName = null;
    target.etCode = null;
    target.etJyName = null;
    target.etJyIdCard = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
