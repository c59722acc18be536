/*
 * build turns one fingerprint into a new message and returns null when there is none. It reads the
 * shared lastPayload from ApsRequestBuilder and numbers cell kinds through
 * ApsRequestBuilder.cellType, with NR added as 5. Flags stay as separate booleans and the retry
 * count is not capped.
 */
package com.amap.location.protocol.request;

import com.amap.api.col._3sl.PbLocationRequest;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.cell.AmapCellNr;
import com.amap.location.support.bean.protocal.HistoryLocation;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.header.HeaderConfig;

import java.util.List;

/**
 * Builds the "Wanxiang" location request message from a fingerprint: the product's facts, the flags,
 * every valid cell (kinds as in the APS request, NR as 5), the connected and the seen access points,
 * the history of fixes, the body and the last answer's payload.
 */
public class WanxiangRequestBuilder {

    public static PbLocationRequest build(AmapFps fps, byte[] body, List<HistoryLocation> history, String tag, String source,
            boolean isOnly1100, boolean fullReportEnable, boolean isConnected, int retryCount) {
        if (fps == null) {
            return null;
        }
        PbLocationRequest message = new PbLocationRequest();
        message.source = source;
        message.tag = tag;
        message.license = HeaderConfig.getLicense();
        message.mapKey = HeaderConfig.getMapkey();
        message.adiu = HeaderConfig.getAdiu();
        message.offline = isOnly1100;
        message.reverseGeo = fullReportEnable;
        message.connected = isConnected;
        message.retryCount = retryCount;
        message.body = body;
        // This may be null when no answer has yet left a payload.
        message.payload = ApsRequestBuilder.lastPayload;
        for (AmapCell cell : fps.cells) {
            // Unlike the APS request, there is no new-API or kind filter here. A valid cell of a
            // kind cellType does not know gets type 0 unless it is NR.
            if (cell == null || !cell.valid()) {
                continue;
            }
            PbLocationRequest.Cell item = new PbLocationRequest.Cell();
            item.type = cell instanceof AmapCellNr ? 5 : ApsRequestBuilder.cellType(cell);
            item.mcc = cell.getMccInt();
            item.mnc = cell.getMncInt();
            item.area = cell.getAreaID();
            // The cell id is copied as it comes, with no narrowing to int.
            item.cid = cell.getCellID();
            item.signal = cell.signalStrength;
            item.main = cell.main;
            message.cells.add(item);
        }
        // The connected access point, when present, comes first in the list; every seen one
        // follows with connected false.
        if (fps.mainWifi != null) {
            message.wifis.add(wifi(fps.mainWifi, true));
        }
        for (AmapWifi seen : fps.wifis) {
            message.wifis.add(wifi(seen, false));
        }
        // History keeps raw degrees and millisecond times with no scaling. A null list adds
        // nothing.
        if (history != null) {
            for (HistoryLocation location : history) {
                PbLocationRequest.History item = new PbLocationRequest.History();
                item.type = location.locType;
                item.time = location.time;
                item.lon = location.lon;
                item.lat = location.lat;
                item.radius = location.radius;
                message.history.add(item);
            }
        }
        return message;
    }

    private static PbLocationRequest.Wifi wifi(AmapWifi wifi, boolean connected) {
        PbLocationRequest.Wifi item = new PbLocationRequest.Wifi();
        item.mac = wifi.mac;
        item.rssi = wifi.rssi;
        item.ssid = wifi.ssid;
        item.frequency = wifi.frequency;
        item.connected = connected;
        return item;
    }
}
