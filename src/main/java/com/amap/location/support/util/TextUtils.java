/*
 * Text helpers of the engine.
 */
package com.amap.location.support.util;

import com.amap.location.support.bean.location.AmapLocation;

public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** A fix in one line for the log: provider, source, position, accuracy and time; "null" for none. */
    public static String getLocationLog(AmapLocation location) {
        if (location == null) {
            return "null";
        }
        return location.getProvider() + "|" + location.getSource() + "|" + location.getLongitude() + ","
                + location.getLatitude() + "|" + location.getAccuracy() + "|" + location.getLocationUtcTime();
    }

    /** The fix's log line followed by an extra note, if any. */
    public static String getSimpleLocationLog(AmapLocation location, String extra) {
        return extra == null ? getLocationLog(location) : getLocationLog(location) + "|" + extra;
    }
}
