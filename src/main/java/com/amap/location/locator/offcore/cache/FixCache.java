package com.amap.location.locator.offcore.cache;

import com.amap.location.offcore.data.CellFix;
import com.amap.location.offcore.data.WifiFix;
import com.amap.location.offcore.data.WifiSet;
import com.amap.location.offline.util.OfflineUtils;
import com.amap.location.support.AmapContext;
import com.amap.location.support.log.ALLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The offline data in memory and what the device has learnt of it. The data (OfflineUtils' file) gives the
 * coded position and accuracy of cells and access points by key; a cell or access point that a network fix
 * shows to be elsewhere (correctCell, correctWifi) is no longer trusted, and those keys are kept in a file
 * beside the data (flush writes them, load reads them, clear forgets them). The fixes of the cells and
 * access points seen are kept by key; check drops those the data no longer holds.
 */
public class FixCache {

    private static final int CONFIDENCE = 100;

    private static volatile FixCache instance;

    private Map<Long, int[]> cellData = new HashMap<Long, int[]>();
    private Map<Long, int[]> wifiData = new HashMap<Long, int[]>();
    private final Set<Long> distrusted = new HashSet<Long>();
    private final Map<String, CellFix> cells = new HashMap<String, CellFix>();
    private final Map<String, Long> cellKeys = new HashMap<String, Long>();
    private final Map<Long, WifiFix> wifis = new HashMap<Long, WifiFix>();
    private boolean dirty;

    private FixCache() {
    }

    public static FixCache getInstance() {
        if (instance == null) {
            synchronized (FixCache.class) {
                if (instance == null) {
                    instance = new FixCache();
                }
            }
        }
        return instance;
    }

    /** The fix of a cell: what the data knows of it, else an untrusted fix with no position. */
    public synchronized CellFix getCell(String cellKey, long cellKeyLong) {
        CellFix fix = cells.get(cellKey);
        if (fix != null) {
            return fix;
        }
        int[] known = cellData.get(cellKeyLong);
        if (known != null) {
            fix = new CellFix(!distrusted.contains(cellKeyLong), cellKey, AmapContext.getPlatformStatus().getCurrentTimeMillis(),
                    known[0], known[1], known[2], CONFIDENCE);
        } else {
            fix = new CellFix(false, cellKey, AmapContext.getPlatformStatus().getCurrentTimeMillis(), 0, 0, 0, 0);
        }
        cells.put(cellKey, fix);
        cellKeys.put(cellKey, cellKeyLong);
        return fix;
    }

    /** Gives the access points of the set (their keys joined by commas in wifiList) what the data knows of them. */
    public synchronized void putWifis(String wifiList, WifiSet wifiSet) {
        if (wifiList.length() == 0) {
            return;
        }
        for (String key : wifiList.split(",")) {
            WifiFix wifi = wifiSet.wifis.get(Long.parseLong(key));
            int[] known = wifi != null ? wifiData.get(wifi.macKey) : null;
            if (known != null) {
                wifi.reliable = !distrusted.contains(wifi.macKey);
                wifi.latitudeCode = known[0];
                wifi.longitudeCode = known[1];
                wifi.accuracy = known[2];
                wifi.confidence = CONFIDENCE;
            }
        }
    }

    public synchronized void storeCell(CellFix fix) {
        if (fix != null && fix.cellKey.length() > 0) {
            fix.lastUpdateTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
            cells.put(fix.cellKey, fix);
        }
    }

    public synchronized void storeWifis(WifiSet wifis) {
        this.wifis.putAll(wifis.wifis);
    }

    public synchronized void correctCell(CellFix fix) {
        fix.reliable = false;
        Long key = cellKeys.get(fix.cellKey);
        if (key != null && distrusted.add(key)) {
            dirty = true;
        }
    }

    public synchronized void correctWifi(WifiFix wifi) {
        wifi.reliable = false;
        if (distrusted.add(wifi.macKey)) {
            dirty = true;
        }
    }

    /** Writes the keys that are no longer trusted. */
    public synchronized void flush() {
        if (!dirty) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Long key : distrusted) {
            text.append(key).append('\n');
        }
        try {
            File file = getDistrustedFile();
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(text.toString().getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            dirty = false;
        } catch (IOException e) {
            ALLog.e("offcore", e);
        }
    }

    /** Reads the data and the keys no longer trusted. */
    public synchronized void load() {
        refresh();
        try {
            File file = getDistrustedFile();
            if (file.isFile()) {
                for (String line : new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("\n")) {
                    if (line.length() > 0) {
                        distrusted.add(Long.parseLong(line.trim()));
                    }
                }
            }
        } catch (Exception e) {
            ALLog.e("offcore", e);
        }
    }

    /** Reads the data file again (a download changed it). */
    public synchronized void refresh() {
        Map<Long, int[]> newCells = new HashMap<Long, int[]>();
        Map<Long, int[]> newWifis = new HashMap<Long, int[]>();
        try {
            byte[] data = OfflineUtils.readData();
            if (data == null) {
                return;
            }
            for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
                String[] fields = line.trim().split(",");
                if (fields.length < 5) {
                    continue;
                }
                int[] known = {Integer.parseInt(fields[2]), Integer.parseInt(fields[3]), Integer.parseInt(fields[4])};
                if ("c".equals(fields[0])) {
                    newCells.put(Long.parseLong(fields[1]), known);
                } else if ("w".equals(fields[0])) {
                    newWifis.put(Long.parseLong(fields[1]), known);
                }
            }
        } catch (Exception e) {
            ALLog.e("offcore", e);
            return;
        }
        cellData = newCells;
        wifiData = newWifis;
        cells.clear();
        cellKeys.clear();
        wifis.clear();
    }

    /** Drops the fixes of cells and access points that the data no longer holds as they were. */
    public synchronized void check() {
        for (Iterator<Map.Entry<String, CellFix>> it = cells.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, CellFix> entry = it.next();
            Long key = cellKeys.get(entry.getKey());
            int[] known = key != null ? cellData.get(key) : null;
            CellFix fix = entry.getValue();
            if (known == null ? fix.confidence > 0 : known[0] != fix.latitudeCode || known[1] != fix.longitudeCode) {
                it.remove();
                cellKeys.remove(entry.getKey());
            }
        }
        for (Iterator<WifiFix> it = wifis.values().iterator(); it.hasNext(); ) {
            WifiFix wifi = it.next();
            int[] known = wifiData.get(wifi.macKey);
            if (known == null || known[0] != wifi.latitudeCode || known[1] != wifi.longitudeCode) {
                it.remove();
            }
        }
    }

    /** Forgets which cells and access points are no longer trusted. */
    public synchronized void clear() {
        distrusted.clear();
        cells.clear();
        cellKeys.clear();
        wifis.clear();
        dirty = false;
        getDistrustedFile().delete();
    }

    private static File getDistrustedFile() {
        return new File(OfflineUtils.getDataFile().getParentFile(), "distrusted.dat");
    }
}
