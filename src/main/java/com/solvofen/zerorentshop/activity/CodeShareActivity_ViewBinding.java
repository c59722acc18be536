/*
 * Binds the share screen's QR image and shop-name views to their fields, and routes taps on the
 * return, save and copy views to onViewClcick through debouncing listeners. Each clickable view is
 * kept in a field so unbind can remove its listener. unbind also sets the view fields to null and
 * throws if it is called twice.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class CodeShareActivity_ViewBinding implements Unbinder {
  private CodeShareActivity target;

  private View ivReturnView;

  private View tvCommitView;

  private View copyView;

  public CodeShareActivity_ViewBinding(CodeShareActivity target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CodeShareActivity_ViewBinding(final CodeShareActivity target, View source) {
    this.target = target;

    View view;
    target.codeUrl = Utils.findRequiredViewAsType(source, R.id.codeUrl, "field 'codeUrl'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    // All three click targets share one handler, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClcick'");
    ivReturnView = view;
    // The debouncing listener ignores taps that arrive before its posted re-enable runs, so a
    // quick double tap calls onViewClcick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onViewClcick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onViewClcick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClcick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a second unbind fails the check above.
    this.target = null;

    target.codeUrl = null;
    target.shopName = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
