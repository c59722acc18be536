/*
 * Told of each Wi-Fi scan; isFullScan is false when the list is a cached one.
 */
package com.amap.location.support.signal.wifi;

import com.amap.location.support.bean.wifi.AmapWifi;

import java.util.List;

public interface AmapWifiListener {

    void onWifiInfoChanged(List<AmapWifi> wifis, boolean isFullScan);
}
