/*
 * ButterKnife binding for AddPersonActivity. It looks up the recycler, the add and commit texts
 * and the return icon in a root view. unbind clears them; clicks are wired in the activity itself.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class AddPersonActivity_ViewBinding implements Unbinder {
  private AddPersonActivity target;

  public AddPersonActivity_ViewBinding(AddPersonActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddPersonActivity_ViewBinding(AddPersonActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddPersonActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvAdd = null;
    target.tvCommit = null;
    target.ivReturn = null;
  }
}
