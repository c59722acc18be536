/*
 * Connects UpdateShopInfoCarActivity to its layout. Thirty-one views are resolved into activity
 * fields. tvShopInfo, tvQiyeInfo and tvFarenInfo are both fields and click targets, while tvLogout
 * and ivReturn take taps without a field. All five listeners call the same onViewClick. unbind
 * nulls the fields, detaches the five listeners, and throws if called a second time.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class UpdateShopInfoCarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private UpdateShopInfoCarActivity target;

  /**
   * The five ...Click fields exist only so unbind can remove the listeners attached in the
   * constructor.
   */
  private View tvShopInfoClick;

  private View tvQiyeInfoClick;

  private View tvFarenInfoClick;

  private View tvLogoutClick;

  private View ivReturnClick;

  public UpdateShopInfoCarActivity_ViewBinding(UpdateShopInfoCarActivity target) {
    // Looks in the decor view, so the content view must be set before this runs, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. A missing id, or a view of another class, throws
   * IllegalStateException here, with the description string in the message.
   */
  public UpdateShopInfoCarActivity_ViewBinding(final UpdateShopInfoCarActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // One lookup serves both the field and the listener; castView checks that the view is a
    // TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.tvShopInfo, "field 'tvShopInfo' and method 'onViewClick'");
    target.tvShopInfo = Utils.castView(view, R.id.tvShopInfo, "field 'tvShopInfo'", TextView.class);
    tvShopInfoClick = view;
    // The debounced listener drops a click that arrives while an earlier one is still pending. It
    // captures target, so the activity stays reachable from this view until unbind clears the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tvFarenInfo, "field 'tvFarenInfo' and method 'onViewClick'");
    target.tvFarenInfo = Utils.castView(view, R.id.tvFarenInfo, "field 'tvFarenInfo'", TextView.class);
    tvFarenInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Field-only lookups with no listener: the six EditText fields here and etProductContent are
    // type-checked only, and nothing in this class reads their text.
    target.etKuCun = Utils.findRequiredViewAsType(source, R.id.etKuCun, "field 'etKuCun'", EditText.class);
    target.etShopPrice = Utils.findRequiredViewAsType(source, R.id.etShopPrice, "field 'etShopPrice'", EditText.class);
    target.etDayPrice = Utils.findRequiredViewAsType(source, R.id.etDayPrice, "field 'etDayPrice'", EditText.class);
    target.etWeekPrice = Utils.findRequiredViewAsType(source, R.id.etWeekPrice, "field 'etWeekPrice'", EditText.class);
    target.etMothPrice = Utils.findRequiredViewAsType(source, R.id.etMothPrice, "field 'etMothPrice'", EditText.class);
    target.etJiPrice = Utils.findRequiredViewAsType(source, R.id.etJiPrice, "field 'etJiPrice'", EditText.class);
    target.btSaleYes = Utils.findRequiredViewAsType(source, R.id.btSaleYes, "field 'btSaleYes'", RadioButton.class);
    target.btSaleNo = Utils.findRequiredViewAsType(source, R.id.btSaleNo, "field 'btSaleNo'", RadioButton.class);
    target.rvDetialPic = Utils.findRequiredViewAsType(source, R.id.rvDetialPic, "field 'rvDetialPic'", RecyclerView.class);
    target.rvPeiTao = Utils.findRequiredViewAsType(source, R.id.rvPeiTao, "field 'rvPeiTao'", RecyclerView.class);
    target.etProductContent = Utils.findRequiredViewAsType(source, R.id.etProductContent, "field 'etProductContent'", EditText.class);
    target.elseLayout = Utils.findRequiredViewAsType(source, R.id.elseLayout, "field 'elseLayout'", LinearLayout.class);
    target.jibenLayout = Utils.findRequiredViewAsType(source, R.id.jibenLayout, "field 'jibenLayout'", LinearLayout.class);
    target.specLayout = Utils.findRequiredViewAsType(source, R.id.specLayout, "field 'specLayout'", LinearLayout.class);
    // The four RelativeLayouts and four CheckBoxes share suffixes (Day, Moth, Ji, Week), but each
    // is bound as an independent field with no link between them.
    target.rDaylayout = Utils.findRequiredViewAsType(source, R.id.rDaylayout, "field 'rDaylayout'", RelativeLayout.class);
    target.rMothlayout = Utils.findRequiredViewAsType(source, R.id.rMothlayout, "field 'rMothlayout'", RelativeLayout.class);
    target.rJilayout = Utils.findRequiredViewAsType(source, R.id.rJilayout, "field 'rJilayout'", RelativeLayout.class);
    target.rWeeklayout = Utils.findRequiredViewAsType(source, R.id.rWeeklayout, "field 'rWeeklayout'", RelativeLayout.class);
    target.cbDay = Utils.findRequiredViewAsType(source, R.id.cbDay, "field 'cbDay'", CheckBox.class);
    target.cbMoth = Utils.findRequiredViewAsType(source, R.id.cbMoth, "field 'cbMoth'", CheckBox.class);
    target.cbJi = Utils.findRequiredViewAsType(source, R.id.cbJi, "field 'cbJi'", CheckBox.class);
    target.cbWeek = Utils.findRequiredViewAsType(source, R.id.cbWeek, "field 'cbWeek'", CheckBox.class);
    // rgSale and rgDc are bound apart from their buttons; the sale buttons were bound earlier, and
    // rbYes and rbNo follow.
    target.rgSale = Utils.findRequiredViewAsType(source, R.id.rgSale, "field 'rgSale'", RadioGroup.class);
    target.rgDc = Utils.findRequiredViewAsType(source, R.id.rgDc, "field 'rgDc'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    // Click-only views: they are found without a cast because the activity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onViewClick'");
    tvLogoutClick = view;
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
  }

  @Override
  public void unbind() {
    // Clears target first, so a repeated call throws instead of resetting fields twice; the local
    // copy is still used for the resets below.
    UpdateShopInfoCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the thirty-one field assignments in the constructor; a field bound there but not
    // cleared here would keep a view alive after unbinding.
    target.etName = null;
    target.recycleView = null;
    target.tvShopInfo = null;
    target.tvQiyeInfo = null;
    target.tvFarenInfo = null;
    target.etKuCun = null;
    target.etShopPrice = null;
    target.etDayPrice = null;
    target.etWeekPrice = null;
    target.etMothPrice = null;
    target.etJiPrice = null;
    target.btSaleYes = null;
    target.btSaleNo = null;
    target.rvDetialPic = null;
    target.rvPeiTao = null;
    target.etProductContent = null;
    target.elseLayout = null;
    target.jibenLayout = null;
    target.specLayout = null;
    target.rDaylayout = null;
    target.rMothlayout = null;
    target.rJilayout = null;
    target.rWeeklayout = null;
    target.cbDay = null;
    target.cbMoth = null;
    target.cbJi = null;
    target.cbWeek = null;
    target.rgSale = null;
    target.rgDc = null;
    target.rbYes = null;
    target.rbNo = null;

    // Removing each listener releases the captured activity reference held by the view.
    tvShopInfoClick.setOnClickListener(null);
    tvShopInfoClick = null;
    tvQiyeInfoClick.setOnClickListener(null);
    tvQiyeInfoClick = null;
    tvFarenInfoClick.setOnClickListener(null);
    tvFarenInfoClick = null;
    tvLogoutClick.setOnClickListener(null);
    tvLogoutClick = null;
    ivReturnClick.setOnClickListener(null);
    ivReturnClick = null;
  }
}
