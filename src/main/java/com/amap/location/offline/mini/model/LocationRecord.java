/*
 * One row of the mini offline table LCL: a cell's key (id), whether it was the serving cell, the fix
 * seen with it (lat/lng in 1e-6 degrees, acc in metres), its confidence (the cell's signal weight, or
 * 100), the Wi-Fi keys seen with it (nb) and when (seconds). found tells that the row is already stored.
 */
package com.amap.location.offline.mini.model;

public class LocationRecord {

    public boolean main;
    public boolean found;
    public long id;
    public int lat;
    public int lng;
    public int acc;
    public int conf;
    public String nb;
    public long timestamp;

    public LocationRecord(boolean main, boolean found, long id, int lat, int lng, int acc, int conf,
                          String nb, long timestamp) {
        this.main = main;
        this.found = found;
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.acc = acc;
        this.conf = conf;
        this.nb = nb;
        this.timestamp = timestamp;
    }
}
