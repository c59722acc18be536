/*
 * Binds UpdatePersonActivity's views by id into its fields and routes clicks on the role, status,
 * back and submit views to its onViewClick, each through a DebouncingOnClickListener. The
 * clickable views are kept in fields so unbind can detach their listeners. unbind also clears
 * every bound field on the activity and may run only once.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class UpdatePersonActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private UpdatePersonActivity target;

  private View etPostionClick;

  private View etUseClick;

  private View iconBackClick;

  private View addPerSonbtnClick;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this binding is made.
   */
  public UpdatePersonActivity_ViewBinding(UpdatePersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePersonActivity_ViewBinding(final UpdatePersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type; the
    // quoted text names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    View view;
    // etPostion is both a field and a click source, so the view is looked up once, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.etPostion, "field 'etPostion' and method 'onViewClick'");
    target.etPostion = Utils.castView(view, R.id.etPostion, "field 'etPostion'", TextView.class);
    etPostionClick = view;
    // The debouncing listener drops clicks that follow the previous one too closely, so a quick
    // double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etUse, "field 'etUse' and method 'onViewClick'");
    target.etUse = Utils.castView(view, R.id.etUse, "field 'etUse'", TextView.class);
    etUseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etType = Utils.findRequiredViewAsType(source, R.id.etType, "field 'etType'", TextView.class);
    // The back and submit views only take clicks, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClick'");
    iconBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPerSonbtn, "method 'onViewClick'");
    addPerSonbtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePersonActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etPostion = null;
    target.etUse = null;
    target.etType = null;

    // Removing each listener drops its reference to the activity before the view reference itself
    // is cleared.
    etPostionClick.setOnClickListener(null);
    etPostionClick = null;
    etUseClick.setOnClickListener(null);
    etUseClick = null;
    iconBackClick.setOnClickListener(null);
    iconBackClick = null;
    addPerSonbtnClick.setOnClickListener(null);
    addPerSonbtnClick = null;
  }
}
