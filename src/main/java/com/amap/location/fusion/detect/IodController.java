/*
 * Keeps one indoor/outdoor detection strategy for the whole process and forwards lifecycle,
 * navigation and location events to it. start is the only place the strategy is created: it
 * returns at once when the feature is off, stops any current strategy, reads the cloud "inout"
 * config, picks the cloud-driven or the local variant from its "iod" flag, and starts the new
 * strategy on the given looper. Every other method does nothing until a strategy exists.
 */
package com.amap.location.fusion.detect;

import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.handler.AmapLooper;

import org.json.JSONObject;

public class IodController {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile IodController instance;
    /**
     * Null until the first enabled start; each later enabled start stops the old strategy and then
     * replaces it.
     */
    private IodDiscernCallback strategy;
    private static Object lock = new Object();

    private IodController() {
    }

    public static IodController getInstance() {
        if (instance == null) {
            synchronized (lock){
                if(instance == null){
                    instance = new IodController();
                }
            }
        }

        return instance;
    }

    /**
     * reset
     */
    public void reset() {
        if(strategy != null) {
            strategy.reset();
        }
    }

    /**
     * stop
     */
    public void stop() {
        if(strategy != null) {
            strategy.stop();
        }
    }

    /**
     * onFixedLocation
     */
    public void onFixedLocation(AmapLocation amapLocation) {
        if(strategy != null) {
            strategy.onFixedLocation(amapLocation, true);
        }
    }

    /**
     * onNetworkLocation
     */
    public void onNetworkLocation(AmapLocation amapLocation) {
        if(strategy != null) {
            strategy.onNetworkLocation(amapLocation);
        }
    }


    /**
     * start
     */
    public void start(AmapLooper looper, boolean inoutEnabled) {
        if (!inoutEnabled) {
            return;
        }
        // Shuts down the strategy being replaced before the field is overwritten, so its listeners
        // are not left running unreferenced.
        stop();

        JSONObject config = AmapCloudManager.getInstance().getCloud("inout", new JSONObject());
        //由模型线的rfiod 还是 云端的iod，走哪个逻辑
        boolean iodEnabled = config.optBoolean("iod", false);
        // Defaults apply when a key or the whole config is missing: 2000 ms interval, rgm off,
        // filter_ins on, empty scene tag.
        int interval = config.optInt("interval", 2000);
        boolean rgmEnabled = config.optBoolean("rgm", false);
        boolean filterIns = config.optBoolean("filter_ins", true);
        String sceneTag = config.optString("osd_scene", "");
        if(iodEnabled) {
            strategy = new IodDiscernCloud(interval, rgmEnabled, filterIns, sceneTag);
        }else{
            strategy = new IodDiscern(interval, rgmEnabled, filterIns, sceneTag);
        }

        // Both branches assign the field, so it is never null here.
        strategy.start(looper);
    }

    /**
     * onLocation
     */
    public void onLocation(AmapLocation amapLocation) {
        if(strategy != null) {
            strategy.onLocation(amapLocation);
        }
    }

    /**
     * setNavigating
     */
    public void setNavigating(boolean navigating) {
        if(strategy != null) {
            strategy.setNavigating(navigating);
        }
    }

    /**
     * Contract shared by both strategies; in onFixedLocation, the local variant stops its pending
     * network request when the flag is true, and the controller always passes true.
     */
    public interface IodDiscernCallback{

        void reset();

        void stop();

        void start(AmapLooper looper);

        void onLocation(AmapLocation amapLocation);

        void onFixedLocation(AmapLocation amapLocation, boolean isUseNetwork);

        void onNetworkLocation(AmapLocation amapLocation);

        void setNavigating(boolean navigating);

    }

}
