/*
 * Turns passive GPS fixes into collection records for GnssListener. Each accepted fix starts the
 * Wi-Fi and cell sub-collectors, then bundles the fix with a Wi-Fi snapshot, connected MAC,
 * network type, operator and the cell list. start and stop add and remove the passive location and
 * satellite callbacks under stateLock. The sub-collectors are switched on by an accepted fix and
 * off by timeoutTask after 30 s without one, or by stopSubCollectors. Satellite counts toggle
 * Wi-Fi scanning around a threshold of four and are forwarded to the listener.
 */
package com.amap.location.collector;

import com.amap.location.collection.CollectionConfig;
import com.amap.location.collection.filter.LocationFilter;
import com.amap.location.fusion2.LocationFuser.LocationEncoder;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.gnssblockstate.GnssBlockState;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;

import java.util.List;

public class GnssCollector {

    /**
     * Guards start and stop against each other; the callbacks read started without taking it.
     */
    private final Object stateLock = new Object();

    // WiFi扫描控制器和基站访问器
    private WifiCollector wifiCollector;
    private CellCollector cellCollector;

    // 汇总器处于工作模式
    private boolean sinkActive = false;

    // 汇总器状态监听器
    private GnssListener listener;

    private AmapLooper looper;

    // 后台线程Handler
    private AmapHandler handler;

    // 卫星数太少状态，卫星太少时取消WiFi扫描
    private boolean lowSatellites;

    private boolean started;

    public GnssCollector(CollectionConfig.HotAreaConfig config, GnssListener listener, AmapLooper looper) {
        this.looper = looper;
        // 初始化Handler
        handler = AmapContext.getHandlerThreadManager().createHandler(looper,null);

        // 添加回调
        this.listener = listener;
        wifiCollector = new WifiCollector(config,looper);
        cellCollector = new CellCollector(config,looper);

    }

    /**
     * 截取WiFi和Cell信号
     */
    private void startSubCollectors() {
        // sinkActive makes this idempotent, so a stream of fixes starts each sub-collector once
        // until stopSubCollectors resets it.
        if (!sinkActive) {
            wifiCollector.start();
            cellCollector.start();
        }
        sinkActive = true;
    }

    /**
     * 停止汇总
     */
    public void stop() {
        synchronized (stateLock) {
            // started is cleared first, so a fix delivered while listeners are being removed is
            // dropped by onLocationChanged.
            started = false;
            try {
                AmapContext.getSignalManager().getGnss().unregisterSatelliteStatusCallback(satelliteListener);
                AmapContext.getSignalManager().getGnss().removePassiveUpdates(locationListener);

                // stop removes the pending timeout but does not stop the sub-collectors, so they
                // keep running until stopSubCollectors is called.
                if (handler != null) {
                    //停止gps后去掉延迟任务
                    handler.removeCallbacks(timeoutTask);
                }

            } catch (SecurityException e) {
                ALLog.d(e);
            } catch (Throwable e) {
                ALLog.e("SignalWrapper", e);
            }
        }
    }

    /**
     * 停止信号截取
     */
    public void stopSubCollectors() {
        // Stopping twice is harmless; the sub-collectors are only told to stop while sinkActive is
        // set.
        if (sinkActive) {
            cellCollector.stop();
            wifiCollector.stop();
        }
        sinkActive = false;
    }

    /**
     * 开始汇总
     */
    public void start() {
        synchronized (stateLock) {
            started = true;
            try {
                locationListener.setFilterMock(true);
                // Passive fixes and satellite updates are both tied to the looper passed to the
                // constructor, which the sub-collectors also receive.
                AmapContext.getSignalManager().getGnss().requestPassiveUpdates(locationListener,this.looper);

                AmapContext.getSignalManager().getGnss().registerSatelliteStatusCallback(satelliteListener,this.looper);

            } catch (Throwable e) {
                ALLog.e("SignalWrapper", e);
            }
        }
    }

    private AmapLocationListener locationListener = new AmapLocationListener("collection") {
        @Override
        public void onLocationChanged(AmapLocation location) {
            // 过滤非GPS结果
            if (location ==null || !"gps".equals(location.getProvider())) {
                return ;
            }

            // Checked after the provider filter, so only GPS fixes are subject to the started
            // state.
            if (!started) {
                return;
            }

            // GNSS遮挡状态
            boolean isEnable = (GnssBlockState.getGnssBlockState() == 1);

            // 定位是否处于dim状态
            boolean isSleep = AmapContext.getSignalManager().getPhoneStat().isLocationDim();

            // 获取定位子类型，子类型为768的结果不收集
            int type = location.getSubType();
            // A fix is collected only when the block state is not 1, the subtype is not 768 and
            // location is not dim. A skipped fix does not push the timeout back, so the
            // sub-collectors stop 30 s after the last accepted fix.
            if (!isEnable && type != 768 && !isSleep) {
                // 校验定位结果是否可用于收集
                try {
                    if (!LocationFilter.isValid(location)) {
                        return;
                    }

                    // Each accepted fix reposts timeoutTask. With fixes at 0 s, 10 s and 20 s and
                    // none after, the sub-collectors stop at 50 s.
                    if (handler != null) {
                        handler.removeCallbacks(timeoutTask);
                        //未搜索到gps的情况下停止wifi，基站的收集
                        handler.postDelayed(timeoutTask, 30*1000L);
                    }

                    // 开启信号收集
                    startSubCollectors();

                    // 回调当前收集结果
                    if (listener != null) {

                        // 抽取WiFi结果
                        WifiCollector.WifiSnapshot wifiSnapshot = wifiCollector.takeSnapshot();

                        // 组装收集结果
                        LocationEncoder collection = new LocationEncoder();
                        collection.location = location;
                        // On the first accepted fix, WifiCollector.start has only posted its setup
                        // message, so this snapshot is empty with timestamp 0.
                        collection.wifis = wifiSnapshot.wifis;
                        collection.connectedMac = wifiCollector.getConnectedMac();
                        collection.wifiValid = wifiCollector.isWifiAvailable();
                        collection.wifiTimestamp = wifiSnapshot.timestamp;
                        // The cast keeps only the low 8 bits of the network type.
                        collection.mode = (byte) AmapContext.getSignalManager().getTelephony().getNetworkType(); // 网络类型
                        collection.source = AmapContext.getSignalManager().getTelephony().getNetworkOperator(); // 运营商信息

                        //基站
                        collection.cells = cellCollector.getCells();
                        // Cells are marked invalid while CellCollector reports airplane mode, even
                        // though its list may still hold cells cached before.
                        collection.cellValid = !cellCollector.getAirplaneMode();
                        listener.onLocation(location, collection);
                    }
                } catch (Throwable e) {
                    // Any failure while building the record drops this fix, though the timeout may
                    // already be reposted and the sub-collectors started.
                    ALLog.e("SignalWrapper", e);
                }
            }
        }

        @Override
        public void onStatusChanged(String s, int i) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };

    /**
     * 卫星列表改变
     */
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
        public void onSatelliteChanged(int svCount, float elevation, List<AmapSatellite> satellites) {
            // 检查卫星状态
            updateSatelliteState(svCount);

            if (listener != null) {
                listener.onSatellites(svCount, elevation, satellites);
            }
        }
    };

    /**
     * 30秒没有新的GPS定位也停止wifi，基站的收集
     */
    private Runnable timeoutTask = new Runnable() {

        @Override
        public void run() {
            stopSubCollectors();
        }
    };

    /**
     * 设置卫星状态
     */
    private void updateSatelliteState(int svCount) {
        // Below 4 satellites counts as low. Only a change acts: 5 then 3 cancels pending scans,
        // and 3 then 4 requests one. The flag starts false, so a first report of 4 or more does
        // nothing.
        boolean newState = svCount < 4;
        if (lowSatellites != newState) {
            lowSatellites = newState;
            if (lowSatellites) {
                wifiCollector.cancelScan();
            } else {
                wifiCollector.requestScan();
            }
        }
    }

    /**
     * Gnss汇聚器监听接口
     */
    public interface GnssListener {

        /**
         * 收集器获取到卫星变更
         */
        void onSatellites(int satCount, float elevation, List<AmapSatellite> satellites);

        /**
         * 收集结果抵达
         */
        void onLocation(AmapLocation location, LocationEncoder collection);

    }

}
