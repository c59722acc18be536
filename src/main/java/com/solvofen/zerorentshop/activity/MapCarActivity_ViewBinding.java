/*
 * Binds MapCarActivity's mapView into its mMapView field, searching the decor view when only the
 * activity is given. unbind nulls that field again and throws if it is called a second time.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.solvofen.ZeroRentManager.R;

public class MapCarActivity_ViewBinding implements Unbinder {
  private MapCarActivity target;

  public MapCarActivity_ViewBinding(MapCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapCarActivity_ViewBinding(MapCarActivity target, View source) {
    this.target = target;

    // Throws if the layout has no mapView or if that view is not a MapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    MapCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
