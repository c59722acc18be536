// Stand-in for the AMap location SDK's AMapLocationClientOption (the served SDK talks to the maker's
// servers and clashes with the project's own location classes): how an AMapLocationClient locates.
package com.amap.api.location;

public class AMapLocationClientOption {
    /** Hight_Accuracy: the newest fix of the GPS and the network providers. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    boolean onceLocation;
    long interval = 2000;
    boolean needAddress = true;
    boolean mockEnable = true;

    /** The one mode there is, Hight_Accuracy, is what the client always does. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    /** true: one fix per startLocation; false: a fix every interval until stopLocation. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setInterval(long millis) {
        interval = millis;
        return this;
    }

    /** true: each fix carries the address of the nearest place of the search stand-in's POI table. */
    public AMapLocationClientOption setNeedAddress(boolean need) {
        needAddress = need;
        return this;
    }

    /** false: a fix from a mock provider is refused. */
    public AMapLocationClientOption setMockEnable(boolean enable) {
        mockEnable = enable;
        return this;
    }
}
