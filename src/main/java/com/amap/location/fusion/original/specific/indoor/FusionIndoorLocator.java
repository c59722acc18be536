/*
 * Indoor variant that combines Bluetooth and wifi-fence results. HD Bluetooth fixes become subtype
 * -8, and fence fixes with retype "-1" and resubtype "3" become subtype -9 with loc_code 6. The
 * request interval is the smaller of the wifi request interval and the current Bluetooth interval.
 */
package com.amap.location.fusion.original.specific.indoor;

import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.location.AmapLocationNetwork;

public class FusionIndoorLocator extends IndoorLocator {

    public FusionIndoorLocator() {
        super();
        tag=tag+"_fusion";
        locationListener.setOnlayOnline(true);
        locationListener.setUseBluetooth(true);

        locationListener.setWifiScanInterval(wifiScanInterval);
        locationListener.setWifiConnectScanInterval(wifiScanInterval);

        int interval;
        if(MessageCenter.onNavi()){
            // With defaults this is min(1000, 400) = 400 during navigation and min(1000, 800) =
            // 800 otherwise.
            interval=Math.min(wifiRequestInterval, naviInterval);
        }else{
            interval=Math.min(wifiRequestInterval, unnaviInterval);
        }
        locationListener.setInterval(interval);
    }

    @Override
    void refreshLocation() {
        int interval;
        if(MessageCenter.onNavi()){
            interval=Math.min(wifiRequestInterval, naviInterval);
        }else{
            interval=Math.min(wifiRequestInterval, unnaviInterval);
        }
        locationListener.setInterval(interval);
        // Re-registers so the recomputed interval applies after a status change.
        AmapContext.getNetworkLocator().removeUpdates(locationListener);
        AmapContext.getNetworkLocator().requestLocationUpdates(locationListener,false,AmapContext.getWorkLooper());        //发起请求
    }

    @Override
    boolean isIndoorLocation(AmapLocationNetwork location) {
        // Bluetooth is checked first, so a fix matching both cases gets subtype -8 and no
        // loc_code.
        if(location!=null&&location.isHDBluetoothLocation()){
            location.setSubType(-8);
            return true;
        }else if(location!=null&& "-1".equals(location.getRetype())&&
                "3".equals(location.getResubtype())){
            location.setSubType(-9);
            location.putOptAttr("loc_code", Integer.parseInt("6"));
            return true;
        }
        return false;
    }
}
