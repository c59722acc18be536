/*
 * Flags a fix with confidence 50 when its reported speed is above 10 and the shared Bluetooth
 * source has heard at least one iBeacon in the last 10 seconds; in every other case the result
 * stays empty. No state is kept between calls, so doStart and doStop have nothing to do and
 * discern can run at any time.
 */
package com.amap.location.sdk.discern.environment;

import com.amap.location.api.define.VALocationResult;
import com.amap.location.sdk.discern.DiscernStage;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.bluetooth.AmapBluetooth;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.type.location.Location;

import java.util.List;

/**
 * A fix moving at road speed while fixed iBeacons stay in range is not where the device is.
 */
public class BeaconStage extends DiscernStage {

    /**
     * The check runs only above this speed; a fix at exactly 10 is skipped because the test below
     * uses <=.
     */
    private static final float ROAD_SPEED = 10f;
    /**
     * Passed to getIBeaconNow as an age window in milliseconds, so only beacons heard within the
     * last 10 s count.
     */
    private static final int MAX_AGE_MS = 10000;

    public BeaconStage(AmapLooper looper, int code, int discernType) {
        super(looper, code, discernType);
    }

    @Override
    public VALocationResult discern(Location location) {
        VALocationResult result = new VALocationResult();
        // Slow fixes return the empty result before Bluetooth is touched at all.
        if (location.getSpeed() <= ROAD_SPEED) {
            return result;
        }
        List<AmapBluetooth> beacons = AmapContext.getSignalManager().getBluetooth().getIBeaconNow(MAX_AGE_MS);
        // A null list is handled the same as an empty one: no beacon in range, no flag.
        if (beacons != null && !beacons.isEmpty()) {
            fillResult(result, 50, "fast fix among beacons");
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
