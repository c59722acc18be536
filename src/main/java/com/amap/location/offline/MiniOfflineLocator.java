/*
 * Answers offline position queries from a local store of per-cell records, and learns new records
 * from accepted network fixes. locateByCells hashes fresh, valid cells into comma-joined key
 * lists. It queries the database with the main-cell keys first. If that fails and the online
 * radius exceeds 1000, it queries the neighbour-cell keys with a window picked from the radius.
 * computeLocation then averages the returned coordinates. saveFingerprint builds one
 * LocationRecord per fresh cell from the fix and hands them to the database. Both paths share
 * collectWifiKeys and rssiToWeight, so keys and weights match between writes and lookups.
 */
package com.amap.location.offline;

import com.amap.location.offline2.MiniOfflineDatabase;
import com.amap.location.offline.mini.model.LocationRecord;
import com.amap.location.offline.mini.util.KeyHasher;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class MiniOfflineLocator {

    // 精度量化
    private double coordScale = 1e6;

    // WIFI排序
    private WifiRssiComparator wifiComparator = new WifiRssiComparator();

    private int pendingCount = 0;

    // 写入次数
    private int saveCounter;

    /**
     * Creating a locator prunes the database: expired rows are deleted first, then the oldest rows
     * are trimmed.
     */
    public MiniOfflineLocator() {
        MiniOfflineDatabase.getInstance().deleteExpired();
        MiniOfflineDatabase.getInstance().trimOldest();
    }

    /**
     * Builds the Wi-Fi part of a saved record, e.g. keys 11, 22 and 33 become "11,22,33"; with no
     * usable Wi-Fi it returns an empty string.
     */
    private String joinWifiKeys(AmapFps fps) {
        List<Long> wifiKeys = collectWifiKeys(fps);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < wifiKeys.size(); i++) {
            buffer.append(wifiKeys.get(i));
            if (i < wifiKeys.size() - 1) {
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    /**
     * 根据基站信息和WIFI信息定位
     * @param fps 定位的依据
     * @param radius 当前的在线定位误差 用来适配离线结果
     * @return 可用的位置信息 如果不可用则返回null
     */
    public AmapLocationNetwork locateByCells(AmapFps fps, int radius) {
        if (fps == null) {
            return null;
        }

        List<AmapCell> cells = fps.cells;
        // Cells supply the only lookup keys, so a scan with Wi-Fi but no cells gives no result.
        if (cells == null || cells.size() <= 0) {
            return null;
        }

        AmapLocationNetwork amapLocationNetwork = null;

        try {
            AmapContext.getPlatformStatus().getElapsedRealtime();

            // 查询表key -- 基站rssi
            HashMap<Long, Integer> cells2rssi = new HashMap<>();

            // 拼接所有基站key
            String primaryKeys = "";
            String backupKeys = "";
            for (AmapCell cell : fps.cells) {
                // Only valid cells updated within CELL_MAX_AGE_MS contribute; main cells go to
                // primaryKeys and the rest to backupKeys, e.g. two main cells hashing to 5 and 7
                // give "5,7".
                if (cell == null || !cell.valid()) {
                    continue;
                }

                if (AmapContext.getPlatformStatus().getCurrentTimeMillis() - cell.lastUpdateUtcMills > LocationConfig.CELL_MAX_AGE_MS) {
                    continue;
                }

                long cellKey = KeyHasher.hash(cell.getKey());
                String strCellKey = String.valueOf(cellKey);

                if (cell.main) {
                    primaryKeys = primaryKeys + (TextUtils.isEmpty(primaryKeys) ? "" : ",") + strCellKey;
                } else {
                    backupKeys = backupKeys + (TextUtils.isEmpty(backupKeys) ? "" : ",") + strCellKey;
                }

                // The weight is kept per hashed key so computeLocation can look each returned
                // record up by its id; a repeated key keeps the last cell's weight.
                cells2rssi.put(cellKey, rssiToWeight(cell.signalStrength));
            }

            // 主附基站key被拼接为搜索字符串以在数据库中查询
            List<Long> wifiKeys = collectWifiKeys(fps);
            List<LocationRecord> records;
            // Main-cell keys are tried first with a limit of 100; the assignment inside the
            // condition keeps the records for computeLocation.
            if (!TextUtils.isEmpty(primaryKeys)
                    && (records = MiniOfflineDatabase.getInstance().queryRecords(primaryKeys, wifiKeys, 100)).size() > 0) {
                amapLocationNetwork = computeLocation(cells2rssi, records, radius);
            }

            if (amapLocationNetwork != null) {
                UpTunnel.addCount(100807);
            }

            // 主基站匹配未成功
            if (amapLocationNetwork == null && radius > 1000 && !TextUtils.isEmpty(backupKeys)) {
                int selectCount = 0;
                if (radius <= 1500) {
                    selectCount = LocationConfig.WINDOW_SMALL;
                    UpTunnel.addCount(100812);
                } else if (radius <= 2000) {
                    selectCount = LocationConfig.WINDOW_MEDIUM;
                    UpTunnel.addCount(100813);
                } else if (radius <= 3000) {
                    selectCount = LocationConfig.WINDOW_LARGE;
                    UpTunnel.addCount(100814);
                } else {
                    UpTunnel.addCount(100815);
                }

                // radius较大时 则尝试通过附基站再查询一次
                records = MiniOfflineDatabase.getInstance().queryRecords(backupKeys, wifiKeys, selectCount);
                if (records.size() > 0) {
                    amapLocationNetwork = computeLocation(cells2rssi, records, radius);
                }

                if (amapLocationNetwork != null) {
                    // A success is counted per window band, alongside the attempt counters above.
                    if (selectCount == LocationConfig.WINDOW_SMALL) {
                        UpTunnel.addCount(100808);
                    } else if (selectCount == LocationConfig.WINDOW_MEDIUM) {
                        UpTunnel.addCount(100809);
                    } else if (selectCount == LocationConfig.WINDOW_LARGE) {
                        UpTunnel.addCount(100810);
                    } else {
                        UpTunnel.addCount(100811);
                    }
                }
            }

        } catch (Throwable e) {
            // Any failure during lookup is logged and reported as no result.
            ALLog.e("MiniOfflineCore", e);
            return null;
        }
        return amapLocationNetwork;
    }

    /**
     * Weights each record by its cell's current signal weight plus its stored confidence and
     * averages the unscaled coordinates. Example: weights 60 and 40 at latitudes 30000000 and
     * 31000000 give (60*30.0 + 40*31.0)/100 = 30.4. Accuracy is the caller's radius, not derived
     * from the records.
     */
    private AmapLocationNetwork computeLocation(HashMap<Long, Integer> cells2rssi, List<LocationRecord> records, int radius) {
        if (records == null || records.size() < 0) {
            return null;
        }

        double searchLatSum = 0.0;
        double searchLonSum = 0.0;
        int searchWeightSum = 0;

        for (LocationRecord r : records) {
            int weight = cells2rssi.get(r.id) + r.conf;
            searchWeightSum += weight;
            searchLatSum += weight * (r.lat / coordScale);
            searchLonSum += weight * (r.lng / coordScale);
        }

        // A zero total weight would divide by zero, so no location is produced.
        if (searchWeightSum == 0) {
            return null;
        }

        AmapLocationNetwork amapLocationNetwork = new AmapLocationNetwork();
        amapLocationNetwork.setLocationUtcTime(AmapContext.getPlatformStatus().getCurrentTimeMillis());
        // The result carries coordinate type "0" and cache type "mini" and is time-stamped now,
        // not with the stored record times.
        amapLocationNetwork.setCoord(0 + "");
        amapLocationNetwork.setCacheType("mini");
        amapLocationNetwork.setLongitude((double) searchLonSum / searchWeightSum);
        amapLocationNetwork.setLatitude((double) searchLatSum / searchWeightSum);
        amapLocationNetwork.setAccuracy(radius);



        return amapLocationNetwork;
    }

    /**
     * @param fps 当前位置的基站和wifi信息
     * @param amapLocationNetwork 定位的位置结果 用来评估数据是否有效
     */
    public void saveFingerprint(AmapFps fps, AmapLocationNetwork amapLocationNetwork) {

        // 判断结果是否可用，精度不高则不记录

        if (fps == null) {
            return;
        }

        List<AmapCell> cells = fps.cells;
        if (cells == null || cells.size() <= 0) {
            return;
        }

        // Fixes are skipped when absent or when the scan reports more than 100 cells.
        if (amapLocationNetwork == null || fps.cells.size() > 100) {
            return;
        }

        if ("14".equals(amapLocationNetwork.getRetype()) || "4".equals(amapLocationNetwork.getRetype())) {
            return;
        }

        // Only fixes with accuracy of 550 or less are learned from; 600, for example, is dropped.
        if (amapLocationNetwork.getAccuracy() > 550) {
            return;
        }

        try {
            // 更新表key -- 最近一条定位记录的map
            HashMap<Long, LocationRecord> cells2record = new HashMap<>();

            // 拼接所有基站信息
            String allKeys = "";

            // The Wi-Fi key list is built once and shared by every record from this scan.
            String keyOfWifi = joinWifiKeys(fps);

            for (AmapCell cell : fps.cells) {
                if (cell == null || !cell.valid()) {
                    continue;
                }

                // 判断基站的上次更新时间
                if (AmapContext.getPlatformStatus().getCurrentTimeMillis() - cell.lastUpdateUtcMills > LocationConfig.CELL_MAX_AGE_MS) {
                    continue;
                }

                long cellKey = KeyHasher.hash(cell.getKey());
                String strCellKey = String.valueOf(cellKey);

                allKeys = allKeys + (TextUtils.isEmpty(allKeys) ? "" : ",") + strCellKey;

                // 当前定位结果
                int latitude = (int) Math.round(amapLocationNetwork.getLatitude() * coordScale);
                int longitude = (int) Math.round(amapLocationNetwork.getLongitude() * coordScale);
                long locUtcTimeSecond = amapLocationNetwork.getLocationUtcTime() / 1000;
                int rssiWeight = rssiToWeight(cell.signalStrength);

                // 生成定位记录
                int accuracy = (int) amapLocationNetwork.getAccuracy();
                // One record per hashed cell key, with that cell's own signal weight; a duplicate
                // key overwrites the earlier record in the map.
                LocationRecord locationRecord = new LocationRecord(
                        cell.main, false, cellKey,
                        latitude, longitude, accuracy,
                        rssiWeight, keyOfWifi, locUtcTimeSecond);

                // 放入待保存map中
                cells2record.put(cellKey, locationRecord);

                if (cell.main) {
                }
            }

            // Existing rows for these keys go through markFound before the map is saved; this is
            // skipped when no cell passed the filters.
            if (!TextUtils.isEmpty(allKeys)) {
                MiniOfflineDatabase.getInstance().markFound(allKeys, cells2record);
            }

            // 保存记录
            MiniOfflineDatabase.getInstance().saveRecords(cells2record);

            // 累计到一定数量后就会进行修剪
            if (saveCounter++ > 100) {
                // The post-increment compares the old value, so the trim runs on the 102nd save
                // after a reset, when the counter read is 101.
                saveCounter = 0;
                // 一次修剪
                MiniOfflineDatabase.getInstance().trimOldest();
            }

        } catch (Exception e) {
            // Save failures are only logged; the caller gets no signal.
            ALLog.e("MiniOfflineCore", e);
        }
    }

    /**
     * Keeps Wi-Fi entries younger than WIFI_MAX_AGE_MS, sorts them strongest first and hashes at
     * most 30 MAC addresses, dropping any whose hash is -1. A null fps gives an empty list.
     */
    private List<Long> collectWifiKeys(AmapFps fps) {
        ArrayList<Long> result = new ArrayList<>();
        if (fps == null || fps.wifis.size() <= 0) {
            return result;
        }

        ArrayList<AmapWifi> validWifis = new ArrayList<>();
        for (AmapWifi wifi : fps.wifis) {
            long age = AmapContext.getPlatformStatus().getCurrentTimeMillis() - wifi.lastUpdateUtcMills;
            if (age < LocationConfig.WIFI_MAX_AGE_MS) {
                validWifis.add(wifi);
            }
        }

        Collections.sort(validWifis, wifiComparator);

        int upTo = Math.min(validWifis.size(), 30);

        // 最多使用30个wifi
        for (int i = 0; i < upTo; i++) {
            long wifiKey = KeyHasher.hash(validWifis.get(i).mac);
            if (wifiKey != -1) {
                result.add(wifiKey);
            }
        }

        return result;
    }

    /**
     * Maps signal strength to a weight of 10 to 100: -80 gives 50, anything at or below -120 gives
     * 10, anything at or above -30 gives 100, and the value 99 gives 1.
     */
    private int rssiToWeight(int rssi) {
        if (rssi == 99) {
            return 1;
        } else if (rssi <= -120) {
            return 10;
        } else if (rssi >= -30) {
            return 100;
        } else {
            return (rssi + 130);
        }
    }

    /**
     * Swapping the arguments to Integer.compare sorts by descending rssi, so -50 comes before -70.
     */
    private static class WifiRssiComparator implements Comparator {
        public int compareRssi(AmapWifi w1, AmapWifi w2) {
            return Integer.compare(w2.rssi, w1.rssi);
        }

        @Override
        public int compare(Object w1, Object w2) {
            return compareRssi((AmapWifi) w1, (AmapWifi) w2);
        }
    }

}
