/*
 * Wires OldPayInfoActivity's annotated fields and click handlers. The constructor looks up
 * nineteen views by id in the given root and stores them in the activity's fields. It then
 * attaches click listeners to the back and message icons, and both forward to onViewClick. The two
 * clickable views are kept in fields so unbind can remove their listeners. The one-argument
 * constructor roots the lookup at the window's decor view, so setContentView must have run first.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class OldPayInfoActivity_ViewBinding implements Unbinder {
  private OldPayInfoActivity target;

  /**
   * Kept only so unbind can detach this listener; it is not read anywhere else.
   */
  private View iconBackView;

  private View ivMessageView;

  public OldPayInfoActivity_ViewBinding(OldPayInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public OldPayInfoActivity_ViewBinding(final OldPayInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is missing or the view is not of
    // the requested type, so a layout mismatch shows up at bind time rather than on first use.
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tvSumPrice, "field 'tvSumPrice'", TextView.class);
    target.tvFinishPrice = Utils.findRequiredViewAsType(source, R.id.tvFinishPrice, "field 'tvFinishPrice'", TextView.class);
    target.tvZhiXuanPrice = Utils.findRequiredViewAsType(source, R.id.tvZhiXuanPrice, "field 'tvZhiXuanPrice'", TextView.class);
    target.oldPayPrice = Utils.findRequiredViewAsType(source, R.id.oldPayPrice, "field 'oldPayPrice'", TextView.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.allPrice, "field 'allPrice'", TextView.class);
    target.allpriceTwo = Utils.findRequiredViewAsType(source, R.id.allpriceTwo, "field 'allpriceTwo'", TextView.class);
    target.oldYaprice = Utils.findRequiredViewAsType(source, R.id.oldYaprice, "field 'oldYaprice'", TextView.class);
    target.tvShengPrice = Utils.findRequiredViewAsType(source, R.id.tvShengPrice, "field 'tvShengPrice'", TextView.class);
    target.tvMaiDuanPrice = Utils.findRequiredViewAsType(source, R.id.tvMaiDuanPrice, "field 'tvMaiDuanPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.preferentialPrice = Utils.findRequiredViewAsType(source, R.id.preferentialPrice, "field 'preferentialPrice'", TextView.class);
    target.elsePrice = Utils.findRequiredViewAsType(source, R.id.elsePrice, "field 'elsePrice'", TextView.class);
    target.duewei = Utils.findRequiredViewAsType(source, R.id.duewei, "field 'duewei'", TextView.class);
    target.dueyh = Utils.findRequiredViewAsType(source, R.id.dueyh, "field 'dueyh'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", RelativeLayout.class);
    target.xyLayout = Utils.findRequiredViewAsType(source, R.id.xyLayout, "field 'xyLayout'", RelativeLayout.class);
    target.xyoldYaprice = Utils.findRequiredViewAsType(source, R.id.xyoldYaprice, "field 'xyoldYaprice'", TextView.class);
    target.tvxyShengPrice = Utils.findRequiredViewAsType(source, R.id.tvxyShengPrice, "field 'tvxyShengPrice'", TextView.class);
    target.tvxyDJPrice = Utils.findRequiredViewAsType(source, R.id.tvxyDJPrice, "field 'tvxyDJPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClick'");
    iconBackView = view;
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession, so a
    // fast double tap on back reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Uses the same handler as back; onViewClick tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.ivMessage, "method 'onViewClick'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OldPayInfoActivity target = this.target;
    // A second call throws here rather than reaching the click views, which were already set to
    // null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSumPrice = null;
    target.tvFinishPrice = null;
    target.tvZhiXuanPrice = null;
    target.oldPayPrice = null;
    target.allPrice = null;
    target.allpriceTwo = null;
    target.oldYaprice = null;
    target.tvShengPrice = null;
    target.tvMaiDuanPrice = null;
    target.tvType = null;
    target.preferentialPrice = null;
    target.elsePrice = null;
    target.duewei = null;
    target.dueyh = null;
    target.llLayout = null;
    target.xyLayout = null;
    target.xyoldYaprice = null;
    target.tvxyShengPrice = null;
    target.tvxyDJPrice = null;

    // Listeners are removed before the references are dropped, so the two views no longer call
    // into the activity after unbinding.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
  }
}
