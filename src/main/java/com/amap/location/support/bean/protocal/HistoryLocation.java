/*
 * A past fix that the network locator sends with its requests: its kind (1: GNSS, 2: network), time
 * (UTC ms), coordinates (degrees) and radius (m). Kept in a file one per line as its text
 * "locType,time,lon,lat,radius".
 */
package com.amap.location.support.bean.protocal;

import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.util.GeoUtils;

public class HistoryLocation {

    public final int locType;
    public final long time;
    public final double lon;
    public final double lat;
    public final int radius;

    private HistoryLocation(int locType, long time, double lon, double lat, int radius) {
        this.locType = locType;
        this.time = time;
        this.lon = lon;
        this.lat = lat;
        this.radius = radius;
    }

    /** The GNSS fix as a history entry; null when it has no valid position. */
    public static HistoryLocation makeLocationByGpsLocation(AmapLocation location) {
        return make(1, location);
    }

    /** The network fix as a history entry; null when it has no valid position. */
    public static HistoryLocation makeLocationByNetworkLocation(AmapLocationNetwork location) {
        return make(2, location);
    }

    /** The entry that toString wrote; null when the text is not one. */
    public static HistoryLocation makeLocationByText(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        if (parts.length != 5) {
            return null;
        }
        try {
            return new HistoryLocation(Integer.parseInt(parts[0]), Long.parseLong(parts[1]),
                    Double.parseDouble(parts[2]), Double.parseDouble(parts[3]), Integer.parseInt(parts[4]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static HistoryLocation make(int locType, AmapLocation location) {
        if (!AmapLocation.isLocationCorrect(location)) {
            return null;
        }
        return new HistoryLocation(locType, location.getLocationUtcTime(), location.getLongitude(),
                location.getLatitude(), Math.round(location.getAccuracy()));
    }

    /** Distance in meters to the other entry. */
    public double distanceTo(HistoryLocation other) {
        return GeoUtils.distance(lat, lon, other.lat, other.lon);
    }

    @Override
    public String toString() {
        return locType + "," + time + "," + lon + "," + lat + "," + radius;
    }
}
