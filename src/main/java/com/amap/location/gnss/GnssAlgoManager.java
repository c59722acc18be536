/*
 * Runs GNSS raw-measurement algorithms on a dedicated handler thread. init creates that thread.
 * Once its looper is ready, it builds the handler, the controller, the sensor session, the cloud
 * config and, if enabled, the 3DMA detector, and only then sets initialized. The public request
 * methods just post messages 0–4 to MessageHandler, so registerAlgo, unregisterAlgo, startGnss and
 * stopGnss run through the handler. Each measurement callback appends to a bounded event list and
 * calls runAlgo. runAlgo picks one registered type by fixed priority (3, then 0, 2, 1) and fills
 * that type's GnssAlgoState with the fixes and timestamps stored by onLocation and onUtcLocation.
 */
package com.amap.location.gnss;

import com.amap.location.gnss.algo.AgnssSoftRequester;
import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.gnss.algo.EphemerisRtkController;
import com.amap.location.gnss.algo.GnssAlgoState;
import com.amap.location.gnss.algo.GnssDriftChecker;
import com.amap.location.gnss.algo.GnssReportProcessor;
import com.amap.location.gnss.algo.ThreeDmaAlgo;
import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.gnss.algo.model.RotationVectorSensor;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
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
import com.amap.location.support.signal.gnss.AmapGnssMeasurementListener;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;
import com.amap.location.support.uptunnel.UpTunnel;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

public class GnssAlgoManager {

    /**
     * Static, so it is shared by every instance. startGnss and stopGnss act only when it changes,
     * which makes repeated start or stop calls no-ops.
     */
    private static boolean gnssMeasurementStarted = false;

    /**
     * Latest satellite snapshot from satelliteListener, stamped on both the elapsed-realtime clock
     * and the wall clock; only type 3 receives it.
     */
    private List<AmapSatellite> satellites;
    private long satelliteElapsedTime;
    private long satelliteTime;
    private AgnssSoftRequester driftAlgo;
    private GnssDriftChecker softAlgo;
    private GnssReportProcessor rtkAlgo;
    private ThreeDmaAlgo dma3Algo;
    private RotationVectorSensor algoSession;
    private EphemerisRtkController algoHandler;
    private AmapLooper looper;
    private ThreeDmaDetector threeDmaDetector;
    /**
     * Volatile because the looper callback writes it while the public request methods read it from
     * the callers' threads.
     */
    private volatile boolean initialized = false;
    private final Runnable tickTask;
    /**
     * Result of rtkNativeInit. runAlgo proceeds only when it is 1, and stopGnss resets it to 0.
     */
    private int rtkState;
    private AmapLocation lastLocation;
    /**
     * Wall-clock millis of the last onLocation call. It stays 0 until the first fix, and type 2
     * treats 0 as no fix yet rather than a stale one.
     */
    private long lastLocationTime;
    private AmapHandler handler;
    private AmapHandlerThread handlerThread;
    /**
     * sendMessage holds the read lock while it checks and uses the handler, and release swaps the
     * handler out under the write lock. Once release holds it, no send is in progress, and later
     * sends see null.
     */
    private ReentrantReadWriteLock handlerLock;
    /**
     * Roughly the seconds since type 1 registered: each tick adds 1 every 1000 ms in fast mode, or
     * 5 every 5000 ms otherwise.
     */
    private int elapsedTicks;
    private boolean ticking;
    private boolean fastMode = false;
    private long lastElapsedTime;
    private AmapLocation utcLocation;
    /**
     * Copy-on-write, so algorithms that iterate the list handed to them by setMeasurementEvents
     * are not disturbed by appends.
     */
    private List<AmapGnssMeasurementsEvent> measurementEvents = new CopyOnWriteArrayList();
    /**
     * Maps algorithm type to its state. Registering the same type again replaces the old state.
     */
    private HashMap<Integer, GnssAlgoState> algoMap = new HashMap();
    private final AmapGnssMeasurementListener measurementListener = new AmapGnssMeasurementListener() {
        @Override
        public void onGnssMeasurementsReceived(final List<AmapGnssMeasurement> list, final AmapGnssClock amapGnssClock) {
            final AmapGnssMeasurementsEvent amapGnssMeasurementsEvent = new AmapGnssMeasurementsEvent(list, amapGnssClock);
            GnssAlgoManager.this.measurementEvents.add(amapGnssMeasurementsEvent);
            // Keeps the list as a FIFO. If maxMeasurementEvents were 10, the eleventh add drops
            // index 0, leaving the ten newest events.
            if (GnssAlgoManager.this.measurementEvents.size() > AlgoConfig.maxMeasurementEvents) {
                GnssAlgoManager.this.measurementEvents.remove(0);
            }
            GnssAlgoManager.this.runAlgo();
        }

        @Override
        public void onStatusChanged(final int n) {
        }
    };
    private final AmapSatelliteStatusListener satelliteListener = new AmapSatelliteStatusListener() {
        @Override
        public void onStarted() {
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onFirstFix(final int n) {
        }

        @Override
        public void onSatelliteChanged(final int n, final float n2, final List<AmapSatellite> satellites) {
            // Stores the caller's list reference as given and stamps both clocks so
            // isMeasurementFresh and type 3 can judge its age.
            GnssAlgoManager.this.satellites = satellites;
            GnssAlgoManager.this.satelliteElapsedTime = AmapContext.getPlatformStatus().getElapsedRealtime();
            GnssAlgoManager.this.satelliteTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
        }
    };

    /**
     * Registers for measurements only on system version 26 or above, but sets the flag regardless,
     * so runAlgo's own version check is what blocks older systems.
     */
    private void startGnss() {
        if (!GnssAlgoManager.gnssMeasurementStarted) {
            if (HeaderConfig.getSystemVersionInt() >= 26) {
                AmapContext.getSignalManager().getGnss().registerGnssMeasurementsCallback(this.measurementListener, this.looper);
            }
            this.algoHandler.start();
            this.rtkState = AmapContext.getNativeAbility().rtkNativeInit();
            ALLog.i("gnssalgo", "rgm start");
        }
        GnssAlgoManager.gnssMeasurementStarted = true;
    }

    /**
     * Unregisters the callback and releases native RTK. Resetting rtkState makes runAlgo return
     * until the next startGnss.
     */
    private void stopGnss() {
        if (GnssAlgoManager.gnssMeasurementStarted) {
            if (HeaderConfig.getSystemVersionInt() >= 26) {
                AmapContext.getSignalManager().getGnss().unregisterGnssMeasurementsCallback(this.measurementListener);
            }
            AmapContext.getNativeAbility().rtkNativeUnInit();
            this.rtkState = 0;
            ALLog.i("gnssalgo", "rgm stop");
        }
        GnssAlgoManager.gnssMeasurementStarted = false;
    }

    /**
     * True only when the newest event's tickTime is within 1200 ms of both the last location and
     * the satellite snapshot on the elapsed clock. Example: tickTime 10000, location 9000 (diff
     * 1000, passes), satellites 8500 (diff 1500) → false.
     */
    private boolean isMeasurementFresh() {
        final AmapGnssMeasurementsEvent latestEvent = this.getLatestEvent();
        if (latestEvent == null) {
            return false;
        }
        if (Math.abs(latestEvent.tickTime - this.lastElapsedTime) > 1200L) {
            return false;
        }
        if (Math.abs(latestEvent.tickTime - this.satelliteElapsedTime) > 1200L) {
            return false;
        }
        return true;
    }

    /**
     * Every gate must pass: started, version 26+, rtkState 1, at least one type registered, and
     * the controller reporting RTK ready. Otherwise the epoch is skipped.
     */
    private void runAlgo() {
        if (!GnssAlgoManager.gnssMeasurementStarted) {
            return;
        }
        if (HeaderConfig.getSystemVersionInt() < 26) {
            return;
        }
        if (this.rtkState != 1) {
            return;
        }
        if (this.algoMap.size() == 0) {
            return;
        }
        if (!this.algoHandler.isRtkReady()) {
            return;
        }
        // the 3DMA algorithm takes precedence while its model is active and the data is fresh
        if (this.algoMap.containsKey(3) && this.threeDmaDetector != null && this.threeDmaDetector.isModelActive() && this.isMeasurementFresh()) {
            final GnssAlgoState gnssAlgoState = this.algoMap.get(3);
            if (gnssAlgoState != null) {
                gnssAlgoState.setMeasurementEvents(this.measurementEvents);
                gnssAlgoState.setLastLocation(this.lastLocation);
                gnssAlgoState.setLastTimestamp(this.lastLocationTime);
                gnssAlgoState.setElapsedTime(this.lastElapsedTime);
                gnssAlgoState.setSecondaryLocation(this.utcLocation);
                // Tags the run with the current fence's md5Id, or "" when the detector has no
                // current fence.
                gnssAlgoState.setSource(this.threeDmaDetector.getCurrentModelId());
                gnssAlgoState.setSatelliteSnapshot(this.satellites, this.satelliteElapsedTime, this.satelliteTime);
                // Created lazily on the first epoch and reused afterwards.
                if (this.dma3Algo == null) {
                    this.dma3Algo = new ThreeDmaAlgo();
                }
                this.dma3Algo.process(gnssAlgoState);
            }
            // Returning here means no other registered type runs on an epoch that type 3 handled.
            return;
        }
        // When type 3 does not run, the else-if chain runs exactly one type: 0 over 2 over 1.
        if (this.algoMap.containsKey(0)) {
            final GnssAlgoState gnssAlgoState2 = this.algoMap.get(0);
            if (gnssAlgoState2 != null) {
                gnssAlgoState2.setMeasurementEvents(this.measurementEvents);
                gnssAlgoState2.setLastLocation(this.lastLocation);
                gnssAlgoState2.setLastTimestamp(this.lastLocationTime);
                gnssAlgoState2.setElapsedTime(this.lastElapsedTime);
                gnssAlgoState2.setSecondaryLocation(this.utcLocation);
                // Hands over the sensor samples gathered since the previous epoch.
                gnssAlgoState2.setExtraFeatures(this.algoSession.drainSamples());
                // The session thread is started once, together with the processor. startSensor is
                // then called on every epoch, so sampling resumes if it stopped.
                if (this.rtkAlgo == null) {
                    this.rtkAlgo = new GnssReportProcessor();
                    this.algoSession.startThread();
                }
                this.algoSession.startSensor();
                this.rtkAlgo.process(gnssAlgoState2);
            }
        }
        else if (this.algoMap.containsKey(2)) {
            final GnssAlgoState gnssAlgoState3 = this.algoMap.get(2);
            if (gnssAlgoState3 != null) {
                gnssAlgoState3.setMeasurementEvents(this.measurementEvents);
                gnssAlgoState3.setLastLocation(this.lastLocation);
                gnssAlgoState3.setReady(this.fastMode);
                gnssAlgoState3.setLastTimestamp(this.lastLocationTime);
                gnssAlgoState3.setElapsedTime(this.lastElapsedTime);
                if (this.softAlgo == null) {
                    this.softAlgo = new GnssDriftChecker();
                }
                // Type 2 drops itself when the last fix is more than 1200 ms old by wall clock;
                // this may stop GNSS if the map empties. Example: fix at 1000, now 2300 → 1300 >
                // 1200 → unregistered.
                if (this.lastLocationTime != 0L && AmapContext.getPlatformStatus().getCurrentTimeMillis() - this.lastLocationTime > 1200L) {
                    this.unregisterAlgo(2);
                    return;
                }
                final AmapGnssMeasurementsEvent latestEvent = this.getLatestEvent();
                // Checks only epochs whose measurement time is within 500 ms of the last fix, so
                // the measurements and the location describe nearly the same moment.
                if (latestEvent != null && Math.abs(latestEvent.unixTimeMillis - this.lastLocationTime) < 500L) {
                    this.softAlgo.check(gnssAlgoState3);
                }
            }
        }
        else if (this.algoMap.containsKey(1)) {
            final GnssAlgoState gnssAlgoState4 = this.algoMap.get(1);
            if (gnssAlgoState4 != null) {
                gnssAlgoState4.setMeasurementEvents(this.measurementEvents);
                gnssAlgoState4.setLastLocation(this.lastLocation);
                gnssAlgoState4.setSecondaryLocation(this.utcLocation);
                gnssAlgoState4.setLastTimestamp(this.lastLocationTime);
                gnssAlgoState4.setElapsedTime(this.lastElapsedTime);
                gnssAlgoState4.setReady(this.fastMode);
                if (this.driftAlgo == null) {
                    this.driftAlgo = new AgnssSoftRequester();
                }
                this.driftAlgo.onEpoch(gnssAlgoState4);
            }
        }
    }

    /**
     * Newest event is the tail of the list; null when the list is empty.
     */
    private AmapGnssMeasurementsEvent getLatestEvent() {
        if (this.measurementEvents == null || this.measurementEvents.size() == 0) {
            return null;
        }
        return this.measurementEvents.get(this.measurementEvents.size() - 1);
    }

    public GnssAlgoManager() {
        super();
        this.handlerLock = new ReentrantReadWriteLock();
        // counts how long type 1 has been running and reports it in duration buckets
        this.tickTask = new Runnable() {
            @Override
            public void run() {
                if (!GnssAlgoManager.this.ticking) {
                    return;
                }
                // Adds 1 per tick in fast mode and 5 otherwise, so elapsedTicks approximates
                // seconds.
                GnssAlgoManager.this.elapsedTicks += (GnssAlgoManager.this.fastMode ? 1 : 5);
                int n = GnssAlgoManager.this.fastMode ? 100780 : 100790;
                // Picks a bucket from elapsedTicks: <2 → +1, <5 → +2, <30 → +3, <60 → +4, else +5.
                // In normal mode the first tick already has 5, giving 100790+3 = 100793; in fast
                // mode it has 1, giving 100781.
                if (GnssAlgoManager.this.elapsedTicks < 2) {
                    ++n;
                }
                else if (GnssAlgoManager.this.elapsedTicks < 5) {
                    n += 2;
                }
                else if (GnssAlgoManager.this.elapsedTicks < 30) {
                    n += 3;
                }
                else if (GnssAlgoManager.this.elapsedTicks < 60) {
                    n += 4;
                }
                else {
                    n += 5;
                }
                UpTunnel.addCount(n);
                final AmapHandler handler = GnssAlgoManager.this.handler;
                // Reschedules itself. The chain ends when ticking is false at the top of run or
                // when release has nulled the handler.
                if (handler != null) {
                    handler.postDelayed(GnssAlgoManager.this.tickTask, GnssAlgoManager.this.fastMode ? 1000L : 5000L);
                }
            }
        };
    }

    /**
     * Starts GNSS first (a no-op if already started), then stores the state for runAlgo.
     */
    private void registerAlgo(final int n, final GnssAlgoState value) {
        this.startGnss();
        this.algoMap.put(n, value);
        if (n == 3) {
            // Only type 3 needs satellite status, for its snapshot.
            AmapContext.getSignalManager().getGnss().registerSatelliteStatusCallback(this.satelliteListener, this.looper);
        }
        ALLog.i("gnssalgo", "request gnss algo type is : " + n);
        // Resets the counter and removes any pending tick before posting, so only one tick chain
        // runs.
        if (n == 1) {
            final AmapHandler handler = this.handler;
            if (handler != null) {
                this.elapsedTicks = 0;
                this.ticking = true;
                if (handler != null) {
                    handler.removeCallbacks(this.tickTask);
                    handler.postDelayed(this.tickTask, this.fastMode ? 1000L : 5000L);
                }
            }
        }
        // Type 2 runs once immediately, without waiting for the next measurement, unless type 0 is
        // registered.
        if (!this.algoMap.containsKey(0)) {
            if (n == 2) {
                this.runAlgo();
            }
        }
    }

    /**
     * Does nothing unless b is true, product id is not 12 and no init has completed. initialized
     * becomes true only inside the looper callback, so requests made before then are dropped.
     */
    public void init(final boolean b) {
        if (!b) {
            return;
        }
        if (HeaderConfig.getProductId() == 12) {
            return;
        }
        if (this.initialized) {
            return;
        }
        if (HeaderConfig.getProductId() == 8) {
            ALLog.d("gnssalgo", "init");
        }
        (this.handlerThread = AmapContext.getHandlerThreadManager().createHandlerThread("GnssAlgoManager", 10, new OnLooperPrepared() {
            @Override
            public void onAmapLooperPrepared(final AmapLooper looper) {
                if (HeaderConfig.getProductId() == 8) {
                    ALLog.d("gnssalgo", "onAmapLooperPrepared, isRemoteProcess:" + b + ", localCloud:" + AmapCloudManager.getInstance().toString());
                }
                GnssAlgoManager.this.looper = looper;
                GnssAlgoManager.this.handler = AmapContext.getHandlerThreadManager().createHandler(looper, new MessageHandler());
                GnssAlgoManager.this.algoHandler = new EphemerisRtkController(looper);
                GnssAlgoManager.this.algoSession = new RotationVectorSensor();
                try {
                    // Each parser gets the cloud section or an empty JSONObject. An exception
                    // skips the remaining parses and the detector creation, but initialized is
                    // still set.
                    AlgoConfig.parseRtkConfig(AmapCloudManager.getInstance().getCloud("gnssrtk", new JSONObject()));
                    AlgoConfig.parseSoftConfig(AmapCloudManager.getInstance().getCloud("gnsssoft", new JSONObject()));
                    AlgoConfig.parseDriftConfig(AmapCloudManager.getInstance().getCloud("gnssdrift", new JSONObject()));
                    AlgoConfig.parse3dmaConfig(AmapCloudManager.getInstance().getCloud("gnss3dma", new JSONObject()));
                    if (HeaderConfig.getProductId() == 8) {
                        ALLog.d("gnssalgo", "GnssAlgoConfig.s3dmaEnable:" + AlgoConfig.s3dmaEnable);
                    }
                    if (AlgoConfig.s3dmaEnable) {
                        GnssAlgoManager.this.threeDmaDetector = new ThreeDmaDetector(looper);
                    }
                }
                catch (Exception ex) {
                    ALLog.d(ex);
                }
                GnssAlgoManager.this.initialized = true;
            }
        })).start();
    }

    /**
     * GNSS stops only when no type remains and neither measureWhenIdle nor uploadWhenIdle is set.
     */
    private void unregisterAlgo(final int n) {
        this.algoMap.remove(n);
        ALLog.i("gnssalgo", "remove gnss algo type is : " + n);
        if (n == 3) {
            AmapContext.getSignalManager().getGnss().unregisterSatelliteStatusCallback(this.satelliteListener);
        }
        if (this.algoMap.size() == 0) {
            if (!AlgoConfig.measureWhenIdle) {
                if (!AlgoConfig.uploadWhenIdle) {
                    this.stopGnss();
                }
            }
        }
        // Ends the type 1 tick chain.
        if (n == 1) {
            final AmapHandler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(this.tickTask);
                this.ticking = false;
            }
        }
    }

    /**
     * Posts message 1; like the other request methods, it does nothing before init completes.
     */
    public void requestStop() {
        if (!this.initialized) {
            return;
        }
        this.sendMessage(1, 0, null);
    }

    public void setFastMode(final boolean fastMode) {
        this.fastMode = fastMode;
        // The threshold is 90% of the interval: 900 in fast mode, 4500 otherwise.
        AlgoConfig.intervalThreshold = (fastMode ? 1000 : 5000) * 0.9f;
    }

    public void onUtcLocation(final AmapLocation utcLocation) {
        this.utcLocation = utcLocation;
        // Overwrites the UTC time on the caller's object with the current wall-clock time.
        utcLocation.setLocationUtcTime(AmapContext.getPlatformStatus().getCurrentTimeMillis());
        if (this.threeDmaDetector != null) {
            this.threeDmaDetector.feedLocation(utcLocation);
        }
    }

    public void requestStart() {
        if (!this.initialized) {
            return;
        }
        this.sendMessage(0, 0, null);
    }

    public void requestAlgo(final int n, final GnssAlgoState gnssAlgoState) {
        if (!this.initialized) {
            return;
        }
        this.sendMessage(2, n, gnssAlgoState);
    }

    public void requestRemoveAlgo(final int n) {
        if (!this.initialized) {
            return;
        }
        this.sendMessage(3, n, null);
    }

    /**
     * arg1 carries the algorithm type and obj the state. The message is silently dropped when the
     * handler is null.
     */
    private void sendMessage(final int what, final int arg1, final Object obj) {
        this.handlerLock.readLock().lock();
        try {
            if (this.handler != null) {
                this.handler.sendMessage(what, arg1, 0, obj);
            }
        }
        finally {
            this.handlerLock.readLock().unlock();
        }
    }

    public void onLocation(final AmapLocation lastLocation) {
        this.lastLocation = lastLocation;
        this.lastLocationTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
        this.lastElapsedTime = AmapContext.getPlatformStatus().getElapsedRealtime();
        if (this.threeDmaDetector != null) {
            this.threeDmaDetector.feedLocation(lastLocation);
        }
    }

    /**
     * Clears pending work, then sends message 4 through the detached handler so shutdown runs on
     * the looper, after which initialized is cleared.
     */
    public void release() {
        if (!this.initialized) {
            return;
        }
        this.ticking = false;
        this.handlerLock.writeLock().lock();
        final AmapHandler handler = this.handler;
        this.handler = null;
        this.handlerLock.writeLock().unlock();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.sendMessage(4);
        }
        this.initialized = false;
    }

    // 0 start, 1 stop, 2 register algo, 3 remove algo, 4 shut down
    private final class MessageHandler implements OnHandleMessage
    {
        @Override
        public void handleMessage(final int n, final int n2, final int n3, final Object o) {
            switch (n) {
                case 0: {
                    GnssAlgoManager.this.startGnss();
                    break;
                }
                case 1: {
                    GnssAlgoManager.this.stopGnss();
                    break;
                }
                case 2: {
                    // A register request without a state is ignored.
                    if (o == null) {
                        return;
                    }
                    GnssAlgoManager.this.registerAlgo(n2, (GnssAlgoState)o);
                    break;
                }
                case 3: {
                    GnssAlgoManager.this.unregisterAlgo(n2);
                    break;
                }
                // Full shutdown: stops GNSS, drops satellite status, destroys the native 3DMA
                // model, stops the controller and session thread, then quits the looper, ending
                // the handler thread.
                case 4: {
                    GnssAlgoManager.this.stopGnss();
                    AmapContext.getSignalManager().getGnss().unregisterSatelliteStatusCallback(GnssAlgoManager.this.satelliteListener);
                    AmapContext.getNativeAbility().destroy3DMA();
                    if (GnssAlgoManager.this.algoHandler != null) {
                        GnssAlgoManager.this.algoHandler.stop();
                    }
                    if (GnssAlgoManager.this.algoSession != null) {
                        GnssAlgoManager.this.algoSession.quitThread();
                    }
                    if (GnssAlgoManager.this.looper != null) {
                        GnssAlgoManager.this.looper.quit();
                        break;
                    }
                    break;
                }
            }
        }
    }
}
