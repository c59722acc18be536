// Stand-in for the AMap map SDK's LocationSource (the served SDK needs native libraries): the app's
// source of device fixes for the map's location layer; the map activates it when the layer is enabled
// and hands it the listener that takes each fix.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
