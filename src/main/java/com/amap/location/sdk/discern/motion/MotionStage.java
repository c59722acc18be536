/*
 * Remembers the previous fix and flags the new one with 80 when the distance between them, divided
 * by the time between their timestamps, exceeds 340. The first fix, and a fix with the same
 * timestamp as the previous one, are never flagged. Each call replaces the stored fix, and
 * synchronization keeps that read and write together.
 */
package com.amap.location.sdk.discern.motion;

import com.amap.location.api.define.VALocationResult;
import com.amap.location.sdk.discern.DiscernStage;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.util.GeoUtils;
import com.amap.location.type.location.Location;

/**
 * Successive fixes further apart than an airliner could fly in the time between them.
 */
public class MotionStage extends DiscernStage {

    private static final double MAX_SPEED = 340;

    private Location previous;

    public MotionStage(AmapLooper looper, int code, int discernType) {
        super(looper, code, discernType);
    }

    @Override
    public synchronized VALocationResult discern(Location location) {
        VALocationResult result = new VALocationResult();
        Location last = previous;
        // The absolute difference is used, so a fix that arrives out of time order is still
        // compared.
        if (last != null && location.getLocationUtcTime() != last.getLocationUtcTime()) {
            double seconds = Math.abs(location.getLocationUtcTime() - last.getLocationUtcTime()) / 1000.0;
            double meters = GeoUtils.distance(last.getLatitude(), last.getLongitude(),
                    location.getLatitude(), location.getLongitude());
            // Gaps under one second count as one second. Example: 1000 m in 2 s is 500, above 340,
            // so the fix is flagged; 300 m in 0.5 s is taken as 300 in 1 s and is not flagged.
            if (meters / Math.max(seconds, 1) > MAX_SPEED) {
                fillResult(result, 80, "teleport");
            }
        }
        // Stored even when flagged, so the next fix is measured from this one.
        previous = location;
        return result;
    }

    @Override
    public void doStart() {
    }

    @Override
    public void doStop() {
    }
}
