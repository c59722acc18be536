/*
 * Indoor variant that listens with Bluetooth enabled and accepts only HD Bluetooth fixes, marking
 * them subtype -8 with loc_code 3. Its request interval depends on whether navigation is active,
 * using the cloud-configured values from IndoorLocator.
 */
package com.amap.location.fusion.original.specific.indoor;

import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.location.AmapLocationNetwork;

public class BluetoothIndoorLocator extends IndoorLocator {

    public BluetoothIndoorLocator() {
        super();
        tag=tag+"_blue";
        locationListener.setOnlayOnline(true);
        locationListener.setUseBluetooth(true);

        int interval;
        // With the default config this is 400 during navigation and 800 otherwise.
        if(MessageCenter.onNavi()){
            interval=naviInterval;
        }else{
            interval=unnaviInterval;
        }
        locationListener.setInterval(interval);
    }

    @Override
    public void refreshLocation() {
        int interval;
        if(MessageCenter.onNavi()){
            interval=naviInterval;
        }else{
            interval=unnaviInterval;
        }
        locationListener.setInterval(interval);
        // Removing and re-requesting registers the listener again under the interval just set.
        AmapContext.getNetworkLocator().removeUpdates(locationListener);
        AmapContext.getNetworkLocator().requestLocationUpdates(locationListener,false,AmapContext.getWorkLooper());        //发起请求
    }
    @Override
    boolean isIndoorLocation(AmapLocationNetwork location) {
        // Marks the fix in place before IndoorLocator copies it into an AmapLocation.
        if(location!=null&&location.isHDBluetoothLocation()){
            location.setSubType(-8);
            location.putOptAttr("loc_code", Integer.parseInt("3"));
            return true;
        }
        return false;
    }


}
