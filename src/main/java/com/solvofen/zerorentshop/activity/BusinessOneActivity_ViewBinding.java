/*
 * Binds BusinessOneActivity's views for ButterKnife. The constructor finds the radio group, both
 * radio buttons, the two text fields and the bottom image in the root view, throwing if an id is
 * missing or has the wrong type. It also attaches a debouncing click listener to tvCommit that
 * calls onViewClick. unbind clears every bound field and the listener, and throws if called a
 * second time.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class BusinessOneActivity_ViewBinding implements Unbinder {
  private BusinessOneActivity target;

  /**
   * Kept only so unbind can detach the click listener; tvCommit is not a field on the activity.
   */
  private View tvCommitView;

  public BusinessOneActivity_ViewBinding(BusinessOneActivity target) {
    // Takes the window's decor view as the root, so the binding must be created after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessOneActivity_ViewBinding(final BusinessOneActivity target, View source) {
    this.target = target;

    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.btPerson = Utils.findRequiredViewAsType(source, R.id.btPerson, "field 'btPerson'", RadioButton.class);
    target.btNoPerson = Utils.findRequiredViewAsType(source, R.id.btNoPerson, "field 'btNoPerson'", RadioButton.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", TextView.class);
    target.bottomIcon = Utils.findRequiredViewAsType(source, R.id.bottomIcon, "field 'bottomIcon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onViewClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessOneActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
    target.btPerson = null;
    target.btNoPerson = null;
    target.etName = null;
    target.etIdCard = null;
    target.bottomIcon = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
