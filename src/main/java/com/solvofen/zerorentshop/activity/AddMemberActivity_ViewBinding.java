/*
 * ButterKnife binding for AddMemberActivity. It looks up four fields in a root view and routes
 * clicks on the position field, the back icon and the add button to onViewClick. It keeps those
 * three views so that unbind can detach their listeners and clear every reference.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class AddMemberActivity_ViewBinding implements Unbinder {
  private AddMemberActivity target;

  private View etPostionView;

  private View iconBackView;

  private View addPerSonbtnView;

  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    // etPostion is both a bound field and a click target, so it is looked up once, cast to
    // TextView for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.etPostion, "field 'etPostion' and method 'onViewClick'");
    target.etPostion = Utils.castView(view, R.id.etPostion, "field 'etPostion'", TextView.class);
    etPostionView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClick'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPerSonbtn, "method 'onViewClick'");
    addPerSonbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMemberActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etPostion = null;

    // Detaching the listeners drops their references to target before the saved views are
    // released.
    etPostionView.setOnClickListener(null);
    etPostionView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    addPerSonbtnView.setOnClickListener(null);
    addPerSonbtnView = null;
  }
}
