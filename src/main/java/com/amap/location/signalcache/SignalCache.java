/*
 * A static front for SignalHistory that turns platform cell and Wi-Fi scan results into
 * SignalSample objects, each with a long key, a strength and a timestamp. Cell keys pack an area
 * code and a cell id with packKey, and Wi-Fi keys are the MAC value. Every method that touches the
 * history runs under the SignalCache class monitor; the inner synchronized block re-enters the
 * same lock. Updates and age queries are therefore serialized with one another. A null or empty
 * scan is not forwarded, so the previous snapshot stays current.
 */
package com.amap.location.signalcache;

import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.cell.AmapCellCdma;
import com.amap.location.support.bean.cell.AmapCellGsm;
import com.amap.location.support.bean.cell.AmapCellLte;
import com.amap.location.support.bean.cell.AmapCellNr;
import com.amap.location.support.bean.cell.AmapCellWcdma;
import com.amap.location.support.bean.wifi.AmapWifi;

import java.util.ArrayList;
import java.util.List;

public class SignalCache {
    /**
     * Each radio type supplies its own area code (lac, tac or nid) and cell id (cid, ci, bid or
     * nci). Cells of any other subclass are dropped. If every cell is dropped, the empty list is
     * still passed on, and SignalHistory ignores it.
     */
    public static synchronized void updateCells(List<AmapCell> cellList) {
        synchronized (SignalCache.class) {
            if (cellList != null) {
                if (!cellList.isEmpty()) {
                    List<SignalSample> result = new ArrayList(cellList.size());
                    for (AmapCell cell : cellList) {
                        if (cell instanceof AmapCellGsm) {
                            AmapCellGsm gsm = (AmapCellGsm) cell;
                            result.add(new CellSample(gsm.lac, gsm.cid, gsm.signalStrength, gsm.lastUpdateUtcMills));
                        } else if (cell instanceof AmapCellLte) {
                            AmapCellLte lte = (AmapCellLte) cell;
                            result.add(new CellSample(lte.tac, lte.ci, lte.signalStrength, lte.lastUpdateUtcMills));
                        } else if (cell instanceof AmapCellWcdma) {
                            AmapCellWcdma wcdma = (AmapCellWcdma) cell;
                            result.add(new CellSample(wcdma.lac, wcdma.cid, wcdma.signalStrength, wcdma.lastUpdateUtcMills));
                        } else if (cell instanceof AmapCellCdma) {
                            AmapCellCdma cdma = (AmapCellCdma) cell;
                            result.add(new CellSample(cdma.nid, cdma.bid, cdma.signalStrength, cdma.lastUpdateUtcMills));
                        } else if (cell instanceof AmapCellNr) {
                            AmapCellNr nr = (AmapCellNr) cell;
                            // The cast keeps only the low 32 bits of nci. Two NR cells with the
                            // same tac whose nci differ only above bit 31 therefore map to the
                            // same key.
                            result.add(new CellSample(nr.tac, (int) nr.nci, nr.signalStrength, nr.lastUpdateUtcMills));
                        }
                    }
                    SignalHistory.getInstance().updateCells(result);
                }
            }
        }
    }

    public static synchronized void updateWifis(List<AmapWifi> wifiList) {
        synchronized (SignalCache.class) {
            if (wifiList != null) {
                if (!wifiList.isEmpty()) {
                    List<SignalSample> result = new ArrayList(wifiList.size());
                    for (AmapWifi wifi : wifiList) {
                        result.add(new WifiSample(wifi.mac, wifi.rssi, wifi.lastUpdateUtcMills));
                    }
                    SignalHistory.getInstance().updateWifis(result);
                }
            }
        }
    }

    /**
     * The key must be the MAC value used by WifiSample. The result is 0 for an unknown key,
     * negative for an entry unchanged since the first snapshot, and otherwise the positive age in
     * seconds.
     */
    public static synchronized short getWifiAge(long key) {
        short wifiAge;
        synchronized (SignalCache.class) {
            wifiAge = SignalHistory.getInstance().getWifiAge(key);
        }
        return wifiAge;
    }

    /**
     * The key must be built with packKey(areaCode, cellId) so that it matches CellSample.getKey.
     */
    public static synchronized short getCellAge(long key) {
        short cellAge;
        synchronized (SignalCache.class) {
            cellAge = SignalHistory.getInstance().getCellAge(key);
        }
        return cellAge;
    }

    /**
     * After clearing, the next update is treated as a first snapshot, so its entries report
     * negative ages.
     */
    public static synchronized void clear() {
        synchronized (SignalCache.class) {
            SignalHistory.getInstance().clearAll();
        }
    }

    // Packs two ints into one long: high in the upper 32 bits, low in the lower 32 bits.
    public static long packKey(int high, int low) {
        // The mask stops a negative low value from sign-extending over the high half. For example,
        // packKey(1, -1) gives 0x00000001FFFFFFFF rather than -1.
        return (((long) high) << 32) | (low & 0xffffffffL);
    }

    /**
     * A cell reading whose key combines its area code and cell id.
     */
    public static class CellSample implements SignalSample {
        private int areaCode;
        private int cellId;
        private int strength;
        private long timestamp;

        CellSample(int areaCode, int cellId, int strength, long timestamp) {
            this.areaCode = areaCode;
            this.cellId = cellId;
            this.strength = strength;
            this.timestamp = timestamp;
        }

        @Override
        public long getKey() {
            return SignalCache.packKey(this.areaCode, this.cellId);
        }

        @Override
        public int getStrength() {
            return this.strength;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp;
        }
    }

    /**
     * A Wi-Fi reading keyed directly by its MAC value, with RSSI as its strength.
     */
    public static class WifiSample implements SignalSample {
        private long mac;
        private int rssi;
        private long timestamp;

        WifiSample(long mac, int rssi, long timestamp) {
            this.mac = mac;
            this.rssi = rssi;
            this.timestamp = timestamp;
        }

        @Override
        public long getKey() {
            return this.mac;
        }

        @Override
        public int getStrength() {
            return this.rssi;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp;
        }
    }
}
