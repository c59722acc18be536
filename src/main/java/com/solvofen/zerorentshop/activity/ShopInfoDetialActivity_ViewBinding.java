/*
 * ButterKnife binding for ShopInfoDetialActivity. It injects the RecyclerView and the submit
 * TextView into the activity's fields and throws at once if either id is absent. unbind nulls both
 * fields again and throws if called a second time. No click listeners are bound here; the activity
 * attaches the submit listener itself.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class ShopInfoDetialActivity_ViewBinding implements Unbinder {
  private ShopInfoDetialActivity target;

  public ShopInfoDetialActivity_ViewBinding(ShopInfoDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopInfoDetialActivity_ViewBinding(ShopInfoDetialActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopInfoDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvCommit = null;
  }
}
