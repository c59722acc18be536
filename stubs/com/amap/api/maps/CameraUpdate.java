// Stand-in for the AMap map SDK's CameraUpdate (the served SDK needs native libraries): a move of the
// camera, made by CameraUpdateFactory and applied by AMap.animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    private final CameraPosition position;
    private final boolean keepTiltAndBearing;

    CameraUpdate(CameraPosition position, boolean keepTiltAndBearing) {
        this.position = position;
        this.keepTiltAndBearing = keepTiltAndBearing;
    }

    CameraPosition applyTo(CameraPosition current) {
        if (!keepTiltAndBearing) {
            return position;
        }
        return new CameraPosition(position.target, position.zoom, current.tilt, current.bearing);
    }
}
