/*
 * Connects BusinessOneTwoActivity's annotated fields to the views in its layout and routes clicks
 * on code, FaceRz and tvCommit to onViewClick. The constructor must run after the content view is
 * set, because each lookup is required and fails if the id is missing or the view has the wrong
 * type. unbind clears every field and listener so the activity's views can be released, and it may
 * be called only once.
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

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class BusinessOneTwoActivity_ViewBinding implements Unbinder {
  private BusinessOneTwoActivity target;

  /**
   * These three clickable views are kept here so unbind can remove their listeners after the
   * target's fields are set to null.
   */
  private View codeView;

  private View faceRzView;

  private View tvCommitView;

  @UiThread
  public BusinessOneTwoActivity_ViewBinding(BusinessOneTwoActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessOneTwoActivity_ViewBinding(final BusinessOneTwoActivity target, View source) {
    this.target = target;

    View view;
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.btPerson = Utils.findRequiredViewAsType(source, R.id.btPerson, "field 'btPerson'", RadioButton.class);
    target.btNoPerson = Utils.findRequiredViewAsType(source, R.id.btNoPerson, "field 'btNoPerson'", RadioButton.class);
    target.btFace = Utils.findRequiredViewAsType(source, R.id.btFace, "field 'btFace'", RadioButton.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layoutCard, "field 'layoutCard'", LinearLayout.class);
    target.layoutNoFace = Utils.findRequiredViewAsType(source, R.id.layoutNoFace, "field 'layoutNoFace'", LinearLayout.class);
    target.faceLayout = Utils.findRequiredViewAsType(source, R.id.faceLayout, "field 'faceLayout'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.etCard, "field 'etCard'", EditText.class);
    // Each clickable view gets a DebouncingOnClickListener, which ignores a click that follows
    // another too quickly, before forwarding the click to onViewClick.
    view = Utils.findRequiredView(source, R.id.code, "field 'code' and method 'onViewClick'");
    target.code = Utils.castView(view, R.id.code, "field 'code'", TextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FaceRz, "field 'FaceRz' and method 'onViewClick'");
    target.FaceRz = Utils.castView(view, R.id.FaceRz, "field 'FaceRz'", TextView.class);
    faceRzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onViewClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessOneTwoActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
    target.btPerson = null;
    target.btNoPerson = null;
    target.btFace = null;
    target.ivImage = null;
    target.layoutCard = null;
    target.layoutNoFace = null;
    target.faceLayout = null;
    target.etPhone = null;
    target.etCode = null;
    target.etCard = null;
    target.code = null;
    target.FaceRz = null;
    target.tvCommit = null;

    codeView.setOnClickListener(null);
    codeView = null;
    faceRzView.setOnClickListener(null);
    faceRzView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
