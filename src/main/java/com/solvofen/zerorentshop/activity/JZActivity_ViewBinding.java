/*
 * Fills the activity's five annotated view fields by looking each ID up under a root view and
 * casting it to the field's type, and clears them again on unbind. The one-argument constructor
 * uses the activity window's decor view as that root.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JZActivity_ViewBinding implements Unbinder {
  private JZActivity target;

  public JZActivity_ViewBinding(JZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JZActivity_ViewBinding(JZActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing or wrongly typed view fails, with the quoted field name
    // used in the error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRental = Utils.findRequiredViewAsType(source, R.id.rvRental, "field 'rvRental'", RecyclerView.class);
    target.search_message = Utils.findRequiredViewAsType(source, R.id.search_message, "field 'search_message'", EditText.class);
    target.sx = Utils.findRequiredViewAsType(source, R.id.sx, "field 'sx'", TextView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
  }

  @Override
  public void unbind() {
    JZActivity target = this.target;
    // unbind works only once; a second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvRental = null;
    target.search_message = null;
    target.sx = null;
    target.ivReturn = null;
  }
}
