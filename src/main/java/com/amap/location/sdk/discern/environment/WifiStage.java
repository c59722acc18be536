/*
 * Scores 60 when the phone reports a joined Wi-Fi access point and the fix's speed is above 20;
 * otherwise the result is empty. Each call reads the shared Wi-Fi source, and the stage keeps no
 * state, so start and stop do nothing.
 */
package com.amap.location.sdk.discern.environment;

import com.amap.location.api.define.VALocationResult;
import com.amap.location.sdk.discern.DiscernStage;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.type.location.Location;

/**
 * A fix moving at road speed while the phone stays joined to one access point is not where the device is.
 */
public class WifiStage extends DiscernStage {

    /**
     * Twice the beacon stage's bound; a speed of exactly 20 is not flagged because the test is
     * strict.
     */
    private static final float ROAD_SPEED = 20f;

    public WifiStage(AmapLooper looper, int code, int discernType) {
        super(looper, code, discernType);
    }

    @Override
    public VALocationResult discern(Location location) {
        VALocationResult result = new VALocationResult();
        AmapWifi connected = AmapContext.getSignalManager().getWifi().getConnectionInfo();
        // A null connection info counts as not joined, so the fix passes no matter its speed.
        if (connected != null && location.getSpeed() > ROAD_SPEED) {
            fillResult(result, 60, "fast fix on a joined wifi");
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
