/*
 * Runs GNSS collection on a dedicated handler thread and turns each location into an uploadable
 * packet. start() creates the thread; once its looper is prepared, it sets up the worker, the
 * message handler, the hot-area settings from the cloud and the GNSS collector, in that order.
 * Locations pass through an optional invalid-point filter, are fused, gzip-compressed, wrapped by
 * PayloadEncoder and queued on the worker. If that path queues nothing and tracking is open, a
 * track report is built and queued the same way. Screen changes, pause/resume and a stop message
 * on the handler start and stop the collector.
 */
package com.amap.location.collection;

import com.amap.location.signalcache.SignalCache;
import com.amap.location.collection.codec.PayloadEncoder;
import com.amap.location.collection.data.CollectionConstants;
import com.amap.location.fusion2.LocationFuser;
import com.amap.location.fusion2.TrackCollector;
import com.amap.location.upload3.CollectionPacket;
import com.amap.location.collector.GnssCollector;
import com.amap.location.hotarea.HotAreaManager;
import com.amap.location.collection.worker.CollectionWorker;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.GlobalStorageSync;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapHandlerThread;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnHandleMessage;
import com.amap.location.support.handler.OnLooperPrepared;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.status.PhoneStatListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.CloudSdkUtils;
import com.amap.location.support.util.GZipUtils;
import com.amap.location.support.util.TextUtils;
import com.amap.location.type.location.LocationMatch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CollectionManager {
    private GnssCollector gnssCollector;
    private CollectionWorker worker;
    private AmapHandlerThread handlerThread;
    /**
     * Written on the collection thread under lock and read from other threads. Null means the
     * thread is not ready yet; requestStop, currentPacket and send all check for that.
     */
    private volatile AmapHandler handler;
    private AmapLooper looper;
    private HotAreaManager hotAreaManager;
    private CollectionConfig config;
    /**
     * requestStop sets this when no handler exists yet. The looper callback clears it and sends
     * the stop message right after creating the handler, so an early stop is not lost.
     */
    private boolean pendingStart = false;
    /**
     * Volatile because pause/resume run on the caller's thread while the screen listener reads it
     * on the collection looper.
     */
    private volatile boolean paused;
    private final Object lock = new Object();

    private GnssCollector.GnssListener gnssListener = new GnssCollector.GnssListener() {
        @Override
        public void onLocation(AmapLocation location, LocationFuser.LocationEncoder encoder) {
            handleLocation(location, encoder);
        }

        @Override
        public void onSatellites(int totalInView, float totalCn0, List<AmapSatellite> satellites) {
            // trackCollector is created lazily on the first track report, so satellite updates
            // that arrive before then are dropped.
            if (trackCollector != null){
                trackCollector.updateSatellites(totalInView, totalCn0, satellites);
            }
        }
    };

    class CollectionMessageHandler implements OnHandleMessage {
        @Override
        public void handleMessage(int what, int arg1, int arg2, Object object) {
            // Message 1 is the stop request. The listener is removed and the collector stopped
            // first, then queued messages are cleared and the worker destroyed. The thread quit is
            // posted last, so it runs after the current message finishes.
            if(what == 1) {
                AmapContext.getSignalManager().getPhoneStat().removeStatusListener(phoneStatListener);
                stopCollector();
                handler.removeCallbacksAndMessages(null);
                if (worker != null) {
                    worker.destroy();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            handlerThread.quitThread();
                        } catch (Throwable e) {
                            ALLog.e("CollectionManager", e);
                        }
                    }
                });
            }
        }
    }

    //采集管理器构造及初始化
    public CollectionManager(CollectionConfig config) {
        this.config = config;
    }

    private void loadHotAreaConfig() {
        try {
            JSONObject source = new JSONObject();
            // Reads the "hot_area" object from the cloud settings. A missing object keeps the
            // previous static values, and a parse failure below is logged, keeping whatever was
            // assigned before it.
            JSONObject hotAreaJson = AmapCloudManager.getInstance().getCloud("c", source).optJSONObject("hot_area");
            if (hotAreaJson == null) return;
            CollectionConfig.HotAreaConfig.setEnabled(hotAreaJson.optBoolean("enable", false));
            if(CollectionConfig.HotAreaConfig.isEnabled()) {
                CollectionConfig.HotAreaConfig.setUrlPrefix(hotAreaJson.optString("url_prefix",
                        "https://aloc-gnss-eph.amap.com/collect-hot-grid"));
                String sceneDist = hotAreaJson.optString("scene_dist", "");
                if (!TextUtils.isEmpty(sceneDist)) {
                    CollectionConfig.HotAreaConfig.parseSceneDist((sceneDist.split(";")));
                }

                // Road classes 0 to 10 default to sceneDist[0], so scene_dist must be parsed
                // first; with the defaults each class gets 25.
                Map<Integer, Integer> roadDist = new HashMap<>();
                for (int key = 0; key <= 10; key++) {
                    roadDist.put(key, CollectionConfig.HotAreaConfig.getSceneDist()[0]);
                }
                // road_dist lists "class,denominator" pairs separated by semicolons; for example,
                // "1,50;2,60" overrides classes 1 and 2. Entries without exactly two parts are
                // skipped, and a non-numeric part throws into the catch below.
                String rd = hotAreaJson.optString("road_dist", "");
                if (!TextUtils.isEmpty(rd)) {
                    String[] rds = rd.split(";");
                    if (rds.length > 0) {
                        for (String rdTmp : rds) {
                            String[] item = rdTmp.split(",");
                            if (item.length == 2) {
                                roadDist.put(Integer.parseInt(item[0]), Integer.parseInt(item[1]));
                            }
                        }
                    }
                    CollectionConfig.HotAreaConfig.setRoadDistMap(roadDist);
                }

                CollectionConfig.HotAreaConfig.setModelTimeout(hotAreaJson.optInt("model_timeout",168));
            }
        } catch (Exception e) {
            ALLog.e("CollectionManager", e);
        }
    }

    private boolean shouldCollect() {
        ALLog.i("CollectionManager", "fps open:"+config.getHotAreaConfig().isFpsEnabled()+" track open:"+config.getTrackConfig().isTrackOpen());
        return config.getHotAreaConfig().isFpsEnabled() || config.getTrackConfig().isTrackOpen();
    }

    private PhoneStatListener phoneStatListener = new PhoneStatListener() {
        @Override
        public void onChange(long action, JSONObject data) {
            if (action != getAction())
                return;

            if (AmapContext.getSignalManager().getPhoneStat().isScreenOn()) {
                // A screen-on event restarts collection only when the config is running,
                // collection is not paused and the silent switch is off.
                if (config.isRunning() && !paused && !GlobalStorageSync.getBoolean("sp_silent_switch", false)) {
                    startCollector();
                }
            } else {
                if (config.isRunning()) {
                    stopCollector();
                }
            }
        }

        @Override
        public long getAction() {
            return 32L;
        }
    };

    private void startCollector() {
        if (gnssListener == null) {
            return;
        }

        try {
            if (gnssCollector == null) {
                // Created once, on the first start, with the collection looper, and reused across
                // later stop/start cycles.
                gnssCollector = new GnssCollector(config.getHotAreaConfig(), gnssListener, looper);
            }

            gnssCollector.start();
        } catch (Throwable e) {
            ALLog.e("CollectionManager", e);
        }
    }

    private void stopCollector() {
        try {
            if (gnssListener == null || gnssCollector == null) {
                return;
            }

            // Sub-collectors are stopped before the collector itself, and only then is the signal
            // cache cleared.
            gnssCollector.stopSubCollectors();
            gnssCollector.stop();

            SignalCache.clear();
        } catch (Throwable e) {
            ALLog.e("CollectionManager", e);
        }
    }

    /**
     * Asks the collection thread to shut down. If the handler does not exist yet, the request is
     * kept in pendingStart and sent once the handler is created.
     */
    void requestStop() {
        synchronized (lock) {
            if(handler != null) {
                handler.sendMessage(1);
            } else {
                pendingStart = true;
            }
        }
    }

    /**
     * Returns null until the collection thread has created both the handler and the worker.
     */
    CollectionPacket currentPacket() {
        if(handler == null || worker == null) {
            return null;
        }

        return worker.getCurrentPacket();
    }

    /**
     * paused is set first, so a screen-on event arriving meanwhile will not restart the collector.
     */
    public void pause() {
        paused = true;
        stopCollector();
        if (worker != null) {
            worker.pause();
        }
    }

    public void resume() {
        paused = false;
        startCollector();
        if (worker != null) {
            worker.resume();
        }
    }

    /**
     * Does nothing when neither FPS nor tracking is enabled. Otherwise all setup happens in the
     * new thread's looper callback, so this returns before collection is running.
     */
    public void start() {
        if (!shouldCollect()) {
            return;
        }
        handlerThread = AmapContext.getHandlerThreadManager().createHandlerThread("collection", 0, new OnLooperPrepared() {
            @Override
            public void onAmapLooperPrepared(AmapLooper looper) {
                try {
                    CollectionManager.this.looper = looper;

                    if(worker == null){
                        worker = new CollectionWorker(CollectionManager.this.looper,config);
                    }

                    worker.start();

                    // The handler is published under lock, so a concurrent requestStop either sees
                    // it or leaves pendingStart for this block to act on.
                    synchronized (lock) {
                        handler = AmapContext.getHandlerThreadManager().createHandler(CollectionManager.this.looper, new CollectionMessageHandler());
                        if(pendingStart) {
                            pendingStart = false;
                            handler.sendMessage(1);
                        }
                    }

                    loadHotAreaConfig();
                    if (CollectionConfig.HotAreaConfig.isEnabled()) {
                        hotAreaManager = new HotAreaManager(CollectionManager.this.looper);
                    }

                    // A running config listens for screen changes on the collection looper and
                    // does not start while the screen is off; the listener starts it later.
                    if(config.isRunning()) {
                        AmapContext.getSignalManager().getPhoneStat().addStatusListener(phoneStatListener, CollectionManager.this.looper);
                        if (!AmapContext.getSignalManager().getPhoneStat().isScreenOn()) {
                            return;
                        }
                    }

                    // 静默开关打开时不采集
                    if (GlobalStorageSync.getBoolean("sp_silent_switch", false)) {
                        return;
                    }
                    startCollector();

                } catch (Throwable t) {
                    ALLog.e("CollectionManager", t);
                }
            }
        });
        handlerThread.start();
    }

    /**
     * Passes an upload result to the worker. It is ignored for a null packet or before the thread
     * is ready.
     */
    void send(final boolean isOffline, CollectionPacket packet) {
        if (null == packet) {
            return;
        }

        if(handler == null || worker == null) {
            return;
        }

        worker.send(isOffline, packet);
    }

    private TrackCollector trackCollector;
    private void handleLocation(AmapLocation location, LocationFuser.LocationEncoder encoder) {
        try {
            // Ends true only when a fused packet was queued, and that decides whether the track
            // path runs.
            boolean filterOk = false;
            if (config.getHotAreaConfig().isFpsEnabled()) {
                if (CollectionConfig.HotAreaConfig.isEnabled()) {
                    updateHotArea(location);
                }
                // With filtering on, a point is dropped when it is null, when accuracy above 30
                // comes with zero speed, altitude and bearing, when latitude or longitude lies
                // within 1e-7 of zero, or when accuracy is exactly 0. For example, accuracy 50
                // with speed, altitude and bearing all 0 is dropped and leaves filterOk false.
                if (!CollectionConstants.filterInvalidLocation){
                    filterOk = encodeAndSend(encoder);
                }else if(location != null && !(location.getAccuracy() > 30 && location.getSpeed() == 0 && location.getAltitude() == 0 && location.getBearing() == 0)  //静态飞点
                        && !(Math.abs(location.getLatitude()) < 1E-7) && !(Math.abs(location.getLongitude()) < 1E-7)
                        && location.getAccuracy() != 0){  //零点飞点
                    filterOk = encodeAndSend(encoder);
                }
            }

            // filterOk为false，才需要track
            if(config.getTrackConfig().isTrackOpen() && !filterOk ){
                // Reached when tracking is open and no FPS packet was queued, which includes the
                // cases where FPS is disabled or the point was filtered.
                if(trackCollector == null){
                    trackCollector = new TrackCollector(config.getTrackConfig());
                }
                CollectionPacket packet = trackCollector.buildReport(location);
                if(packet != null && worker != null){
                    packet.setData(PayloadEncoder.encode(HeaderConfig.getPackageName(),
                            GZipUtils.compress(packet.getData()) ));
                    worker.add(packet);
                }
            }

        } catch (Throwable t) {
            ALLog.e("CollectionManager", t);
        }
    }

    private void updateHotArea(AmapLocation location) {
        if (location == null) {
            return;
        }

        try {
            int iod = MessageCenter.getIod();

            LocationMatch locationMatch = MessageCenter.getLastLocationMatch();
            // Used when no match is available. Unless road_dist sets a key of -10, a hot-area
            // point then falls back to sceneDist[1].
            byte roadClass = -10;
            if (locationMatch != null) {
                roadClass = locationMatch.getRoadClass();
            }

            boolean isInHotArea = false;
            if (hotAreaManager != null) {
                isInHotArea = hotAreaManager.isInHotArea(location);
            }

            // In a hot area the denominator is the road class's entry in roadDistMap, or else
            // sceneDist[1]. Outside one it is sceneDist[3] when iod is 2 and sceneDist[2]
            // otherwise. With the defaults, outside a hot area at iod 0 the rate is sampleBase /
            // 10.
            if (isInHotArea) {
                Map<Integer, Integer> roadDist = CollectionConfig.HotAreaConfig.getRoadDistMap();
                if (roadDist!=null && roadDist.containsKey((int)roadClass)) {
                    // The division is done in double, so a zero denominator from road_dist gives
                    // Infinity rather than throwing.
                    CollectionConfig.HotAreaConfig.setSampleRate(1.0 * CollectionConstants.sampleBase / roadDist.get((int) roadClass));
                } else {
                    CollectionConfig.HotAreaConfig.setSampleRate(1.0 * CollectionConstants.sampleBase / CollectionConfig.HotAreaConfig.getSceneDist()[1]);
                }
            } else if (iod == 2) {
                CollectionConfig.HotAreaConfig.setSampleRate(1.0 * CollectionConstants.sampleBase / CollectionConfig.HotAreaConfig.getSceneDist()[3]);
            } else {
                CollectionConfig.HotAreaConfig.setSampleRate(1.0 * CollectionConstants.sampleBase / CollectionConfig.HotAreaConfig.getSceneDist()[2]);
            }
        } catch (Throwable e) {
            ALLog.e("CollectionManager", e);
        }
    }

    /**
     * Returns true only when fusion produced a packet and a worker exists to queue it. The
     * counters are incremented only in that case, with one extra when the app is not in the
     * foreground.
     */
    private boolean encodeAndSend(LocationFuser.LocationEncoder encoder) throws Exception {
        CollectionPacket collectionPacket = LocationFuser.getInstance().fuse(encoder);
        if (null != collectionPacket && worker != null) {
            collectionPacket.setData(PayloadEncoder.encode(HeaderConfig.getPackageName(),
                    GZipUtils.compress(collectionPacket.getData())));
            worker.add(collectionPacket);
            if (HeaderConfig.getProductId() == 8) {
                CloudSdkUtils.addCount("fps_collect");
            }
            UpTunnel.addCount(100755);
            if(!MessageCenter.onForeground()){
                UpTunnel.addCount(100756);
            }

            return true;
        }

        return false;
    }
}
