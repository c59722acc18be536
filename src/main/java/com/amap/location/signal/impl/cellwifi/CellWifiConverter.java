/*
 * Converts Android telephony and Wi-Fi readings into the library's AmapCell and AmapWifi beans.
 * Cell data comes either from the legacy CellLocation plus SignalStrength pair or from a CellInfo
 * list, and both paths use splitMccMnc for the operator code. The CellInfo path also rebases each
 * cell's timestamp onto elapsed-realtime milliseconds through toElapsedMillis. Wi-Fi scan results
 * and the connected WifiInfo become AmapWifi objects with a millisecond timestamp and an age in
 * seconds. All methods are static, and the only shared state is the constant default operator
 * pair.
 */
package com.amap.location.signal.impl.cellwifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SignalStrength;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.cell.AmapCellCdma;
import com.amap.location.support.bean.cell.AmapCellGsm;
import com.amap.location.support.bean.cell.AmapCellLte;
import com.amap.location.support.bean.cell.AmapCellNr;
import com.amap.location.support.bean.cell.AmapCellWcdma;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.util.ManuUtil;
import com.amap.location.support.util.ReflectUtils;
import com.amap.location.support.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CellWifiConverter {

    /**
     * Fallback mcc/mnc pair that splitMccMnc returns as this same array instance, so callers must
     * only read it.
     */
    private static final String[] defaultMccMnc = new String[]{"65535", "65535"};

    /**
     * Returns the NR tracking area code through the reflective getHwTac method, but only on Huawei
     * devices; otherwise, or when the call throws, it returns Integer.MAX_VALUE, the same value
     * the caller already treats as unavailable.
     */
    private static int getHuaweiTac(CellIdentityNr cellIdentityNr) {
        if (ManuUtil.isHuawei()) {
            try {
                return ReflectUtils.invokeIntMethod(cellIdentityNr, "getHwTac");
            } catch (Exception e) {
                ALLog.d(e);
            }
        }

        return Integer.MAX_VALUE;
    }

    /**
     * Builds at most one cell from the legacy API and always returns a list, never null: it is
     * empty when cellLocation is neither GSM nor CDMA or when a step throws before the add. Here
     * mcc and mnc come from the operator string, not from the cell.
     */
    public static List<AmapCell> fromCellLocation(CellLocation cellLocation, SignalStrength signalStrength, String mccmnc) {
        List<AmapCell> tempCellList = new ArrayList<>();
        try {
            String[] mccMncArray = splitMccMnc(mccmnc);
            String mcc = mccMncArray[0];
            String mnc = mccMncArray[1];
            if (cellLocation instanceof GsmCellLocation) {
                GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                // In fromCellInfos the first constructor flag takes CellInfo.isRegistered and the
                // second is true; this path passes true and false.
                AmapCellGsm gsmCell = new AmapCellGsm(true, false);
                gsmCell.mcc = mcc;
                gsmCell.mnc = mnc;
                gsmCell.lac = gsmCellLocation.getLac();
                gsmCell.cid = gsmCellLocation.getCid();
                if (Build.VERSION.SDK_INT >= 9) {
                    gsmCell.psc = gsmCellLocation.getPsc();
                }
                if (null != signalStrength) {
                    int ssu = signalStrength.getGsmSignalStrength();
                    // An ASU of 99 is the standard "unknown" value and is stored as
                    // Integer.MAX_VALUE; otherwise, for example, asu 20 becomes 20*2-113 = -73
                    // dBm.
                    gsmCell.signalStrength = (ssu == 99 ? Integer.MAX_VALUE : asuToDbm(ssu));
                }
                // The legacy API carries no timestamp, so the current elapsed realtime is used.
                gsmCell.lastUpdateSystemMills = AmapContext.getPlatformStatus().getElapsedRealtime();
                tempCellList.add(gsmCell);
            } else if (cellLocation instanceof CdmaCellLocation) {
                CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                AmapCellCdma cdmaCell = new AmapCellCdma(true, false);
                cdmaCell.mcc = mcc;
                cdmaCell.mnc = mnc;
                cdmaCell.latitude = cdmaCellLocation.getBaseStationLatitude();
                cdmaCell.longitude = cdmaCellLocation.getBaseStationLongitude();
                cdmaCell.sid = cdmaCellLocation.getSystemId();
                cdmaCell.nid = cdmaCellLocation.getNetworkId();
                cdmaCell.bid = cdmaCellLocation.getBaseStationId();
                if (null != signalStrength) {
                    cdmaCell.signalStrength = signalStrength.getCdmaDbm();
                }
                cdmaCell.lastUpdateSystemMills = AmapContext.getPlatformStatus().getElapsedRealtime();
                tempCellList.add(cdmaCell);
            }
        } catch (Throwable e) {
            ALLog.w("FPSUtils", "", e);
        }

        return tempCellList;
    }

    /**
     * Converts every CellInfo of a recognised type. It returns null, not an empty list, below API
     * 17 or for null or empty input. Because the try wraps the whole loop, an exception part-way
     * through keeps the cells converted so far and drops the rest.
     */
    public static List<AmapCell> fromCellInfos(List<CellInfo> cellInfoList, String mccmnc) {
        List<AmapCell> cellList = new ArrayList<>();
        try {
            if (Build.VERSION.SDK_INT < 17) {
                return null;
            }
            if (null == cellInfoList || cellInfoList.size() <= 0) {
                return null;
            }

            // The operator string supplies mcc/mnc only for CDMA cells; GSM, WCDMA and LTE read
            // their own identity, and NR uses its string getters.
            String[] mccMncArray = splitMccMnc(mccmnc);
            String mcc = mccMncArray[0];
            String mnc = mccMncArray[1];
            for (CellInfo cellInfo : cellInfoList) {
                AmapCell cell = null;
                if (cellInfo instanceof CellInfoCdma) {
                    CellInfoCdma cdma = (CellInfoCdma) cellInfo;
                    CellIdentityCdma identityCdma = cdma.getCellIdentity();
                    AmapCellCdma amapCellCdma = new AmapCellCdma(cdma.isRegistered(), true);
                    cell = amapCellCdma;
                    cell.mcc = mcc;
                    cell.mnc = mnc;
                    amapCellCdma.latitude = identityCdma.getLatitude();
                    amapCellCdma.longitude = identityCdma.getLongitude();
                    amapCellCdma.sid = identityCdma.getSystemId();
                    amapCellCdma.nid = identityCdma.getNetworkId();
                    amapCellCdma.bid = identityCdma.getBasestationId();
                    cell.signalStrength = cdma.getCellSignalStrength().getCdmaDbm();
                    cell.asuLevel = cdma.getCellSignalStrength().getAsuLevel();
                    cellList.add(amapCellCdma);
                } else if (cellInfo instanceof CellInfoGsm) {
                    CellInfoGsm gsm = (CellInfoGsm) cellInfo;
                    CellIdentityGsm identityGsm = gsm.getCellIdentity();
                    AmapCellGsm amapCellGsm = new AmapCellGsm(gsm.isRegistered(), true);
                    cell = amapCellGsm;
                    // String.valueOf turns an unknown int mcc (Integer.MAX_VALUE on the platform)
                    // into the text "2147483647" rather than dropping it.
                    cell.mcc = String.valueOf(identityGsm.getMcc());
                    cell.mnc = String.valueOf(identityGsm.getMnc());
                    amapCellGsm.lac = identityGsm.getLac();
                    amapCellGsm.cid = identityGsm.getCid();
                    cell.signalStrength = gsm.getCellSignalStrength().getDbm();
                    cell.asuLevel = gsm.getCellSignalStrength().getAsuLevel();
                    if (Build.VERSION.SDK_INT >= 24) {
                        amapCellGsm.arfcn = identityGsm.getArfcn();
                        amapCellGsm.bsic = identityGsm.getBsic();
                    }
                    if (Build.VERSION.SDK_INT >= 26) {
                        amapCellGsm.timingAdvance = gsm.getCellSignalStrength().getTimingAdvance();
                    }
                    cellList.add(amapCellGsm);
                } else if (Build.VERSION.SDK_INT >= 18 && cellInfo instanceof CellInfoWcdma) {
                    CellInfoWcdma wcdma = (CellInfoWcdma) cellInfo;
                    CellIdentityWcdma identityWcdma = wcdma.getCellIdentity();
                    AmapCellWcdma amapCellWcdma = new AmapCellWcdma(wcdma.isRegistered(), true);
                    cell = amapCellWcdma;
                    cell.mcc = String.valueOf(identityWcdma.getMcc());
                    cell.mnc = String.valueOf(identityWcdma.getMnc());
                    amapCellWcdma.lac = identityWcdma.getLac();
                    amapCellWcdma.cid = identityWcdma.getCid();
                    amapCellWcdma.psc = identityWcdma.getPsc();
                    cell.signalStrength = wcdma.getCellSignalStrength().getDbm();
                    cell.asuLevel = wcdma.getCellSignalStrength().getAsuLevel();
                    if (Build.VERSION.SDK_INT >= 24) {
                        amapCellWcdma.uarfcn = identityWcdma.getUarfcn();
                    }
                    cellList.add(amapCellWcdma);
                } else if (cellInfo instanceof CellInfoLte) {
                    CellInfoLte lte = (CellInfoLte) cellInfo;
                    CellIdentityLte identityLte = lte.getCellIdentity();
                    AmapCellLte amapCellLte = new AmapCellLte(lte.isRegistered());
                    cell = amapCellLte;
                    cell.mcc = String.valueOf(identityLte.getMcc());
                    cell.mnc = String.valueOf(identityLte.getMnc());
                    amapCellLte.tac = identityLte.getTac();
                    amapCellLte.ci = identityLte.getCi();
                    amapCellLte.pci = identityLte.getPci();
                    cell.signalStrength = lte.getCellSignalStrength().getDbm();
                    cell.asuLevel = lte.getCellSignalStrength().getAsuLevel();
                    if (Build.VERSION.SDK_INT >= 24) {
                        amapCellLte.earfcn = identityLte.getEarfcn();
                    }
                    if (Build.VERSION.SDK_INT >= 17) {
                        amapCellLte.timingAdvance = lte.getCellSignalStrength().getTimingAdvance();
                    }

                    if (Build.VERSION.SDK_INT >= 26) {
                        amapCellLte.rsrp = lte.getCellSignalStrength().getRsrp();
                        amapCellLte.rsrq = lte.getCellSignalStrength().getRsrq();
                        amapCellLte.rssnr = lte.getCellSignalStrength().getRssnr();
                    }

                    cellList.add(amapCellLte);
                } else if (Build.VERSION.SDK_INT >= 29 && cellInfo instanceof CellInfoNr) {
                    CellInfoNr cellInfoNr = (CellInfoNr) cellInfo;
                    // getCellIdentity and getCellSignalStrength on CellInfoNr are declared with
                    // the base types, so the NR-specific getters need these casts.
                    CellIdentityNr identityNr = (CellIdentityNr) cellInfoNr.getCellIdentity();
                    CellSignalStrengthNr cellStrengthNr = (CellSignalStrengthNr) cellInfoNr.getCellSignalStrength();
                    AmapCellNr amapCellNr = new AmapCellNr(cellInfoNr.isRegistered());
                    cell = amapCellNr;

                    // A null or empty NR mcc or mnc string is stored as "0".
                    cell.mcc = TextUtils.isEmpty(identityNr.getMccString()) ? "0" : String.valueOf(identityNr.getMccString());
                    cell.mnc = TextUtils.isEmpty(identityNr.getMncString()) ? "0" : String.valueOf(identityNr.getMncString());
                    amapCellNr.tac = identityNr.getTac();
                    // Integer.MAX_VALUE is the platform's "unavailable" value for getTac, and only
                    // then is the Huawei reflective lookup tried.
                    if (Integer.MAX_VALUE == amapCellNr.tac && ManuUtil.isHuawei()) {
                        amapCellNr.tac = getHuaweiTac(identityNr);
                    }
                    amapCellNr.pci = identityNr.getPci();
                    amapCellNr.nci = identityNr.getNci();
                    // For NR, the generic signalStrength field holds SS-RSRP.
                    cell.signalStrength = cellStrengthNr.getSsRsrp();
                    cell.asuLevel = cellStrengthNr.getAsuLevel();
                    amapCellNr.nrarfcn = identityNr.getNrarfcn();
                    amapCellNr.ssRsrq = cellStrengthNr.getSsRsrq();
                    amapCellNr.ssSinr = cellStrengthNr.getSsSinr();

                    cellList.add(amapCellNr);
                }

                // cell stays null for types no branch handles, such as WCDMA below API 18, so
                // those entries get no timestamps and are not added.
                if (null != cell) {
                    // getTimeStamp is in nanoseconds, so dividing by 1,000,000 gives raw
                    // milliseconds without any clock rebasing; timeStamp gets the rebased value.
                    cell.lastUpdateSystemMills = cellInfo.getTimeStamp() / 1000000;
                    cell.timeStamp = toElapsedMillis(
                            Build.VERSION.SDK_INT >= 30
                                    ? cellInfo.getTimestampMillis() : cellInfo.getTimeStamp());
                }
            }
        } catch (Throwable e) {
            // The error is logged, and cells added before it stay in the returned list.
            ALLog.w("FPSUtils", "", e);
        }

        return cellList;
    }

    /**
     * Guesses the unit and clock base of a cell timestamp and converts it to elapsed realtime millis.
     */
    private static long toElapsedMillis(long time) {
        // Both clocks are sampled once, so every ratio test below compares against the same
        // instant.
        long nowRealtime = AmapContext.getPlatformStatus().getElapsedRealtime();
        long nowNano = System.nanoTime();
        long diff = 0;

        // Zero and the two max values count as missing: diff stays 0, and the result is simply the
        // current time.
        if (0 == time || 0x7fffffff == time || Long.MAX_VALUE == time) {
            // invalid timestamp, no offset
        } else if (Build.VERSION.SDK_INT >= 30
                && Math.abs((double) nowRealtime / time - 1) < 0.01) {
            // If the ratio is within 1% of 1, time is already elapsed milliseconds; for example,
            // now 1,000,000 and time 995,000 give a diff of 5,000 ms.
            diff = nowRealtime - time;

        } else if (Build.VERSION.SDK_INT == 29
                && Math.abs((double) nowRealtime / time * 1000000.0 - 1) < 0.01) {
            // On API 29, time is taken as elapsed nanoseconds; for example, now 1,000,000 ms and
            // time 999,000,000,000 give a scaled ratio of 1.001 and a diff of 1,000,000 - 999,000
            // = 1,000 ms.
            diff = (long) (nowRealtime - time / 1000000.0);

        } else if (Build.VERSION.SDK_INT < 29
                && Math.abs((double) nowNano / time - 1) < 0.01) {
            // Below API 29, time is compared against System.nanoTime, and the nanosecond gap is
            // converted to milliseconds.
            diff = (long) ((nowNano - time) / 1000000.0);

        } else if (Math.abs((double) nowRealtime / time * 1000000.0 - 1) < 0.01) {
            // The SDK-specific guesses failed, so each unit is tried regardless of version:
            // elapsed nanoseconds here, then microseconds, then milliseconds, then the nanoTime
            // base.
            diff = (long) (nowRealtime - time / 1000000.0);

        } else if (Math.abs((double) nowRealtime / time * 1000.0 - 1) < 0.01) {
            diff = (long) (nowRealtime - time / 1000.0);

        } else if (Math.abs((double) nowRealtime / time - 1) < 0.01) {
            diff = nowRealtime - time;

        } else if (Math.abs((double) nowNano / time - 1) < 0.01) {
            diff = (long) ((nowNano - time) / 1000000.0);

        } else if (Build.VERSION.SDK_INT >= 30) {
            // No ratio came within 1%, so the unit and clock are assumed from the SDK level alone,
            // as in the first three tests.
            diff = nowRealtime - time;

        } else if (Build.VERSION.SDK_INT == 29) {
            diff = (long) (nowRealtime - time / 1000000.0);

        } else if (Build.VERSION.SDK_INT < 29) {
            diff = (long) ((nowNano - time) / 1000000.0);

        }

        // A timestamp later than now would give a negative age; clamping it keeps the result from
        // being later than the current time.
        if (diff < 0) {
            diff = 0;
        }

        // Subtracting the age from the current elapsed realtime puts the event time on the
        // elapsed-realtime clock in milliseconds.
        return nowRealtime - diff;
    }

    /**
     * The first three characters are the mcc and the rest is the mnc: "46000" gives "460"/"00",
     * and "4600" gives "460"/"0". A null, empty or shorter string gives the default pair.
     */
    private static String[] splitMccMnc(String mccmnc) {
        if (TextUtils.isEmpty(mccmnc) || mccmnc.length() < 4) {
            return defaultMccMnc;
        } else {
            return new String[]{mccmnc.substring(0, 3), mccmnc.substring(3)};
        }
    }

    /**
     * Always returns a list: null input gives an empty list, and null entries are skipped.
     */
    public static List<AmapWifi> fromScanResults(List<ScanResult> scanResults) {
        List<AmapWifi> amapWifis = new ArrayList<>();
        if (null != scanResults) {
            for (ScanResult scanResult : scanResults) {
                AmapWifi wifi = fromScanResult(scanResult);
                if (null != wifi) {
                    amapWifis.add(wifi);
                }
            }
        }
        return amapWifis;
    }

    private static AmapWifi fromScanResult(ScanResult scanResult) {
        if (null != scanResult) {
            // Scan results use false for the constructor flag, while fromWifiInfo passes true.
            AmapWifi wifi = new AmapWifi(false);
            wifi.mac = AmapWifi.macToLong(scanResult.BSSID);
            wifi.rssi = (short) scanResult.level;
            wifi.ssid = scanResult.SSID;
            if (Build.VERSION.SDK_INT >= 21) {
                wifi.frequency = scanResult.frequency;
            }
            if (Build.VERSION.SDK_INT >= 17) {
                // ScanResult.timestamp is microseconds since boot, so dividing by 1000 gives
                // milliseconds on the same clock as elapsed realtime.
                wifi.timestamp = scanResult.timestamp / 1000;
            } else {
                wifi.timestamp = AmapContext.getPlatformStatus().getElapsedRealtime();
            }
            // The age is in whole seconds by integer division; for example, now 50,000 and a
            // timestamp of 47,500 give 2. A timestamp later than now is clamped to 0 below.
            wifi.freshness = (short) ((AmapContext.getPlatformStatus().getElapsedRealtime() - wifi.timestamp) / 1000);
            if (wifi.freshness < 0) {
                wifi.freshness = 0;
            }
            return wifi;
        } else {
            return null;
        }
    }

    public static AmapWifi fromWifiInfo(WifiInfo wifiInfo) {
        // Null is returned when there is no WifiInfo or its BSSID maps to 0.
        if (null != wifiInfo && 0 != AmapWifi.macToLong(wifiInfo.getBSSID())) {
            AmapWifi wifi = new AmapWifi(true);
            if (Build.VERSION.SDK_INT >= 21) {
                wifi.frequency = wifiInfo.getFrequency();
            }
            wifi.mac = AmapWifi.macToLong(wifiInfo.getBSSID());
            wifi.rssi = wifiInfo.getRssi();
            wifi.ssid = wifiInfo.getSSID();
            wifi.timestamp = AmapContext.getPlatformStatus().getElapsedRealtime();
            // The timestamp was just taken, so this age normally comes out as 0.
            wifi.freshness = (short) ((AmapContext.getPlatformStatus().getElapsedRealtime() - wifi.timestamp) / 1000);
            if (wifi.freshness < 0) {
                wifi.freshness = 0;
            }
            return wifi;
        } else {
            return null;
        }
    }

    /**
     * A linear map from ASU to dBm: asu 0 gives -113 and asu 31 gives -51.
     */
    public static int asuToDbm(int asu) {
        return asu * 2 - 113;
    }

}
