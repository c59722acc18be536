/*
 * Keeps when the fingerprint's signals were last refreshed: the last full Wi-Fi scan, the last
 * connected access point and the last cell list, on the platform's clock (0: not since init). The
 * collectors report each refresh; the start's init forgets what was kept.
 */
package com.amap.location.support.fpsage;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.wifi.AmapWifi;

import java.util.List;

public final class AgeEstimatorManager {

    private static final AgeEstimatorManager INSTANCE = new AgeEstimatorManager();

    private long wifiScanTime;
    private long connectedWifiTime;
    private long cellTime;

    private AgeEstimatorManager() {
    }

    public static AgeEstimatorManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        wifiScanTime = 0;
        connectedWifiTime = 0;
        cellTime = 0;
    }

    public synchronized void updateWifi(List<AmapWifi> scan) {
        if (scan != null && !scan.isEmpty()) {
            wifiScanTime = now();
        }
    }

    public synchronized void updateWifi(AmapWifi connected) {
        if (connected != null) {
            connectedWifiTime = now();
        }
    }

    public synchronized void updateCell(List<AmapCell> cells) {
        if (cells != null && !cells.isEmpty()) {
            cellTime = now();
        }
    }

    private static long now() {
        return AmapContext.getPlatformStatus().getElapsedRealtime();
    }
}
