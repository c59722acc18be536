package com.amap.location.offcore;

import com.amap.location.offcore.data.CellFix;
import com.amap.location.offcore.data.WifiFix;
import com.amap.location.offcore.data.WifiSet;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocationNetwork;

/**
 * The offline fix of a fingerprint from what the offline data knows of it: the trusted access points'
 * positions weighted by signal (accuracy: the largest of their accuracies and their distances from that
 * point), else the trusted serving cell's position and accuracy; null when neither is known.
 */
class NetworkLocator {

    static AmapLocationNetwork locate(CellFix cellFix, WifiSet wifiSet, int count) {
        long now = AmapContext.getPlatformStatus().getCurrentTimeMillis();
        double weights = 0;
        double latitude = 0;
        double longitude = 0;
        for (WifiFix wifi : wifiSet.wifis.values()) {
            if (wifi.reliable) {
                // -100 dBm and below weigh 1, each dB stronger one more
                double weight = Math.max(1, wifi.rssi + 101);
                latitude += weight * AmapContext.getNativeAbility().cd(wifi.latitudeCode) / 1e6;
                longitude += weight * AmapContext.getNativeAbility().cd(wifi.longitudeCode) / 1e6;
                weights += weight;
            }
        }
        AmapLocationNetwork location = new AmapLocationNetwork();
        location.setLocationUtcTime(now);
        if (weights > 0) {
            location.setLatitude(latitude / weights);
            location.setLongitude(longitude / weights);
            float accuracy = 0;
            for (WifiFix wifi : wifiSet.wifis.values()) {
                if (wifi.reliable) {
                    AmapLocationNetwork point = new AmapLocationNetwork();
                    point.setLatitude(AmapContext.getNativeAbility().cd(wifi.latitudeCode) / 1e6);
                    point.setLongitude(AmapContext.getNativeAbility().cd(wifi.longitudeCode) / 1e6);
                    accuracy = (float) Math.max(accuracy, Math.max(wifi.accuracy, location.distanceTo(point)));
                }
            }
            location.setAccuracy(accuracy);
            location.setRetype("5");
            return location;
        }
        if (cellFix != null && cellFix.reliable) {
            location.setLatitude(AmapContext.getNativeAbility().cd(cellFix.latitudeCode) / 1e6);
            location.setLongitude(AmapContext.getNativeAbility().cd(cellFix.longitudeCode) / 1e6);
            location.setAccuracy(cellFix.accuracy);
            location.setRetype("6");
            return location;
        }
        return null;
    }
}
