/*
 * Works out a scene code and a confidence for each location fix and writes them onto that fix. It
 * weighs a native model run on satellite status, an optional native model run on raw GNSS
 * measurements, fast GNSS fixes, navigation road-match state and recent network-location results.
 * start unpacks the model, starts the settings download and initialises the native side.
 * onLocation then drives everything: it lazily registers the satellite and measurement listeners,
 * whose callbacks refresh iodResult and iodConfidence at most once per interval. When the result
 * is 0 or 1 it requests network locations, which arrive through onFixedLocation and count as
 * current for 3000 ms. The outcome goes to the location attributes, the native HMM, a
 * MessageCenter command and the network locator parameters.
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
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.model.ModelLoader;
import com.amap.location.support.nl.NetworkLocationListener;
import com.amap.location.support.nl.NetworkLocatorParam;
import com.amap.location.support.signal.gnss.AmapGnssMeasurementListener;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.CloudSdkUtils;
import com.amap.location.support.util.FileUtils;
import com.amap.location.support.util.ManuUtil;
import com.amap.location.support.util.TextUtils;

import java.io.File;
import java.util.List;

public class IodDiscern implements IodController.IodDiscernCallback {
    private boolean initialized = false;
    private AmapLooper looper;

    private boolean networkListening = false;
    private boolean satelliteListening = false;
    private boolean measurementListening = false;
    /**
     * -1 means no current result; reset and the staleness checks put both fields back to -1.
     */
    private int iodResult = -1;
    private int iodConfidence = -1;
    /**
     * Milliseconds. The listeners compute at most once every interval-200 ms, and a result older
     * than interval+3000 ms counts as stale; with 2000 that is a 1800 ms minimum gap and a 5000 ms
     * lifetime.
     */
    private int interval = 2000;
    private AmapLocationNetwork networkLocation;
    private long networkLocationTime;
    private long satelliteTime;
    private boolean rgmEnabled = true;
    /**
     * Latest correct fix; the measurement model needs its latitude, longitude and altitude and is
     * skipped until one exists.
     */
    private AmapLocation lastLocation;
    private ModelLoader modelLoader;
    private boolean navigating;
    private boolean filterIns;
    private long measurementTime;
    private String sceneTag;

    public IodDiscern(int interval, boolean rgmEnabled, boolean filterIns, String sceneTag) {
        this.interval = interval;
        this.rgmEnabled = rgmEnabled;
        this.filterIns = filterIns;
        this.sceneTag = sceneTag;
    }

    private NetworkLocationListener networkListener = new NetworkLocationListener(32) {
        @Override
        public void onLocationChanged(AmapLocationNetwork amapLocationNetwork, AmapFps amapFps) {
            if (amapLocationNetwork != null) {
                UpTunnel.addCount(100824);
                if (amapLocationNetwork.getLocType() == 1) {
                    UpTunnel.addCount(100825);
                }
            }
            // Passes false so that continuous network updates keep running; onLocation's own call
            // passes true instead.
            onFixedLocation(amapLocationNetwork, false);
        }
    };

    /**
     * The flag makes repeated calls from onLocation register only once, and nothing is registered
     * before start has stored the looper.
     */
    private void registerSatelliteCallback() {
        if (!satelliteListening && looper != null) {
            AmapContext.getSignalManager().getGnss().registerSatelliteStatusCallback(satelliteListener, looper);
            satelliteListening = true;
        }
    }

    private void unregisterSatelliteCallback() {
        if (satelliteListening) {
            AmapContext.getSignalManager().getGnss().unregisterSatelliteStatusCallback(satelliteListener);
            satelliteListening = false;
        }
    }

    private void registerMeasurementCallback() {
        if (!measurementListening && looper != null) {
            AmapContext.getSignalManager().getGnss().registerGnssMeasurementsCallback(measurementListener, looper);
            measurementListening = true;
        }
    }

    private void unregisterMeasurementCallback() {
        if (measurementListening) {
            AmapContext.getSignalManager().getGnss().unregisterGnssMeasurementsCallback(measurementListener);
            measurementListening = false;
        }
    }

    private boolean isNavi() {
        // Navigation counts only while one particular scene value is not active.
        return MessageCenter.onNavi()&&MessageCenter.getScene() != 7;
    }

    private boolean isNaviMatchedRoad() {
        // True only when the latest road match is at most 3000 ms old and its road class, link
        // type or form way is one of the listed values.
        return isNavi()&&MessageCenter.getLastLocationMatch() != null && (AmapContext.getPlatformStatus().getCurrentTimeMillis() - MessageCenter.
                getLastLocationMatch().
                getLocationUtcTime()) <= 3000L && (MessageCenter.getLastLocationMatch().getRoadClass() == 0 || MessageCenter.
                getLastLocationMatch().
                getRoadClass() == 1 || MessageCenter.getLastLocationMatch().
                getRoadClass() == 2 || MessageCenter.getLastLocationMatch().
                getLinkType() == 4 || MessageCenter.getLastLocationMatch().
                getFormWay() == 3 || MessageCenter.getLastLocationMatch().
                getFormWay() == 6 || MessageCenter.getLastLocationMatch().
                getFormWay() == 8);
    }

    private boolean isNaviSpecialLink() {
        return isNavi()&&(MessageCenter.getLastLocationMatch() != null && (AmapContext.getPlatformStatus().getCurrentTimeMillis() - MessageCenter.
                getLastLocationMatch().
                getLocationUtcTime()) <= 3000L && MessageCenter.getLastLocationMatch().
                getLinkType() == 2);
    }

    private AmapSatelliteStatusListener satelliteListener = new AmapSatelliteStatusListener() {
        @Override
        public void onStarted() {

        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onFirstFix(int ttffMillis) {

        }

        @Override
        public void onSatelliteChanged(int elapsedRealtimeMillis, float ttffMillis, List<AmapSatellite> satellites) {
            if (satellites == null) {
                return;
            }
            long cur = AmapContext.getPlatformStatus().getElapsedRealtime();
            // Throttle: with interval 2000, a callback 1500 ms after the last result is ignored,
            // and one 1800 ms or more after it computes.
            if (cur - satelliteTime >= interval - 200) {
                int[] ret = new int[]{-1, -1};
                // The native model writes the result and the confidence into ret; a slot it leaves
                // untouched stays -1.
                AmapContext.getNativeAbility().getIod(satellites, cur, ret);

                setIodResult(cur, ret[0], ret[1], false);

                satelliteTime = cur;

                // Only results 0 and 1 use network scene information, so any other result cancels
                // a pending network request.
                if (iodResult == 1 || iodResult == 0) {
                    checkNetworkLocation(satelliteTime);
                } else {
                    stopNetworkLocation();
                }
                // Once satellite data gives a result, the measurement listener is dropped;
                // isIodFresh registers it again only after satellite results have gone stale.
                unregisterMeasurementCallback();
            }
        }
    };

    private double[] loadIodSettings() {
        // Four model defaults, replaced by the first four comma-separated values stored by the
        // model download. A parse failure midway keeps the values already parsed: "1,x,3,4" yields
        // 1 followed by the last three defaults.
        double[] ret = new double[]{27.69, 7.93, 27.48, 7.97};
        try {
            String args = GlobalStorageSync.getString("iod_model_settings", "");
            if (!TextUtils.isEmpty(args)) {
                String[] types = args.split(",");
                if (types.length >= 4) {
                    ret[0] = Double.parseDouble(types[0]);
                    ret[1] = Double.parseDouble(types[1]);
                    ret[2] = Double.parseDouble(types[2]);
                    ret[3] = Double.parseDouble(types[3]);
                }
            }
        } catch (Exception e) {
            ALLog.d(e);
        }
        return ret;
    }

    private boolean isGnssAvailable() {
        // A network request is allowed only with GNSS enabled, the screen on and the app in the
        // foreground; each failed check is counted.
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

    private void startNetworkLocation() {
        if (!networkListening && looper != null) {
            // Requests an update every 3000 ms with the only-online flag off.
            networkListener.setInterval(3000);
            networkListener.setOnlayOnline(false);
            AmapContext.getNetworkLocator().requestLocationUpdates(networkListener, false, looper);
            networkListening = true;
        }
    }

    private void stopNetworkLocation() {
        if (networkListening) {
            AmapContext.getNetworkLocator().removeUpdates(networkListener);
            networkListening = false;
        }
    }

    private boolean isIodFresh(long cur, AmapLocation loc) {
        // Used only when rgm is enabled. The measurement listener is registered on first use, and
        // the result counts as fresh only if a measurement result is at most interval+3000 ms old;
        // otherwise the stored result is cleared.
        if (!rgmEnabled) {
            return false;
        }
        registerMeasurementCallback();

        if (cur - measurementTime <= interval + 3000) {
            return true;
        }
        iodResult = -1;
        iodConfidence = -1;
        return false;
    }

    private AmapGnssMeasurementListener measurementListener = new AmapGnssMeasurementListener() {

        @Override
        public void onGnssMeasurementsReceived(List<AmapGnssMeasurement> measurements, AmapGnssClock clock) {
            if (measurements == null) {
                return;
            }
            long curTime = AmapContext.getPlatformStatus().getElapsedRealtime();

            // Same throttle as the satellite listener; also waits until onLocation has stored a
            // fix.
            if (curTime - measurementTime >= interval - 200) {
                if (lastLocation != null) {
                    int[] ret = new int[]{-1, -1};
                    AmapContext.getNativeAbility().getIodByRgm(measurements, clock, curTime, lastLocation.getLatitude(), lastLocation.getLongitude(), lastLocation.getAltitude(), ret);
                    setIodResult(curTime, ret[0], ret[1], false);

                    measurementTime = curTime;

                    if (iodResult == 1 || iodResult == 0) {
                        checkNetworkLocation(curTime);
                    } else {
                        stopNetworkLocation();
                    }
                }
            }
        }

        @Override
        public void onStatusChanged(int status) {
        }

    };

    /**
     * The listening flags make each stop call a no-op when that source is already off.
     */
    public void stopAll(){
        stopNetworkLocation();
        unregisterSatelliteCallback();
        unregisterMeasurementCallback();
    }

    @Override
    public void start(AmapLooper looper) {
        // Stored first because the register helpers refuse to register without a looper.
        this.looper = looper;

        if (HeaderConfig.getProductId() == 8) {
            // For one product id, the model archive named by the SDK config is unzipped from the
            // working directory into the current directory.
            String path1 = new File(System.getProperty("user.dir") + File.separator + CloudSdkUtils.getConfig("iod_model_name", "iod_model.zip")).getAbsolutePath();
            FileUtils.unZipFolder(path1, ".", true);
        }

        String modelPath = FileUtils.getInnerStoragePath() + "/gnss/model/RF";
        // Native initialisation runs only if the RF model was released from the assets into inner
        // storage.
        boolean assets = AmapContext.getPlatformStatus().releaseAssetsFile("model/RF", modelPath);
        if (HeaderConfig.getProductId() == 8) {
            ALLog.d("IodDiscern", "init release model success: " + assets);
        }

        // A successful download is stored under the key that loadIodSettings reads, so new
        // settings take effect at the next start's initIod.
        modelLoader = new ModelLoader(looper, "gnss_cn0_model", "https://modeldata.example/model/get"){
            @Override
            public void parseContext(boolean success, long time, String context) {
                if (success) {
                    GlobalStorageSync.putString("iod_model_settings", context);
                }
            }

            @Override
            public int getAreaLevel() {
                return 3;
            }

            @Override
            public int getAreaModelId() {
                return 0;
            }
        };
        modelLoader.toDownLoad();

        if (assets) {
            // initialized gates onLocation and onFixedLocation; any init code other than 1 leaves
            // this strategy doing nothing.
            int iodInitResult = AmapContext.getNativeAbility().initIod(modelPath, loadIodSettings());
            if (iodInitResult == 1) {
                initialized = true;
            } else {
                ALLog.w("IodDiscern", "init : " + iodInitResult);
            }
            if (HeaderConfig.getProductId() == 8) {
                ALLog.d("IodDiscern", "init iod success: " + iodInitResult);
            }
        } else {
            ALLog.w("IodDiscern", "assets is: " + assets);
        }
    }

    @Override
    public void stop() {
        // Releases the listeners and clears the result, but leaves initialized and the model as
        // they are, so a later start can run again.
        reset();
    }

    @Override
    public void onLocation(AmapLocation amapLocation) {
        if (!initialized) {
            return;
        }

        if (!AmapLocation.isLocationCorrect(amapLocation)) {
            return;
        }

        // Stored before the branches so that the measurement callback has a position to use.
        lastLocation = amapLocation;

        // A network-type fix passed in here is also recorded as the latest network result, which
        // stops any pending request.
        onFixedLocation(amapLocation, true);

        long cur = AmapContext.getPlatformStatus().getElapsedRealtime();

        String provider = amapLocation.getProvider();

        if ("gps".equals(provider)) {
            AmapContext.getNativeAbility().sendChipGps(amapLocation.getLocationUtcTime(), AmapContext.getPlatformStatus().getElapsedRealtime(), amapLocation.getLatitude(), amapLocation.getLongitude(), amapLocation.getAltitude(), amapLocation.getSpeed(), amapLocation
                    .getBearing(), amapLocation.getAccuracy());
        }

        int scence = -1, confidence = -1;
        // A fast, accurate GPS fix (accuracy of 10 m or better, speed of 2.8 m/s or more) directly
        // gives scene 2 with confidence 100 and stops every source. With filterIns, a fix that
        // matches the manufacturer check and has sub-type 770 is excluded.
        if ("gps".equals(provider) && amapLocation.getAccuracy() <= 10.0f && amapLocation.getSpeed() >= 2.8&& !(ManuUtil.isHuawei() && amapLocation.getSubType() == 770 && filterIns)) {
            scence = 2;
            confidence = 100;
            setIodResult(cur, scence, confidence, true);
            stopAll();
        } else if (checkSatelliteIod(cur, amapLocation)) {
            scence = iodResult;
            confidence = iodConfidence;

            if (iodResult == 1 || iodResult == 0) {
                // A network result at most 3000 ms old refines only the reported scene, not
                // iodResult. Retype "3" gives 3/90 with resubtype "2" and 4/90 with "4", while
                // parkInfo on the fix gives 5/70.
                if (checkNetworkLocation(cur)) {
                    String retype = networkLocation.getRetype();
                    String resubtype = networkLocation.getResubtype();
                    if (!amapLocation.has("parkInfo")) {
                        if ("3".equals(retype) && "2".equals(resubtype)) {
                            scence = 3;
                            confidence = 90;
                        } else if ("3".equals(retype) && "4".equals(resubtype)) {
                            scence = 4;
                            confidence = 90;
                        }
                    } else {
                        scence = 5;
                        confidence = 70;
                    }
                }
            }
        } else if ("gps".equals(provider)) {

        } else {

            // Fallback ladder for non-GPS providers: a fresh measurement result, then special link
            // 1/101, matched road 2/102, navigation in open space 2/103, and otherwise 1/50. Each
            // fallback value is stored and also sent to the HMM.
            if (isIodFresh(cur, amapLocation)) {
                scence = iodResult;
                confidence = iodConfidence;
            } else if (isNaviSpecialLink()) {
                    scence = 1;
                    confidence = 101;
                    setIodResult(cur, scence, confidence, true);
            } else if (isNaviMatchedRoad()) {
                scence = 2;
                confidence = 102;
                setIodResult(cur, scence, confidence, true);
            } else if (isNavi()&&LocationGuarder.getInstance().isOpenSpace()) {
                scence = 2;
                confidence = 103;
                setIodResult(cur, scence, confidence, true);
            } else {
                scence = 1;
                confidence = 50;
                setIodResult(cur, scence, confidence, true);
            }

            // The same network refinement as above runs whenever the stored result is not 2.
            if (iodResult != 2) {
                if (checkNetworkLocation(cur)) {
                    String retype = networkLocation.getRetype();
                    String resubtype = networkLocation.getResubtype();
                    if (!amapLocation.has("parkInfo")) {
                        if ("3".equals(retype) && "2".equals(resubtype)) {
                            scence = 3;
                            confidence = 90;
                        } else if ("3".equals(retype) && "4".equals(resubtype)) {
                            scence = 4;
                            confidence = 90;
                        }
                    } else {
                        scence = 5;
                        confidence = 70;
                    }
                }
            }
        }

        if(scence == 1) {
            // When the scene tag matches and the space is open, scene 1 becomes 2 if the road is
            // matched and setNavigating reported false, and 0 otherwise, with confidence 105; a
            // special link keeps scene 1.
            if(MessageCenter.matchTargetScene(sceneTag)&&LocationGuarder.getInstance().isOpenSpace()) {
                if(!isNaviSpecialLink()) {
                    scence = isNaviMatchedRoad() && !navigating ? 2 : 0;
                    confidence = 105;
                    setIodResult(cur, scence, confidence, true);
                }
            }
        }


        // Scene 0 is reported as -1 in both attributes, while the iod fields still carry the
        // stored result; after the override to 0 the attributes read -1,-1 and iod reads 0 with
        // confidence 105.
        amapLocation.putOptAttr("scence", scence == 0 ? -1 : scence);
        amapLocation.putOptAttr("confidence", scence == 0 ? -1 : confidence);
        amapLocation.setIod(scence == -1 ? -1 : iodResult);
        amapLocation.setIodConfidence(scence == -1 ? -1 : iodConfidence);
        // Sent for every correct fix, even when the scene stays -1.
        MessageCenter.sendCommand("cmdappiod", iodResult, iodConfidence, null);

        if (!(amapLocation instanceof AmapLocationNetwork)) {
            // A non-network fix borrows semantics and parkInfo from a network result at most 3000
            // ms old.
            if (networkLocation != null && cur - networkLocationTime <= 3000) {
                amapLocation.setSemantics(networkLocation.getSemantics());

                byte[] bytes = (byte[]) networkLocation.getOptAttr("parkInfo");
                if (bytes != null) {
                    amapLocation.putOptAttr("parkInfo", bytes);
                }
            }
        }

        if (scence != -1) {
            // For example "2,100" after a fast GPS fix.
            String iod = iodResult + "," + iodConfidence;
            NetworkLocatorParam.getInstance().put("iod", iod);
        }
    }

    private boolean checkSatelliteIod(long cur, AmapLocation amapLocation) {
        // Registers the satellite listener on first use; the result is fresh only if the last
        // satellite result is at most interval+3000 ms old, and otherwise it is cleared.
        registerSatelliteCallback();

        if (cur - satelliteTime <= interval + 3000) {
            return true;
        }
        iodResult = -1;
        iodConfidence = -1;
        return false;
    }

    private boolean checkNetworkLocation(long cur) {
        // A new request delivers its result later, so this call still returns false, and the
        // caller keeps the scene unrefined for now.
        if (cur - networkLocationTime <= 3000 && networkLocation != null) {
            return true;
        }

        if (isGnssAvailable()) {
            startNetworkLocation();
        }

        return false;
    }

    private void setIodResult(long locationTime, int iodResult, int iodConfidence, boolean hmm) {
        this.iodResult = iodResult;
        this.iodConfidence = iodConfidence;
        // Only values decided in onLocation go to the HMM; the listener callbacks pass false.
        if (hmm) {
            AmapContext.getNativeAbility().inset_iod_2_hmm(locationTime, iodResult, iodConfidence);
        }
    }

    @Override
    public void reset() {
        stopAll();
        iodResult = -1;
        iodConfidence = -1;
        // Clearing satelliteTime makes satellite data stale until the next callback;
        // measurementTime and the stored network result are kept.
        satelliteTime = 0;
    }

    @Override
    public void onFixedLocation(AmapLocation amapLocation, boolean isUseNetwork) {
        if (!initialized) {
            return;
        }

        if (amapLocation==null){
            return;
        }

        // Only network-type locations are kept, and true from the caller also ends the pending
        // network request.
        if (!(amapLocation instanceof AmapLocationNetwork)) {
            return;
        }

        networkLocation = (AmapLocationNetwork) amapLocation;
        networkLocationTime = AmapContext.getPlatformStatus().getElapsedRealtime();

        if(isUseNetwork) {
            stopNetworkLocation();
        }
    }

    @Override
    public void onNetworkLocation(AmapLocation amapLocation) {

    }

    @Override
    public void setNavigating(boolean navigating) {
        this.navigating = navigating;
    }

}
