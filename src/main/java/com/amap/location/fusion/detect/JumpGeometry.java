package com.amap.location.fusion.detect;

import com.amap.location.support.bean.location.AmapLocation;

/**
 * Geometry of three successive fixes, to tell a jump out and back from a real move.
 */
public final class JumpGeometry {

    private JumpGeometry() {
    }

    /**
     * The angle in degrees (0..180) at the middle fix between the way back to the first fix and the way on
     * to the last one; near 0 when the last fix returns towards the first.
     */
    public static double turnAngle(AmapLocation first, AmapLocation middle, AmapLocation last) {
        double cosLat = Math.cos(Math.toRadians(middle.getLatitude()));
        double ax = (first.getLongitude() - middle.getLongitude()) * cosLat;
        double ay = first.getLatitude() - middle.getLatitude();
        double bx = (last.getLongitude() - middle.getLongitude()) * cosLat;
        double by = last.getLatitude() - middle.getLatitude();
        double la = Math.sqrt(ax * ax + ay * ay);
        double lb = Math.sqrt(bx * bx + by * by);
        if (la == 0 || lb == 0) {
            return 0;
        }
        double cos = (ax * bx + ay * by) / (la * lb);
        return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos))));
    }
}
