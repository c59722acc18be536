/*
 * Reads the SDK's last own location from MessageCenter on each call. When that location came from
 * the "network" provider, lies within 120 s of the fix's time and is more than 5000 away from it,
 * the fix scores 70. A null location, another provider or a larger time gap gives an empty result,
 * and no state is kept.
 */
package com.amap.location.sdk.discern.provider;

import com.amap.location.api.define.VALocationResult;
import com.amap.location.sdk.discern.DiscernStage;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.util.GeoUtils;
import com.amap.location.type.location.Location;

/**
 * A fix far from the device's own recent network fix is not where the device is.
 */
public class NetworkStage extends DiscernStage {

    public NetworkStage(AmapLooper looper, int code, int discernType) {
        super(looper, code, discernType);
    }

    @Override
    public VALocationResult discern(Location location) {
        VALocationResult result = new VALocationResult();
        AmapLocation own = MessageCenter.getLastLocation();
        // The time window and distance are twice and five times the GPS stage's. Example: a
        // network location 100 s apart and 6000 away flags the fix, while one 4000 away does not.
        if (own != null && "network".equals(own.getProvider())
                && Math.abs(location.getLocationUtcTime() - own.getLocationUtcTime()) <= 120000
                && GeoUtils.distance(own.getLatitude(), own.getLongitude(),
                location.getLatitude(), location.getLongitude()) > 5000) {
            fillResult(result, 70, "far from network fix");
        }
        return result;
    }

    @Override
    public void doStart() {
    }

    @Override
    public void doStop() {
    }
}
