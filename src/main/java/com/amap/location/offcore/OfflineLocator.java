/*
 * Runs one offline positioning pass from a fingerprint of cell and Wi-Fi scans and keeps the fixes
 * it looked up. locate builds a CellFix from FixCache and a WifiSet from recent scans, and asks
 * NetworkLocator for a position unless the device is in fast movement. It then logs the pass,
 * saves the fixes and filters the result. correct reuses the same lookups so LocationCorrector can
 * check them against a given location. When the product id is 8, start sets up a background thread
 * whose handler runs the saves; otherwise they run on the caller's thread, and callCount and the
 * FixCache singleton are shared across calls.
 */
package com.amap.location.offcore;

import com.amap.location.locator.LocationStats;
import com.amap.location.locator.LocationConfig;
import com.amap.location.locator.LocationManager;
import com.amap.location.cell.CellKeys;
import com.amap.location.cell.LocationFormatter;
import com.amap.location.locator.offcore.cache.FixCache;
import com.amap.location.offcore.data.CellFix;
import com.amap.location.offcore.data.WifiFix;
import com.amap.location.offcore.data.WifiSet;
import com.amap.location.offline3.OfflineEngine;
import com.amap.location.locator.recorder.CellFixRecorder;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapHandlerThread;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnLooperPrepared;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.uptunnel.UpTunnel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OfflineLocator {
    private LocationStats settings;
    private LocationConfig config;
    private OfflineEngine engine;
    /**
     * Counts saveResult calls since the last FixCache flush; it is changed by whichever thread
     * runs saveResult.
     */
    private int callCount = 0;
    /**
     * Reused for every sort in encodeWifis; it orders scans by strongest signal first.
     */
    private RssiComparator comparator = new RssiComparator();

    //productId为8时，数据存储在该子线程中执行
    private AmapHandler handler;
    /**
     * Created in start and quit in stop; handler stays null until its looper is prepared, and
     * until then locate saves on the calling thread.
     */
    private AmapHandlerThread handlerThread;

    public OfflineLocator(LocationConfig config, LocationStats settings) {
        this.config = config;
        this.settings = settings;
        engine = new OfflineEngine(config, settings);
    }

    /**
     * Pending callbacks are removed before the thread quits, so queued saveResult runs are dropped
     * rather than executed.
     */
    public void stop() {
        engine.stop();
        if (HeaderConfig.getProductId() == 8) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (handlerThread != null) {
                handlerThread.quitThread();
            }
        }
    }

    public void pause() {
        engine.pause();
    }

    public void resume() {
        engine.resume();
    }

    /**
     * The handler is assigned inside the callback, so it may still be null right after start
     * returns.
     */
    public void start() {
        engine.start();
        if (HeaderConfig.getProductId() == 8) {
            handlerThread = AmapContext.getHandlerThreadManager().createHandlerThread("offlineTrainLocatioin", 10,
                    new OnLooperPrepared() {
                        @Override
                        public void onAmapLooperPrepared(AmapLooper looper) {
                            handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
                        }
                    });

            handlerThread.start();
        }
    }

    /**
     * Builds the WifiSet and a comma-joined key string in one pass, then hands both to
     * FixCache.putWifis; the string is empty when no scan qualifies.
     */
    private WifiSet collectWifis(AmapFps fps) {
        WifiSet wifiSet = new WifiSet();
        String wifiList = encodeWifis(fps, wifiSet);

        FixCache.getInstance().putWifis(wifiList, wifiSet);

        return wifiSet;
    }

    /**
     * count is also the trip flag for filterResult (count > 0) and is logged as the mode. Fixes
     * are saved after the log line is built, and any Throwable makes the method return null.
     */
    public AmapLocationNetwork locate(final AmapFps fps, final int count, final boolean inFastMove) {
        try {
            final AmapLocationNetwork networkLocation;

            //构造基站信息
            final CellFix cellFix = buildFix(fps);

            //构造wifi信息
            final WifiSet wifiSet = collectWifis(fps);

            // In fast movement no lookup is made, so the log shows a null result and null is
            // returned, yet the fixes are still saved.
            if (!inFastMove) {
                networkLocation = NetworkLocator.locate(cellFix, wifiSet, count);
            } else {
                networkLocation = null;
            }

            String debugLog = "locoff:" + buildLogLine(fps, networkLocation, wifiSet, cellFix, count, inFastMove);
            ALLog.i("offcore", debugLog);

            if (settings.shouldReportLog()) {
                UpTunnel.reportBlockData(100524, debugLog.getBytes());
            }

            // The Runnable captures the fixes, so they may be saved after locate returns; both
            // branches save the same data and differ only in thread.
            if (HeaderConfig.getProductId() == 8 && handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        saveResult(cellFix, wifiSet);
                    }
                });
            } else {
                saveResult(cellFix, wifiSet);
            }

            return filterResult(count > 0, networkLocation);

        } catch (Throwable e) {
            ALLog.e("offcore", e);
        }
        return null;
    }

    /**
     * Caches both fixes in FixCache, records the cell with CellFixRecorder, then counts the call
     * toward the next flush.
     */
    private void saveResult(CellFix cellFix, WifiSet wifiSet) {
        // 暂存基站wifi数据
        LocationCorrector.cacheFix(cellFix);
        LocationCorrector.cacheWifis(wifiSet);

        CellFixRecorder.getInstance().record(cellFix);
        //每20次执行一次
        callCount++;
        // The flush runs once callCount reaches 21: calls 1 to 20 only count, the 21st flushes and
        // the count restarts at 0.
        if (callCount > 20) {
            FixCache.getInstance().flush();
            callCount = 0;
        }
    }

    /**
     * Only a location whose accuracy is at most settings.getMaxAccuracy() serves as a reference;
     * with a maximum of 100, accuracy 100 passes and 101 is ignored. Building the WifiSet here
     * also calls putWifis, as locate does.
     */
    public void correct(final AmapFps fps, AmapLocationNetwork location, final String type) {
        if (location == null || settings == null) {
            return;
        }

        //当前定位精度大于设定的最大允许精度
        if (location.getAccuracy() > settings.getMaxAccuracy()) {
            return;
        }

        CellFix cellFix = buildFix(fps);
        WifiSet wifiSet = collectWifis(fps);

        LocationCorrector.correctWithLocation(config, cellFix, wifiSet, location, type);
    }

    /**
     * Derives a string key from the fingerprint's cells plus a numeric form of it and returns
     * whatever FixCache holds for that pair.
     */
    private CellFix buildFix(AmapFps fps) {
        String cellKey = CellKeys.getCellKey(fps);
        long cellKeyLong = CellKeys.encodeMac(cellKey);
        return FixCache.getInstance().getCell(cellKey, cellKeyLong);
    }

    /**
     * Keeps scans whose age in whole seconds is below the window size, sorts them strongest first
     * and takes at most 30. wifiSet.count is the number taken before keys are checked, so an entry
     * whose key encodes to -1 is counted but left out of the map and the string. Example: 40
     * recent scans with one failing to encode give count 30, 29 keys and 29 map entries. Two scans
     * with the same key put the key twice in the string but leave one map entry.
     */
    private String encodeWifis(AmapFps fps, WifiSet wifiSet) {
        StringBuilder wifiList = new StringBuilder();

        if (fps.wifis.size() > 0) {
            List<AmapWifi> list = new ArrayList<AmapWifi>();
            //对于小于当前窗口的wifi放到一起
            for (AmapWifi wifi : fps.wifis) {
                if (wifi != null) {
                    // Integer division truncates the age, so a scan 9.9 seconds old counts as 9.
                    int interval = (int) ((AmapContext.getPlatformStatus().getCurrentTimeMillis()
                            - wifi.lastUpdateUtcMills) / 1000);
                    if (interval < LocationManager.getInstance().getWindowSize()) {
                        list.add(wifi);
                    }
                }
            }

            //按信号对wifi排序
            Collections.sort(list, comparator);

            //设置使用的wifi信息
            int count = Math.min(list.size(), 30);
            wifiSet.count = count;

            boolean first = true;
            for (int i = 0; i < count; ++i) {
                AmapWifi wifi = list.get(i);
                if (wifi != null) {
                    long encodeKey = CellKeys.encodeMacValue(wifi.mac);
                    if (encodeKey != -1) {
                        if (first) {
                            first = false;
                        } else {
                            wifiList.append(',');
                        }
                        wifiList.append(encodeKey);

                        WifiFix wifiFix = new WifiFix();
                        wifiFix.macKey = encodeKey;
                        wifiFix.mac = wifi.mac;
                        wifiFix.rssi = wifi.rssi;
                        wifiSet.wifis.put(encodeKey, wifiFix);
                    }
                }
            }
        }

        return wifiList.toString();
    }

    /**
     * With a positive count, a result whose type is "file" is dropped and counted separately; any
     * other non-null result is counted under the trip or non-trip counter and returned.
     */
    private AmapLocationNetwork filterResult(boolean isOnTrip, AmapLocationNetwork networkLocation) {
        if (networkLocation == null) {
            return null;
        }

        if (isOnTrip && "file".equals(networkLocation.getType())) {
            UpTunnel.addCount(100507);
            return null;
        }

        if (isOnTrip) {
            UpTunnel.addCount(100035);
        } else {
            UpTunnel.addCount(100036);
        }

        return networkLocation;
    }

    /**
     * Fields are separated by ';': time, mode, fast-move flag, the main new-API cells in braces,
     * the formatted location, the Wi-Fi map and the cell fix. Any exception yields an empty
     * string, so locate still logs its prefix.
     */
    private String buildLogLine(AmapFps fps, AmapLocationNetwork networkLocation, final WifiSet wifiSet, CellFix cellFix,
                                final int mode, final boolean inFastMove) {
        try {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(AmapContext.getPlatformStatus().getCurrentTimeMillis());
            logBuilder.append(";").append(mode);
            logBuilder.append(";").append(inFastMove);

            // 打印使用的cell信息
            logBuilder.append(';');
            logBuilder.append('{');
            for (AmapCell cell : fps.cells) {
                if (cell.newApi && cell.main) {
                    logBuilder.append(cell.toString());
                }
            }
            logBuilder.append('}');

            // 打印返回结果
            logBuilder.append(';').append(LocationFormatter.format(networkLocation));
            logBuilder.append(';').append(wifiSet.wifis.toString());
            logBuilder.append(';').append(cellFix.toString());
            return logBuilder.toString();
        } catch (Exception e) {
            ALLog.d(e);
        }

        return "";
    }

    private static class RssiComparator implements Comparator {

        public int compareRssi(AmapWifi lhs, AmapWifi rhs) {
            // The arguments are swapped so a higher rssi sorts first, e.g. -45 before -70.
            return Integer.compare(rhs.rssi, lhs.rssi);
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            return compareRssi((AmapWifi) lhs, (AmapWifi) rhs);
        }

    }

}
