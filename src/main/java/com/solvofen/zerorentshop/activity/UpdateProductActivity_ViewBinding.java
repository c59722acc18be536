/*
 * Binds UpdateProductActivity's views by id into its fields and sends clicks from fifteen views to
 * its single onViewClick, each through a DebouncingOnClickListener, so the activity tells the
 * sources apart by view id. Views that are only read, such as the text inputs and RecyclerViews,
 * are bound without listeners. Each clickable view is also kept in a field here so unbind can
 * remove its listener. unbind then clears the activity's fields and refuses a second call.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class UpdateProductActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value makes any further unbind throw.
   */
  private UpdateProductActivity target;

  /**
   * Kept click sources; shopNameClick through productmapdelClick also back an activity field,
   * while the last four only carry a listener.
   */
  private View shopNameClick;

  private View shopTypeClick;

  private View productnewoldClick;

  private View productstyleClick;

  private View shopsendClick;

  private View productmyselfClick;

  private View shopsendtypeClick;

  private View shopupClick;

  private View productsalemessageClick;

  private View returnadressClick;

  private View productmapdelClick;

  private View addButtonClick;

  private View tvLogoutClick;

  private View oneAddClick;

  private View oneadd2Click;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this binding is created.
   */
  public UpdateProductActivity_ViewBinding(UpdateProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity's fields are assigned directly from this class, so they must be visible within
   * the package rather than private.
   */
  public UpdateProductActivity_ViewBinding(final UpdateProductActivity target, View source) {
    this.target = target;

    View view;
    // shopName is an EditText that also receives clicks; findRequiredView fetches it once,
    // castView checks its type for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.shopName, "field 'shopName' and method 'onViewClick'");
    target.shopName = Utils.castView(view, R.id.shopName, "field 'shopName'", EditText.class);
    shopNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Same pattern as shopName: one lookup serves both the field and the click source, and the
    // description text names both for error reporting.
    view = Utils.findRequiredView(source, R.id.shopType, "field 'shopType' and method 'onViewClick'");
    target.shopType = Utils.castView(view, R.id.shopType, "field 'shopType'", TextView.class);
    shopTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // productId is bound for display only and has no listener, so taps on it never reach
    // onViewClick.
    target.productId = Utils.findRequiredViewAsType(source, R.id.productId, "field 'productId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.productnewold, "field 'productnewold' and method 'onViewClick'");
    target.productnewold = Utils.castView(view, R.id.productnewold, "field 'productnewold'", TextView.class);
    productnewoldClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.productstyle, "field 'productstyle' and method 'onViewClick'");
    target.productstyle = Utils.castView(view, R.id.productstyle, "field 'productstyle'", TextView.class);
    productstyleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The inputs from skuName to producttwo are plain lookups that throw at bind time if the
    // layout lacks the id or the view has another type.
    target.skuName = Utils.findRequiredViewAsType(source, R.id.skuName, "field 'skuName'", EditText.class);
    target.producttitle = Utils.findRequiredViewAsType(source, R.id.producttitle, "field 'producttitle'", EditText.class);
    target.productone = Utils.findRequiredViewAsType(source, R.id.productone, "field 'productone'", EditText.class);
    // RecyclerViews are only bound here; their adapters and layout managers have to be set by the
    // activity.
    target.rvaddGuiTitle = Utils.findRequiredViewAsType(source, R.id.rvaddGuiTitle, "field 'rvaddGuiTitle'", RecyclerView.class);
    target.producttwo = Utils.findRequiredViewAsType(source, R.id.producttwo, "field 'producttwo'", EditText.class);
    // shopsend, productmyself, shopsendtype, shopup, productsalemessage and returnadress are
    // TextViews that act as both display fields and tap targets.
    view = Utils.findRequiredView(source, R.id.shopsend, "field 'shopsend' and method 'onViewClick'");
    target.shopsend = Utils.castView(view, R.id.shopsend, "field 'shopsend'", TextView.class);
    shopsendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.productmyself, "field 'productmyself' and method 'onViewClick'");
    target.productmyself = Utils.castView(view, R.id.productmyself, "field 'productmyself'", TextView.class);
    productmyselfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopsendtype, "field 'shopsendtype' and method 'onViewClick'");
    target.shopsendtype = Utils.castView(view, R.id.shopsendtype, "field 'shopsendtype'", TextView.class);
    shopsendtypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopup, "field 'shopup' and method 'onViewClick'");
    target.shopup = Utils.castView(view, R.id.shopup, "field 'shopup'", TextView.class);
    shopupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.productsalemessage, "field 'productsalemessage' and method 'onViewClick'");
    target.productsalemessage = Utils.castView(view, R.id.productsalemessage, "field 'productsalemessage'", TextView.class);
    productsalemessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnadress, "field 'returnadress' and method 'onViewClick'");
    target.returnadress = Utils.castView(view, R.id.returnadress, "field 'returnadress'", TextView.class);
    returnadressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // More text inputs read by the activity, none of them with a click listener.
    target.productzuTitle = Utils.findRequiredViewAsType(source, R.id.productzuTitle, "field 'productzuTitle'", EditText.class);
    target.productoneMessage = Utils.findRequiredViewAsType(source, R.id.productoneMessage, "field 'productoneMessage'", EditText.class);
    target.shopbili = Utils.findRequiredViewAsType(source, R.id.shopbili, "field 'shopbili'", EditText.class);
    target.etGuiTwoTitle = Utils.findRequiredViewAsType(source, R.id.etGuiTwoTitle, "field 'etGuiTwoTitle'", EditText.class);
    // Six RecyclerViews in a row, checked by type only.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'recycleView2'", RecyclerView.class);
    target.recycleView3 = Utils.findRequiredViewAsType(source, R.id.recycleView3, "field 'recycleView3'", RecyclerView.class);
    target.rvaddTitle = Utils.findRequiredViewAsType(source, R.id.rvaddTitle, "field 'rvaddTitle'", RecyclerView.class);
    target.rvaddGuiTwoTitle = Utils.findRequiredViewAsType(source, R.id.rvaddGuiTwoTitle, "field 'rvaddGuiTwoTitle'", RecyclerView.class);
    target.recycleViewguige = Utils.findRequiredViewAsType(source, R.id.recycleViewguige, "field 'recycleViewguige'", RecyclerView.class);
    // productmapdel is the only ImageView bound here; it is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.productmapdel, "field 'productmapdel' and method 'onViewClick'");
    target.productmapdel = Utils.castView(view, R.id.productmapdel, "field 'productmapdel'", ImageView.class);
    productmapdelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Binding order decides only which missing id is reported first, since the first failed lookup
    // throws and stops the constructor.
    target.productmap = Utils.findRequiredViewAsType(source, R.id.productmap, "field 'productmap'", EditText.class);
    target.rvcanshu = Utils.findRequiredViewAsType(source, R.id.rvcanshu, "field 'rvcanshu'", RecyclerView.class);
    // addButton, tvLogout, oneAdd and oneadd2 have no activity field; they are looked up only to
    // forward clicks, and their description text names just the method.
    view = Utils.findRequiredView(source, R.id.addButton, "method 'onViewClick'");
    addButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onViewClick'");
    tvLogoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oneAdd, "method 'onViewClick'");
    oneAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oneadd2, "method 'onViewClick'");
    oneadd2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Must be called once, after which the activity holds no bound views and receives no clicks from
   * them.
   */
  @Override
  public void unbind() {
    UpdateProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field work makes any later unbind hit the check above.
    this.target = null;

    // All 29 bound fields are nulled, including the views that also take clicks, so the activity
    // keeps no view reference after unbinding.
    target.shopName = null;
    target.shopType = null;
    target.productId = null;
    target.productnewold = null;
    target.productstyle = null;
    target.skuName = null;
    target.producttitle = null;
    target.productone = null;
    target.rvaddGuiTitle = null;
    target.producttwo = null;
    target.shopsend = null;
    target.productmyself = null;
    target.shopsendtype = null;
    target.shopup = null;
    target.productsalemessage = null;
    target.returnadress = null;
    target.productzuTitle = null;
    target.productoneMessage = null;
    target.shopbili = null;
    target.etGuiTwoTitle = null;
    target.recycleView = null;
    target.recycleView2 = null;
    target.recycleView3 = null;
    target.rvaddTitle = null;
    target.rvaddGuiTwoTitle = null;
    target.recycleViewguige = null;
    target.productmapdel = null;
    target.productmap = null;
    target.rvcanshu = null;

    // Each of the fifteen kept views loses its listener before its own reference is dropped, in
    // the same order the constructor attached them.
    shopNameClick.setOnClickListener(null);
    shopNameClick = null;
    shopTypeClick.setOnClickListener(null);
    shopTypeClick = null;
    productnewoldClick.setOnClickListener(null);
    productnewoldClick = null;
    productstyleClick.setOnClickListener(null);
    productstyleClick = null;
    shopsendClick.setOnClickListener(null);
    shopsendClick = null;
    productmyselfClick.setOnClickListener(null);
    productmyselfClick = null;
    shopsendtypeClick.setOnClickListener(null);
    shopsendtypeClick = null;
    shopupClick.setOnClickListener(null);
    shopupClick = null;
    productsalemessageClick.setOnClickListener(null);
    productsalemessageClick = null;
    returnadressClick.setOnClickListener(null);
    returnadressClick = null;
    productmapdelClick.setOnClickListener(null);
    productmapdelClick = null;
    // The click-only views are detached like the others, although the activity never held them.
    addButtonClick.setOnClickListener(null);
    addButtonClick = null;
    tvLogoutClick.setOnClickListener(null);
    tvLogoutClick = null;
    oneAddClick.setOnClickListener(null);
    oneAddClick = null;
    oneadd2Click.setOnClickListener(null);
    oneadd2Click = null;
  }
}
