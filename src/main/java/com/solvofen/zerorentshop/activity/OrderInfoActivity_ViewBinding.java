/*
 * Binds the widgets of an OrderInfoActivity's layout to that activity's fields and routes their
 * clicks, then releases both on request. Construction looks up each required id in a source view,
 * casts it to the widget type the field expects and stores it on the activity. Clickable ids also
 * get a debounced listener that hands the clicked View to the activity's single onViewClick
 * method, and the View is kept in a private holder field of this class. unbind() later nulls the
 * activity's fields, detaches every listener and drops the holders. The order is fixed: construct
 * once, then unbind at most once, since a second unbind throws.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvofen.ZeroRentManager.R;

/**
 * Implements ButterKnife's Unbinder, so the caller keeps the returned instance and calls unbind()
 * when the views should stop being referenced. One instance serves exactly one activity for one
 * bind/unbind cycle.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null first and uses that null as
   * its "already cleared" marker. It is not final for that reason.
   */
  private OrderInfoActivity target;

  /**
   * Each holder below keeps the one View that got a click listener in the constructor. unbind()
   * needs it to call setOnClickListener(null), because some of these views, such as the back icon
   * or the copy buttons, have no field on the activity at all. The holder is then the only handle
   * this class has on them.
   */
  private View tvfkView;
  private View lockLayoutView;
  private View dateLayoutView;
  private View rlayout5View;
  private View rlayout7View;
  private View tvFinishShopView;
  private View tvShenView;
  private View tvShenZuQiView;
  private View tvZLView;
  private View tvSendView;
  private View tvLookHeTongView;
  private View tvFinishView;
  private View addPersonView;
  private View JZpindunView;
  private View tvZhiMaView;
  private View addOrderView;
  private View tvPersonView;
  private View tvBoHuiView;
  private View tvShenFinishView;
  private View closeOrderView;
  private View callIdView;
  private View addYpriceView;
  private View tvYiDunView;
  private View tvFengXianView;
  private View tvUpdateView;
  private View rlayout9View;
  private View rlayout8View;
  private View iconBackView;
  private View layoutMoreView;
  private View rlayout3View;
  private View rlayout6View;
  private View logisticsUpdateView;
  private View rlayout4View;
  private View tvCopyView;
  private View tvLookfengkongView;
  private View lookpublicView;
  private View tvcopyOrderView;
  private View callPhoneView;
  private View tvShenHeView;

  /**
   * Binds against the activity's window decor view, so every id is searched across the whole
   * window. The activity's content must already be set when this runs, or the first required
   * lookup fails with an IllegalStateException.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. The steps alternate between two kinds: display-only
   * views, which are looked up and cast in one call, and clickable views, which are looked up,
   * optionally cast into a field, remembered in a holder and given a listener. Lookups run in
   * source order and any missing id or wrong type throws at that point, so an exception leaves the
   * fields assigned so far set on the activity and no Unbinder is returned to release them.
   */
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType is a lookup followed by a cast. It throws IllegalStateException if
    // R.id.tabLayout is absent under source or is not a TabLayout, and the quoted text is only
    // used to name the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // A single local is reused for every clickable view, because each one needs the same View
    // twice: once to cast into the field and once to attach the listener and fill the holder.
    View view;
    // The description names both the field and the method because this view serves both. It only
    // appears in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.tvfk, "field 'tvfk' and method 'onViewClick'");
    // castView checks the already found view against TextView. A layout change that turns tvfk
    // into another widget type fails here at bind time rather than later at first use.
    target.tvfk = Utils.castView(view, R.id.tvfk, "field 'tvfk'", TextView.class);
    // Stored before the listener is set so that unbind() can always reach this view. It holds the
    // same object as target.tvfk, but unbind() nulls the activity field before it detaches the
    // listener, so it cannot rely on that field.
    tvfkView = view;
    // The anonymous listener captures the final target parameter, not this.target. It keeps
    // calling the same activity even after unbind() clears this.target, which is why unbind() must
    // also detach it from the view. ButterKnife's DebouncingOnClickListener shares one static
    // enable flag across all its instances, so a click on any bound view briefly swallows clicks
    // on every other debounced view, not just repeats on this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class forwards to the same onViewClick. The activity only
        // receives the View, so it has to tell the sources apart by the view's id or identity.
        // Adding a new clickable id means handling it in onViewClick as well.
        target.onViewClick(v);
      }
    });
    // Plain layout containers bound only so the activity can change them, for example their
    // visibility. They get no listener here and no holder field.
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.rlayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.morerlayout = Utils.findRequiredViewAsType(source, R.id.morerlayout, "field 'morerlayout'", RelativeLayout.class);
    target.rlayout111 = Utils.findRequiredViewAsType(source, R.id.rlayout111, "field 'rlayout111'", RelativeLayout.class);
    // A clickable container: LinearLayout rows receive clicks just like text buttons, and the cast
    // on the next line requires the layout element to be a LinearLayout or one of its subclasses.
    view = Utils.findRequiredView(source, R.id.lockLayout, "field 'lockLayout' and method 'onViewClick'");
    target.lockLayout = Utils.castView(view, R.id.lockLayout, "field 'lockLayout'", LinearLayout.class);
    lockLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateLayout, "field 'dateLayout' and method 'onViewClick'");
    target.dateLayout = Utils.castView(view, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    dateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The id R.id.rlayout is stored in the field relativeLayout. Field names and ids are not
    // always the same in this class, so a rename in the layout has to follow the id, not the field
    // name.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'relativeLayout'", RelativeLayout.class);
    target.shenRlayout = Utils.findRequiredViewAsType(source, R.id.shenRlayout, "field 'shenRlayout'", RelativeLayout.class);
    // The id is rlayout5 but the field is relativeLayout5, while the holder keeps the id's
    // spelling as rlayout5View. All three names must stay in step with the activity's field and
    // with whatever onViewClick compares against.
    view = Utils.findRequiredView(source, R.id.rlayout5, "field 'relativeLayout5' and method 'onViewClick'");
    target.relativeLayout5 = Utils.castView(view, R.id.rlayout5, "field 'relativeLayout5'", RelativeLayout.class);
    rlayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout7, "field 'relativeLayout7' and method 'onViewClick'");
    target.relativeLayout7 = Utils.castView(view, R.id.rlayout7, "field 'relativeLayout7'", RelativeLayout.class);
    rlayout7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Another display-only container. A missing rlayout11 still aborts binding, because every
    // lookup in this class is a required one and none is optional.
    target.relativeLayout11 = Utils.findRequiredViewAsType(source, R.id.rlayout11, "field 'relativeLayout11'", RelativeLayout.class);
    // The cast requires a NestedScrollView. A plain ScrollView under this id would fail the type
    // check and stop the binding at this step.
    target.scrollView = Utils.findRequiredViewAsType(source, com.bumptech.glide.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.messageInfo = Utils.findRequiredViewAsType(source, R.id.messageInfo, "field 'messageInfo'", TextView.class);
    // The id and field are spelled tvFinisShop, while the holder is named tvFinishShopView. The
    // holder name is private to this class; the id and the field name must match the layout and
    // the activity.
    view = Utils.findRequiredView(source, R.id.tvFinisShop, "field 'tvFinisShop' and method 'onViewClick'");
    target.tvFinisShop = Utils.castView(view, R.id.tvFinisShop, "field 'tvFinisShop'", TextView.class);
    tvFinishShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Display-only text fields bound between clickable ones follow the layout's declaration order.
    // They never get a listener, so tapping them reaches nothing in this class.
    target.tvTimeDao = Utils.findRequiredViewAsType(source, R.id.tvTimeDao, "field 'tvTimeDao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvShen, "field 'tvShen' and method 'onViewClick'");
    target.tvShen = Utils.castView(view, R.id.tvShen, "field 'tvShen'", TextView.class);
    tvShenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.userInfo, "field 'userInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvShenZuQi, "field 'tvShenZuQi' and method 'onViewClick'");
    target.tvShenZuQi = Utils.castView(view, R.id.tvShenZuQi, "field 'tvShenZuQi'", TextView.class);
    tvShenZuQiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvZL, "field 'tvZL' and method 'onViewClick'");
    target.tvZL = Utils.castView(view, R.id.tvZL, "field 'tvZL'", TextView.class);
    tvZLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Display-only. The activity writes into it but never receives clicks from it through this
    // binding.
    target.depostTui = Utils.findRequiredViewAsType(source, R.id.depostTui, "field 'depostTui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLookHeTong, "field 'tvLookHeTong' and method 'onViewClick'");
    target.tvLookHeTong = Utils.castView(view, R.id.tvLookHeTong, "field 'tvLookHeTong'", TextView.class);
    tvLookHeTongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClick'");
    target.tvFinish = Utils.castView(view, R.id.tvFinish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPerson, "field 'addPerson' and method 'onViewClick'");
    target.addPerson = Utils.castView(view, R.id.addPerson, "field 'addPerson'", TextView.class);
    addPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.jjperson = Utils.findRequiredViewAsType(source, R.id.jjperson, "field 'jjperson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.JZpindun, "field 'JZpindun' and method 'onViewClick'");
    target.JZpindun = Utils.castView(view, R.id.JZpindun, "field 'JZpindun'", TextView.class);
    JZpindunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZhiMa, "field 'tvZhiMa' and method 'onViewClick'");
    target.tvZhiMa = Utils.castView(view, R.id.tvZhiMa, "field 'tvZhiMa'", TextView.class);
    tvZhiMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addOrder, "field 'addOrder' and method 'onViewClick'");
    target.addOrder = Utils.castView(view, R.id.addOrder, "field 'addOrder'", TextView.class);
    addOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPerson, "field 'tvPerson' and method 'onViewClick'");
    target.tvPerson = Utils.castView(view, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBoHui, "field 'tvBoHui' and method 'onViewClick'");
    target.tvBoHui = Utils.castView(view, R.id.tvBoHui, "field 'tvBoHui'", TextView.class);
    tvBoHuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.depostCancel = Utils.findRequiredViewAsType(source, R.id.depostCancel, "field 'depostCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvShenFinish, "field 'tvShenFinish' and method 'onViewClick'");
    target.tvShenFinish = Utils.castView(view, R.id.tvShenFinish, "field 'tvShenFinish'", TextView.class);
    tvShenFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeOrder, "field 'closeOrder' and method 'onViewClick'");
    target.closeOrder = Utils.castView(view, R.id.closeOrder, "field 'closeOrder'", TextView.class);
    closeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // From here a long run of display-only fields, mostly TextViews plus two ImageViews. The
    // ImageView casts for orderImg and repaymentImg fail if those layout elements are changed to
    // another widget type.
    target.orderImg = Utils.findRequiredViewAsType(source, R.id.orderImg, "field 'orderImg'", ImageView.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.orderName, "field 'orderName'", TextView.class);
    target.orderTao = Utils.findRequiredViewAsType(source, R.id.orderTao, "field 'orderTao'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'orderNum'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.orderTime, "field 'orderTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.downTime = Utils.findRequiredViewAsType(source, R.id.downTime, "field 'downTime'", TextView.class);
    target.tvBli = Utils.findRequiredViewAsType(source, R.id.tvBli, "field 'tvBli'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
    target.tvZuQi = Utils.findRequiredViewAsType(source, R.id.tvZuQi, "field 'tvZuQi'", TextView.class);
    target.ZuDate = Utils.findRequiredViewAsType(source, R.id.ZuDate, "field 'ZuDate'", TextView.class);
    target.tvZePerson = Utils.findRequiredViewAsType(source, R.id.tvZePerson, "field 'tvZePerson'", TextView.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.clientName, "field 'clientName'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tvFace, "field 'tvFace'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tvAdress, "field 'tvAdress'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.oldDate = Utils.findRequiredViewAsType(source, R.id.oldDate, "field 'oldDate'", TextView.class);
    target.tvBalanceDate = Utils.findRequiredViewAsType(source, R.id.tvBalanceDate, "field 'tvBalanceDate'", TextView.class);
    target.Repayment = Utils.findRequiredViewAsType(source, R.id.Repayment, "field 'Repayment'", TextView.class);
    target.repaymentImg = Utils.findRequiredViewAsType(source, R.id.repaymentImg, "field 'repaymentImg'", ImageView.class);
    // The only CheckBox in the binding, and it gets an OnClickListener, not a checked-change
    // listener. Android's CompoundButton toggles its checked state before it calls the click
    // listener, so onViewClick already sees the new state of callId. Setting the state from code
    // with setChecked does not reach onViewClick at all.
    view = Utils.findRequiredView(source, R.id.callId, "field 'callId' and method 'onViewClick'");
    target.callId = Utils.castView(view, R.id.callId, "field 'callId'", CheckBox.class);
    callIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.overName = Utils.findRequiredViewAsType(source, R.id.overName, "field 'overName'", TextView.class);
    // Clickable TextView, wired the same way as the others.
    view = Utils.findRequiredView(source, R.id.addYprice, "field 'addYprice' and method 'onViewClick'");
    target.addYprice = Utils.castView(view, R.id.addYprice, "field 'addYprice'", TextView.class);
    addYpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.overPhone = Utils.findRequiredViewAsType(source, R.id.overPhone, "field 'overPhone'", TextView.class);
    target.overAddress = Utils.findRequiredViewAsType(source, R.id.overAddress, "field 'overAddress'", TextView.class);
    target.logisticsInfo = Utils.findRequiredViewAsType(source, R.id.logisticsInfo, "field 'logisticsInfo'", TextView.class);
    target.returnInfo = Utils.findRequiredViewAsType(source, R.id.returnInfo, "field 'returnInfo'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvYiDun, "field 'tvYiDun' and method 'onViewClick'");
    target.tvYiDun = Utils.castView(view, R.id.tvYiDun, "field 'tvYiDun'", TextView.class);
    tvYiDunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFengXian, "field 'tvFengXian' and method 'onViewClick'");
    target.tvFengXian = Utils.castView(view, R.id.tvFengXian, "field 'tvFengXian'", TextView.class);
    tvFengXianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.insureTime = Utils.findRequiredViewAsType(source, R.id.insureTime, "field 'insureTime'", TextView.class);
    target.insureStatus = Utils.findRequiredViewAsType(source, R.id.insureStatus, "field 'insureStatus'", TextView.class);
    target.deductionsStatus = Utils.findRequiredViewAsType(source, R.id.deductionsStatus, "field 'deductionsStatus'", TextView.class);
    target.insurePrice = Utils.findRequiredViewAsType(source, R.id.insurePrice, "field 'insurePrice'", TextView.class);
    // RecyclerViews are only bound here. Their adapters and layout managers are left to the
    // activity, and each must be set before the list can show anything.
    target.rvSendShopPic = Utils.findRequiredViewAsType(source, R.id.rvSendShopPic, "field 'rvSendShopPic'", RecyclerView.class);
    target.tvSendPicAll = Utils.findRequiredViewAsType(source, R.id.tvSendPicAll, "field 'tvSendPicAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUpdate, "field 'tvUpdate' and method 'onViewClick'");
    target.tvUpdate = Utils.castView(view, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Another display-only run, ending with two RecyclerViews and several containers. None of
    // these is released by anything other than unbind().
    target.insureAboutPrice = Utils.findRequiredViewAsType(source, R.id.insureAboutPrice, "field 'insureAboutPrice'", TextView.class);
    target.tvAddprice = Utils.findRequiredViewAsType(source, R.id.tvAddprice, "field 'tvAddprice'", TextView.class);
    target.SumYajin = Utils.findRequiredViewAsType(source, R.id.SumYajin, "field 'SumYajin'", TextView.class);
    target.DjYajin = Utils.findRequiredViewAsType(source, R.id.DjYajin, "field 'DjYajin'", TextView.class);
    target.YsYajin = Utils.findRequiredViewAsType(source, R.id.YsYajin, "field 'YsYajin'", TextView.class);
    target.SyYajin = Utils.findRequiredViewAsType(source, R.id.SyYajin, "field 'SyYajin'", TextView.class);
    target.orderColor = Utils.findRequiredViewAsType(source, R.id.orderColor, "field 'orderColor'", TextView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rvMessage, "field 'rvMessage'", RecyclerView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", RelativeLayout.class);
    target.addpricelayout = Utils.findRequiredViewAsType(source, R.id.addpricelayout, "field 'addpricelayout'", RelativeLayout.class);
    // Here the field keeps the id's spelling, rlayout9, unlike rlayout5 and rlayout7 above, whose
    // fields are named relativeLayout5 and relativeLayout7.
    view = Utils.findRequiredView(source, R.id.rlayout9, "field 'rlayout9' and method 'onViewClick'");
    target.rlayout9 = Utils.castView(view, R.id.rlayout9, "field 'rlayout9'", RelativeLayout.class);
    rlayout9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout8, "field 'rlayout8' and method 'onViewClick'");
    target.rlayout8 = Utils.castView(view, R.id.rlayout8, "field 'rlayout8'", RelativeLayout.class);
    rlayout8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Last display-only group. After titleRecycler the constructor binds only views that have no
    // field on the activity.
    target.rlayout10 = Utils.findRequiredViewAsType(source, R.id.rlayout10, "field 'rlayout10'", RelativeLayout.class);
    target.layoutbutton2 = Utils.findRequiredViewAsType(source, R.id.layoutbutton2, "field 'layoutbutton2'", LinearLayout.class);
    target.fkrlayout = Utils.findRequiredViewAsType(source, R.id.fkrlayout, "field 'fkrlayout'", RelativeLayout.class);
    target.rvGoodsService = Utils.findRequiredViewAsType(source, R.id.rvGoodsService, "field 'rvGoodsService'", RecyclerView.class);
    target.titleRecycler = Utils.findRequiredViewAsType(source, R.id.titleRecycler, "field 'titleRecycler'", RecyclerView.class);
    // The description names only the method, because the activity has no field for icon_back. The
    // view is still required, so a layout without it makes binding throw here.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClick'");
    // For this and the following views, the holder is the only reference this class keeps. Without
    // it unbind() could not reach the view to remove the listener that captures the activity.
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Same pattern: a clickable view with no activity field, looked up, remembered and routed to
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.layoutMore, "method 'onViewClick'");
    layoutMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout3, "method 'onViewClick'");
    rlayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout6, "method 'onViewClick'");
    rlayout6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logisticsUpdate, "method 'onViewClick'");
    logisticsUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout4, "method 'onViewClick'");
    rlayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Click-only. onViewClick gets this view with no matching field on the activity, so it can
    // only recognise it by its id.
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onViewClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLookfengkong, "method 'onViewClick'");
    tvLookfengkongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookpublic, "method 'onViewClick'");
    lookpublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvcopyOrder, "method 'onViewClick'");
    tvcopyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.callPhone, "method 'onViewClick'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Final binding. If the constructor reaches the end of this block, every listed id exists in
    // source and has the expected type.
    view = Utils.findRequiredView(source, R.id.tvShenHe, "method 'onViewClick'");
    tvShenHeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Two phases, ordered so that no work repeats. First it marks this binder as spent, then it
   * nulls every field set on the activity, and then it detaches and drops every listener holder.
   * After it returns, any code in the activity that reads these fields sees null.
   */
  @Override
  public void unbind() {
    // Copied into a local because the field is cleared on the next lines, but the activity is
    // still needed to null its fields.
    OrderInfoActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException. The caller must
    // make sure unbind() runs at most once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling. If anything below throws, the binder already counts as
    // cleared, and a retry fails fast here instead of running half the release again.
    this.target = null;

    // Sets every field the constructor assigned back to null, both display-only and clickable
    // ones, so the activity no longer references views it may outlive. A field added to the
    // constructor must also be added here, or it keeps its view after unbind.
    target.tabLayout = null;
    target.tvfk = null;
    target.relativeLayout2 = null;
    target.morerlayout = null;
    target.rlayout111 = null;
    target.lockLayout = null;
    target.dateLayout = null;
    target.relativeLayout = null;
    target.shenRlayout = null;
    target.relativeLayout5 = null;
    target.relativeLayout7 = null;
    target.relativeLayout11 = null;
    target.scrollView = null;
    target.messageInfo = null;
    target.tvFinisShop = null;
    target.tvTimeDao = null;
    target.tvShen = null;
    target.userInfo = null;
    target.tvShenZuQi = null;
    target.tvstatus = null;
    target.tvZL = null;
    target.tvSend = null;
    target.depostTui = null;
    target.tvLookHeTong = null;
    target.tvFinish = null;
    target.addPerson = null;
    target.jjperson = null;
    target.JZpindun = null;
    target.tvZhiMa = null;
    target.addOrder = null;
    target.tvPerson = null;
    target.tvBoHui = null;
    target.depostCancel = null;
    target.tvShenFinish = null;
    target.closeOrder = null;
    target.orderImg = null;
    target.orderName = null;
    target.orderTao = null;
    target.orderNum = null;
    target.orderTime = null;
    target.tvOrderId = null;
    target.tvPayType = null;
    target.downTime = null;
    target.tvBli = null;
    target.tvChannel = null;
    target.tvZuQi = null;
    target.ZuDate = null;
    target.tvZePerson = null;
    target.clientName = null;
    target.tvCard = null;
    target.tvPhone = null;
    target.tvFace = null;
    target.tvAdress = null;
    target.oldPrice = null;
    target.tvBalance = null;
    target.oldDate = null;
    target.tvBalanceDate = null;
    target.Repayment = null;
    target.repaymentImg = null;
    target.callId = null;
    target.overName = null;
    target.addYprice = null;
    target.overPhone = null;
    target.overAddress = null;
    target.logisticsInfo = null;
    target.returnInfo = null;
    target.remark = null;
    target.tvYiDun = null;
    target.tvFengXian = null;
    target.insureTime = null;
    target.insureStatus = null;
    target.deductionsStatus = null;
    target.insurePrice = null;
    target.rvSendShopPic = null;
    target.tvSendPicAll = null;
    target.tvUpdate = null;
    target.insureAboutPrice = null;
    target.tvAddprice = null;
    target.SumYajin = null;
    target.DjYajin = null;
    target.YsYajin = null;
    target.SyYajin = null;
    target.orderColor = null;
    target.rvMessage = null;
    target.layout3 = null;
    target.addpricelayout = null;
    target.rlayout9 = null;
    target.rlayout8 = null;
    target.rlayout10 = null;
    target.layoutbutton2 = null;
    target.fkrlayout = null;
    target.rvGoodsService = null;
    target.titleRecycler = null;

    // Each listener captures the activity. Removing it with setOnClickListener(null) stops the
    // view from calling onViewClick after unbinding, and it breaks the link from the view back to
    // the activity. The holder is nulled only after its listener is removed.
    tvfkView.setOnClickListener(null);
    tvfkView = null;
    lockLayoutView.setOnClickListener(null);
    lockLayoutView = null;
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
    rlayout5View.setOnClickListener(null);
    rlayout5View = null;
    rlayout7View.setOnClickListener(null);
    rlayout7View = null;
    tvFinishShopView.setOnClickListener(null);
    tvFinishShopView = null;
    tvShenView.setOnClickListener(null);
    tvShenView = null;
    tvShenZuQiView.setOnClickListener(null);
    tvShenZuQiView = null;
    tvZLView.setOnClickListener(null);
    tvZLView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvLookHeTongView.setOnClickListener(null);
    tvLookHeTongView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    addPersonView.setOnClickListener(null);
    addPersonView = null;
    JZpindunView.setOnClickListener(null);
    JZpindunView = null;
    tvZhiMaView.setOnClickListener(null);
    tvZhiMaView = null;
    addOrderView.setOnClickListener(null);
    addOrderView = null;
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
    tvBoHuiView.setOnClickListener(null);
    tvBoHuiView = null;
    tvShenFinishView.setOnClickListener(null);
    tvShenFinishView = null;
    closeOrderView.setOnClickListener(null);
    closeOrderView = null;
    callIdView.setOnClickListener(null);
    callIdView = null;
    addYpriceView.setOnClickListener(null);
    addYpriceView = null;
    tvYiDunView.setOnClickListener(null);
    tvYiDunView = null;
    tvFengXianView.setOnClickListener(null);
    tvFengXianView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    rlayout9View.setOnClickListener(null);
    rlayout9View = null;
    rlayout8View.setOnClickListener(null);
    rlayout8View = null;
    // The click-only views from the end of the constructor. Detaching listeners here is the only
    // way this class affects them, since the activity has no fields for them.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    layoutMoreView.setOnClickListener(null);
    layoutMoreView = null;
    rlayout3View.setOnClickListener(null);
    rlayout3View = null;
    rlayout6View.setOnClickListener(null);
    rlayout6View = null;
    logisticsUpdateView.setOnClickListener(null);
    logisticsUpdateView = null;
    rlayout4View.setOnClickListener(null);
    rlayout4View = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvLookfengkongView.setOnClickListener(null);
    tvLookfengkongView = null;
    lookpublicView.setOnClickListener(null);
    lookpublicView = null;
    tvcopyOrderView.setOnClickListener(null);
    tvcopyOrderView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    // Last holder. Once it is cleared this instance references no view and no activity, and its
    // only remaining behaviour is to throw on any further unbind().
    tvShenHeView.setOnClickListener(null);
    tvShenHeView = null;
  }
}
