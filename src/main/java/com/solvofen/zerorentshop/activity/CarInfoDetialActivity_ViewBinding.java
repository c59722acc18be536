/*
 * ButterKnife-style binder that fills the activity's four view fields from its layout and clears
 * them again on unbind.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.solvofen.ZeroRentManager.R;

public class CarInfoDetialActivity_ViewBinding implements Unbinder {
  private CarInfoDetialActivity target;

  @UiThread
  public CarInfoDetialActivity_ViewBinding(CarInfoDetialActivity target) {
    // Uses the window decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInfoDetialActivity_ViewBinding(CarInfoDetialActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.layoutLock = Utils.findRequiredViewAsType(source, R.id.layoutLock, "field 'layoutLock'", LinearLayout.class);
    target.layoutUnlock = Utils.findRequiredViewAsType(source, R.id.layoutUnlock, "field 'layoutUnlock'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoDetialActivity target = this.target;
    // A second unbind throws; otherwise the target reference and all four fields are nulled so no
    // view is held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.mMapView = null;
    target.layoutLock = null;
    target.layoutUnlock = null;
  }
}
