/*
 * Wi-Fi of the device: scans, the connected access point and its DHCP lease.
 */
package com.amap.location.support.signal.wifi;

import com.amap.location.support.bean.wifi.AmapDhcpInfo;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.handler.AmapLooper;

import java.util.List;

/**
 * Declares the device's Wi-Fi operations. Each scan listener is added together with an AmapLooper
 * and removed by itself; queries return the connected access point, its DHCP lease, the scan
 * results and the Wi-Fi standard, and calls can start a scan or enable always-on scanning.
 */
public interface IWifiManager {

    boolean addWifiChangedListener(AmapWifiListener listener, AmapLooper looper);

    boolean removeWifiChangedListener(AmapWifiListener listener);

    boolean enableWifiAlwaysScan();

    AmapWifi getConnectionInfo();

    AmapDhcpInfo getDhcpInfo();

    List<AmapWifi> getScanResults();

    int getWifiStandard();

    boolean isScanAlwaysAvailable();

    boolean isWifiEnabled();

    boolean startScan();

    String getConnectionMacAddress();
}
