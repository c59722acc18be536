/*
 * Decides whether a Wi-Fi scan is fresh and new enough to use, and if so yields its strongest
 * distinct access points. A scan must be valid, recent and non-empty. It is accepted if no scan
 * came before, the device moved past a speed-dependent distance, or under half the MACs match the
 * last accepted scan. Acceptance stores the raw scan and location as the new reference and refills
 * resultWifis, one list reused across calls, so a list returned earlier changes on the next
 * acceptance.
 */
package com.amap.location.fusion2;

import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.wifi.AmapWifi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiFilter {
    private AmapLocation lastLocation;
    private List<AmapWifi> lastWifis = new ArrayList<>();
    private ArrayList<AmapWifi> resultWifis = new ArrayList<>();

    private boolean shouldUpdateWifi(AmapLocation locationClone, List<AmapWifi> list,
                                     boolean wifiValid, long timestamp, long currentTime) {
        if (!wifiValid) {
            return false;
        }
        if (!isRecent(locationClone, timestamp, currentTime)) {
            return false;
        }
        if (list == null || list.size() <= 0) {
            return false;
        }
        if (lastLocation != null) {
            if (!isMoved(locationClone)) {
                // When the device has not moved, a scan sharing at least half its MACs with the
                // last one counts as a repeat and is skipped.
                if (!hasCommonMacs(list, this.lastWifis, 0.5)) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    List<AmapWifi> filter(AmapLocation locationClone, List<AmapWifi> wifis, boolean wifiValid,
                          long wifiTimestamp, long currentTimeMillis) {
        if (shouldUpdateWifi(locationClone, wifis, wifiValid, wifiTimestamp, currentTimeMillis)) {
            fillTopWifis(resultWifis, wifis);
            lastWifis.clear();
            lastWifis.addAll(wifis);
            lastLocation = locationClone;
            return resultWifis;
        }
        return null;
    }

    private boolean isRecent(AmapLocation locationClone, long wifiTimestamp, long currentTime) {
        // Faster movement shortens the allowed age: at speed 12 a scan 2500 ms old is stale, while
        // at speed 5 it is fresh; a non-positive timestamp is always stale.
        long timeGap = locationClone.getSpeed() >= 10f ? 2000 : 3500;
        return wifiTimestamp > 0 && currentTime - wifiTimestamp < timeGap;
    }


    private List<AmapWifi> sortByRssi(List<AmapWifi> list) {
        Collections.sort(list, new Comparator<AmapWifi>() {
            @Override
            public int compare(AmapWifi o1, AmapWifi o2) {
                return o2.rssi - o1.rssi;
            }
        });
        return list;
    }

    private boolean isMoved(AmapLocation locationClone) {
        // At speed 5 the limit is 50, so a fix 40 from the last accepted one does not count as
        // moved.
        float distanceLimit = 10f;
        if (locationClone.getSpeed() > 10f) {
            distanceLimit = 200f;
        } else if (locationClone.getSpeed() > 2f) {
            distanceLimit = 50f;
        }
        return locationClone.distanceTo(lastLocation) > distanceLimit;
    }

    private boolean hasCommonMacs(List<AmapWifi> wifis, List<AmapWifi> lastWifis, double rate) {
        if (wifis == null || lastWifis == null) {
            return false;
        }
        int count0 = wifis.size();
        int count1 = lastWifis.size();
        int countAll = count0 + count1;
        // Swaps so that wifis holds the larger list, which fills the map while the smaller one is
        // scanned.
        if (count0 <= count1) {
            List<AmapWifi> temp = lastWifis;
            lastWifis = wifis;
            wifis = temp;
        }
        Map<Long, Integer> macKeys = new HashMap<>(wifis.size());
        for (AmapWifi wifi : wifis) {
            macKeys.put(wifi.mac, 1);
        }

        int common = 0;
        for (AmapWifi amapWifi : lastWifis) {
            if (macKeys.get(amapWifi.mac) != null) {
                common++;
            }
        }

        // Shared MACs count twice against the combined size: lists of 10 and 6 with 4 shared give
        // 8 >= 16*0.5, so they match.
        return common * 2.0 >= (double) countAll * rate;
    }

    /**
     * 抽取WiFi最多40条进行指纹构建
     */
    public void fillTopWifis(List<AmapWifi> checkedWifis, List<AmapWifi> list) {
        checkedWifis.clear();
        if (list != null) {
            // 排序
            List<AmapWifi> alist = dedupeByMac(list);
            alist = sortByRssi(alist);
            int size = alist.size();
            int total = 40;
            if (size > total) {
                size = total;
            }
            for (int i = 0; i < size; i++) {
                AmapWifi wifi = alist.get(i);
                // The SSID is trimmed on the clone rather than on the caller's entry, and a null
                // SSID becomes an empty string.
                wifi = wifi.clone();
                String ssid = wifi.ssid;
                wifi.ssid = ssid == null ? "" : ssid.substring(0, Math.min(32, ssid.length()));
                checkedWifis.add(wifi);
            }
        }
    }

    private List<AmapWifi> dedupeByMac(List<AmapWifi> list) {
        ArrayList<AmapWifi> alist = new ArrayList<>();
        HashMap<Long, AmapWifi> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            AmapWifi wifi = list.get(i);
            // A later entry with the same MAC replaces an earlier one; HashMap order is arbitrary,
            // and the RSSI sort fixes the final order.
            map.put(wifi.mac, wifi);
        }
        Collection<AmapWifi> values = map.values();
        alist.addAll(values);
        return alist;
    }
}
