/*
 * Links FengXianActivity's recyclerView field to the view with id recycler and clears it on
 * unbind. Binding throws if that view is absent or is not a RecyclerView, so the layout must
 * already be set.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class FengXianActivity_ViewBinding implements Unbinder {
  private FengXianActivity target;

  public FengXianActivity_ViewBinding(FengXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FengXianActivity_ViewBinding(FengXianActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FengXianActivity target = this.target;
    // A second unbind throws because the first one already nulled target; the local copy lets the
    // field be cleared before the activity's field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
