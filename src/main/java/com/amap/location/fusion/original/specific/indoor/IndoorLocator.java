/*
 * Base for the indoor locators, which share the NetworkLocator held by AmapContext and run on its
 * work looper. The constructor reads tuning values from the "indoorconfig" cloud entry.
 * startLocation subscribes a status listener and the network listener, and stopLocation removes
 * both. Each fix that passes filter() goes to reportIndoorLocation, where the subclass's
 * isIndoorLocation accepts and marks it. Accepted fixes are turned into an "indoor" AmapLocation
 * with GCJ-02 coordinates attached; rejected ones are only counted. On status 4 the subclass's
 * refreshLocation re-registers with a new interval.
 */
package com.amap.location.fusion.original.specific.indoor;

import com.amap.location.protocol.config.ProtocolConfig;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.app.MessageCenterListener;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.coord.OffsetVersion3;
import com.amap.location.support.location.AbstractLocator;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.nl.NetworkLocationListener;
import com.amap.location.support.uptunnel.UpTunnel;

import org.json.JSONObject;

public abstract class IndoorLocator extends AbstractLocator {

    /**
     * Subclasses append a suffix in their constructors; used only as the log tag.
     */
    protected String tag = "amap_indoor";

    protected final int naviInterval;

    protected final int unnaviInterval;

    protected final int wifiRequestInterval;

    protected final int wifiScanInterval;

    /**
     * Read only by WifiIndoorLocator, where "age" switches the listener into wifi-fence mode.
     */
    protected final String wifiSortType;

    /**
     * Subscribes to action 4 and reacts only to stat 4; any other stat is ignored.
     */
    private MessageCenterListener statListener=new MessageCenterListener() {
        @Override
        public void onChange(int stat) {
            switch (stat) {
                case 4:
                    refreshLocation();
                    break;
            }
        }
        @Override
        public long getAction() {
            return 4L;
        }
    };

    protected NetworkLocationListener locationListener=new NetworkLocationListener(1024) {
        @Override
        public void onLocationChanged(AmapLocationNetwork location, AmapFps fps) {
            // Filtered fixes share counter 102141 with fixes rejected by isIndoorLocation.
            if (filter(location)) {
                UpTunnel.addCount(102141);
            } else {
                reportIndoorLocation(location);
            }
        }
    };

    public IndoorLocator() {
        // With no cloud entry an empty object is used, so each value below falls back to its
        // default.
        JSONObject config= AmapCloudManager.getInstance().getCloud("indoorconfig",new JSONObject());
        //导航定位间隔
        naviInterval =config.optInt("bl_navi_ter", 400);
        //非导航定位间隔
        unnaviInterval=config.optInt("bl_unna_ter",800);
        //wifi请求间隔
        wifiRequestInterval=config.optInt("wi_req_ter",1000);
        //wifi扫描间隔
        wifiScanInterval=config.optInt("wi_scan_ter",1000);
        //wifi排序方式，默认为rssi
        wifiSortType=config.optString("wifi_sort_str","rssi");
        //wifi对齐窗口
        ProtocolConfig.wifiWindow = config.optInt("wifi_window", 5);
    }
    abstract void refreshLocation();
    /**
     * Must return true only for accepted fixes; it may set subtype and loc_code on the fix, which
     * happens before the copy is made.
     */
    abstract boolean isIndoorLocation(AmapLocationNetwork location);

    @Override
    public void init() {

    }

    @Override
    public boolean isRunning() {
        return hasStart();
    }

    public void reportIndoorLocation(AmapLocationNetwork location) {
        if(isIndoorLocation(location)){
            AmapLocation amapLocation=new AmapLocation(location);
            amapLocation.setProvider("indoor");

            // The result is read as index 0 = longitude and index 1 = latitude. The WGS-84 values
            // stay as the main coordinates, and GCJ-02 is carried only in the opt attributes.
            double[] gcjPoints= OffsetVersion3.wgs84ToGcj02(amapLocation.getLongitude(),amapLocation.getLatitude());
            amapLocation.putOptAttr("hasgcj", true);
            amapLocation.putOptAttr("gcjlat", gcjPoints[1]);
            amapLocation.putOptAttr("gcjlng", gcjPoints[0]);
            report(amapLocation);
            UpTunnel.addCount(100207);
            UpTunnel.addCount(102140);
        }else{
            UpTunnel.addCount(102141);
        }
    }

    @Override
    public void startLocation() {
        ALLog.s(tag,"req amap indoor");
        // The status listener is added before the request so a navigation change after start still
        // triggers refreshLocation.
        MessageCenter.addStatListener(statListener);
        AmapContext.getNetworkLocator().requestLocationUpdates(locationListener,false, AmapContext.getWorkLooper());
    }

    @Override
    public void stopLocation() {
        ALLog.s(tag,"remove amap indoor");
        MessageCenter.removeStatListener(statListener);
        AmapContext.getNetworkLocator().removeUpdates(locationListener);
    }

    @Override
    public void release() {

    }
}
