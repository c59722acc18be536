/*
 * Decides, for each incoming fix, which numbered scene code and confidence to attach, using two
 * estimators: native satellite-status scoring and, when enabled, native raw-measurement scoring.
 * start must succeed (ready) before onNetworkLocation and onLocation do anything, and it builds
 * the estimators and native model they rely on. onNetworkLocation feeds "gps" fixes to both
 * estimators and to native code. onLocation picks a result from a fast-fix shortcut, the
 * estimators or navigation and open-space rules, then enriches it with the last network fix. The
 * shared iodState/iodConfidence pair holds the latest committed result, and NetworkSource reads it
 * to decide whether network updates run.
 */
package com.amap.location.fusion.detect;

import com.amap.location.support.AmapContext;
import com.amap.location.support.app.GlobalStorageSync;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.guard.LocationGuarder;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.model.ModelLoader;
import com.amap.location.support.nl.NetworkLocationListener;
import com.amap.location.support.nl.NetworkLocatorParam;
import com.amap.location.support.rtk.EphemerisListener;
import com.amap.location.support.rtk.EphemerisManager;
import com.amap.location.support.signal.gnss.AmapGnssMeasurementListener;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.CloudSdkUtils;
import com.amap.location.support.util.FileUtils;
import com.amap.location.support.util.ManuUtil;
import com.amap.location.support.util.TextUtils;
import com.amap.location.type.location.Location;

import java.io.File;
import java.util.List;

/**
 * 基于卫星信号与网络定位的室内外场景识别
 */

public class IodDiscernCloud implements IodController.IodDiscernCallback {

    /**
     * Set only when initIod returns 1 in start; every public entry point returns early while
     * false, so the source fields are non-null whenever they are used.
     */
    private boolean ready;
    /**
     * Set by onLocation and cleared by reset; reset does nothing unless at least one location was
     * handled since the last reset.
     */
    private boolean running;
    /**
     * Pushed in through setNavigating; it gates the low-speed downgrade and the open-space
     * compensation in onLocation.
     */
    private boolean navigating;

    /**
     * Estimate refresh period, also the maximum age of a recorded fix that SatelliteSource may
     * still use for its fast-fix shortcut.
     */
    private int windowMs = 2 * 1000;
    /**
     * Last committed scene and confidence, written only by setIodState and set back to -1 by
     * reset; these, not onLocation's local values, go into setIod and the broadcast command.
     */
    private int iodState = -1;
    private int iodConfidence = -1;
    private ModelLoader modelLoader;
    private boolean checkHuawei;
    private AmapLooper looper;
    private AmapHandler handler;
    private NetworkSource networkSource;
    private SatelliteSource satelliteSource;
    private MeasurementSource measurementSource;
    /**
     * When false, measurementSource stays null and every use of it is skipped.
     */
    private boolean useMeasurement;
    /**
     * Passed to MessageCenter.matchTargetScene to enable the open-space compensation step in
     * onLocation.
     */
    private String targetScene;

    /**
     * Reloads the native RTK navigation data each time EphemerisManager reports a file; empty
     * paths are ignored.
     */
    private EphemerisListener ephemerisListener = new EphemerisListener() {
        @Override
        public void onChange(String filePath, String name) {
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            // Stays 0 if the native call throws, so the log line then reports 0.
            int ret = 0;
            try {
                ret = AmapContext.getNativeAbility().setupRTKnav(filePath);
            } catch (Throwable e) {
                //ignore
            }
            ALLog.i("IodDiscern2", " Ephemeris filePath:" + filePath +
                    ", " + name + ", rtkNavOk :" + ret);
        }
    };

    public IodDiscernCloud(int windowMs, boolean useMeasurement, boolean checkHuawei, String targetScene) {
        this.windowMs = windowMs;
        this.useMeasurement = useMeasurement;
        this.checkHuawei = checkHuawei;
        this.targetScene = targetScene;
    }

    /**
     * Controls network-location updates and copies network attributes onto non-network fixes;
     * requesting keeps start and stop calls from doubling up.
     */
    class NetworkSource {

        private boolean requesting;

        /**
         * Delivered fixes are only counted in UpTunnel; the attributes onLocation uses are read
         * through getLastAmapLocationNetwork.
         */
        private NetworkLocationListener locationListener = new NetworkLocationListener(32) {

            @Override
            public void onLocationChanged(AmapLocationNetwork amapLocationNetwork, AmapFps amapFps) {
                if (amapLocationNetwork == null) {
                    return;
                }
                UpTunnel.addCount(100824);

                // A second counter tracks the share of delivered fixes with loc type 1.
                if (amapLocationNetwork.getLocType() == 1) {
                    UpTunnel.addCount(100825);
                }
            }
        };
        /**
         * Requests a fix every 3000 ms and does not restrict to online positioning.
         */
        public NetworkSource() {
            //设置定位的时间间隔
            locationListener.setInterval(3000);
            //是否只请求在线定位
            locationListener.setOnlayOnline(false);
        }

        /**
         * Idempotent: removeUpdates is issued only while a request is active.
         */
        private void stopUpdates() {
            if (!requesting) {
                return;
            }
            AmapContext.getNetworkLocator().removeUpdates(locationListener);
            requesting = false;
        }

        /**
         * Updates are requested only when GNSS is enabled, the screen is on and the app is in the
         * foreground; each failing check bumps a counter and returns false.
         */
        private boolean isGnssUsable() {
            if (!AmapContext.getSignalManager().getGnss().isGnssEnable()) {
                UpTunnel.addCount(100832);
                return false;
            }
            if (!AmapContext.getSignalManager().getPhoneStat().isScreenOn()) {
                UpTunnel.addCount(100830);
                return false;
            }
            if (!MessageCenter.onForeground()) {
                UpTunnel.addCount(100830);
                return false;
            }
            return true;
        }

        /**
         * Idempotent like stopUpdates; requesting is set only after the request was actually
         * issued.
         */
        private void startUpdates() {
            if (requesting) {
                return;
            }
            if (!isGnssUsable()) {
                return;
            }
            // 去请求定位
            AmapContext.getNetworkLocator().requestLocationUpdates(
                    //传入回调对象
                    locationListener,
                    false,
                    //在哪个线程里回调, 建议是一个AmapLooper类型的参数
                    looper
            );
            requesting = true;
        }

        /**
         * Called after the scene is chosen, because it reads iodState: network fixes stop updates,
         * other fixes copy semantics and any parkInfo from the last network fix.
         */
        public void applyNetworkAttrs(AmapLocation location) {
            if (location instanceof AmapLocationNetwork) {
                stopUpdates();
                return;
            }

            // With no cached network fix and a committed scene of 0 or 1, updates start so a later
            // call can copy attributes.
            Location lastNetworkLocation = AmapContext.getNetworkLocator().getLastAmapLocationNetwork();
            if (lastNetworkLocation != null) {
                location.setSemantics(lastNetworkLocation.getSemantics());
                byte[] parkInfo = (byte[]) lastNetworkLocation.getOptAttr("parkInfo");
                if (parkInfo != null) {
                    location.putOptAttr("parkInfo", parkInfo);
                }
            } else if (iodState == 1 || iodState == 0) {
                startUpdates();
            }

            // A committed scene 2 always stops updates, even if they were just started above.
            if (iodState == 2) {
                stopUpdates();
            }
        }
    }

    /**
     * Scores the scene natively from the current satellite list; the listener has empty callbacks
     * and is registered only to keep satellite status flowing.
     */
    class SatelliteSource extends IodSource {

        private AmapSatelliteStatusListener satelliteListener = new AmapSatelliteStatusListener() {

            @Override
            public void onSatelliteChanged(int i, float c, List<AmapSatellite> satellites) {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onStopped() {
            }

            @Override
            public void onFirstFix(int i) {

            }
        };

        /**
         * Reached through IodSource.activate, so registration happens once per activation.
         */
        public void onActivate() {
            AmapContext.getSignalManager().getGnss()
                    .registerSatelliteStatusCallback(satelliteListener, looper);
        }

        public void onDeactivate() {
            AmapContext.getSignalManager().getGnss()
                    .unregisterSatelliteStatusCallback(satelliteListener);
        }

        /**
         * Same as the base method: stamps the fix with elapsed realtime so estimateIod can check
         * its age.
         */
        public void recordLocation(AmapLocation location) {
            lastLocationMs = AmapContext.getPlatformStatus().getElapsedRealtime();
            lastLocation = location;
        }

        /**
         * Returns true when iodState holds a usable result (reused, shortcut or native) and false
         * only when no satellites are available.
         */
        public boolean estimateIod(long sysTimeMs) {
            activate();

            // Throttle: with windowMs 2000 and a last estimate at 10000, a call at 11700 gives
            // 1700 <= 1800 and reuses the stored state, while 11900 gives 1900 and recomputes.
            if (sysTimeMs - lastEstimateMs <= windowMs - 200) {
                return true;
            }

            // A recorded fix no older than windowMs that passes isGoodGps commits scene 2 with
            // confidence 100 and skips the native call.
            if (lastLocation != null && sysTimeMs - lastLocationMs <= windowMs) {
                if (isGoodGps(lastLocation)) {
                    // 高速定位则直接是卫星方向
                    setIodState(sysTimeMs, 2, 100, true);
                    lastEstimateMs = sysTimeMs;
                    return true;
                }
            }

            // 调用native获取
            if (AmapContext.getSignalManager().getGnss().getAmapSatellites() != null) {
                // Native code fills result[0] with the scene and result[1] with the confidence; -1
                // remains if it writes nothing.
                int[] result = new int[]{-1, -1};
                AmapContext.getNativeAbility().getIod(AmapContext.getSignalManager().getGnss().getAmapSatellites(), sysTimeMs, result);
                setIodState(sysTimeMs, result[0], result[1], false);
                lastEstimateMs = sysTimeMs;
                return true;
            }

            return false;
        }
    }

    class MeasurementSource extends IodSource {

        private AmapGnssMeasurementListener measurementListener = new AmapGnssMeasurementListener() {

            @Override
            public void onGnssMeasurementsReceived(List<AmapGnssMeasurement> amapGnssMeasurements, AmapGnssClock clock) {
            }

            @Override
            public void onStatusChanged(int status) {
            }
        };

        @Override
        public void onActivate() {
            AmapContext.getSignalManager().getGnss().registerGnssMeasurementsCallback(
                    measurementListener, looper);
        }

        @Override
        public void onDeactivate() {
            AmapContext.getSignalManager().getGnss().unregisterGnssMeasurementsCallback(
                    measurementListener);
        }

        /**
         * Falls back to raw measurements plus the last recorded fix's position; returns false when
         * either is missing.
         */
        public boolean estimateIod(long sysTimeMs) {
            activate();

            if (sysTimeMs - lastEstimateMs <= windowMs - 200) {
                return true;
            }

            Object[] srcData = AmapContext.getSignalManager().getGnss().getAmapMeasurements();
            // getAmapMeasurements must return at least a measurement list at index 0 and a clock
            // at index 1; lastLocation is used here with no age check.
            if (srcData == null || srcData.length < 2 || lastLocation == null) {
                return false;
            }

            // Native results are committed with setHmm false, like SatelliteSource, so only
            // rule-based results go to inset_iod_2_hmm.
            int[] result = new int[]{-1, -1};
            AmapContext.getNativeAbility().getIodByRgm(
                    (List<AmapGnssMeasurement>) srcData[0],
                    (AmapGnssClock) srcData[1],
                    sysTimeMs,
                    lastLocation.getLatitude(),
                    lastLocation.getLongitude(),
                    lastLocation.getAltitude(),
                    result);
            setIodState(sysTimeMs, result[0], result[1], false);

            lastEstimateMs = sysTimeMs;
            return true;
        }
    }

    /**
     * Shared lifecycle and throttle state; each subclass keeps its own lastEstimateMs and
     * lastLocation.
     */
    abstract class IodSource {

        boolean active;
        AmapLocation lastLocation;
        long lastLocationMs;
        long lastEstimateMs;

        /**
         * activate and deactivate are idempotent, so estimateIod can call activate on every
         * estimate and stopSources can deactivate repeatedly.
         */
        public void activate() {
            if (active) {
                return;
            }
            active = true;
            onActivate();
        }

        public void deactivate() {
            if (!active) {
                return;
            }
            active = false;
            onDeactivate();
        }

        public abstract void onActivate();

        public abstract void onDeactivate();

        /**
         * Timestamps use elapsed realtime, the same clock onLocation passes as sysTimeMs, so age
         * differences are consistent.
         */
        public void recordLocation(AmapLocation location) {
            lastLocationMs = AmapContext.getPlatformStatus().getElapsedRealtime();
            lastLocation = location;
        }
    }

    /**
     * measurementSource is null-checked because it exists only when useMeasurement was set.
     */
    private void stopSources() {
        networkSource.stopUpdates();
        satelliteSource.deactivate();
        if (measurementSource != null) {
            measurementSource.deactivate();
        }
    }

    /**
     * Sets the handler on the given looper, prepares the model files, starts the model download
     * and, if the native model initialises, creates the sources and sets ready.
     */
    @Override
    public void start(AmapLooper looper) {
        this.looper = looper;
        handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);

        // For product id 8 the model archive named by the "iod_model_name" config is unzipped from
        // the working directory before the asset release.
        if(HeaderConfig.getProductId() == 8) {
            String modelZip = new File(System.getProperty("user.dir")
                    + File.separator + CloudSdkUtils.getConfig("iod_model_name", "iod_model.zip")).getAbsolutePath();
            FileUtils.unZipFolder(modelZip, ".", true);
        }

        // Release failure skips native init entirely, leaving ready false and the instance inert.
        String modelPath = FileUtils.getInnerStoragePath() + "/gnss/model/RF";
        boolean assets = AmapContext.getPlatformStatus().releaseAssetsFile("model/RF", modelPath);
        if(HeaderConfig.getProductId() == 8){
            ALLog.d("IodDiscern2", "init release model success: " +  assets);
        }
        // On a successful download parseContext stores the returned string under
        // "iod_model_settings", the key loadModelParams reads.
        modelLoader = new ModelLoader(looper, "gnss_cn0_model",
                "https://model-server.example/model/get") {
            @Override
            public int getAreaModelId() {
                return 0;
            }

            @Override
            public void parseContext(boolean b, long l, String s) {
                if (b) {
                    GlobalStorageSync.putString("iod_model_settings", s);
                }
            }

            @Override
            public int getAreaLevel() {
                return 3;
            }
        };
        modelLoader.toDownLoad();

        if (assets) {
            // loadModelParams reads whatever string is stored under "iod_model_settings" when this
            // runs; only a return of 1 counts as success.
            int ret = AmapContext.getNativeAbility().initIod(modelPath, loadModelParams());
            if (ret == 1) {
                satelliteSource = new SatelliteSource();
                networkSource = new NetworkSource();
                if (useMeasurement) {
                    measurementSource = new MeasurementSource();
                }

                EphemerisManager.getInstance().addListener(ephemerisListener, this.looper);
                ready = true;
            } else {
                ALLog.w("IodDiscern2", "init : " + ret);
            }
            if(HeaderConfig.getProductId() == 8){
                ALLog.d("IodDiscern2", "init iod success: " + ret);
            }
        } else {
            ALLog.w("IodDiscern2", "assets is: " + assets);
        }

    }

    /**
     * Returns four defaults unless the stored string splits into at least four comma-separated
     * numbers; extra fields are ignored.
     */
    private double[] loadModelParams() {
        double[] params = new double[]{26.87, 8.56, 28.41, 7.75};
        try {
            String settings = GlobalStorageSync.getString("iod_model_settings", "");
            if (!TextUtils.isEmpty(settings)) {
                String[] arr = settings.split(",");
                // A parse error partway leaves earlier entries already overwritten, e.g. "1,2,x,4"
                // yields 1, 2, 28.41, 7.75.
                if (arr.length >= 4) {
                    params[0] = Double.parseDouble(arr[0]);
                    params[1] = Double.parseDouble(arr[1]);
                    params[2] = Double.parseDouble(arr[2]);
                    params[3] = Double.parseDouble(arr[3]);
                }
            }
        } catch (Exception e) {
            // Any parse exception is logged and the partly filled array is still returned.
            ALLog.d(e);
        }
        return params;
    }

    /**
     * reset runs first because it is skipped once ready is false.
     */
    @Override
    public void stop() {
        if (!ready) {
            return;
        }

        reset();

        EphemerisManager.getInstance().removeListener(ephemerisListener);
        ready = false;
    }

    /**
     * Despite the name, only valid fixes with provider "gps" are accepted; they feed both
     * estimators and native code.
     */
    @Override
    public void onNetworkLocation(AmapLocation location) {
        if (!ready) {
            return;
        }
        if (!AmapLocation.isLocationCorrect(location)) {
            return;
        }
        if (!"gps".equals(location.getProvider())) {
            return;
        }

        // Recording here gives SatelliteSource its fast-fix shortcut and MeasurementSource the
        // position it needs.
        satelliteSource.recordLocation(location);
        if (measurementSource != null) {
            measurementSource.recordLocation(location);
        }

        AmapContext.getNativeAbility().sendChipGps(
                location.getLocationUtcTime(),
                AmapContext.getPlatformStatus().getElapsedRealtime(),
                location.getLatitude(),
                location.getLongitude(),
                location.getAltitude(),
                location.getSpeed(),
                location.getBearing(),
                location.getAccuracy());
    }

    @Override
    public void onFixedLocation(AmapLocation location, boolean res) {
    }

    /**
     * Scene 7 is excluded, so MessageCenter navigation while in that scene does not count.
     */
    private boolean isNavi() {
        return MessageCenter.onNavi() && (MessageCenter.getScene() != 7);
    }

    /**
     * Requires a map-matched result no more than 3000 ms older than current time with road class 0
     * to 2, link type 4 or form way 3, 6 or 8.
     */
    private boolean isOnRoad() {
        return (isNavi() && MessageCenter.getLastLocationMatch() != null &&
                (AmapContext.getPlatformStatus().getCurrentTimeMillis() -
                        MessageCenter.getLastLocationMatch().getLocationUtcTime()) <= 3000 &&
                (MessageCenter.getLastLocationMatch().getRoadClass() == 0 ||
                        MessageCenter.getLastLocationMatch().getRoadClass() == 1 ||
                        MessageCenter.getLastLocationMatch().getRoadClass() == 2 ||
                        MessageCenter.getLastLocationMatch().getLinkType() == 4 ||
                        MessageCenter.getLastLocationMatch().getFormWay() == 3 ||
                        MessageCenter.getLastLocationMatch().getFormWay() == 6 ||
                        MessageCenter.getLastLocationMatch().getFormWay() == 8));
    }

    /**
     * Same freshness rules as isOnRoad but true only for link type 2.
     */
    private boolean isElevated() {
        return (isNavi() && MessageCenter.getLastLocationMatch() != null &&
                (AmapContext.getPlatformStatus().getCurrentTimeMillis() -
                        MessageCenter.getLastLocationMatch().getLocationUtcTime()) <= 3000 &&
                MessageCenter.getLastLocationMatch().getLinkType() == 2);
    }

    /**
     * Accuracy at most 10 and speed at least 2.8 are required; a fix with sub type 770 from the
     * manufacturer ManuUtil checks fails only when the third constructor flag is set.
     */
    private boolean isGoodGps(AmapLocation location) {
        return location != null && "gps".equals(location.getProvider()) &&
                location.getAccuracy() <= 10 && location.getSpeed() >= 2.8 &&
                (!ManuUtil.isHuawei() || location.getSubType() != 770 || !checkHuawei);
    }

    /**
     * Order: fast-fix shortcut, then satellite estimate, then for non-"gps" fixes measurement
     * estimate and rule fallbacks, then open-space compensation, then publishing.
     */
    @Override
    public void onLocation(AmapLocation location) {
        if (!ready) {
            return;
        }


        if (!AmapLocation.isLocationCorrect(location)) {
            return;
        }


        // Marks activity so a later reset actually clears state and stops sources.
        running = true;
        long sysTimeMs = AmapContext.getPlatformStatus().getElapsedRealtime();
        String provider = location.getProvider();

        int scene = -1;
        int confidence = -1;

        // A good fix is trusted directly, so all sources are stopped and their callbacks removed
        // until a weaker fix arrives.
        if (isGoodGps(location)) {
            //高速，说明清晰
            scene = 2;
            confidence = 100;
            setIodState(sysTimeMs, scene, confidence, true);
            stopSources();
        } else if (satelliteSource.estimateIod(sysTimeMs)) {

            // Reads the state just committed or reused by estimateIod.
            scene = iodState;
            confidence = iodConfidence;


            // Satellite status suffices here, so measurement callbacks are dropped.
            if (measurementSource != null) {
                measurementSource.deactivate();
            }

            // While navigating in scene 4 or 7, a weak scene 2 (confidence below 80) at under 1.4
            // speed is replaced by scene 1 with confidence 104.
            if (navigating &&
                    (MessageCenter.getScene() == 7 || MessageCenter.getScene() == 4) &&
                    scene == 2 && confidence < 80 && location.getSpeed() < 1.4) {
                scene = 1;
                confidence = 104;
                setIodState(sysTimeMs, scene, confidence, true);
            }

            AmapLocationNetwork lastNetworkLocation = AmapContext.getNetworkLocator().getLastAmapLocationNetwork();
            // Network enrichment changes only the local scene and confidence, not iodState;
            // parkInfo wins over the retype checks.
            if ((scene == 1 || scene == 0) && lastNetworkLocation != null) {
                String type = lastNetworkLocation.getRetype();
                String subType = lastNetworkLocation.getResubtype();
                if (lastNetworkLocation.has("parkInfo")) {
                    scene = 5;
                    confidence = 70;
                } else if ("3".equals(type) && "2".equals(subType)) {
                    scene = 3;
                    confidence = 90;
                } else if ("3".equals(type) && "4".equals(subType)) {
                    scene = 4;
                    confidence = 90;
                }
            }
        } else if (!"gps".equals(provider)) {
            // A failed measurement estimate falls through to navigation rules; the last branch
            // commits scene 1 with confidence 50.
            if (measurementSource != null && measurementSource.estimateIod(sysTimeMs)) {
                scene = iodState;
                confidence = iodConfidence;
            } else if (isElevated()) {
                // 高架，室外
                scene = 1;
                confidence = 101;
                setIodState(sysTimeMs, scene, confidence, true);
            } else if (isOnRoad()) {
                // 地面，室外
                scene = 2;
                confidence = 102;
                setIodState(sysTimeMs, scene, confidence, true);
            } else if (isNavi() && LocationGuarder.getInstance().isOpenSpace()) {
                // 露天，认为在室外
                scene = 2;
                confidence = 103;
                setIodState(sysTimeMs, scene, confidence, true);
            } else {
                // 认为在室内
                scene = 1;
                confidence = 50;
                setIodState(sysTimeMs, scene, confidence, true);
            }

            AmapLocationNetwork lastNetworkLocation = AmapContext.getNetworkLocator().getLastAmapLocationNetwork();
            // Here enrichment applies to any scene except 2, unlike the satellite branch which
            // requires scene 0 or 1.
            if (scene != 2 && lastNetworkLocation != null) {
                String type = lastNetworkLocation.getRetype();
                String subType = lastNetworkLocation.getResubtype();
                if (lastNetworkLocation.has("parkInfo")) {
                    scene = 5;
                    confidence = 70;
                } else if ("3".equals(type) && "2".equals(subType)) {
                    scene = 3;
                    confidence = 90;
                } else if ("3".equals(type) && "4".equals(subType)) {
                    scene = 4;
                    confidence = 90;
                }
            }
        }

        // For scene 1 in the target scene under open space and not elevated, the result becomes 2
        // if on road without navigation, else 0, with confidence 105.
        if (scene == 1 && MessageCenter.matchTargetScene(targetScene)
                && LocationGuarder.getInstance().isOpenSpace() && !isElevated()) {
            // 露天补偿
            if (isOnRoad() && !navigating) {
                scene = 2;
            } else {
                scene = 0;
            }
            confidence = 105;
            setIodState(sysTimeMs, scene, confidence, true);
        }

        // Scene 0 is published as -1 in the optional attributes though iodState keeps 0.
        location.putOptAttr("scence", scene == 0 ? -1 : scene);
        location.putOptAttr("confidence", scene == 0 ? -1 : confidence);
        // setIod carries iodState, so an enriched scene such as 5 appears only in "scence"; -1
        // means nothing was estimated.
        location.setIod(scene == -1 ? -1 : iodState);
        location.setIodConfidence(scene == -1 ? -1 : iodConfidence);
        // The broadcast always uses the committed pair, even when this call produced scene -1.
        MessageCenter.sendCommand("cmdappiod", iodState, iodConfidence, null);

        // Must run after the scene is settled because applyNetworkAttrs reads iodState.
        networkSource.applyNetworkAttrs(location);

        // The committed pair is shared with the network locator as "scene,confidence", e.g.
        // "2,100".
        if (scene != -1) {
            String iod = iodState + "," + iodConfidence;
            NetworkLocatorParam.getInstance().put("iod", iod);
        }
    }

    /**
     * Stops all sources and clears the committed state so the next onLocation starts fresh.
     */
    @Override
    public void reset() {
        if (!ready) {
            return;
        }
        if (!running) {
            return;
        }
        running = false;
        stopSources();
        iodState = -1;
        iodConfidence = -1;
    }

    @Override
    public void setNavigating(boolean navigating) {
        this.navigating = navigating;
    }

    /**
     * Every result, native or rule-based, passes through here so iodState and iodConfidence stay
     * paired.
     */
    private void setIodState(long sysTimeMs, int scene, int confidence, boolean setHmm) {
        iodState = scene;
        iodConfidence = confidence;
        // Only rule-based and fast-fix results are sent to inset_iod_2_hmm; native estimates pass
        // false.
        if (setHmm) {
            AmapContext.getNativeAbility().inset_iod_2_hmm(sysTimeMs, scene, confidence);
        }
    }
}
