/*
 * Wraps a NetworkLocator that the constructor builds from HeaderConfig and cloud settings,
 * registers with AmapContext and starts at once. startLocation and stopLocation only add or remove
 * the listener on that locator, guarded by the running flag. Each valid fix is shake-filtered, or
 * only recorded for whitelisted apps. It is then cached, tagged "amapnl", reported, checked
 * against the wifi fence and counted by location type. setMode, setActive and updateFenceState all
 * change the same LocationSwitch held in config, which the locator received at construction.
 */
package com.amap.location.fusion.original.network;

import com.amap.location.fusion.drift.LocationConfig;
import com.amap.location.fusion.drift.LocationSwitch;
import com.amap.location.fusion.detect.ShakeFilter;
import com.amap.location.fusion.original.OriginalLocator;
import com.amap.location.networklocator.LocatorConfig;
import com.amap.location.networklocator.NetworkLocator;
import com.amap.location.protocol.aos.RecentLocCache;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.nl.NetworkLocationListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.TextUtils;

import org.json.JSONObject;

public class NetworkFusionLocator extends OriginalLocator {

    /**
     * Holds fix history across callbacks; cleared in stopLocation, so a new session starts with no
     * earlier fixes.
     */
    private ShakeFilter filter = new ShakeFilter();

    private LocatorConfig config;

    private NetworkLocator locator;

    /**
     * Code from the previous filter pass, starting at -1; event 110113 is sent only when the new
     * code differs from it.
     */
    private int lastFilterCode = -1;

    /**
     * Set by setActive; true means fixes are only recorded in the filter, never replaced by it.
     */
    private boolean whitelisted = false;

    /**
     * Last fence state written to the LocationSwitch, so setIndoor is called only on transitions.
     */
    private boolean lastWifiFence = false;

    /**
     * Passed to requestLocationUpdates; true only for the first request, unless reverse geocoding
     * is on, which forces it true on every start.
     */
    private boolean firstStart = true;

    private boolean running = false;

    private AmapLooper looper = null;

    private NetworkLocationListener locationListener = new NetworkLocationListener(1) {
        @Override
        public void onLocationChanged(AmapLocationNetwork location, AmapFps fps) {
            String locLog = TextUtils.getLocationLog(location);
            // Null or incorrect fixes are counted and dropped, so nothing is reported and the
            // fence state is left unchanged.
            if (location == null || !location.isCorrect()) {
                UpTunnel.addCount(112);
                ALLog.i("netloc", "receive wrong net loc:" + locLog);
                return;
            }
            if (!whitelisted) {
                // filterShake may hand back a different location; a changed UTC time is how a
                // substituted fix is detected and then marked with setLast and setFilterOther.
                long oldTime = location.getLocationUtcTime();
                location = filter.filterShake(location);
                int code = filter.getLastCode();
                if (location != null && location.getLocationUtcTime() != oldTime) {
                    location.setLast(true);
                    location.setFilterOther(true);
                    UpTunnel.addCount(100231);
                    ALLog.i("netloc", "net loc filter shake:" + locLog);
                    // The payload is "code:<code>|<incoming log>|<returned log>", sent only when
                    // the code changed since the last pass.
                    if (code != lastFilterCode) {
                        StringBuffer sb = new StringBuffer();
                        sb.append("code:");
                        sb.append(code);
                        sb.append("|");
                        sb.append(locLog);
                        sb.append("|");
                        sb.append(TextUtils.getLocationLog(location));
                        UpTunnel.reportEvent(110113, sb.toString().getBytes());
                    }
                }

                // Updated on every filtered fix, substituted or not, so the change check compares
                // against the immediately preceding pass.
                lastFilterCode = code;
            } else {
                // 白名单app记录网络定位位置
                filter.record(location);
            }
            // The "amapnl" source set below is what feedLocation uses to tell this locator's own
            // fixes from others.
            RecentLocCache.getInstance().add(location);
            location.setSource("amapnl");
            report(location);
            updateFenceState(location);

            // 按定位类型计数
            addLocTypeCount(location);
        }

        // Types 2 and 3 each bump their own counter plus the shared 107; any other type adds no
        // count.
        private void addLocTypeCount(AmapLocationNetwork location) {

            switch (location.getLocType()) {
            case 1:
                UpTunnel.addCount(108);
                break;
            case 2:
                UpTunnel.addCount(100042);
                UpTunnel.addCount(107);
                break;
            case 3:
                UpTunnel.addCount(100048);
                UpTunnel.addCount(107);
                break;
            case 4:
                UpTunnel.addCount(100044);
                break;
            default:
                break;
            }
        }
    };

    @Override
    public void reset() {
        // startLocation does nothing while running is true, so this only re-registers after the
        // listener was removed.
        if (hasStart()) {
            startLocation();
        }
    }

    @Override
    public void init() {

    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void release() {
        // Stops the locator that the constructor started, not just this listener.
        locator.stop();
    }

    @Override
    public void startLocation() {
        if (!running) {
            running = true;
            // getInterval() is narrowed to int, so a value above Integer.MAX_VALUE would wrap.
            locationListener.setInterval((int) getInterval());
            locationListener.setOnlayOnline(false);
            applyScanIntervals();
            if (HeaderConfig.isLocationWithReverseGeo()) {
                firstStart = true;
            }
            locator.requestLocationUpdates(locationListener, firstStart, looper);
            // Cleared after each request, so later restarts pass false unless reverse geocoding
            // sets it again.
            firstStart = false;
            ALLog.i("netloc", "req net update");
        }
    }

    @Override
    public void stopLocation() {
        if (running) {
            running = false;
            locator.removeUpdates(locationListener);
            // Filter history is dropped with the listener, so fixes after a restart are not
            // compared with old ones.
            filter.reset();
        }
    }

    public NetworkFusionLocator(boolean hasAccuracy, JSONObject cloudConfigs, AmapLooper looper) {
        this.looper = looper;
        config = new LocatorConfig();
        config.license = HeaderConfig.getLicense();
        config.mapKey = HeaderConfig.getMapkey();
        // Product id 0 gets a fixed product name; every other id uses the process name.
        config.productName = HeaderConfig.getProductId() == 0 ? "AmapSS_v2.0_R131029"
                : HeaderConfig.getProcessName();
        config.productVersion = HeaderConfig.getProductVersion();
        config.collVersion = HeaderConfig.getCollVersion();
        // Cloud options are parsed only for product ids 0, 3 and 8; other ids leave cloudOptions
        // unset.
        if (HeaderConfig.getProductId() == 0
                || HeaderConfig.getProductId() == 3
                || HeaderConfig.getProductId() == 8) {
            config.cloudOptions = LocationConfig.parseCloudOptions(cloudConfigs);
        }
        config.localOptions = LocationConfig.getLocalOptions();
        config.locationSwitch = new LocationSwitch(hasAccuracy);
        config.breathMode = false;
        config.ssMode = true;
        // Must follow the LocationSwitch creation, because it writes cloud values into that switch
        // and into extraParams before the locator is built.
        LocationConfig.applyCloudConfig(cloudConfigs, config.extraParams, (LocationSwitch) config.locationSwitch);
        locator = new NetworkLocator(config);
        // Registered with AmapContext before start, so the running instance is the one AmapContext
        // holds.
        AmapContext.initNetworkLocator(locator);
        locator.start();
    }

    private void applyScanIntervals() {
        locationListener.setWifiScanInterval(3000);
        // Connected-wifi scans run every 3000 during navigation and every 10000 otherwise; plain
        // scans stay at 3000.
        if (MessageCenter.onNavi()) {
            locationListener.setWifiConnectScanInterval(3000);
        } else {
            locationListener.setWifiConnectScanInterval(10000);
        }
    }

    @Override
    public void setMode(boolean hasAccuracy) {
        ((LocationSwitch) config.locationSwitch).setDegraded(!hasAccuracy);
    }

    @Override
    public void feedLocation(AmapLocation location) {
        // Only a non-null fix from another source, while started, stops updates; this locator's
        // own "amapnl" fixes pass through.
        if (location != null && !"amapnl".equals(location.getSource()) && hasStart()) {
            // 收到了非网络定位来源的位置，停止定位
            stopLocation();
        }
    }

    @Override
    public void setActive(boolean active) {
        whitelisted = active;
        // whitelisted always follows active, but the navigation flag and scan intervals change
        // only for apps with a system whitelist.
        if (HeaderConfig.isAppHasSystemWhitelist()) {
            ((LocationSwitch) config.locationSwitch).setNaviActive(active);
            applyScanIntervals();
        }
    }

    @Override
    public void pause() {

    }

    /**
     * 更新围栏状态，只在状态变化时设置
     */
    private void updateFenceState(AmapLocationNetwork location) {
        if (location == null) {
            return;
        }
        String retype = location.getRetype();
        String resubtype = location.getResubtype();
        boolean inFence;
        // A retype of "-1" with resubtype "3" is the only pair counted as inside the fence.
        if ("-1".equals(retype) && "3".equals(resubtype)) {
            inFence = true;
        } else {
            inFence = false;
        }
        // For example, three in-fence fixes in a row call setIndoor(true) once, and the first
        // out-of-fence fix calls setIndoor(false).
        if (inFence != lastWifiFence) {
            ((LocationSwitch) config.locationSwitch).setIndoor(inFence);
            lastWifiFence = inFence;
        }
    }

}
