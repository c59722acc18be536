/*
 * A satellite as the device reports it, with its constellation (android.location.GnssStatus
 * CONSTELLATION_*; 0 where the old API gives none). The almanac, ephemeris and carrier frequency
 * that the device also reports are not read by the engine and are not kept.
 */
package com.amap.location.support.bean.gnss;

import com.amap.location.type.gnss.Satellite;

public class AmapSatellite extends Satellite {

    private final int systemType;

    public AmapSatellite(int systemType, int svid, float cn0, boolean usedInFix, float elevation, float azimuth,
                         boolean hasEphemeris, boolean hasAlmanac, boolean hasCarrierFrequency,
                         float carrierFrequencyHz) {
        super(svid, cn0, elevation, azimuth, usedInFix);
        this.systemType = systemType;
    }

    public int getSystemType() {
        return systemType;
    }
}
