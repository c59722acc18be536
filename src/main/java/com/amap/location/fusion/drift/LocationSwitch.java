/*
 * Holds the fusion-location strategy switches and timing values that are exposed through the
 * LocationStrategy interface. The constructor reads two cloud-config objects, which can override
 * the navigation intervals and the cell freshness time. The remaining flags are changed at runtime
 * through setters. Several getters combine flags: degraded mode turns off both the strategy and
 * SDK triggering, and degraded or indoor state switches the locate interval to the navigation
 * value. The other getters return fixed constants.
 */
package com.amap.location.fusion.drift;

import com.amap.location.networklocator.LocationStrategy;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;

import org.json.JSONObject;

/**
 * 融合定位策略开关与参数
 *
 */
public class LocationSwitch implements LocationStrategy {
    /**
     * 整体是否开启融合定位
     */
    private boolean strategyEnabled = true;

    /**
     * 是否在导航状态
     */
    private boolean naviActive = false;

    /**
     * 是否仅使用融合位置
     */
    private boolean fusionOnly = false;

    /**
     * 是否允许使用GPS
     */
    private boolean gpsAllowed = true;

    /**
     * 是否允许SDK端上触发定位
     */
    private boolean sdkEnabled = true;

    /**
     * 基站有效时长，可由云控 cellFresh 覆盖
     */
    private int cellFreshMs = 10000;

    /**
     * 是否运行在降配状态
     */
    private boolean degraded = false;

    // 当前场景是否为室内场景
    private boolean indoor = false;

    // 未被使用
    private boolean indoorDetected = false;

    /**
     * 导航状态下定位间隔（云控 onNavi）
     */
    private int naviIntervalMs = 5000;
    /**
     * 非导航状态下定位间隔（云控 noNavi）
     */
    private int noNaviIntervalMs = 20000;

    /**
     * 读取云控配置
     */
    public LocationSwitch(boolean isOnline) {
        // online is assigned only here, so an instance built with false never reports SDK
        // triggering, whatever setSdkTriggerEnabled later stores.
        this.online = isOnline;

        // 读取导航/非导航状态下的定位间隔
        applyCloudConfig(AmapCloudManager.getInstance().getCloud("forceOnline", new JSONObject()));

        // 从云端控制中获取基站有效时长配置
        cellFreshMs = AmapCloudManager.getInstance().getCloud("sdkLocationStrategy", new JSONObject())
                .optInt("cellFresh", cellFreshMs);
    }

    // 基站有效时长
    @Override
    public int getCellFreshTime() {
        return cellFreshMs;
    }

    // 是否启用SDK端上融合定位策略
    @Override
    public boolean isStrategyEnabled() {
        // Degraded mode overrides strategyEnabled, so setStrategyEnabled(true) has no effect while
        // degraded is set.
        return strategyEnabled && !degraded;
    }

    // 是否开启sdk端上定位触发
    @Override
    public boolean isSdkTriggerEnabled() {
        return sdkEnabled && !degraded && online;
    }

    /**
     * 是否处于导航状态
     */
    @Override
    public boolean isNavigating() {
        return naviActive;
    }

    /**
     * 由降配、室内状态决定周期时长
     */
    @Override
    public long getLocateInterval() {
        // naviActive is not consulted here. By default, a device that is neither degraded nor
        // indoor gets 20000 ms. Setting either flag returns 5000 ms, or the cloud onNavi value if
        // one was supplied.
        if (!degraded && !indoor) {
            return noNaviIntervalMs;
        }
        return naviIntervalMs;
    }

    @Override
    public double getSimilarityThreshold() {
        // Degraded mode raises the threshold from 0.618 to 1.
        return degraded ? 1 : 0.618;
    }

    @Override
    public boolean isGpsAllowed() {
        return gpsAllowed;
    }

    @Override
    public boolean isFusionOnly() {
        return fusionOnly;
    }

    @Override
    public boolean isProductWhitelisted() {
        // Only product ids 2 and 7 pass this check, and isProductUploadAllowed applies the same
        // test.
        return HeaderConfig.getProductId() == 2 ||
                HeaderConfig.getProductId() == 7;
    }

    @Override
    public boolean isProductUploadAllowed() {
        return HeaderConfig.getProductId() == 2 ||
                HeaderConfig.getProductId() == 7;
    }

    @Override
    public boolean isCellEnabled() {
        return true;
    }

    @Override
    public boolean isWifiEnabled() {
        return true;
    }

    @Override
    public int getMinRequestInterval() {
        return 1500;
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public boolean isOfflineEnabled() {
        return true;
    }

    @Override
    public void setSdkTriggerEnabled(boolean sdkEnabled) {
        this.sdkEnabled = sdkEnabled;
    }

    @Override
    public long getWifiScanInterval() {
        return 3000;
    }

    @Override
    public long getMaxCacheAge() {
        return Long.MAX_VALUE;
    }

    @Override
    public long getCellScanInterval() {
        return 20000;
    }

    @Override
    public long getRequestTimeout() {
        return 12000;
    }

    @Override
    public int getEdgeFusionLimit() {
        return 360;
    }

    @Override
    public int getMaxTimeout() {
        // 10 * 60 * 60 * 1000 = 36,000,000 ms, which is ten hours and fits within int range.
        return 10 * 60 * 60 * 1000;
    }

    public void setDegraded(boolean degraded) {
        this.degraded = degraded;
    }

    public void setStrategyEnabled(boolean strategyEnabled) {
        this.strategyEnabled = strategyEnabled;
    }

    /**
     * 设置是否处于导航状态
     */
    public void setNaviActive(boolean isNaviActive) {
        this.naviActive = isNaviActive;
    }

    /**
     * 设置是否强制使用融合位置
     */
    public void setFusionOnly(boolean fusionOnly) {
        this.fusionOnly = fusionOnly;
    }

    /**
     * 设置是否允许使用GPS
     */
    public void setGpsAllowed(boolean isGpsAllowed) {
        this.gpsAllowed = isGpsAllowed;
    }

    private boolean online;

    private void applyCloudConfig(JSONObject object) {
        try {
            // Each key falls back to its current field value, so a missing onNavi or noNavi leaves
            // that default unchanged.
            naviIntervalMs = object.optInt("onNavi", naviIntervalMs);
            noNaviIntervalMs = object.optInt("noNavi", noNaviIntervalMs);
        } catch (Exception ignore) {

        }
    }


    /**
     * 更新室内状态
     */
    public void setIndoor(boolean indoor) {
        this.indoor = indoor;
        // Every call is logged, including calls that do not change the stored value.
        ALLog.i("SdkLocationStrategy", "updateIndoorStatus:" + indoor);
    }

}
