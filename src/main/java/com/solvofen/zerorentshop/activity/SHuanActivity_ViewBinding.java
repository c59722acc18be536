/*
 * Connects SHuanActivity's annotated fields to views found by ID and routes back-icon clicks to
 * onViewClick. Binding fills each field and attaches a debouncing listener; unbind nulls the
 * fields and detaches the listener, and this pair must run in that order and at most once.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class SHuanActivity_ViewBinding implements Unbinder {
  private SHuanActivity target;

  private View iconBackView;

  public SHuanActivity_ViewBinding(SHuanActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SHuanActivity_ViewBinding(final SHuanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another type, naming the field in the
    // message.
    target.tvQiCount = Utils.findRequiredViewAsType(source, R.id.tvQiCount, "field 'tvQiCount'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerBtn = Utils.findRequiredViewAsType(source, R.id.recyclerBtn, "field 'recyclerBtn'", RecyclerView.class);
    target.addPerSonbtn = Utils.findRequiredViewAsType(source, R.id.addPerSonbtn, "field 'addPerSonbtn'", TextView.class);
    target.addIcon = Utils.findRequiredViewAsType(source, R.id.addIcon, "field 'addIcon'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.codeImg = Utils.findRequiredViewAsType(source, R.id.codeImg, "field 'codeImg'", ImageView.class);
    target.rLayout = Utils.findRequiredViewAsType(source, R.id.rLayout, "field 'rLayout'", RelativeLayout.class);
    target.linLayout = Utils.findRequiredViewAsType(source, R.id.linLayout, "field 'linLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClick'");
    iconBackView = view;
    // The debouncing listener drops repeated taps arriving in quick succession before calling
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SHuanActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQiCount = null;
    target.all = null;
    target.etPrice = null;
    target.price = null;
    target.recycler = null;
    target.recyclerBtn = null;
    target.addPerSonbtn = null;
    target.addIcon = null;
    target.etCode = null;
    target.codeImg = null;
    target.rLayout = null;
    target.linLayout = null;

    // The listener is removed so the retained icon view no longer calls into the released
    // activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
