/*
 * Every reportIntervalMs this builds a '#'-separated text record and sends it through UpTunnel.
 * The record holds GNSS availability, counts of satellites by signal strength, phone and app
 * state, and map-match details. Under cloud switches it may also request a GNSS reset. start()
 * registers the satellite collector with the handler's looper and posts the report task, which
 * re-posts itself while running is true. stop() removes the task and unregisters the collector.
 * The report task reads the satellites list and update time that the collector's callback writes.
 */
package com.amap.location.fusion.detect;

import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.fusion.RemoteProcessHelper;
import com.amap.location.support.gnssblockstate.GnssBlockState;
import com.amap.location.support.guard.LocationGuarder;
import com.amap.location.support.guard.LocationGuarderStatus;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.gnss.AmapNmeaListener;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.type.gnss.Satellite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

public class GnssLossMonitor {

    /**
     * Created from the constructor's looper. It runs the report task, and its looper is passed
     * when the satellite callback is registered.
     */
    private AmapHandler handler;
    //上报间隔，定时运行间隔
    private static int reportIntervalMs = 60 * 1000;
    /**
     * Makes start() and stop() idempotent. The report task checks it before re-posting, so a run
     * already in flight when stop() is called does not schedule another.
     */
    private boolean running = false;
    /**
     * Set on each start(). Together with reportSeq it forms the "startTime_seq" field that tags
     * every record of one session.
     */
    private long startTime;
    private NmeaCollector nmeaCollector = new NmeaCollector();
    private SatelliteCollector satelliteCollector = new SatelliteCollector();
    private int reportSeq;

    /**
     * This single Runnable instance is reused across start/stop, so its two fields below keep
     * their values between sessions.
     */
    private Runnable reportTask = new Runnable() {
        private byte lastLinkType;//上报时记录定位数据是否进隧道
        private long lastResetTime;//上次开关GPS的时间

        @Override
        public void run() {
            long now = AmapContext.getPlatformStatus().getCurrentTimeMillis();
            // A negative state means GNSS is off, has no permission or has no request; the record
            // then carries only its header fields.
            int gnssState = computeGnssState();
            StringBuffer testlog = new StringBuffer();
            testlog.append("v3");
            testlog.append("#");
            testlog.append(gnssState);
            testlog.append("#");
            testlog.append(startTime);
            testlog.append("_");
            // Post-increment: the first record of a session carries 0 and leaves reportSeq at 1,
            // which is what the reportSeq > 1 test further down relies on.
            testlog.append(reportSeq++);
            testlog.append("#");
            int satPositionType = 0;
            // Zero or any blocked sub-state (10 and up) counts as usable and gets the full record.
            if (gnssState >= 0) {
                int[] satelliteStats = satelliteCollector.collectStats();
                satPositionType = classifyFixState(satelliteStats);
                int scene = MessageCenter.getScene();
                LocationGuarderStatus guarderStatus = LocationGuarder.getInstance().getGuarderStatus();

                // Comma group: process importance, scene, foreground, screen on and location
                // switch (booleans as 1/0), guarder status or "0", fix class, IOD and IOD
                // confidence. Then come the five satellite counts, the road class or -1, and the
                // whole seconds since the main process was last active, for example 90500 ms gives
                // 90.
                testlog
                        .append(AmapContext.getSignalManager().getPhoneStat().getProcessImportance()) // 上报进程重要性
                        .append(",").append(scene)
                        .append(",").append(MessageCenter.onForeground() ? 1 : 0)
                        .append(",").append(AmapContext.getSignalManager().getPhoneStat().isScreenOn() ? 1 : 0)
                        .append(",").append(AmapContext.getSignalManager().getPhoneStat().isLocationOn() ? 1 : 0)
                    .append(",").append(guarderStatus != null ? guarderStatus.toSimpleString() : "0")
                        .append(",").append(satPositionType)
                        .append(",").append(MessageCenter.getIod())
                        .append(",").append(MessageCenter.getIodConfidence()) // 上报IOD可信度
                        .append("#").append(joinSatelliteCounts(satelliteCollector.collectStats()))
                        .append("#").append(MessageCenter.getLastLocationMatch() != null ? MessageCenter.getLastLocationMatch().getRoadClass() : (byte) -1)
                        .append("#").append((now - MessageCenter.getMainProcessLastActiveTime()) / 1000); // 上次交互时间差

                int isNetworkTrace = LocationGuarder.getInstance().isOpenSpace() ? 1 : 0;
                testlog.append("#").append(isNetworkTrace); // 是否开阔场景

                //上报当前电量
                testlog.append("#").append(AmapContext.getPlatformStatus().getBatteryPropertyCapacity());
                // -1 when there is no last location match; the value is reused for the reset
                // decision and saved as lastLinkType.
                byte linkType = MessageCenter.getLastLocationMatch() != null ? MessageCenter.getLastLocationMatch().getLinkType() : -1;
                testlog.append("#").append(linkType);
                testlog.append("#").append(MessageCenter.getLastLocationMatch() != null ? MessageCenter.getLastLocationMatch().getFormWay() : -1);
                testlog.append("#");
                try {
                    boolean inTunnael = MessageCenter.getLastLocationMatch() != null && MessageCenter.getLastLocationMatch().getLinkType() == 2;
                    JSONObject jsExpand = new JSONObject();
                    jsExpand.put("matchTunnel", inTunnael);
                    jsExpand.put("networktrace", isNetworkTrace == 0 ? false : true);
                    jsExpand.put("satelliteinfo", satPositionType);
                    jsExpand.put("foreground", MessageCenter.onForeground());
                    jsExpand.put("locationOn", AmapContext.getSignalManager().getPhoneStat().isLocationOn());
                    jsExpand.put("permissionOn", AmapContext.getSignalManager().getPhoneStat().hasFineLocationPermission());
                } catch (Exception e) {
                    ALLog.d(e);
                }
                // The slot after the form-way field is always filled with the literal -1.
                testlog.append("-1").append("#");
                // Resets are considered only while the current link type is not 2 and the scene is
                // 5, 6, 7 or 11.
                if (linkType != 2 && (scene == 5 || scene == 6 || scene == 7 || scene == 11)) {
                    try {
                        // A change from link type 2 on the previous run to a different one now
                        // takes this branch. Because of the else-if, that run never also tries the
                        // timed reset below.
                        if (lastLinkType == 2) {
                            if (AmapCloudManager.getInstance().getCloud("engnssresetup", 0) == 1) {//隧道出去后重置

                                // With "engnssresetall" set to 1, the reset is sent through the
                                // remote status listener; otherwise only the local GNSS request is
                                // reset.
                                if (AmapCloudManager.getInstance().getCloud("engnssresetall", 0) == 1) {
                                    RemoteProcessHelper.getStatusListener().onStatusChanged("gnssreset_all", 0, 0, null);
                                } else {
                                    AmapContext.getSignalManager().getGnss().resetGnssRequest();
                                }
                                // Recording the time throttles the timed branch. A reset at time t
                                // blocks that branch until after t + 300000 ms.
                                lastResetTime = now;
                                ALLog.s("gnssloss", "reset gps as come out from tunnel");
                            }

                        } else if (reportSeq > 1 && now - lastResetTime > 5 * 60 * 1000 && AmapCloudManager.getInstance().getCloud("engnssresetcn", 0) == 1) {//iod=2
                            if (AmapCloudManager.getInstance().getCloud("engnssresetall", 0) == 1) {
                                RemoteProcessHelper.getStatusListener().onStatusChanged("gnssreset_all", 0, 0, null);
                            } else {
                                AmapContext.getSignalManager().getGnss().resetGnssRequest();
                            }
                            lastResetTime = now;
                            ALLog.s("gnssloss", "reset gps as iod 2");
                        }
                    } catch (Exception e) {
                        ALLog.d(e);
                    }

                }
                // Updated only when the state was usable. After runs with GNSS unusable, the next
                // usable run compares against the last usable link type.
                lastLinkType = linkType;
            }

            // Sent on every run, including the short header-only form.
            UpTunnel.reportEvent(110133, testlog.toString().getBytes());

            if (handler != null && running) {
                handler.postDelayed(reportTask, reportIntervalMs);
            }

        }
    };

    // 未开启:-1，GPS没把权限:-2， GPS没有请求: -3。正常:0，以后每种子状态按10的增量往下走
    private static final int GPS_STATE_OFF = -1;
    private static final int GPS_STATE_NO_PERMISSION = -2;
    private static final int GPS_STATE_NO_REQUEST = -3;
    private static final int GPS_STATE_NORMAL = 0;

    /**
     * Checks run in order and the first failing one decides the result. A blocked sub-state s is
     * reported as s + 10, for example 2 becomes 12. A sub-state of -1 means none, giving 0.
     */
    private int computeGnssState() {
        if (!AmapContext.getSignalManager().getGnss().isGnssEnable()) {
            // GPS状态  未开启是-1；GPS没把权限是-2； GPS没有请求是-3；正常是0，以后每种子状态按10的增量往下走
            return GPS_STATE_OFF;
        }
        if (!AmapContext.getSignalManager().getPhoneStat().hasFineLocationPermission()) {
            return GPS_STATE_NO_PERMISSION;
        }
        if (!AmapContext.getSignalManager().getGnss().isOnGnssRequest()) {
            return GPS_STATE_NO_REQUEST;
        }

        int subState = GnssBlockState.getSubBlockState();
        if (subState != -1) {
            return subState + 10;
        }
        return GPS_STATE_NORMAL;
    }


    public GnssLossMonitor(AmapLooper looper) {
        handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
    }

    /**
     * When not running, this only clears the flag; no callback removal or unregistration happens.
     */
    public void stop() {
        if (running) { // 运行的情况下停止任务
            handler.removeCallbacks(reportTask);
            AmapContext.getSignalManager().getGnss().unregisterSatelliteStatusCallback(satelliteCollector);
            ALLog.i("gnssloss", "gnss gpsloss stop: " + startTime);
        }
        running = false;
    }

    /**
     * 卫星上报优化
     */
    public void start() {
        if (!running) { // 上次未run的情况下启动
            startTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
            reportSeq = 0;
            AmapContext.getSignalManager()
                    .getGnss().registerSatelliteStatusCallback(satelliteCollector, handler.getLooper());
            int gnssState = computeGnssState();
            // Removing first keeps a single pending copy of the task.
            handler.removeCallbacks(reportTask);
            //首次延时2s上报；GPS状态异常时立即上报
            handler.postDelayed(reportTask, gnssState < 0 ? 0 : 2000);
            ALLog.i("gnssloss", "gnss gpsloss start: " + startTime);
        }
        running = true;
    }

    // 过滤定位后，把使用的卫星根据其信噪比的大小将卫星分为not，poor，good，excellent 4等，于此对应的是2,3,4,5
    private int classifyFixState(int[] satelliteStats) {
        // Reads the layout from collectStats. Slot 0 is 0 for stale or no data and 1 when any
        // satellite is used in a fix; either value is returned as is. Slot 0 at -1 means fresh
        // data with none used, and the counts grade it. Example: [-1,8,6,2,0] has satellites and
        // some with Cn0 above 0, but fewer than 3 above 20, so it gives 4.
        if (satelliteStats[0] == 0) {
            return 0;
        } else if (satelliteStats[0] == 1) {
            return 1;
        } else if (satelliteStats[1] == 0) { // not 无卫星
            return 2;
        } else if (satelliteStats[2] == 0) { // poor 差
            return 3;
        } else if (satelliteStats[3] < 3) { // good 中
            return 4;
        } else { // excellent 优
            return 5;
        }
    }

    //---------------------util functions---------------------------
    private static String joinSatelliteCounts(int[] satelliteCounts) {
        // Null or empty input gives an empty field rather than a failure.
        if (satelliteCounts == null || satelliteCounts.length <= 0) {
            return "";
        }
        // Example: [1,9,8,5,4] becomes "1,9,8,5,4" with no trailing comma.
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < satelliteCounts.length; i++) {
            res.append(satelliteCounts[i]);
            if (i < satelliteCounts.length - 1) {
                res.append(",");
            }
        }
        return res.toString();
    }
    //---------------------helper class --------------------------

    private static class SatelliteCollector implements AmapSatelliteStatusListener {

        /**
         * Replaced wholesale on each callback; collectStats reads it once into a local, so one
         * pass sees a single list.
         */
        private List<AmapSatellite> satellites;
        private long lastUpdateTime = 0;

        @Override
        public void onSatelliteChanged(int timeToFirstFix, float rawCn0, List<AmapSatellite> satellites) {
            lastUpdateTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
            this.satellites = satellites;
        }

        public int[] collectStats() {
            // Slots: [0] status flag, [1] non-null satellites, [2] Cn0 above 0, [3] Cn0 above 20,
            // [4] used in fix. All stay 0 when the data is older than 5000 ms or absent.
            int[] MSA = new int[5];
            long now = AmapContext.getPlatformStatus().getCurrentTimeMillis();
            List<AmapSatellite> copySatellites = satellites;
            //5 秒之内的状态才能用
            if (now - lastUpdateTime < 5000 && copySatellites != null) {
                try {
                    //对卫星数量进行统计
                    MSA[0] = -1;
                    for (Satellite satellite : copySatellites) {
                        if (satellite == null) {
                            continue;
                        }
                        //表示有卫星
                        MSA[1]++;
                        //信噪比大于0 的卫星
                        if (satellite.getCn0() > 0) {
                            MSA[2]++;
                        }
                        //信噪比大于20的卫星
                        if (satellite.getCn0() > 20) {
                            MSA[3]++;

                        }
                        //用于定位的卫星个数
                        if (satellite.isUsedInFix()) {
                            MSA[0] = 1;
                            MSA[4]++;
                        }
                    }

                } catch (Exception e) {
                    // Counts gathered before the exception are still returned.
                    ALLog.e("gnssloss", e);
                }

            }
            return MSA;
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onFirstFix(int ttffMillis) {
        }

        @Override
        public void onStopped() {
        }

    }

    /**
     * Groups GSV sentences by their timestamp. The first GSV sentence with a new timestamp moves
     * the current batch into previousSentences and starts a new batch. Sentences without "GSV" are
     * ignored.
     */
    private static class NmeaCollector implements AmapNmeaListener {

        private long lastBatchTime = 0;
        private long lastSentenceTime = 0;
        private List<String> previousSentences = new ArrayList<>();
        private List<String> currentSentences = new ArrayList<>();
        private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

        @Override
        public void onNmeaReceived(long timestamp, String s) {
            if (s != null && s.contains("GSV")) {
                if (timestamp != lastSentenceTime) {
                    lock.readLock().lock();
                    try {
                        //移动当前的sentences
                        lastBatchTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
                        previousSentences.clear();
                        previousSentences.addAll(currentSentences);
                    } finally {
                        lock.readLock().unlock();
                    }
                    currentSentences.clear();
                }
                // Later GSV sentences with the same timestamp join the current batch.
                lastSentenceTime = timestamp;
                currentSentences.add(s);
            }
        }
    }
}
