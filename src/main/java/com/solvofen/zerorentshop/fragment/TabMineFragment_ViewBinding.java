/*
 * Binds the views of the fragment's layout to fields of a TabMineFragment and routes their clicks
 * to that fragment. The constructor looks up each id in the given root view, casts it where a
 * typed field is needed, and stores it on the target. For every clickable id it also keeps the
 * view here and attaches a debouncing listener that forwards to the single onViewClick handler.
 * unbind must be called at most once after construction. It undoes both kinds of work so neither
 * the fragment nor the click listeners keep the views reachable.
 */
package com.solvofen.zerorentshop.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Butter Knife's Unbinder so the owner can keep one handle and release every binding
 * through unbind.
 */
public class TabMineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * released.
   */
  private TabMineFragment target;

  /**
   * These seventeen views are kept only so unbind can detach their listeners. Nine of them also
   * back a field on the target. The other eight, from rlayout onwards, are click-only and have no
   * target field.
   */
  private View hindMoneyTwoView;
  private View hindMoneyView;
  private View tvNameView;
  private View tvLookView;
  private View layoutCarView;
  private View layoutOrderView;
  private View layoutShareView;
  private View layoutChangeView;
  private View layoutfzView;
  private View rlayoutView;
  private View layoutSettingView;
  private View codeView;
  private View layoutxfView;
  private View layoutYinDaoView;
  private View layoutJZView;
  private View personManagerView;
  private View tvCodeView;

  /**
   * Runs every lookup eagerly in source order. If any id is absent from source, or a view has the
   * wrong type, the constructor throws part-way. Fields assigned before the failure stay set on
   * the target.
   */
  public TabMineFragment_ViewBinding(final TabMineFragment target, View source) {
    this.target = target;

    // For views with no click handler, one call does the required lookup and the typed cast. The
    // quoted description appears in the error message if the id is missing.
    target.oldPayPrice = Utils.findRequiredViewAsType(source, R.id.oldPayPrice, "field 'oldPayPrice'", TextView.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.allPrice, "field 'allPrice'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", RelativeLayout.class);
    // One local is reused for each clickable view, because its listener has to be attached after
    // the lookup.
    View view;
    // The description names both the field and the method, so a missing-view error says which
    // binding needed this id.
    view = Utils.findRequiredView(source, R.id.hindMoneyTwo, "field 'hindMoneyTwo' and method 'onViewClick'");
    // This cast is separate from the lookup so that the untyped view can be kept for unbind and
    // given its listener. A view of another type fails here with the field name in the message.
    target.hindMoneyTwo = Utils.castView(view, R.id.hindMoneyTwo, "field 'hindMoneyTwo'", CheckBox.class);
    hindMoneyTwoView = view;
    // DebouncingOnClickListener drops clicks that come in before its re-enable step has run. In
    // Butter Knife that flag is static, so a fast second tap on any bound view is ignored, not
    // only on this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so the one handler receives all seventeen
        // kinds of click.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hindMoney, "field 'hindMoney' and method 'onViewClick'");
    target.hindMoney = Utils.castView(view, R.id.hindMoney, "field 'hindMoney'", CheckBox.class);
    hindMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClick'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.CarNum = Utils.findRequiredViewAsType(source, R.id.CarNum, "field 'CarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLook, "field 'tvLook' and method 'onViewClick'");
    target.tvLook = Utils.castView(view, R.id.tvLook, "field 'tvLook'", TextView.class);
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.carRecycler = Utils.findRequiredViewAsType(source, R.id.carRecycler, "field 'carRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutCar, "field 'layoutCar' and method 'onViewClick'");
    target.layoutCar = Utils.castView(view, R.id.layoutCar, "field 'layoutCar'", LinearLayout.class);
    layoutCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutOrder, "field 'layoutOrder' and method 'onViewClick'");
    target.layoutOrder = Utils.castView(view, R.id.layoutOrder, "field 'layoutOrder'", LinearLayout.class);
    layoutOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShare, "field 'layoutShare' and method 'onViewClick'");
    target.layoutShare = Utils.castView(view, R.id.layoutShare, "field 'layoutShare'", LinearLayout.class);
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.CarLayout = Utils.findRequiredViewAsType(source, R.id.CarLayout, "field 'CarLayout'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutChange, "field 'layoutChange' and method 'onViewClick'");
    target.layoutChange = Utils.castView(view, R.id.layoutChange, "field 'layoutChange'", LinearLayout.class);
    layoutChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutfz, "field 'layoutfz' and method 'onViewClick'");
    target.layoutfz = Utils.castView(view, R.id.layoutfz, "field 'layoutfz'", LinearLayout.class);
    layoutfzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.handoffShop = Utils.findRequiredViewAsType(source, R.id.handoffShop, "field 'handoffShop'", ImageView.class);
    // From here on, ids bind only a click handler. The description omits a field, and no cast is
    // done because nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.rlayout, "method 'onViewClick'");
    rlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSetting, "method 'onViewClick'");
    layoutSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "method 'onViewClick'");
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutxf, "method 'onViewClick'");
    layoutxfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutYinDao, "method 'onViewClick'");
    layoutYinDaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutJZ, "method 'onViewClick'");
    layoutJZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personManager, "method 'onViewClick'");
    personManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCode, "method 'onViewClick'");
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Releases the nineteen target fields and the seventeen listeners set up by the constructor.
   * After this runs, the binding cannot be used again.
   */
  @Override
  public void unbind() {
    TabMineFragment target = this.target;
    // A second call fails at once rather than clearing views that were never rebound through this
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled. If a later step throws, a retry is still
    // reported as already cleared.
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected even while the fragment
    // object outlives its views.
    target.oldPayPrice = null;
    target.allPrice = null;
    target.one = null;
    target.hindMoneyTwo = null;
    target.hindMoney = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvAccount = null;
    target.CarNum = null;
    target.tvLook = null;
    target.carRecycler = null;
    target.layoutCar = null;
    target.layoutOrder = null;
    target.layoutShare = null;
    target.CarLayout = null;
    target.swipeRefreshLayout = null;
    target.layoutChange = null;
    target.layoutfz = null;
    target.handoffShop = null;

    // Each anonymous listener holds the target it captured. Removing it from the view breaks the
    // link from the view back to the fragment before the stored reference is dropped.
    hindMoneyTwoView.setOnClickListener(null);
    hindMoneyTwoView = null;
    hindMoneyView.setOnClickListener(null);
    hindMoneyView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    layoutCarView.setOnClickListener(null);
    layoutCarView = null;
    layoutOrderView.setOnClickListener(null);
    layoutOrderView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    layoutChangeView.setOnClickListener(null);
    layoutChangeView = null;
    layoutfzView.setOnClickListener(null);
    layoutfzView = null;
    // The click-only views are detached the same way. Their listeners would keep the target
    // reachable even though no target field points at them.
    rlayoutView.setOnClickListener(null);
    rlayoutView = null;
    layoutSettingView.setOnClickListener(null);
    layoutSettingView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    layoutxfView.setOnClickListener(null);
    layoutxfView = null;
    layoutYinDaoView.setOnClickListener(null);
    layoutYinDaoView = null;
    layoutJZView.setOnClickListener(null);
    layoutJZView = null;
    personManagerView.setOnClickListener(null);
    personManagerView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
  }
}
