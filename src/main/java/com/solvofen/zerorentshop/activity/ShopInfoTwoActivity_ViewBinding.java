/*
 * Butter Knife binding for ShopInfoTwoActivity that fills the activity's view fields from a root
 * view and routes every clickable view to the activity's single onViewClick handler. The
 * constructor resolves each id once and casts it into the matching activity field. Views that take
 * clicks are also kept in the private *ClickView fields so their listeners can be detached later.
 * unbind reverses the work: it clears the activity's fields, then the listeners. It may run only
 * once per binding, and a second call throws.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class ShopInfoTwoActivity_ViewBinding implements Unbinder {
  private ShopInfoTwoActivity target;

  /**
   * Each *ClickView field holds a view whose listener unbind must remove; tvNext, ivReturn, tvTop,
   * tvShangTop and tvThree exist only here, because the activity has no field for them.
   */
  private View yyzzIconClickView;

  private View ivFrontCardClickView;

  private View ivBackCardClickView;

  private View tvNextClickView;

  private View ivReturnClickView;

  private View tvTopClickView;

  private View tvShangTopClickView;

  private View tvThreeClickView;

  /**
   * Uses the window's decor view as the search root, so every bound id must already be in the
   * activity's inflated layout; the activity should create this after setContentView.
   */
  public ShopInfoTwoActivity_ViewBinding(ShopInfoTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Butter Knife's Utils throws IllegalStateException, naming the
   * description string, when an id is missing or the view is not of the expected class, so one
   * layout change can fail the whole binding.
   */
  public ShopInfoTwoActivity_ViewBinding(final ShopInfoTwoActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.layoutInfoTop = Utils.findRequiredViewAsType(source, R.id.layoutInfoTop, "field 'layoutInfoTop'", LinearLayout.class);
    target.layoutPersonInfo = Utils.findRequiredViewAsType(source, R.id.layoutPersonInfo, "field 'layoutPersonInfo'", LinearLayout.class);
    target.zfbInfo = Utils.findRequiredViewAsType(source, R.id.zfbInfo, "field 'zfbInfo'", LinearLayout.class);
    // yyzzIcon is both a field and a click source, so the raw View is fetched once, cast for the
    // field, and that same instance receives the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.yyzzIcon, "field 'yyzzIcon' and method 'onViewClick'");
    target.yyzzIcon = Utils.castView(view, R.id.yyzzIcon, "field 'yyzzIcon'", ImageView.class);
    yyzzIconClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // with the previous one, so a quick double tap runs onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views call the same method, so the activity's onViewClick must tell
        // them apart by the id of p0.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFrontCard, "field 'ivFrontCard' and method 'onViewClick'");
    target.ivFrontCard = Utils.castView(view, R.id.ivFrontCard, "field 'ivFrontCard'", ImageView.class);
    ivFrontCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tvTime and tvEndTime are bound as plain fields with no listener, unlike the card images
    // around them.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackCard, "field 'ivBackCard' and method 'onViewClick'");
    target.ivBackCard = Utils.castView(view, R.id.ivBackCard, "field 'ivBackCard'", ImageView.class);
    ivBackCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
    target.etYyCode = Utils.findRequiredViewAsType(source, R.id.etYyCode, "field 'etYyCode'", EditText.class);
    target.etRegisterAdress = Utils.findRequiredViewAsType(source, R.id.etRegisterAdress, "field 'etRegisterAdress'", EditText.class);
    target.rLayoutRegister = Utils.findRequiredViewAsType(source, R.id.rLayoutRegister, "field 'rLayoutRegister'", RelativeLayout.class);
    target.ShenMessage = Utils.findRequiredViewAsType(source, R.id.ShenMessage, "field 'ShenMessage'", EditText.class);
    target.etFrName = Utils.findRequiredViewAsType(source, R.id.etFrName, "field 'etFrName'", EditText.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rbTop = Utils.findRequiredViewAsType(source, R.id.rbTop, "field 'rbTop'", RadioButton.class);
    target.rbDown = Utils.findRequiredViewAsType(source, R.id.rbDown, "field 'rbDown'", RadioButton.class);
    // tvRegisterPrice is bound as an EditText, so the view with this id in the layout must be an
    // EditText or the cast check throws.
    target.tvRegisterPrice = Utils.findRequiredViewAsType(source, R.id.tvRegisterPrice, "field 'tvRegisterPrice'", EditText.class);
    target.etpersoncard = Utils.findRequiredViewAsType(source, R.id.etpersoncard, "field 'etpersoncard'", EditText.class);
    target.etzfbName = Utils.findRequiredViewAsType(source, R.id.etzfbName, "field 'etzfbName'", EditText.class);
    target.etzfbzh = Utils.findRequiredViewAsType(source, R.id.etzfbzh, "field 'etzfbzh'", EditText.class);
    // tvNext has no field in the activity, so only the raw view is kept, for removing its listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClick'");
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClick'");
    ivReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTop, "method 'onViewClick'");
    tvTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShangTop, "method 'onViewClick'");
    tvShangTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvThree, "method 'onViewClick'");
    tvThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopInfoTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets it drop its references to the old view tree once
    // unbound.
    target.recycler = null;
    target.layoutInfoTop = null;
    target.layoutPersonInfo = null;
    target.zfbInfo = null;
    target.yyzzIcon = null;
    target.ivFrontCard = null;
    target.tvTime = null;
    target.tvEndTime = null;
    target.ivBackCard = null;
    target.etShopName = null;
    target.etYyCode = null;
    target.etRegisterAdress = null;
    target.rLayoutRegister = null;
    target.ShenMessage = null;
    target.etFrName = null;
    target.rg = null;
    target.rbTop = null;
    target.rbDown = null;
    target.tvRegisterPrice = null;
    target.etpersoncard = null;
    target.etzfbName = null;
    target.etzfbzh = null;

    // Each anonymous listener captured the final target, so it must be removed from its view;
    // otherwise the views would keep the activity reachable.
    yyzzIconClickView.setOnClickListener(null);
    yyzzIconClickView = null;
    ivFrontCardClickView.setOnClickListener(null);
    ivFrontCardClickView = null;
    ivBackCardClickView.setOnClickListener(null);
    ivBackCardClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    tvTopClickView.setOnClickListener(null);
    tvTopClickView = null;
    tvShangTopClickView.setOnClickListener(null);
    tvShangTopClickView = null;
    tvThreeClickView.setOnClickListener(null);
    tvThreeClickView = null;
  }
}
