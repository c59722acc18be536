package com.amap.location.cell;

import com.amap.location.support.bean.location.AmapLocationNetwork;

/** A fix as one field of the offline locator's log lines. */
public class LocationFormatter {

    public static String format(AmapLocationNetwork location) {
        if (location == null) {
            return "{}";
        }
        return "{" + location.getLatitude() + '@' + location.getLongitude() + '@' + location.getAccuracy() + '@'
                + location.getRetype() + '@' + location.getLocationUtcTime() + '}';
    }
}
