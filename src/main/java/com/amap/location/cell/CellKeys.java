/*
 * Derives a text key for a fingerprint's serving cell and passes MAC encoding through to the
 * platform's native ability. getCellKey keeps the fingerprint's cells that are main, from the new
 * API, recently updated and within per-type ranges, sorts them with the shared comparator and
 * formats the first one. The comparator uses normalizeSignal and getCellType to break ties. Both
 * encode methods turn a thrown native failure into -1.
 */
package com.amap.location.cell;

import com.amap.location.locator.LocationManager;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.cell.AmapCellCdma;
import com.amap.location.support.bean.cell.AmapCellGsm;
import com.amap.location.support.bean.cell.AmapCellLte;
import com.amap.location.support.bean.cell.AmapCellNr;
import com.amap.location.support.bean.cell.AmapCellWcdma;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.util.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CellKeys {

    private static CellComparator cellComparator = new CellComparator();

    /**
     * Maps a reported strength of 99 to -999 so it ranks below any real reading in the descending
     * signal order; other values pass through.
     */
    private static int normalizeSignal(int signal) {
        if (signal == 99) {
            return -999;
        }
        return signal;
    }

    /**
     * LTE, NR, WCDMA and GSM cells must have their area and cell identifiers inside fixed ranges;
     * every other type, CDMA included, falls back to the cell's own valid(). Example: an LTE cell
     * with tac 0 fails whatever its ci.
     */
    private static boolean isValidCell(AmapCell amapCell) {
        if (amapCell == null) {
            return false;
        }
        if (amapCell instanceof AmapCellLte) {
            AmapCellLte amapCellLte = (AmapCellLte) amapCell;
            return amapCellLte.tac >= 1 && amapCellLte.tac < 65535
                    && amapCellLte.ci >= 1048576 && amapCellLte.ci < 268435456;
        }
        if (amapCell instanceof AmapCellNr) {
            AmapCellNr amapCellNr = (AmapCellNr) amapCell;
            return amapCellNr.tac >= 65536 && amapCellNr.tac <= 16777215
                    && amapCellNr.nci >= 2147483648L && amapCellNr.nci < 68719476736L;
        }
        if (amapCell instanceof AmapCellWcdma) {
            AmapCellWcdma amapCellWcdma = (AmapCellWcdma) amapCell;
            return amapCellWcdma.lac >= 1 && amapCellWcdma.lac < 65535
                    && amapCellWcdma.cid >= 65536 && amapCellWcdma.cid < 268435456;
        }
        if (amapCell instanceof AmapCellGsm) {
            AmapCellGsm amapCellGsm = (AmapCellGsm) amapCell;
            return amapCellGsm.lac >= 1 && amapCellGsm.lac < 65535
                    && amapCellGsm.cid >= 256 && amapCellGsm.cid < 65536;
        }
        return amapCell.valid();
    }

    /**
     * Used only as the last tie-breaker, where a higher code sorts first: at equal time and
     * signal, NR (5) precedes LTE (4), WCDMA (3), GSM (2) and CDMA (1), and unknown types get 0.
     */
    private static int getCellType(AmapCell amapCell) {
        if (amapCell instanceof AmapCellWcdma) {
            return 3;
        }
        if (amapCell instanceof AmapCellLte) {
            return 4;
        }
        if (amapCell instanceof AmapCellCdma) {
            return 1;
        }
        if (amapCell instanceof AmapCellGsm) {
            return 2;
        }
        if (amapCell instanceof AmapCellNr) {
            return 5;
        }
        return 0;
    }

    /**
     * Returns "" for a null fingerprint or when no cell qualifies; otherwise returns
     * mcc:mnc:area:cell, or sid:nid:bid for a CDMA cell.
     */
    public static String getCellKey(AmapFps amapFps) {
        String sid;
        if (amapFps == null) {
            return "";
        }
        ArrayList<AmapCell> validCells = new ArrayList<>();
        for (AmapCell amapCell : amapFps.cells) {
            // Age is truncated to whole seconds before it is compared with the locator mode. A
            // cell updated 3500 ms ago counts as 3, so it passes only if getMode() returns more
            // than 3.
            if (amapCell.main && amapCell.newApi && ((int) ((
                    AmapContext.getPlatformStatus().getCurrentTimeMillis() - amapCell.lastUpdateUtcMills) / 1000)) < LocationManager.getInstance().getMode() && isValidCell(amapCell)) {
                validCells.add(amapCell);
            }
        }
        AmapCell cell = null;
        if (validCells.size() > 0) {
            Collections.sort(validCells, cellComparator);
            cell = (AmapCell) validCells.get(0);
        }
        if (cell != null) {
            // CDMA cells enter the list only when valid() holds, because isValidCell delegates to
            // it for them, so they take the sid:nid:bid path.
            if (!(cell instanceof AmapCellCdma) || !cell.valid()) {
                if (!isValidCell(cell)) {
                    return "";
                }
                return cell.getMccInt() + ":" + cell.getMncInt() + ":" + cell.getAreaID() + ":" + cell.getCellID();
            }
            AmapCellCdma cellCdma = (AmapCellCdma) cell;
            sid = cellCdma.sid + ":" + cellCdma.nid + ":" + cellCdma.bid;
        } else {
            sid = "";
        }
        return sid;
    }

    /**
     * Null or empty text and any throw from the native encoder both yield -1.
     */
    public static long encodeMac(String mac) {
        if (!TextUtils.isEmpty(mac)) {
            try {
                return AmapContext.getNativeAbility().encMac(mac);
            } catch (Throwable th) {
                ALLog.d(th);
                return -1;
            }
        }
        return -1;
    }

    /**
     * The long-to-text conversion runs before the try, so only failures in the native call become
     * -1.
     */
    public static long encodeMacValue(long macValue) {
        String bssid = AmapWifi.longToMac(macValue);
        try {
            return AmapContext.getNativeAbility().encMac(bssid);
        } catch (Throwable th) {
            ALLog.d(th);
            return -1;
        }
    }


    /**
     * Each comparison passes the second cell first, which sorts newest first, then by stronger
     * normalized signal, then by higher type code. Example: two cells updated at the same instant
     * with strengths -80 and 99 compare as -80 against -999, so the -80 cell comes first.
     */
    private static class CellComparator implements Comparator<AmapCell> {

        public int compareCells(AmapCell amapCell, AmapCell amapCell2) {
            int result = Long.compare(amapCell2.lastUpdateUtcMills, amapCell.lastUpdateUtcMills);
            if (result == 0) {
                result = Integer.compare(normalizeSignal(amapCell2.signalStrength),
                        normalizeSignal(amapCell.signalStrength));
            }
            if (result == 0) {
                return Integer.compare(getCellType(amapCell2), getCellType(amapCell));
            }
            return result;
        }

        @Override
        public int compare(AmapCell amapCell, AmapCell amapCell2) {
            return compareCells(amapCell, amapCell2);
        }
    }
}
