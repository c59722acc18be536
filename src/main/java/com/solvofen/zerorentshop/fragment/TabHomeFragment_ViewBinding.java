/*
 * Connects the fragment's annotated fields and its click handler to the inflated layout. The
 * constructor finds each view by id and stores it on the fragment, then gives four views a
 * debouncing click listener that forwards to onViewClick. unbind reverses all of this and may run
 * only once per binding.
 */
package com.solvofen.zerorentshop.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.widght.LineView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TabHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  private TabHomeFragment target;

  /**
   * The click views are kept so unbind can remove their listeners.
   */
  private View goOrderListView;

  private View allOrderView;

  private View ivMessageView;

  private View iconMessageView;

  /**
   * Each required lookup throws if the id is missing from source or the view has another type; the
   * quoted description goes into that error message.
   */
  public TabHomeFragment_ViewBinding(final TabHomeFragment target, View source) {
    this.target = target;

    View view;
    target.sumMoney = Utils.findRequiredViewAsType(source, R.id.sumMoney, "field 'sumMoney'", TextView.class);
    target.sumMoneyTwo = Utils.findRequiredViewAsType(source, R.id.sumMoneyTwo, "field 'sumMoneyTwo'", TextView.class);
    target.overMoney = Utils.findRequiredViewAsType(source, R.id.overMoney, "field 'overMoney'", TextView.class);
    target.unOverMoney = Utils.findRequiredViewAsType(source, R.id.unOverMoney, "field 'unOverMoney'", TextView.class);
    target.delayMoney = Utils.findRequiredViewAsType(source, R.id.delayMoney, "field 'delayMoney'", TextView.class);
    target.delayLv = Utils.findRequiredViewAsType(source, R.id.delayLv, "field 'delayLv'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'orderNum'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", RadioGroup.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.sumhtZB = Utils.findRequiredViewAsType(source, R.id.sumhtZB, "field 'sumhtZB'", TextView.class);
    target.wdqAmount = Utils.findRequiredViewAsType(source, R.id.wdqAmount, "field 'wdqAmount'", TextView.class);
    // goOrderList is both a bound field and a click target, so it is found once, then cast for the
    // field and wired for the click.
    view = Utils.findRequiredView(source, R.id.goOrderList, "field 'goOrderList' and method 'onViewClick'");
    target.goOrderList = Utils.castView(view, R.id.goOrderList, "field 'goOrderList'", TextView.class);
    goOrderListView = view;
    // The debouncing listener collapses repeated clicks posted in the same frame into one
    // onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.lineView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'lineView'", LineView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // allOrder, ivMessage and iconMessage only need the click route, so no fragment field receives
    // them.
    view = Utils.findRequiredView(source, R.id.allOrder, "method 'onViewClick'");
    allOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMessage, "method 'onViewClick'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iconMessage, "method 'onViewClick'");
    iconMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabHomeFragment target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sumMoney = null;
    target.sumMoneyTwo = null;
    target.overMoney = null;
    target.unOverMoney = null;
    target.delayMoney = null;
    target.delayLv = null;
    target.orderNum = null;
    target.tvOrderNum = null;
    target.rg2 = null;
    target.tvStatus = null;
    target.tvText = null;
    target.sumhtZB = null;
    target.wdqAmount = null;
    target.goOrderList = null;
    target.ivAvatar = null;
    target.tvShopName = null;
    target.lineView = null;
    target.swipeRefreshLayout = null;

    // The anonymous listeners capture the fragment, so detaching them stops the views from keeping
    // it reachable.
    goOrderListView.setOnClickListener(null);
    goOrderListView = null;
    allOrderView.setOnClickListener(null);
    allOrderView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    iconMessageView.setOnClickListener(null);
    iconMessageView = null;
  }
}
