/*
 * Connects LogoutOffAccountActivity to its layout. It looks up the checkbox into the activity's
 * field and attaches debouncing click listeners to tvLogout and tvSYXY, both calling onViewClick.
 * It keeps those two views so unbind can detach their listeners later.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LogoutOffAccountActivity_ViewBinding implements Unbinder {
  private LogoutOffAccountActivity target;

  private View viewTvLogout;

  private View viewTvSYXY;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public LogoutOffAccountActivity_ViewBinding(LogoutOffAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutOffAccountActivity_ViewBinding(final LogoutOffAccountActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the view is absent; the quoted label names the field or
    // method in that error message.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, com.solvofen.ZeroRentManager.R.id.tvLogout, "method 'onViewClick'");
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solvofen.ZeroRentManager.R.id.tvSYXY, "method 'onViewClick'");
    viewTvSYXY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutOffAccountActivity target = this.target;
    // unbind may run only once, because a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;

    // Removing the listeners and nulling the references releases the hold on the activity's views.
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
    viewTvSYXY.setOnClickListener(null);
    viewTvSYXY = null;
  }
}
