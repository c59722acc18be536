/*
 * ButterKnife binding for SettingActivity. The constructor looks up TvCode and tvUpdateMessage
 * into the activity's fields and attaches a debouncing click listener to twelve views. Each
 * listener forwards the clicked view to onViewClick, which tells the views apart by id. Every
 * clicked view is also kept in a field of this binder, so unbind can detach its listener and drop
 * the reference. unbind may run only once; it clears the activity fields and every listener.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View tvUpdateMessageView;

  private View tvLogoutView;

  private View tvYSXYView;

  private View tvYHXYView;

  private View tvLXKFView;

  private View tvZXZHView;

  private View tvUpdateView;

  private View updatePwdView;

  private View tvSelectView;

  private View tvKefuView;

  private View tvShopInfoView;

  private View tvReturnInfoView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity layout. The content view must already be set when this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The Utils.findRequiredView helpers throw at once, naming the field or method, when an id is
    // missing from the layout, so a field is never left null.
    target.TvCode = Utils.findRequiredViewAsType(source, R.id.TvCode, "field 'TvCode'", TextView.class);
    // tvUpdateMessage is both an injected field and a click source, so one lookup serves both;
    // castView checks that it is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.tvUpdateMessage, "field 'tvUpdateMessage' and method 'onViewClick'");
    target.tvUpdateMessage = Utils.castView(view, R.id.tvUpdateMessage, "field 'tvUpdateMessage'", TextView.class);
    tvUpdateMessageView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its reset runs, so a fast
    // double tap does not open a screen or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining views are click sources only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onViewClick'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYSXY, "method 'onViewClick'");
    tvYSXYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYHXY, "method 'onViewClick'");
    tvYHXYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TvLXKF, "method 'onViewClick'");
    tvLXKFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZXZH, "method 'onViewClick'");
    tvZXZHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvupdate, "method 'onViewClick'");
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updatePwd, "method 'onViewClick'");
    updatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelect, "method 'onViewClick'");
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKefu, "method 'onViewClick'");
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShopInfo, "method 'onViewClick'");
    tvShopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReturnInfo, "method 'onViewClick'");
    tvReturnInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call and marks the binder as
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TvCode = null;
    target.tvUpdateMessage = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer hold it.
    tvUpdateMessageView.setOnClickListener(null);
    tvUpdateMessageView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvYSXYView.setOnClickListener(null);
    tvYSXYView = null;
    tvYHXYView.setOnClickListener(null);
    tvYHXYView = null;
    tvLXKFView.setOnClickListener(null);
    tvLXKFView = null;
    tvZXZHView.setOnClickListener(null);
    tvZXZHView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    updatePwdView.setOnClickListener(null);
    updatePwdView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvShopInfoView.setOnClickListener(null);
    tvShopInfoView = null;
    tvReturnInfoView.setOnClickListener(null);
    tvReturnInfoView = null;
  }
}
