/*
 * Binds the login screen's views to fields of a LoginActivity, routes their clicks and password
 * edits back to it, and undoes all of that in unbind. The constructor looks up each view under the
 * given root and stores it in the activity field. Interactive views also get a listener that calls
 * target.onClick or target.afterTextChanged. Views that carry listeners are kept in this object
 * too, so unbind can detach them after the activity's fields are nulled. unbind may run only once:
 * it clears target first and throws on a second call.
 */
package com.solvofen.zerorentshop.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private LoginActivity target;

  /**
   * This and the other View fields below hold the exact views that got listeners, because unbind
   * nulls the activity's fields before it detaches listeners and needs its own references.
   */
  private View etPwdView;

  /**
   * Kept so the very same watcher instance can be passed to removeTextChangedListener in unbind; a
   * new instance would not match and the old one would stay attached.
   */
  private TextWatcher etPwdTextWatcher;

  private View tvGetLoginView;

  private View codeView;

  private View tvFreeLoginView;

  private View tvZhangView;

  private View hindPwdView;

  private View checkboxpwdView;

  private View codeImgView;

  private View tvSYXYView;

  private View tvYSXYView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so it has to run after setContentView;
    // otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent under source or the view is not an EditText.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // etPwd is bound three ways, as a field, a click target and a text source, so the description
    // names all three for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.etPwd, "field 'etPwd', method 'onClick', and method 'afterTextChanged'");
    target.etPwd = Utils.castView(view, R.id.etPwd, "field 'etPwd'", EditText.class);
    etPwdView = view;
    // Every clickable view forwards to the same target.onClick, so the activity must tell them
    // apart by the id of v; the debouncing base class filters rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only afterTextChanged is forwarded; the other two callbacks are left empty, so the activity
    // sees each edit once, after the text has changed.
    etPwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etPwdTextWatcher);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etCode2 = Utils.findRequiredViewAsType(source, R.id.etCode2, "field 'etCode2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetLogin, "field 'tvGetLogin' and method 'onClick'");
    target.tvGetLogin = Utils.castView(view, R.id.tvGetLogin, "field 'tvGetLogin'", TextView.class);
    tvGetLoginView = view;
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
    target.downLine = Utils.findRequiredViewAsType(source, R.id.downLine, "field 'downLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFreeLogin, "field 'tvFreeLogin' and method 'onClick'");
    target.tvFreeLogin = Utils.castView(view, R.id.tvFreeLogin, "field 'tvFreeLogin'", TextView.class);
    tvFreeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZhang, "field 'tvZhang' and method 'onClick'");
    target.tvZhang = Utils.castView(view, R.id.tvZhang, "field 'tvZhang'", TextView.class);
    tvZhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.remember = Utils.findRequiredViewAsType(source, R.id.remember, "field 'remember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hindPwd, "field 'hindPwd' and method 'onClick'");
    target.hindPwd = Utils.castView(view, R.id.hindPwd, "field 'hindPwd'", CheckBox.class);
    hindPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Looked up with the appcompat library's checkbox id rather than the app's own R, so the
    // layout view must carry that id.
    target.checkbox = Utils.findRequiredViewAsType(source, androidx.appcompat.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.checkboxpwd, "field 'checkboxpwd' and method 'onClick'");
    target.checkboxpwd = Utils.castView(view, R.id.checkboxpwd, "field 'checkboxpwd'", CheckBox.class);
    checkboxpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.CodeImg, "field 'CodeImg' and method 'onClick'");
    target.CodeImg = Utils.castView(view, R.id.CodeImg, "field 'CodeImg'", ImageView.class);
    codeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvSYXY and tvYSXY get no activity field; they are bound only so their clicks reach
    // target.onClick and can be detached in unbind.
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
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a second unbind still fails
    // with the same message.
    this.target = null;

    // Nulling the activity's view fields lets it release the view tree; the listeners below also
    // capture target, so they are detached as well.
    target.etPhone = null;
    target.etPwd = null;
    target.etCode = null;
    target.etCode2 = null;
    target.tvGetLogin = null;
    target.code = null;
    target.downLine = null;
    target.tvFreeLogin = null;
    target.tvZhang = null;
    target.remember = null;
    target.hindPwd = null;
    target.checkbox = null;
    target.checkboxpwd = null;
    target.CodeImg = null;

    etPwdView.setOnClickListener(null);
    ((TextView) etPwdView).removeTextChangedListener(etPwdTextWatcher);
    etPwdTextWatcher = null;
    etPwdView = null;
    tvGetLoginView.setOnClickListener(null);
    tvGetLoginView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    tvFreeLoginView.setOnClickListener(null);
    tvFreeLoginView = null;
    tvZhangView.setOnClickListener(null);
    tvZhangView = null;
    hindPwdView.setOnClickListener(null);
    hindPwdView = null;
    checkboxpwdView.setOnClickListener(null);
    checkboxpwdView = null;
    codeImgView.setOnClickListener(null);
    codeImgView = null;
    tvSYXYView.setOnClickListener(null);
    tvSYXYView = null;
    tvYSXYView.setOnClickListener(null);
    tvYSXYView = null;
  }
}
