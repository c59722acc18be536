/*
 * Binds the views of a LoginNewActivity to the activity's fields and sends every click from
 * thirteen views to its single onClick method. The constructor resolves each view under a root
 * view and casts it to the declared widget type. Where a view needs one, it attaches a debouncing
 * click listener; the views that got listeners are also stored here. unbind reverses this once: it
 * clears target, nulls the activity's fields, then detaches and drops each stored listener view.
 * No text watchers are attached on this screen.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null here makes any later unbind
   * throw IllegalStateException.
   */
  private LoginNewActivity target;

  /**
   * This and the View fields below mirror every view that received a click listener, including the
   * four with no activity field, so unbind can reach them after the activity's references are
   * gone.
   */
  private View tvGetLoginView;

  private View tvGetLogin2View;

  private View codeView;

  private View isYzView;

  private View code2View;

  private View codeImgView;

  private View returnLoginView;

  private View tvLoginView;

  private View tvRegisterView;

  private View tvSYXYView;

  private View tvYSXYView;

  private View tvSYXY2View;

  private View tvYSXY2View;

  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    // The decor view covers the whole window, so this overload works only once the content view is
    // set; a required id that is not found throws.
    this(target, target.getWindow().getDecorView());
  }

  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields with no listener are bound with findRequiredViewAsType, which fails with
    // IllegalStateException naming the field when the id is missing or the widget type differs.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.etRegisterCode, "field 'etRegisterCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.etPhone2, "field 'etPhone2'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // The field yqCode is filled from the view with id etCode2; the names differ, so searching the
    // layout for yqCode finds nothing.
    target.yqCode = Utils.findRequiredViewAsType(source, R.id.etCode2, "field 'yqCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetLogin, "field 'tvGetLogin' and method 'onClick'");
    target.tvGetLogin = Utils.castView(view, R.id.tvGetLogin, "field 'tvGetLogin'", TextView.class);
    tvGetLoginView = view;
    // All click listeners call the same target.onClick, so adding a clickable view means handling
    // its id there; the debouncing base filters rapid repeat clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetLogin2, "field 'tvGetLogin2' and method 'onClick'");
    target.tvGetLogin2 = Utils.castView(view, R.id.tvGetLogin2, "field 'tvGetLogin2'", TextView.class);
    tvGetLogin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "field 'code' and method 'onClick'");
    target.code = Utils.castView(view, R.id.code, "field 'code'", TextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.isYz, "field 'isYz' and method 'onClick'");
    target.isYz = Utils.castView(view, R.id.isYz, "field 'isYz'", TextView.class);
    isYzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code2, "field 'code2' and method 'onClick'");
    target.code2 = Utils.castView(view, R.id.code2, "field 'code2'", TextView.class);
    code2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // checkbox is resolved with the appcompat library's id while checkbox2 uses the app's R, so
    // the two ids come from different R classes within the same layout.
    target.checkbox = Utils.findRequiredViewAsType(source, androidx.appcompat.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.CodeImg, "field 'CodeImg' and method 'onClick'");
    target.CodeImg = Utils.castView(view, R.id.CodeImg, "field 'CodeImg'", ImageView.class);
    codeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both RelativeLayout containers are bound only as fields, with no listener, so unbind nulls
    // them but has nothing to detach.
    target.layoutxy = Utils.findRequiredViewAsType(source, R.id.layoutxy, "field 'layoutxy'", RelativeLayout.class);
    target.layoutxy2 = Utils.findRequiredViewAsType(source, R.id.layoutxy2, "field 'layoutxy2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.returnLogin, "field 'returnLogin' and method 'onClick'");
    // returnLogin is cast to LinearLayout; a layout that declares it as another widget type makes
    // castView throw.
    target.returnLogin = Utils.castView(view, R.id.returnLogin, "field 'returnLogin'", LinearLayout.class);
    returnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views, through tvYSXY2, are bound only for clicks: no activity field is set, and
    // only this object holds them.
    view = Utils.findRequiredView(source, R.id.tvSYXY, "method 'onClick'");
    tvSYXYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYSXY, "method 'onClick'");
    tvYSXYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSYXY2, "method 'onClick'");
    tvSYXY2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYSXY2, "method 'onClick'");
    tvYSXY2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above rejects any repeat call even if a step below throws.
    this.target = null;

    // Field nulling covers exactly the nineteen fields set in the constructor; a new field bound
    // above needs a matching line here.
    target.etPhone = null;
    target.etRegisterCode = null;
    target.etName = null;
    target.etPhone2 = null;
    target.etCode = null;
    target.yqCode = null;
    target.tvGetLogin = null;
    target.tvGetLogin2 = null;
    target.code = null;
    target.isYz = null;
    target.code2 = null;
    target.checkbox = null;
    target.checkbox2 = null;
    target.CodeImg = null;
    target.layoutxy = null;
    target.layoutxy2 = null;
    target.returnLogin = null;
    target.tvLogin = null;
    target.tvRegister = null;

    // Each listener captures the final target, so it is set to null on its view before the view
    // reference is dropped; otherwise the views would keep the activity reachable.
    tvGetLoginView.setOnClickListener(null);
    tvGetLoginView = null;
    tvGetLogin2View.setOnClickListener(null);
    tvGetLogin2View = null;
    codeView.setOnClickListener(null);
    codeView = null;
    isYzView.setOnClickListener(null);
    isYzView = null;
    code2View.setOnClickListener(null);
    code2View = null;
    codeImgView.setOnClickListener(null);
    codeImgView = null;
    returnLoginView.setOnClickListener(null);
    returnLoginView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvSYXYView.setOnClickListener(null);
    tvSYXYView = null;
    tvYSXYView.setOnClickListener(null);
    tvYSXYView = null;
    tvSYXY2View.setOnClickListener(null);
    tvSYXY2View = null;
    tvYSXY2View.setOnClickListener(null);
    tvYSXY2View = null;
  }
}
