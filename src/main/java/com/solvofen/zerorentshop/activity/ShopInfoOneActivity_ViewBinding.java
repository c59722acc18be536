/*
 * Connects ShopInfoOneActivity's fields to the views of its inflated layout and routes clicks on
 * eleven views to the activity's single onViewClick method, using ButterKnife's Unbinder contract.
 * The constructor looks up each view by resource id under a root view, casts it to the field's
 * declared type and stores it on the target. Views that take clicks are also kept in this object's
 * own fields so their listeners can be removed later. unbind reverses all of this once, so each
 * instance follows one order: bind in the constructor, then release with a single unbind call.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.solvofen.ZeroRentManager.R;

public class ShopInfoOneActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ShopInfoOneActivity target;

  /**
   * References to every view given a click listener, kept so unbind can clear those listeners;
   * tvTwo, ivReturn, ivAddressDel and ivAddressEdit have no activity field, so these are their
   * only references here.
   */
  private View tvShopTypeView;
  private View tvLookHeTongView;
  private View ivshopLogoView;
  private View tvSelectObjView;
  private View etYYTimeView;
  private View tvCommitView;
  private View addAddressView;
  private View tvTwoView;
  private View ivReturnView;
  private View ivAddressDelView;
  private View ivAddressEditView;

  public ShopInfoOneActivity_ViewBinding(ShopInfoOneActivity target) {
    // The window's decor view is the search root, so any id in the activity's whole window can be
    // found; the content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id listed here that is missing under source, or whose view is not of the requested class,
   * makes ButterKnife throw IllegalStateException naming the quoted field or method, so a layout
   * that drops one of these ids fails at binding time instead of later with a null field.
   */
  public ShopInfoOneActivity_ViewBinding(final ShopInfoOneActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, remember it
    // and attach its listener.
    View view;
    // Views without a click handler are found and cast in one step and stored only on the
    // activity.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tvShopType, "field 'tvShopType' and method 'onViewClick'");
    target.tvShopType = Utils.castView(view, R.id.tvShopType, "field 'tvShopType'", TextView.class);
    tvShopTypeView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the reset it posts to the main thread has run, so a fast double tap reaches onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards to the same onViewClick, which must tell views apart by the
        // clicked view's id; the anonymous listener captures target, keeping the activity
        // reachable from the view until unbind removes it.
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLookHeTong, "field 'tvLookHeTong' and method 'onViewClick'");
    target.tvLookHeTong = Utils.castView(view, R.id.tvLookHeTong, "field 'tvLookHeTong'", TextView.class);
    tvLookHeTongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rgSuZhong = Utils.findRequiredViewAsType(source, R.id.rgSuZhong, "field 'rgSuZhong'", RadioGroup.class);
    target.rbSuSong = Utils.findRequiredViewAsType(source, R.id.rbSuSong, "field 'rbSuSong'", RadioButton.class);
    target.rbZhongCai = Utils.findRequiredViewAsType(source, R.id.rbZhongCai, "field 'rbZhongCai'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ivshopLogo, "field 'ivshopLogo' and method 'onViewClick'");
    target.ivshopLogo = Utils.castView(view, R.id.ivshopLogo, "field 'ivshopLogo'", ImageView.class);
    ivshopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
    target.etAdressDetial = Utils.findRequiredViewAsType(source, R.id.etAdressDetial, "field 'etAdressDetial'", EditText.class);
    target.etServicePhone = Utils.findRequiredViewAsType(source, R.id.etServicePhone, "field 'etServicePhone'", EditText.class);
    target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.etPersonPhone, "field 'etPersonPhone'", EditText.class);
    target.ShenMessage = Utils.findRequiredViewAsType(source, R.id.ShenMessage, "field 'ShenMessage'", EditText.class);
    // etYYAdress is requested as TextView, so any TextView subclass in the layout, EditText
    // included, satisfies the cast.
    target.etYYAdress = Utils.findRequiredViewAsType(source, R.id.etYYAdress, "field 'etYYAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectObj, "field 'tvSelectObj' and method 'onViewClick'");
    // tvSelectObj is cast to EditText, so the layout must supply an EditText or a subclass under
    // this id; a plain TextView there would make the cast throw.
    target.tvSelectObj = Utils.castView(view, R.id.tvSelectObj, "field 'tvSelectObj'", EditText.class);
    tvSelectObjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.etYYTime, "field 'etYYTime' and method 'onViewClick'");
    target.etYYTime = Utils.castView(view, R.id.etYYTime, "field 'etYYTime'", TextView.class);
    etYYTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onViewClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addAddress, "field 'addAddress' and method 'onViewClick'");
    target.addAddress = Utils.castView(view, R.id.addAddress, "field 'addAddress'", TextView.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tvAddressPhone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressPayType = Utils.findRequiredViewAsType(source, R.id.tvAddressPayType, "field 'tvAddressPayType'", TextView.class);
    target.tvAddressDetialInfo = Utils.findRequiredViewAsType(source, R.id.tvAddressDetialInfo, "field 'tvAddressDetialInfo'", TextView.class);
    target.rlayoutAddressInfo = Utils.findRequiredViewAsType(source, R.id.rlayoutAddressInfo, "field 'rlayoutAddressInfo'", RelativeLayout.class);
    target.rLayoutTime = Utils.findRequiredViewAsType(source, R.id.rLayoutTime, "field 'rLayoutTime'", RelativeLayout.class);
    target.layoutShopInfo = Utils.findRequiredViewAsType(source, R.id.layoutShopInfo, "field 'layoutShopInfo'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // From here on views are bound only for their click and are not stored on the activity, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tvTwo, "method 'onViewClick'");
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClick'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddressDel, "method 'onViewClick'");
    ivAddressDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddressEdit, "method 'onViewClick'");
    ivAddressEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopInfoOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so even if a later step throws, the binding already
    // counts as released.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree, including the
    // MapView.
    target.mMapView = null;
    target.tvShopType = null;
    target.tvLookHeTong = null;
    target.rgSuZhong = null;
    target.rbSuSong = null;
    target.rbZhongCai = null;
    target.ivshopLogo = null;
    target.recycleView = null;
    target.etShopName = null;
    target.etAdressDetial = null;
    target.etServicePhone = null;
    target.etPersonPhone = null;
    target.ShenMessage = null;
    target.etYYAdress = null;
    target.tvSelectObj = null;
    target.etYYTime = null;
    target.tvCommit = null;
    target.addAddress = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressPayType = null;
    target.tvAddressDetialInfo = null;
    target.rlayoutAddressInfo = null;
    target.rLayoutTime = null;
    target.layoutShopInfo = null;
    target.bottomLayout = null;
    target.scrollView = null;
    target.recycler = null;

    // Removing each listener releases the activity reference it captured; every one of these
    // fields is non-null here because the constructor either set it or threw before finishing.
    tvShopTypeView.setOnClickListener(null);
    tvShopTypeView = null;
    tvLookHeTongView.setOnClickListener(null);
    tvLookHeTongView = null;
    ivshopLogoView.setOnClickListener(null);
    ivshopLogoView = null;
    tvSelectObjView.setOnClickListener(null);
    tvSelectObjView = null;
    etYYTimeView.setOnClickListener(null);
    etYYTimeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivAddressDelView.setOnClickListener(null);
    ivAddressDelView = null;
    ivAddressEditView.setOnClickListener(null);
    ivAddressEditView = null;
  }
}
