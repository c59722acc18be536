/*
 * Wires UpdatePwdActivity to its layout. The constructor looks up the phone label and both
 * password inputs, stores them in the activity's fields, and routes taps on tvCommit to
 * onViewClick. unbind later reverses both steps and may run only once.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which treats null here as proof that it already ran.
   */
  private UpdatePwdActivity target;

  private View tvCommitView;

  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etSurePwd = Utils.findRequiredViewAsType(source, R.id.etSurePwd, "field 'etSurePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onViewClick'");
    // The commit view gets no field in the activity, so it is kept here only so that unbind can
    // remove its listener.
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
    UpdatePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of nulling
    // fields a second time.
    this.target = null;

    target.tvPhone = null;
    target.etPwd = null;
    target.etSurePwd = null;

    // Removing the listener drops the anonymous object that holds target, so the view no longer
    // reaches the activity after unbinding.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
