/*
 * Connects UpdateShopInfoActivity to its product-editing layout. The constructor resolves
 * thirty-nine views into activity fields and attaches click listeners to fourteen views. Eight of
 * those views are also fields, and six are click-only. Every listener forwards to the same
 * onViewClick, so the activity can only tell them apart by the view it receives. unbind nulls all
 * thirty-nine fields and detaches all fourteen listeners, and a second call throws
 * IllegalStateException.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.EditText;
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

import com.solvofen.ZeroRentManager.R;

public class UpdateShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are gone.
   */
  private UpdateShopInfoActivity target;

  /**
   * Each ...Click field keeps the view that a listener was attached to, purely so unbind can
   * detach it. For the click-only views addGuigeOne, addGuigeTwo, addGuigeColor, ivReturn,
   * ivAddress and tvLogout, this is the only reference held anywhere in this class.
   */
  private View addGuigeOneClick;

  private View addGuigeTwoClick;

  private View etNewOldClick;

  private View etSendAdressClick;

  private View etSendTypeClick;

  private View etTopClick;

  private View addGuigeColorClick;

  private View etTitleClick;

  private View ivReturnClick;

  private View ivAddressClick;

  private View tvFarenInfoClick;

  private View tvQiyeInfoClick;

  private View tvShopInfoClick;

  private View tvLogoutClick;

  public UpdateShopInfoActivity_ViewBinding(UpdateShopInfoActivity target) {
    // Looks in the decor view, so setContentView must already have run; otherwise every required
    // lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws IllegalStateException whose message includes the
   * description string, and a view of the wrong class throws when cast. A layout change that drops
   * or retypes one of these views therefore fails at bind time, not later as a
   * NullPointerException.
   */
  public UpdateShopInfoActivity_ViewBinding(final UpdateShopInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the activity field
    // when the activity also needs it, then saved in its ...Click field and given a listener.
    View view;
    // The description names both the field and the method because this one lookup serves both;
    // castView then checks that the same view is a TextView.
    view = Utils.findRequiredView(source, R.id.tvFarenInfo, "field 'tvFarenInfo' and method 'onViewClick'");
    target.tvFarenInfo = Utils.castView(view, R.id.tvFarenInfo, "field 'tvFarenInfo'", TextView.class);
    tvFarenInfoClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced view is still pending, so a quick double tap reaches onViewClick once. The
    // anonymous class captures target, which is why unbind must clear the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls this same method with the tapped view.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQiyeInfo, "field 'tvQiyeInfo' and method 'onViewClick'");
    target.tvQiyeInfo = Utils.castView(view, R.id.tvQiyeInfo, "field 'tvQiyeInfo'", TextView.class);
    tvQiyeInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShopInfo, "field 'tvShopInfo' and method 'onViewClick'");
    target.tvShopInfo = Utils.castView(view, R.id.tvShopInfo, "field 'tvShopInfo'", TextView.class);
    tvShopInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Field-only bindings: these views are found and type-checked but get no listener. The layout
    // must use the androidx RecyclerView class for the cast to pass.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.recycleViewguige = Utils.findRequiredViewAsType(source, R.id.recycleViewguige, "field 'recycleViewguige'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    // etNewOld, etTop, etSendAdress, etSendType and etTitle are cast to TextView, so the layout
    // may use TextView or any subclass of it, such as EditText. Each one also forwards taps to
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.etNewOld, "field 'etNewOld' and method 'onViewClick'");
    target.etNewOld = Utils.castView(view, R.id.etNewOld, "field 'etNewOld'", TextView.class);
    etNewOldClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etTop, "field 'etTop' and method 'onViewClick'");
    target.etTop = Utils.castView(view, R.id.etTop, "field 'etTop'", TextView.class);
    etTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etSendAdress, "field 'etSendAdress' and method 'onViewClick'");
    target.etSendAdress = Utils.castView(view, R.id.etSendAdress, "field 'etSendAdress'", TextView.class);
    etSendAdressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etSendType, "field 'etSendType' and method 'onViewClick'");
    target.etSendType = Utils.castView(view, R.id.etSendType, "field 'etSendType'", TextView.class);
    etSendTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etTitle, "field 'etTitle' and method 'onViewClick'");
    target.etTitle = Utils.castView(view, R.id.etTitle, "field 'etTitle'", TextView.class);
    etTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Twenty-eight field-only lookups follow, down to recycleViewColor. Each one fails at bind
    // time if its id is absent or its view is not of the stated class.
    target.rvAdress = Utils.findRequiredViewAsType(source, R.id.rvAdress, "field 'rvAdress'", RecyclerView.class);
    target.etSkuName = Utils.findRequiredViewAsType(source, R.id.etSkuName, "field 'etSkuName'", EditText.class);
    target.rvaddGuiTitle = Utils.findRequiredViewAsType(source, R.id.rvaddGuiTitle, "field 'rvaddGuiTitle'", RecyclerView.class);
    target.etGuiOneName = Utils.findRequiredViewAsType(source, R.id.etGuiOneName, "field 'etGuiOneName'", EditText.class);
    target.etGuiOneTitle = Utils.findRequiredViewAsType(source, R.id.etGuiOneTitle, "field 'etGuiOneTitle'", EditText.class);
    target.rvaddGuiTwoTitle = Utils.findRequiredViewAsType(source, R.id.rvaddGuiTwoTitle, "field 'rvaddGuiTwoTitle'", RecyclerView.class);
    target.etGuiTwoName = Utils.findRequiredViewAsType(source, R.id.etGuiTwoName, "field 'etGuiTwoName'", EditText.class);
    target.etGuiTwoTitle = Utils.findRequiredViewAsType(source, R.id.etGuiTwoTitle, "field 'etGuiTwoTitle'", EditText.class);
    target.etMarketing = Utils.findRequiredViewAsType(source, R.id.etMarketing, "field 'etMarketing'", EditText.class);
    target.rvDetialPic = Utils.findRequiredViewAsType(source, R.id.rvDetialPic, "field 'rvDetialPic'", RecyclerView.class);
    // Each RadioGroup and its two RadioButtons are bound as separate fields; this class does not
    // link a group to its buttons.
    target.rgSale = Utils.findRequiredViewAsType(source, R.id.rgSale, "field 'rgSale'", RadioGroup.class);
    target.btSaleNo = Utils.findRequiredViewAsType(source, R.id.btSaleNo, "field 'btSaleNo'", RadioButton.class);
    target.btSaleYes = Utils.findRequiredViewAsType(source, R.id.btSaleYes, "field 'btSaleYes'", RadioButton.class);
    target.rgCustom = Utils.findRequiredViewAsType(source, R.id.rgCustom, "field 'rgCustom'", RadioGroup.class);
    target.btCustomNo = Utils.findRequiredViewAsType(source, R.id.btCustomNo, "field 'btCustomNo'", RadioButton.class);
    target.btCustomYes = Utils.findRequiredViewAsType(source, R.id.btCustomYes, "field 'btCustomYes'", RadioButton.class);
    // isCustomZq, layoutCount and TwoRlayout are bound as RelativeLayout, so swapping one for
    // another container type in the layout breaks the cast.
    target.isCustomZq = Utils.findRequiredViewAsType(source, R.id.isCustomZq, "field 'isCustomZq'", RelativeLayout.class);
    target.rgLongShort = Utils.findRequiredViewAsType(source, R.id.rgLongShort, "field 'rgLongShort'", RadioGroup.class);
    target.btLong = Utils.findRequiredViewAsType(source, R.id.btLong, "field 'btLong'", RadioButton.class);
    target.btShort = Utils.findRequiredViewAsType(source, R.id.btShort, "field 'btShort'", RadioButton.class);
    target.jibenLayout = Utils.findRequiredViewAsType(source, R.id.jibenLayout, "field 'jibenLayout'", LinearLayout.class);
    target.specLayout = Utils.findRequiredViewAsType(source, R.id.specLayout, "field 'specLayout'", LinearLayout.class);
    target.elseLayout = Utils.findRequiredViewAsType(source, R.id.elseLayout, "field 'elseLayout'", LinearLayout.class);
    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.layoutCount, "field 'layoutCount'", RelativeLayout.class);
    target.customMessage = Utils.findRequiredViewAsType(source, R.id.customMessage, "field 'customMessage'", TextView.class);
    target.TwoRlayout = Utils.findRequiredViewAsType(source, R.id.TwoRlayout, "field 'TwoRlayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recycleViewColor = Utils.findRequiredViewAsType(source, R.id.recycleViewColor, "field 'recycleViewColor'", RecyclerView.class);
    // Click-only views use findRequiredView without a cast, since the activity keeps no field for
    // them. The saved view is the only handle unbind has for removing the listener.
    view = Utils.findRequiredView(source, R.id.addGuigeOne, "method 'onViewClick'");
    addGuigeOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addGuigeTwo, "method 'onViewClick'");
    addGuigeTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addGuigeColor, "method 'onViewClick'");
    addGuigeColorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClick'");
    ivReturnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddress, "method 'onViewClick'");
    ivAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Last of the fourteen listeners; adding another clickable view also needs a new ...Click
    // field and a matching line in unbind.
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onViewClick'");
    tvLogoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local, then clears the field. A second call therefore throws instead of
    // repeating the resets, while the local still reaches the activity for the resets below.
    UpdateShopInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets the same thirty-nine fields that the constructor assigned. A field added there must
    // also be added here, or the activity keeps a stale view after unbinding.
    target.tvFarenInfo = null;
    target.tvQiyeInfo = null;
    target.tvShopInfo = null;
    target.recycleView = null;
    target.recycleViewguige = null;
    target.etName = null;
    target.etNewOld = null;
    target.etTop = null;
    target.etSendAdress = null;
    target.etSendType = null;
    target.etTitle = null;
    target.rvAdress = null;
    target.etSkuName = null;
    target.rvaddGuiTitle = null;
    target.etGuiOneName = null;
    target.etGuiOneTitle = null;
    target.rvaddGuiTwoTitle = null;
    target.etGuiTwoName = null;
    target.etGuiTwoTitle = null;
    target.etMarketing = null;
    target.rvDetialPic = null;
    target.rgSale = null;
    target.btSaleNo = null;
    target.btSaleYes = null;
    target.rgCustom = null;
    target.btCustomNo = null;
    target.btCustomYes = null;
    target.isCustomZq = null;
    target.rgLongShort = null;
    target.btLong = null;
    target.btShort = null;
    target.jibenLayout = null;
    target.specLayout = null;
    target.elseLayout = null;
    target.layoutCount = null;
    target.customMessage = null;
    target.TwoRlayout = null;
    target.scrollView = null;
    target.recycleViewColor = null;

    // Detaching each listener drops the anonymous object that holds the activity. The steps are
    // independent, so they follow the field declaration order rather than the binding order.
    addGuigeOneClick.setOnClickListener(null);
    addGuigeOneClick = null;
    addGuigeTwoClick.setOnClickListener(null);
    addGuigeTwoClick = null;
    etNewOldClick.setOnClickListener(null);
    etNewOldClick = null;
    etSendAdressClick.setOnClickListener(null);
    etSendAdressClick = null;
    etSendTypeClick.setOnClickListener(null);
    etSendTypeClick = null;
    etTopClick.setOnClickListener(null);
    etTopClick = null;
    addGuigeColorClick.setOnClickListener(null);
    addGuigeColorClick = null;
    etTitleClick.setOnClickListener(null);
    etTitleClick = null;
    ivReturnClick.setOnClickListener(null);
    ivReturnClick = null;
    ivAddressClick.setOnClickListener(null);
    ivAddressClick = null;
    tvFarenInfoClick.setOnClickListener(null);
    tvFarenInfoClick = null;
    tvQiyeInfoClick.setOnClickListener(null);
    tvQiyeInfoClick = null;
    tvShopInfoClick.setOnClickListener(null);
    tvShopInfoClick = null;
    tvLogoutClick.setOnClickListener(null);
    tvLogoutClick = null;
  }
}
