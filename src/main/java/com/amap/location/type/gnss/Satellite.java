/*
 * One satellite of a GNSS status: its number, carrier-to-noise ratio (dB-Hz), elevation and azimuth
 * (degrees) and whether the last fix used it.
 */
package com.amap.location.type.gnss;

public class Satellite {

    private final int svid;
    private final float cn0;
    private final float elevation;
    private final float azimuth;
    private final boolean usedInFix;

    public Satellite(int svid, float cn0, float elevation, float azimuth, boolean usedInFix) {
        this.svid = svid;
        this.cn0 = cn0;
        this.elevation = elevation;
        this.azimuth = azimuth;
        this.usedInFix = usedInFix;
    }

    public int getSvid() {
        return svid;
    }

    public float getCn0() {
        return cn0;
    }

    public float getElevation() {
        return elevation;
    }

    public float getAzimuth() {
        return azimuth;
    }

    public boolean isUsedInFix() {
        return usedInFix;
    }
}
