/*
 * Wifi-only indoor variant: Bluetooth is off, scans and requests use the wifi intervals, and
 * accepted fixes get subtype -9 with loc_code 5.
 */
package com.amap.location.fusion.original.specific.indoor;

import com.amap.location.support.bean.location.AmapLocationNetwork;

/**
 * 如果网络定位结果在wifi围栏内，则标记为室内定位并上报
 */

public class WifiIndoorLocator extends IndoorLocator {

    public WifiIndoorLocator() {
        super();
        tag=tag+"_wifi";
        // Only the sort type "age" enables wifi-fence mode; the default "rssi" leaves it off.
        locationListener.setInWifiFence(wifiSortType.equals("age"));
        locationListener.setOnlayOnline(true);
        locationListener.setUseBluetooth(false);
        locationListener.setWifiScanInterval(wifiScanInterval);
        locationListener.setWifiConnectScanInterval(wifiScanInterval);
        locationListener.setInterval(wifiRequestInterval);
    }

    /**
     * Left empty, so navigation changes never re-register; the interval stays at
     * wifiRequestInterval.
     */
    @Override
    void refreshLocation(){
    }

    @Override
    boolean isIndoorLocation(AmapLocationNetwork location) {
        if(location!=null&&"-1".equals(location.getRetype())&&
                "3".equals(location.getResubtype())){
            location.setSubType(-9);
            location.putOptAttr("loc_code", Integer.parseInt("5"));
            return true;
        }
        return false;
    }
}
