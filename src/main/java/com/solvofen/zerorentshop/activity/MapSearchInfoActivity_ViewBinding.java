/*
 * Binds MapSearchInfoActivity's three annotated view fields by looking up their ids in the given
 * root view, and unbind clears them again. The one-argument constructor uses the window's decor
 * view as the root, so it must run after setContentView. Each lookup throws an exception naming
 * the field if the id is absent or the view has another type.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class MapSearchInfoActivity_ViewBinding implements Unbinder {
  private MapSearchInfoActivity target;

  public MapSearchInfoActivity_ViewBinding(MapSearchInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapSearchInfoActivity_ViewBinding(MapSearchInfoActivity target, View source) {
    this.target = target;

    target.recyclerAdress = Utils.findRequiredViewAsType(source, R.id.recyclerAdress, "field 'recyclerAdress'", RecyclerView.class);
    target.etSearchAdress = Utils.findRequiredViewAsType(source, R.id.etSearchAdress, "field 'etSearchAdress'", EditText.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tvClear, "field 'tvClear'", TextView.class);
  }

  @Override
  public void unbind() {
    MapSearchInfoActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerAdress = null;
    target.etSearchAdress = null;
    target.tvClear = null;
  }
}
