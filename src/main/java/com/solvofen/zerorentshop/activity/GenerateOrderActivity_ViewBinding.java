/*
 * Binds GenerateOrderActivity's fields to views under its decor view and sends clicks on eleven
 * views to target.onViewClick. For each id the constructor finds the view, checks its type, and
 * stores it. Each clicked view is also kept in a private field so that unbind can detach its
 * listener. Eight of the clicked views fill activity fields, while tvLogout, chongzhi and
 * icon_back get only a listener. unbind sets all twenty-two activity fields to null and then
 * removes the eleven listeners.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class GenerateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private GenerateOrderActivity target;

  /**
   * Each of these keeps a clicked view only so that unbind can remove its listener; the activity
   * never sees them.
   */
  private View shopTypeView;
  private View shopNameView;
  private View shopGuiOneView;
  private View shopGuiTwoView;
  private View zuqiView;
  private View zhixuanView;
  private View eyeasView;
  private View rlayoutbuyoutView;
  private View tvLogoutView;
  private View chongzhiView;
  private View iconBackView;

  /**
   * Binds against the window's decor view, so the activity's content view must be set first, or
   * the required lookups throw.
   */
  public GenerateOrderActivity_ViewBinding(GenerateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can call it; they hold the activity until
   * unbind detaches them.
   */
  public GenerateOrderActivity_ViewBinding(final GenerateOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw IllegalStateException when the id is absent or the type
    // differs; the description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.shopType, "field 'shopType' and method 'onViewClick'");
    target.shopType = Utils.castView(view, R.id.shopType, "field 'shopType'", TextView.class);
    shopTypeView = view;
    // DebouncingOnClickListener ignores a further click until its re-enable runs on the main
    // thread, so a fast double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClick with the clicked view, so that method has to
        // tell the views apart, for instance by id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopName, "field 'shopName' and method 'onViewClick'");
    target.shopName = Utils.castView(view, R.id.shopName, "field 'shopName'", TextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopGuiOne, "field 'shopGuiOne' and method 'onViewClick'");
    target.shopGuiOne = Utils.castView(view, R.id.shopGuiOne, "field 'shopGuiOne'", TextView.class);
    shopGuiOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopGuiTwo, "field 'shopGuiTwo' and method 'onViewClick'");
    target.shopGuiTwo = Utils.castView(view, R.id.shopGuiTwo, "field 'shopGuiTwo'", TextView.class);
    shopGuiTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuqi, "field 'zuqi' and method 'onViewClick'");
    target.zuqi = Utils.castView(view, R.id.zuqi, "field 'zuqi'", TextView.class);
    zuqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhixuan, "field 'zhixuan' and method 'onViewClick'");
    target.zhixuan = Utils.castView(view, R.id.zhixuan, "field 'zhixuan'", TextView.class);
    zhixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Some field names differ from their ids: tvPrice3 is maiduanprice, tvPrice1 is zhidaoPrice
    // and tvPrice2 is zhixuanPrice. Renaming either side means changing this pairing as well.
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.maiduanprice, "field 'tvPrice3'", TextView.class);
    target.saletv = Utils.findRequiredViewAsType(source, R.id.saletv, "field 'saletv'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.zhidaoPrice, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.zhixuanPrice, "field 'tvPrice2'", TextView.class);
    target.rlayoutprice = Utils.findRequiredViewAsType(source, R.id.rlayoutprice, "field 'rlayoutprice'", RelativeLayout.class);
    target.zhixuanpricecon = Utils.findRequiredViewAsType(source, R.id.zhixuanpricecon, "field 'zhixuanpricecon'", TextView.class);
    target.tvzhixuan = Utils.findRequiredViewAsType(source, R.id.tvzhixuan, "field 'tvzhixuan'", TextView.class);
    target.tvaddsalePrice = Utils.findRequiredViewAsType(source, R.id.tvaddsalePrice, "field 'tvaddsalePrice'", TextView.class);
    target.lookPrice = Utils.findRequiredViewAsType(source, R.id.lookPrice, "field 'lookPrice'", TextView.class);
    target.tvFirstView = Utils.findRequiredViewAsType(source, R.id.tvFirstView, "field 'tvFirstView'", TextView.class);
    target.tvFirstPrice = Utils.findRequiredViewAsType(source, R.id.tvFirstPrice, "field 'tvFirstPrice'", TextView.class);
    // eyeas is a CheckBox with a click listener. A CheckBox toggles its checked state before
    // calling the listener, so onViewClick already sees the new state.
    view = Utils.findRequiredView(source, R.id.eyeas, "field 'eyeas' and method 'onViewClick'");
    target.eyeas = Utils.castView(view, R.id.eyeas, "field 'eyeas'", CheckBox.class);
    eyeasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.addsalePrice = Utils.findRequiredViewAsType(source, R.id.addsalePrice, "field 'addsalePrice'", TextView.class);
    // firstprice and etNewSalePrice are EditText, while the neighbouring price views are TextView;
    // the type is checked at bind time, so a layout change of type makes binding throw.
    target.firstprice = Utils.findRequiredViewAsType(source, R.id.firstprice, "field 'firstprice'", EditText.class);
    // The RelativeLayout itself takes the click, so a tap anywhere in that row reaches
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.rlayoutbuyout, "field 'rlayoutbuyout' and method 'onViewClick'");
    target.rlayoutbuyout = Utils.castView(view, R.id.rlayoutbuyout, "field 'rlayoutbuyout'", RelativeLayout.class);
    rlayoutbuyoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etNewSalePrice = Utils.findRequiredViewAsType(source, R.id.etNewSalePrice, "field 'etNewSalePrice'", EditText.class);
    // These three ids have no activity field; only a listener is attached, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onViewClick'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chongzhi, "method 'onViewClick'");
    chongzhiView = view;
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
  }

  @Override
  public void unbind() {
    // Copying target first lets this.target be cleared at once while the activity's fields are
    // still reset below.
    GenerateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, so the activity keeps no reference to views after unbinding.
    target.shopType = null;
    target.shopName = null;
    target.shopGuiOne = null;
    target.shopGuiTwo = null;
    target.zuqi = null;
    target.zhixuan = null;
    target.tvPrice3 = null;
    target.saletv = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.rlayoutprice = null;
    target.zhixuanpricecon = null;
    target.tvzhixuan = null;
    target.tvaddsalePrice = null;
    target.lookPrice = null;
    target.tvFirstView = null;
    target.tvFirstPrice = null;
    target.eyeas = null;
    target.addsalePrice = null;
    target.firstprice = null;
    target.rlayoutbuyout = null;
    target.etNewSalePrice = null;

    // Removing each listener drops that anonymous class's reference to the activity; after this,
    // these views no longer call onViewClick.
    shopTypeView.setOnClickListener(null);
    shopTypeView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    shopGuiOneView.setOnClickListener(null);
    shopGuiOneView = null;
    shopGuiTwoView.setOnClickListener(null);
    shopGuiTwoView = null;
    zuqiView.setOnClickListener(null);
    zuqiView = null;
    zhixuanView.setOnClickListener(null);
    zhixuanView = null;
    eyeasView.setOnClickListener(null);
    eyeasView = null;
    rlayoutbuyoutView.setOnClickListener(null);
    rlayoutbuyoutView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
