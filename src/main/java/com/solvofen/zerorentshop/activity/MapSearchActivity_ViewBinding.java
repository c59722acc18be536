/*
 * Finds the three views that MapSearchActivity declares with @BindView by their ids under a root
 * view and stores them in its fields; unbind clears those fields again.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.solvofen.ZeroRentManager.R;

public class MapSearchActivity_ViewBinding implements Unbinder {
    private MapSearchActivity target;

    @UiThread
    public MapSearchActivity_ViewBinding(MapSearchActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapSearchActivity_ViewBinding(MapSearchActivity target, View source) {
        this.target = target;

        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
        target.etSearchAdress = Utils.findRequiredViewAsType(source, R.id.etSearchAdress, "field 'etSearchAdress'", TextView.class);
        target.tvIKnow = Utils.findRequiredViewAsType(source, R.id.tvIKnow, "field 'tvIKnow'", TextView.class);
    }

    @Override
    public void unbind() {
        MapSearchActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.etSearchAdress = null;
        target.tvIKnow = null;
    }
}
