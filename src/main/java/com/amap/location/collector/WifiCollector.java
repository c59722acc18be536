/*
 * Drives Wi-Fi scanning and keeps the latest full scan through one handler fed by message codes.
 * Code 0 registers the Wi-Fi and status listeners, scans and reads connection info; 1 unregisters,
 * clears results and drops pending scans; 2 scans. start, stop, requestScan and cancelScan only
 * post or remove these messages, so the work runs on the handler's looper. When scanning is
 * enabled in config, each Wi-Fi callback schedules the next scan, so scans chain while results
 * keep coming. Full-scan results are copied into scanResults under stateLock and pushed to
 * SignalCache; takeSnapshot returns a copy.
 */
package com.amap.location.collector;

import com.amap.location.collection.CollectionConfig;
import com.amap.location.signalcache.SignalCache;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.fpsage.AgeEstimatorManager;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnHandleMessage;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.status.PhoneStatListener;
import com.amap.location.support.signal.wifi.AmapWifiListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

public class WifiCollector {

    private final class MessageHandler implements OnHandleMessage {
        MessageHandler() {
        }

        /**
         * Only what is read; arg1, arg2 and obj are ignored by every case.
         */
        public void handleMessage(int what, int arg1, int arg2, Object obj) {
            switch (what) {
                // 初始化：注册监听并扫描
                case 0:
                    try {
                        registerListeners();
                        performScan();
                        refreshConnectionInfo();
                        return;
                    } catch (Throwable e) {
                        ALLog.e("WifiScanner", e);
                        return;
                    }

                // 注销监听并清除扫描消息
                case 1:
                    try {
                        unregisterListeners();
                        // The write lock keeps this removal of message 2 from interleaving with
                        // the read-locked posts and removals in wifiListener, requestScan and
                        // cancelScan.
                        readWriteLock.writeLock().lock();
                        try {
                            handler.removeMessages(2);
                        } finally {
                            readWriteLock.writeLock().unlock();
                        }
                        return;
                    } catch (Throwable e2) {
                        ALLog.e("WifiScanner", e2);
                        return;
                    }

                // 执行扫描
                case 2:
                    try {
                        performScan();
                        return;
                    } catch (Throwable e3) {
                        ALLog.e("WifiScanner", e3);
                        return;
                    }

                default:
                    return;
            }
        }
    }

    static class WifiSnapshot {
        long timestamp;
        List<AmapWifi> wifis = new ArrayList();

        WifiSnapshot() {
        }
    }

    private final Object stateLock = new Object();

    private AmapHandler handler;

    private List<AmapWifi> scanResults = new ArrayList();
    private long lastUpdateTime = 0;
    private boolean scanEnabled;
    private int scanIntervalMs;
    private ReentrantReadWriteLock readWriteLock;
    /**
     * -1 means no connected network; it stays -1 until message 0 or a status change refreshes it.
     */
    private long connectedMac = -1;

    private PhoneStatListener phoneStatListener = new PhoneStatListener() {

        @Override
        public void onChange(long action, JSONObject bundle) {
            // Only the action returned by getAction triggers a refresh, which is posted to the
            // handler rather than run inside the callback.
            if (action == getAction()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshConnectionInfo();
                    }
                });
            }
        }

        @Override
        public long getAction() {
            return 16L;
        }
    };

    private AmapWifiListener wifiListener = new AmapWifiListener() {
        public void onWifiInfoChanged(List<AmapWifi> wifiInfo, boolean isFullScan) {
            try {
                // Only full scans replace the list and its time; partial updates leave both
                // unchanged but still schedule the next scan below.
                if (isFullScan) {
                    synchronized (stateLock) {
                        // 记录扫描结果时间和信息
                        AgeEstimatorManager.getInstance().updateWifi(wifiInfo);
                        // Wall-clock time, unlike the elapsed realtime CellCollector uses for its
                        // cache.
                        lastUpdateTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
                        scanResults.clear();
                        scanResults.addAll(wifiInfo);

                        // 结果反馈到Signalcache
                        SignalCache.updateWifis(scanResults);
                    }
                }

                if (scanEnabled) {
                    readWriteLock.readLock().lock();
                    try {
                        handler.removeMessages(2);
                        // Removing first keeps a single pending scan. With scanIntervalMs 10000, a
                        // callback at time t schedules message 2 at t plus 10 s; that scan's
                        // results return here and schedule the next one.
                        handler.sendEmptyMessageDelayed(2, scanIntervalMs);
                    } finally {
                        readWriteLock.readLock().unlock();
                    }
                }
            } catch (Throwable e) {
                ALLog.e("WifiScanner", e);
            }
        }
    };

    public WifiCollector(CollectionConfig.HotAreaConfig config, AmapLooper looper) {
        scanEnabled = config.isTrackEnabled();
        scanIntervalMs = config.getInterval();

        handler = AmapContext.getHandlerThreadManager().createHandler(looper, new MessageHandler());
        readWriteLock = new ReentrantReadWriteLock();
    }

    /**
     * 执行一次扫描
     */
    private void performScan() {
        // When scanning is disabled or Wi-Fi is off, no scan is requested here, so the chain only
        // resumes on a later Wi-Fi callback or requestScan.
        if (!scanEnabled) {
            return;
        }

        if (!AmapContext.getSignalManager().getWifi().isWifiEnabled()) {
            return;
        }

        try {
            AmapContext.getSignalManager().getWifi().startScan();
        } catch (Exception e) {
            ALLog.e("WifiScanner", e);
        }
    }

    /**
     * 刷新连接Wi-Fi信息
     */
    private void refreshConnectionInfo() {
        // A null connection resets the MAC to -1 rather than keeping the previous network.
        AmapWifi currentWifi = AmapContext.getSignalManager().getWifi().getConnectionInfo();
        if (currentWifi != null) {
            connectedMac = currentWifi.mac;
        } else {
            connectedMac = -1;
        }

        // 更新连接状态
        AgeEstimatorManager.getInstance().updateWifi(currentWifi);
    }

    /**
     * 注册监听器
     */
    private void registerListeners() {
        AmapContext.getSignalManager().getWifi().addWifiChangedListener(wifiListener,handler.getLooper());

        // 监听WiFi开关状态
        AmapContext.getSignalManager().getPhoneStat().addStatusListener(phoneStatListener,handler.getLooper());

    }

    /**
     * 注销监听
     */
    private void unregisterListeners() {
        synchronized (stateLock) {
            // Cleared under stateLock, so after stop takeSnapshot returns an empty list with
            // timestamp 0.
            lastUpdateTime = 0;
            if (scanResults != null) {
                scanResults.clear();
            }
        }
        AmapContext.getSignalManager().getPhoneStat().removeStatusListener(phoneStatListener);

        AmapContext.getSignalManager().getWifi().removeWifiChangedListener(wifiListener);
    }

    /**
     * 停止扫描并注销监听
     */
    void stop() {
        // Unregistering happens later, when the handler runs message 1; a start followed quickly
        // by stop queues 0 then 1, which run in that order.
        readWriteLock.readLock().lock();
        try {
            handler.sendMessage(1);
        } finally {
            readWriteLock.readLock().unlock();
        }
    }

    /**
     * 请求一次扫描，已有待执行的扫描时不重复发送
     */
    void requestScan() {
        readWriteLock.readLock().lock();
        try {
            // A delayed scan scheduled by wifiListener also counts as pending, so while one waits,
            // this call adds nothing and the scan keeps its delay.
            if (!handler.hasMessages(2)) {
                handler.sendMessage(2);
            }
        } finally {
            readWriteLock.readLock().unlock();
        }
    }

    /**
     * 取消扫描
     */
    void cancelScan() {
        readWriteLock.readLock().lock();
        try {
            // Removes immediate and delayed scans alike, breaking the chain until the next Wi-Fi
            // callback or requestScan.
            handler.removeMessages(2);
        } finally {
            readWriteLock.readLock().unlock();
        }
    }

    /**
     * 返回已连接WiFi的MAC
     *
     * @return 已连接WiFi的MAC，未连接时为-1
     */
    long getConnectedMac() {
        return connectedMac;
    }

    /**
     * WiFi能否使用
     *
     * @return 能否使用
     */
    boolean isWifiAvailable() {
        // Reports Wi-Fi as usable when either Wi-Fi is on or always-available scanning is on,
        // regardless of the config's scan flag.
        boolean wifiAvailable = AmapContext.getSignalManager().getWifi().isWifiEnabled()
                || AmapContext.getSignalManager().getWifi().isScanAlwaysAvailable();

        return wifiAvailable;
    }

    /**
     * 获取一份扫描结果快照
     */
    WifiSnapshot takeSnapshot() {
        WifiSnapshot ret = new WifiSnapshot();
        synchronized (stateLock) {
            if (this.scanResults == null) {
                return ret;
            }
            // The copy lets callers keep the list while later scans refill scanResults; timestamp
            // stays 0 when no full scan has been recorded since the last unregister.
            ret.wifis.addAll(this.scanResults);
            ret.timestamp = this.lastUpdateTime;
            return ret;
        }
    }

    /**
     * 开始扫描并注册监听
     */
    void start() {
        readWriteLock.writeLock().lock();
        try {
            handler.sendMessage(0);
        } finally {
            readWriteLock.writeLock().unlock();
        }
    }

}
