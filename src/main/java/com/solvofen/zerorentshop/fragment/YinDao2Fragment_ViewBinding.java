/*
 * Connects YinDao2Fragment's three TextViews and its two copy buttons to a layout root. Both
 * buttons are wired to onViewClcick, and unbind removes everything once.
 */
package com.solvofen.zerorentshop.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class YinDao2Fragment_ViewBinding implements Unbinder {
  private YinDao2Fragment target;

  private View copyView;

  private View copy2View;

  @UiThread
  public YinDao2Fragment_ViewBinding(final YinDao2Fragment target, View source) {
    this.target = target;

    View view;
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'textMessage'", TextView.class);
    target.emailMessage = Utils.findRequiredViewAsType(source, R.id.emailMessage, "field 'emailMessage'", TextView.class);
    // copy is both a bound field and a click source, so one lookup serves both, and castView
    // checks the type.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClcick'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClcick(p0);
      }
    });
    // copy2 has no field; it is kept only here so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.copy2, "method 'onViewClcick'");
    copy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClcick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YinDao2Fragment target = this.target;
    // Calling unbind a second time throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMessage = null;
    target.emailMessage = null;
    target.copy = null;

    // Both listeners are cleared so that neither keeps a reference to the fragment.
    copyView.setOnClickListener(null);
    copyView = null;
    copy2View.setOnClickListener(null);
    copy2View = null;
  }
}
