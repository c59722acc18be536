/*
 * Decides for each GNSS fix whether it is drifting and, when it is, has GnssAlgoManager run
 * algorithm id 2; algorithm fixes then reach the output listener through algoCallback. onLocation
 * compares each incoming fix with the last accepted fix and a four-fix history, and the latest
 * algorithm fix is kept as referenceLocation for a further speed check. A drift decision arms a 3
 * s resetTask; until it fires, each fix keeps the algorithm requested, and afterwards algorithm 2
 * is removed. start/stop and enableAlgo/disableAlgo separately request or remove algorithms 1 and
 * 3, each gated by its own AlgoConfig flag.
 */
package com.amap.location.fusion.drift;

import com.amap.location.fusion.detect.GeoDistance;
import com.amap.location.gnss.GnssAlgoManager;
import com.amap.location.gnss.algo.AgnssReporter;
import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.gnss.algo.GnssAlgoState;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.amap.location.support.util.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 回飘过滤
 */
public class DriftFilter {

    //为 true 时所有位置都按回飘处理
    public static boolean bypass = false;
    //回飘检测算法是否已启动
    private boolean started = false;
    /**
     * One state object is passed to every requestAlgo call, and it carries algoCallback as its
     * listener.
     */
    private GnssAlgoState algo;
    private AmapLocationListener outputListener;
    private GnssAlgoManager provider;
    //上次的算法位置
    private AmapLocation referenceLocation;
    //上次的定位结果
    private AmapLocation lastAccepted;

    /**
     * The last four fixes passed to onLocation, oldest first, written under the write lock in
     * addHistory.
     */
    private List<AmapLocation> history = new ArrayList<>();
    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private AmapHandler handler;
    /**
     * True from a drift decision until resetTask runs.
     */
    private boolean resetPending;

    /**
     * For product id 8, the cloud setting KeepAlgoDrift may override bypass; since bypass is
     * static, this affects every instance.
     */
    public DriftFilter(GnssAlgoManager manager, AmapLocationListener listener, AmapLooper looper) {
        algo = new GnssAlgoState();
        outputListener = listener;
        provider = manager;
        algo.setListener(algoCallback);
        handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
        if (HeaderConfig.getProductId() == 8) {
            bypass = AmapCloudManager.getInstance().getCloud("KeepAlgoDrift", bypass);
        }
    }

    /**
     * 检测最近几次位置间的速度是否平稳,注意：该函数依赖{@link #history}的更新器
     *
     * @return 速度平稳返回true，否则返回false
     */
    private boolean isSpeedStable() {
        // Four fixes are needed to form three segment speeds. E.g. 40, 50 and 60 km/h average 50,
        // and each is within 20 of it, so the speed is stable; 20, 50 and 80 km/h are 30 off the
        // mean, so it is not.
        if (history.size() < 4)
            return false;
        lock.readLock().lock();
        try {
            double historyA = speedKmh(history.get(3), history.get(2));
            double historyB = speedKmh(history.get(2), history.get(1));
            double historyC = speedKmh(history.get(1), history.get(0));
            double historyXsMidSpeed = (historyA + historyB + historyC) / 3;
            if (Math.abs(historyA - historyXsMidSpeed) > 20
                    || Math.abs(historyB - historyXsMidSpeed) > 20) {
                return false;
            }
            if (Math.abs(historyC - historyXsMidSpeed) > 20) {
                return false;
            }
        } finally {
            lock.readLock().unlock();
        }
        return true;
    }

    /**
     * 启动算法回飘检测
     */
    public void start() {
        // Algorithm 1 is requested only once until stop is called; repeated start calls do not
        // request it again.
        if (!AlgoConfig.driftDetectEnable) {
            return;
        }
        if (!started) {
            if (provider != null) {
                provider.requestAlgo(1, algo);
            }
        }
        started = true;
    }

    /**
     * 停止算法回飘检测
     */
    public void stop() {
        if (!AlgoConfig.driftDetectEnable) {
            return;
        }
        if (started) {
            if (provider != null) {
                provider.requestRemoveAlgo(1);
            }
        }
        started = false;
    }

    /**
     * 取消待执行的重置任务
     */
    public void cancelReset() {
        if (handler != null)
            handler.removeCallbacks(resetTask);
    }

    /**
     * 停止算法启动
     */
    public void disableAlgo() {
        if (!AlgoConfig.serviceDetectEnable) {
            return;
        }
        provider.requestRemoveAlgo(3);
    }

    /**
     * 打开算法启动
     */
    public void enableAlgo() {
        // Unlike start/stop there is no started guard here, so each call requests algorithm 3
        // again.
        if (!AlgoConfig.serviceDetectEnable) {
            return;
        }
        provider.requestAlgo(3, algo);
    }

    /**
     * 判断位置是否为回飘点
     *
     * @param current 当前位置
     * @return 如果是回飘点返回true，否则返回false
     */
    private boolean isDrift(AmapLocation current) {
        if (bypass) {
            //认为都是回飘，直接用算法进行位置返回
            return true;
        }
        if (!AmapLocation.isLocationCorrect(current) ||
                !AmapLocation.isLocationCorrect(lastAccepted)) {
            //位置不对直接不处理
            return false;
        }
        // 位置中的速度，默认单位是m/s，这里转换成km/h
        float accSpeed = current.getSpeed() * 3.6f;
        float lastSpeed = lastAccepted.getSpeed() * 3.6f;

        if (-1 <= accSpeed && accSpeed <= 10 &&
                -1 <= lastSpeed && lastSpeed <= 10) {
            // 认为 上次结果和当前的速度都是 [-1,10] km/h 就可以认为没有回飘
            return false;
        }

        // Fix times are in milliseconds, so the configured seconds are scaled by 1000.
        if (current.getLocationUtcTime() - lastAccepted.getLocationUtcTime() > AlgoConfig.maxTimeGapSeconds * 1000) {
            // 两次位置时差大于阈值认为是回飘
            // 配置项
            return true;
        }
        if (accSpeed < -1) {
            // 速度小于-1认为是不正常的（理论上不可能有的）
            return true;
        }
        // Compares the position-derived speed with the mean of the two reported speeds. E.g. 300 m
        // in 10 s gives 108 km/h against reported 90 and 100 km/h averaging 95, a gap of 13 km/h.
        if (accSpeed > AlgoConfig.highSpeedThreshold && Math.abs(speedKmh(current, lastAccepted) -
                (accSpeed + lastSpeed) / 2) > AlgoConfig.highSpeedDiffThreshold) {
            // 速度超过阈值取距离求出来的速度和实际速度的差超过阈值，返回算法位置
            // 配置项
            return true;
        }
        if (Math.abs(accSpeed - lastSpeed) > AlgoConfig.speedJumpThreshold) {
            // 如果新速度与历史速度差值超过阈值易出现回飘。
            // 配置项
            return true;
        }
        if (Math.abs(speedKmh(current, lastAccepted) -
                (accSpeed + lastSpeed) / 2) > AlgoConfig.stableSpeedDiffThreshold && isSpeedStable()) {
            // 距离求出来的速度和位置中的速度的差超过阈值且历史速度基本保持了一致，返回算法位置
            // 配置项
            return true;
        }
        if (!AmapLocation.isLocationCorrect(referenceLocation)) {
            //还没有算法位置时直接不处理
            return false;
        }
        //找到与 referenceLocation 时间最接近的历史点
        AmapLocation compareLoc = null;
        // Starts above the 2000 ms window, so minDuration stays at 3000 when no history fix lies
        // within 2 s of referenceLocation. The check below then returns false, which means
        // compareLoc is non-null whenever execution passes it.
        long minDuration = 3000;
        lock.readLock().lock();
        try {
            for (AmapLocation historyLoc : history) {
                long dur = Math.abs(historyLoc.getLocationUtcTime() - referenceLocation.getLocationUtcTime());
                if (dur <= 2000L && dur < minDuration) {
                    compareLoc = historyLoc;
                    minDuration = dur;
                }
            }
        } finally {
            lock.readLock().unlock();
        }
        if (minDuration > 2000L) {
            //算法点前后2s均无历史点则直接不处理
            return false;
        }

        float currentCompareLocSpeed = compareLoc.getSpeed() * 3.6f;
        float referenceSpeed = referenceLocation.getSpeed() * 3.6f;

        //比较附近历史点和算法点的速度差别是否过大
        if (Math.abs(currentCompareLocSpeed - referenceSpeed) <= 20) {
            return false;
        }

        // satunms defaults to -1 when absent, which fails the satellite check against any
        // nonnegative minSatelliteCount.
        int sateliteUsedInFix = referenceLocation.getOptAttrInt("satunms", -1);
        double speedAccuracy = referenceLocation.getSpeedAccuracyMetersPerSecond() * 3.6f;
        if (speedAccuracy < 20 && sateliteUsedInFix >= AlgoConfig.minSatelliteCount) {
            //速度精度较好且卫星数达到阈值
            return true;
        }
        // Both values are converted from m/s to km/h, so the ratio is unit-free. A zero speed
        // accuracy returns false before the division. E.g. a chip confidence of 100 km/h with an
        // accuracy of 22 km/h gives 4.5, which counts as drift.
        double chipSpeed = referenceLocation.getOptAttrDouble("chipSpeedConfidence", -1f) * 3.6f;
        if (chipSpeed < 0 || speedAccuracy == 0) {
            return false;
        }
        //芯片速度置信度与速度精度之比过大
        if (chipSpeed / speedAccuracy > 4) {
            return true;
        }

        return false;
    }

    /**
     * 收集最近4个定位点以供后续前后关联使用
     *
     * @param loc 新的定位点
     */
    private void addHistory(AmapLocation loc) {
        // Appends and then trims from the front, so at most four fixes are kept.
        lock.writeLock().lock();
        try {
            history.add(loc);
            if (history.size() > 4) {
                history.remove(0);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 根据定位点进行回飘判断，注意：该函数依赖{@link #lastAccepted} 的更新器
     *
     * @param in 当前位置
     */
    public void onLocation(AmapLocation in) {
        // requestStart is called on each fix before the decision. Both branches keep algorithm 2
        // requested, but only a new drift reposts resetTask, so the algorithm is removed 3 s after
        // the last drifting fix.
        if (!AlgoConfig.driftFilterEnable) {
            return;
        }
        if (provider == null) {
            return;
        }
        provider.requestStart();
        if (isDrift(in)) {
            provider.requestAlgo(2, algo);
            if (handler != null) {
                handler.removeCallbacks(resetTask);
                handler.postDelayed(resetTask, 3000);
                resetPending = true;
            }
        } else if (resetPending) {
            //重置任务执行前继续请求算法
            provider.requestAlgo(2, algo);
        }
        // lastAccepted is updated for drifting fixes too, so the next comparison is against this
        // fix and not the last non-drift one.
        lastAccepted = in;
        addHistory(in);
    }

    /**
     * Forwards each non-null algorithm fix to the output listener and stores it as
     * referenceLocation for the history comparison in isDrift.
     */
    private AgnssReporter algoCallback = new AgnssReporter() {

        @Override
        public void onAlgoLocation(int opt, AmapLocation location) {
            if (location == null) {
                return;
            }
            // 当算法提供位置使用
            if (outputListener != null) {
                outputListener.onLocationChanged(location);
            }
            // 获取算法提供位置结果，保留上次算法位置使用
            referenceLocation = location;
            ALLog.i("gnssloc", "agnss soft:" + TextUtils.getLocationLog(location));
        }
    };

    /**
     * 根据连续两个点速率推算 km/h 速率（没有考虑海拔高度）
     *
     * @param current 第一个点
     * @param last    第二个点
     * @return 返回速率，单位：km/h
     */
    private double speedKmh(AmapLocation current, AmapLocation last) {

        // Equal timestamps return Float.MAX_VALUE, so a zero-time pair reads as an extreme speed
        // instead of causing a division by zero. E.g. 100 m apart and 5 s apart gives 72 km/h.
        double timeDiff = Math.abs(current.getLocationUtcTime() - last.getLocationUtcTime()) / 1000.0;
        if (timeDiff == 0) {
            return Float.MAX_VALUE;
        }
        double dist = GeoDistance.distance(current.getLongitude(), current.getLatitude(),
                last.getLongitude(), last.getLatitude());
        // m/s 转 km/h
        return dist / timeDiff * 3.6;
    }

    private Runnable resetTask = new Runnable() {
        @Override
        public void run() {
            // Removing algorithm 2 and clearing resetPending means later non-drift fixes no longer
            // request it.
            if (provider != null)
                provider.requestRemoveAlgo(2);
            resetPending = false;
        }
    };
}
