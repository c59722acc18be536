/*
 * Wires SiftNewActivity to its layout: the constructor finds each required view under a root view,
 * assigns the activity's annotated fields, and attaches click listeners. Those listeners forward
 * to onViewClick or onClearBtnClick. Clickable views are also kept in fields of their own, so
 * unbind can detach their listeners once it has nulled the activity's fields.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class SiftNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how it detects a second call.
   */
  private SiftNewActivity target;

  /**
   * The clickable views are held separately because tvunchoose and icon_back have no field in the
   * activity, and unbind still needs them to remove listeners.
   */
  private View personNameClickView;
  private View orderStatusClickView;
  private View tvEndTimeClickView;
  private View startTimeClickView;
  private View endTimeClickView;
  private View tvLogoutClickView;
  private View clearAllOneClickView;
  private View clearAllTwoClickView;
  private View clearAllThreeClickView;
  private View tvunchooseClickView;
  private View iconBackClickView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public SiftNewActivity_ViewBinding(SiftNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiftNewActivity_ViewBinding(final SiftNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.etOrderId = Utils.findRequiredViewAsType(source, R.id.etOrderId, "field 'etOrderId'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.downPhone = Utils.findRequiredViewAsType(source, R.id.downPhone, "field 'downPhone'", EditText.class);
    target.overPhone = Utils.findRequiredViewAsType(source, R.id.overPhone, "field 'overPhone'", EditText.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", EditText.class);
    // A view that is both a field and a click target is found once, cast to the field type, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.personName, "field 'personName' and method 'onViewClick'");
    target.personName = Utils.castView(view, R.id.personName, "field 'personName'", TextView.class);
    personNameClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two pickers
    // or start OrderListActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderStatus, "field 'orderStatus' and method 'onViewClick'");
    target.orderStatus = Utils.castView(view, R.id.orderStatus, "field 'orderStatus'", TextView.class);
    orderStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClick'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onViewClick'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onViewClick'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onViewClick'");
    target.tvLogout = Utils.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    tvLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The three clear buttons route to onClearBtnClick instead of onViewClick.
    view = Utils.findRequiredView(source, R.id.clearAllOne, "field 'clearAllOne' and method 'onClearBtnClick'");
    target.clearAllOne = Utils.castView(view, R.id.clearAllOne, "field 'clearAllOne'", TextView.class);
    clearAllOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearAllTwo, "field 'clearAllTwo' and method 'onClearBtnClick'");
    target.clearAllTwo = Utils.castView(view, R.id.clearAllTwo, "field 'clearAllTwo'", TextView.class);
    clearAllTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearAllThree, "field 'clearAllThree' and method 'onClearBtnClick'");
    target.clearAllThree = Utils.castView(view, R.id.clearAllThree, "field 'clearAllThree'", TextView.class);
    clearAllThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearBtnClick(p0);
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RadioButton.class);
    // tvunchoose and icon_back bind only a click method, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tvunchoose, "method 'onViewClick'");
    tvunchooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClick'");
    iconBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiftNewActivity target = this.target;
    // A second call finds target already null and throws rather than touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOrderId = null;
    target.etName = null;
    target.etIdCard = null;
    target.downPhone = null;
    target.overPhone = null;
    target.shopName = null;
    target.personName = null;
    target.orderStatus = null;
    target.tvEndTime = null;
    target.startTime = null;
    target.endTime = null;
    target.tvLogout = null;
    target.clearAllOne = null;
    target.clearAllTwo = null;
    target.clearAllThree = null;
    target.rg = null;
    target.all = null;

    // Listeners are detached before the references are dropped, so no later tap can call into a
    // torn-down activity.
    personNameClickView.setOnClickListener(null);
    personNameClickView = null;
    orderStatusClickView.setOnClickListener(null);
    orderStatusClickView = null;
    tvEndTimeClickView.setOnClickListener(null);
    tvEndTimeClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    tvLogoutClickView.setOnClickListener(null);
    tvLogoutClickView = null;
    clearAllOneClickView.setOnClickListener(null);
    clearAllOneClickView = null;
    clearAllTwoClickView.setOnClickListener(null);
    clearAllTwoClickView = null;
    clearAllThreeClickView.setOnClickListener(null);
    clearAllThreeClickView = null;
    tvunchooseClickView.setOnClickListener(null);
    tvunchooseClickView = null;
    iconBackClickView.setOnClickListener(null);
    iconBackClickView = null;
  }
}
