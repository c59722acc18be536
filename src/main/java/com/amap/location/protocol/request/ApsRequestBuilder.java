/*
 * The single entry point, fillRequest, writes onto the given request in a fixed order: the header
 * facts, the flag bits and the context, then cells, access points and history. The fingerprint and
 * lastPayload are only read, never written. cellType is also used by WanxiangRequestBuilder, so
 * both requests number cell kinds alike. The two private helpers each fill one cell and return the
 * same object they were given. This lets the serving cell and the new-API list share one code path
 * per kind.
 */
package com.amap.location.protocol.request;

import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.cell.AmapCellCdma;
import com.amap.location.support.bean.cell.AmapCellGsm;
import com.amap.location.support.bean.cell.AmapCellLte;
import com.amap.location.support.bean.cell.AmapCellWcdma;
import com.amap.location.support.bean.protocal.HistoryLocation;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.header.HeaderConfig;
import com.autonavi.aps.protocol.aps.request.model.fields.Common;
import com.autonavi.aps.protocol.aps.request.model.fields.HisLocCtxs;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CdmaCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.MainCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.NewApiCells;
import com.autonavi.aps.protocol.aps.request.model.fields.context.ContextInfo;
import com.autonavi.aps.protocol.aps.request.model.fields.context.TrackPoints;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MainWifi;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.NbWifis;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.WifiMac;
import com.autonavi.aps.protocol.aps.request.model.location.ApsLocationRequest;

import java.util.List;

/**
 * Fills an APS location request from a fingerprint: the product's and device's facts, the serving cell
 * (GSM kinds as gsmCell, CDMA as cdmaCell), every cell of the new API, the connected and the seen
 * access points, the history of fixes, the body as raw bytes and the last answer's payload as context.
 * The flags go into the common bits: 1 offline only, 2 full report, 4 connected, retry count << 4,
 * priority << 8.
 */
public class ApsRequestBuilder {

    /** The payload of the last answer, sent back as the context of the next request. */
    public static volatile byte[] lastPayload;

    public static void fillRequest(ApsLocationRequest request, AmapFps fps, byte[] body,
            List<HistoryLocation> history, String tag, String source, String adiu, boolean isOnly1100,
            boolean fullReportEnable, boolean isConnected, int retryCount, int priority) {
        request.setLicense(HeaderConfig.getLicense());
        request.setKey(HeaderConfig.getMapkey());
        request.setSource(source);
        request.setAdiu(adiu);
        request.setTag(tag);
        request.setModel(HeaderConfig.getDeviceMode());
        request.setOs("android " + HeaderConfig.getSystemVersionInt());
        request.setAppName(HeaderConfig.getPackageName());
        request.setSdkVersion(HeaderConfig.getProductVersion());
        request.setColVersion(HeaderConfig.getCollVersion());
        request.setImsi(HeaderConfig.getImsi());
        // Each of retry and priority is capped at 15 so that it fits its 4 bits. Example: not
        // offline only, full report, connected, retry 3, priority 20 gives 2|4|48|(15<<8=3840) =
        // 3894.
        request.setCommon(new Common((isOnly1100 ? 1 : 0) | (fullReportEnable ? 2 : 0) | (isConnected ? 4 : 0)
                | (Math.min(retryCount, 15) << 4) | (Math.min(priority, 15) << 8)));
        request.setRawBytes(body);
        // The volatile field is read once into a local, so the null check and the use see the same
        // array even if another thread replaces it in between.
        byte[] payload = lastPayload;
        if (payload != null) {
            request.setContextInfo(new ContextInfo(payload));
        }

        AmapCell main = fps.mainCell;
        if (main != null) {
            request.setMcc((short) main.getMccInt());
            request.setMnc((short) main.getMncInt());
            request.setNetworkOperator(main.mcc + main.mnc);
            // CDMA is tested first, so the GSM branch below never sees kind 2. A serving cell of a
            // kind APS does not carry still sets mcc, mnc and operator, but no cell.
            if (main instanceof AmapCellCdma) {
                AmapCellCdma cdma = (AmapCellCdma) main;
                request.setSid((short) cdma.sid);
                request.setNid((short) cdma.nid);
                request.setCdmaCell(fillCdma(new MainCell(), cdma));
            } else if (cellType(main) != 0) {
                // GSM, WCDMA and LTE serving cells are all written through fillGsm into a CdmaCell
                // object.
                request.setGsmCell(fillGsm(new CdmaCell(), main));
            }
        }

        NewApiCells cells = new NewApiCells();
        for (AmapCell cell : fps.cells) {
            // Only cells that came from the new API, pass valid() and are of a kind APS carries
            // make the list. A null entry is skipped rather than failing the loop.
            if (cell == null || !cell.newApi || !cell.valid() || cellType(cell) == 0) {
                continue;
            }
            if (cell instanceof AmapCellCdma) {
                // A CDMA cell takes the fillCdma path and skips the GSM-style fields below.
                NewApiCells.CdmaApiCell cdma = fillCdma(new NewApiCells.CdmaApiCell(), (AmapCellCdma) cell);
                cdma.setRegistered(cell.main);
                cells.add(cdma);
                continue;
            }
            // LTE and WCDMA get their own subclasses; anything else that passed the filter is GSM
            // and gets the base class.
            NewApiCells.GsmApiCell item = cell instanceof AmapCellLte ? new NewApiCells.LteApiCell()
                    : cell instanceof AmapCellWcdma ? new NewApiCells.WcdmaApiCell() : new NewApiCells.GsmApiCell();
            fillGsm(item, cell);
            item.setMcc(cell.getMccInt());
            item.setMnc(cell.getMncInt());
            item.setRegistered(cell.main);
            // Only LTE writes a code here, taking its pci into the psc field; WCDMA and GSM leave
            // it unset.
            if (cell instanceof AmapCellLte) {
                item.setPsc(((AmapCellLte) cell).pci);
            }
            cells.add(item);
        }
        request.setCellsV2(cells);

        // The connected access point goes in as wifiInfo with connected set; the seen ones below
        // never set that flag.
        if (fps.mainWifi != null) {
            MainWifi wifi = new MainWifi();
            wifi.setBssid(new WifiMac(AmapWifi.longToMac(fps.mainWifi.mac)));
            wifi.setRssi(fps.mainWifi.rssi);
            wifi.setSsid(fps.mainWifi.ssid);
            wifi.setFrequency(fps.mainWifi.frequency);
            wifi.setConnected(true);
            request.setWifiInfo(wifi);
        }
        NbWifis wifis = new NbWifis();
        for (AmapWifi seen : fps.wifis) {
            NbWifis.NbWifi wifi = new NbWifis.NbWifi();
            wifi.setBssid(new WifiMac(AmapWifi.longToMac(seen.mac)));
            wifi.setRssi(seen.rssi);
            wifi.setSsid(seen.ssid);
            wifi.setFrequency(seen.frequency);
            wifis.add(wifi);
        }
        request.setNbWifis(wifis);

        // The history field is set only when there is at least one fix; a null or empty list
        // leaves it unset.
        if (history != null && !history.isEmpty()) {
            HisLocCtxs contexts = new HisLocCtxs();
            for (HistoryLocation location : history) {
                HisLocCtxs.HisLocCtx context = new HisLocCtxs.HisLocCtx();
                // Degrees are scaled by a million and rounded, e.g. 116.397128 becomes 116397128;
                // the millisecond time becomes whole seconds.
                context.setLongitude((int) Math.round(location.lon * 1E6));
                context.setLatitude((int) Math.round(location.lat * 1E6));
                context.setAccuracy(location.radius);
                context.setType(new TrackPoints.Type(location.locType));
                context.setTimestamp((int) (location.time / 1000));
                contexts.add(context);
            }
            request.setHisLocCtxs(contexts);
        }
    }

    /** The APS cell kind: 1 GSM, 2 CDMA, 3 WCDMA, 4 LTE; 0 for a kind APS does not carry. */
    static int cellType(AmapCell cell) {
        if (cell instanceof AmapCellGsm) {
            return 1;
        } else if (cell instanceof AmapCellCdma) {
            return 2;
        } else if (cell instanceof AmapCellWcdma) {
            return 3;
        } else if (cell instanceof AmapCellLte) {
            return 4;
        }
        return 0;
    }

    /**
     * Writes the cell's kind, area and cell id (narrowed to int), its signal, its asu level as
     * rssi and its age as time.
     */
    private static <T extends CdmaCell> T fillGsm(T item, AmapCell cell) {
        item.setCellType((byte) cellType(cell));
        item.setLac(cell.getAreaID());
        item.setCid((int) cell.getCellID());
        item.setSignal(cell.signalStrength);
        item.setRssi(cell.asuLevel);
        item.setTime(cell.age);
        return item;
    }

    /**
     * The kind is fixed at 2. The cell takes its system, network and base station ids, the base
     * station position and the signal strength as rssi.
     */
    private static <T extends MainCell> T fillCdma(T item, AmapCellCdma cell) {
        item.setCellType((byte) 2);
        item.setSystemId(cell.sid);
        item.setNetworkId(cell.nid);
        item.setBaseStationId(cell.bid);
        item.setLongitude(cell.longitude);
        item.setLatitude(cell.latitude);
        item.setRssi(cell.signalStrength);
        return item;
    }
}
