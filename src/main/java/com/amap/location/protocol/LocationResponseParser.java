/*
 * Decodes the body of a location HTTP response into an AmapLocationNetwork, choosing the format
 * from the global protocol type: the WANXIANG protobuf layout, or the APS bean decoded by
 * ApsProtocolClientUtil. All the work happens in the constructor, and getNetwork then returns the
 * result. That result is null when the body is empty, the decode throws, or the server status is
 * not success. Both paths also write any returned payload into the shared static
 * ApsRequestBuilder.lastPayload and stamp the result with the current platform time.
 */
package com.amap.location.protocol;

import com.amap.api.col._3sl.PbAddress;
import com.amap.api.col._3sl.PbBytes;
import com.amap.api.col._3sl.PbControlInfo;
import com.amap.api.col._3sl.PbFloorInfo;
import com.amap.api.col._3sl.PbLocation;
import com.amap.api.col._3sl.PbLocationResponse;
import com.amap.api.col._3sl.PbResultInfo;
import com.amap.api.col._3sl.PbSemantics;
import com.amap.location.protocol.request.ApsProtocolClientUtil;
import com.amap.location.protocol.request.ApsRequestBuilder;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.util.TextUtils;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.response.model.result.Response;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Address;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics;

import java.util.List;

/**
 * 解析服务端返回的定位结果
 */

public class LocationResponseParser {

    /**
     * Left null on every failure path, and AbstractLocationCallback treats null as a failure with
     * code -98.
     */
    private AmapLocationNetwork network;

    public LocationResponseParser(HttpResponse response) {

        try {

            byte[] responseBytes = response.getResponseBodyBytesFromStream(response.stream, true);

            if (responseBytes == null || responseBytes.length <= 0) {
                ALLog.w("LocationResponseV59", "response is null");
                return;
            }

            // Any exception from reading or decoding is caught below and logged, which leaves
            // network null.
            if (HeaderConfig.getProtocolVersionType().equals("WANXIANG")) {
                network = toNetworkFromWanxiang(PbLocationResponse.parseFrom(responseBytes));
            } else {
                network = toNetworkFromAps(
                        ApsProtocolClientUtil.getInstance().decodeApsResponseToBean(responseBytes));
            }

        } catch (Exception ex) {

            ALLog.e("LocationResponseV59", "Failed to parse PB response", ex);
        }
    }

    /**
     * Returns null unless the status is SUCCESS. Each address field is copied only when it is
     * non-empty, so blank server values never overwrite the new object's initial values.
     */
    private static AmapLocationNetwork toNetworkFromAps(Response response) {

        if (response == null || response.getStatus() != Status.SUCCESS) {
            return null;
        }

        AmapLocationNetwork network = new AmapLocationNetwork();

        if (response.getHeader() != null) {
            // Concatenating with an empty string turns the header value into text. With no header,
            // retype keeps its initial value and the warning below can fire.
            network.setRetype(response.getHeader().getRetype() + "");
        }

        if (TextUtils.isEmpty(network.getRetype())) {
            ALLog.w("LocationResponseV59", "get retype is null:" + TextUtils.getLocationLog(network));
        }

        if (response.getHeader() != null) {
            network.setRdesc(response.getHeader().getDesc() + "");
        }

        Address vo = response.getVo();
        if (vo != null) {
            if (!TextUtils.isEmpty(vo.getAdcode())) {
                network.setAdcode(vo.getAdcode());
            }

            if (!TextUtils.isEmpty(vo.getCitycode())) {
                network.setCitycode(vo.getCitycode());
            }

            if (!TextUtils.isEmpty(vo.getCountry())) {
                network.setCountry(vo.getCountry());
            }

            if (!TextUtils.isEmpty(vo.getProvince())) {
                network.setProvince(vo.getProvince());
            }

            if (!TextUtils.isEmpty(vo.getCity())) {
                network.setCity(vo.getCity());
            }

            if (!TextUtils.isEmpty(vo.getDistrict())) {
                network.setDistrict(vo.getDistrict());
            }

            if (vo.getRoad() != null && !TextUtils.isEmpty(vo.getRoad().getName())) {
                network.setRoad(vo.getRoad().getName());
            }

            if (!TextUtils.isEmpty(vo.getStreet())) {
                network.setStreet(vo.getStreet());
            }

            if (!TextUtils.isEmpty(vo.getNumber())) {
                network.setNumber(vo.getNumber());
            }

            if (!TextUtils.isEmpty(vo.getAoiname())) {
                network.setAoiname(vo.getAoiname());
            }

            // Only the first POI's name is used.
            if (vo.getPois() != null && vo.getPois().size() > 0
                    && !TextUtils.isEmpty(response.getVo().getPois().get(0).getName())) {
                network.setPoiname(response.getVo().getPois().get(0).getName());
            }

            if (!TextUtils.isEmpty(vo.getDesc())) {
                network.setDesc(vo.getDesc());
            }
        }

        // Coordinates and accuracy come from the first item only. Each getter is guarded on its
        // own, so a failure stores a fixed sentinel (3891 for accuracy, -9999999 for a
        // coordinate), marks the result as an error, and still lets the other fields through.
        if (response.getItems() != null && response.getItems().size() > 0) {
            try {
                network.setAccuracy(response.getItems().get(0).getAccuracy());
            } catch (Exception ex) {
                network.setAccuracy(3891f);
                network.setError(true);
            }

            try {
                network.setLongitude(response.getItems().get(0).getLongitude());
            } catch (Exception ex) {
                network.setLongitude(-9.999999e6d);
                network.setError(true);
            }

            try {
                network.setLatitude(response.getItems().get(0).getLatitude());
            } catch (Exception ex) {
                network.setLatitude(-9.999999e6d);
                network.setError(true);
            }
        }

        if (!TextUtils.isEmpty(response.getTitle())) {
            network.setPoiid(response.getTitle());
        }

        // The message carries the floor. Every F is removed before parsing, so 3F gives 3 and -1F
        // gives -1, while B1 fails to parse and the floor is left unset.
        if (!TextUtils.isEmpty(response.getMessage())) {
            try {
                network.setFloor(Integer.parseInt(response.getMessage().replace("F", "")));
            } catch (Exception e) {
                ALLog.d(e);
            }
        }

        if (response.getPayload() != null) {
            // Written only when present, so a response without a payload keeps the previous shared
            // value.
            ApsRequestBuilder.lastPayload = response.getPayload();
        }

        if (!TextUtils.isEmpty(response.getKey())) {
            network.setMainCell(response.getKey());
        }

        byte[] parkInfo = response.getRaw();
        if (parkInfo != null) {
            network.putOptAttr("parkInfo", parkInfo);
        }

        List<Semantics> semantics = response.getSemantics();
        if (semantics != null) {
            String json = SemanticsJsonEncoder.toJsonArray(semantics);
            if (!TextUtils.isEmpty(json)) {
                network.setSemantics(json);
            }
        }

        // Coord is 0 when the response is valid and 1 otherwise, and serverError is 1 for a
        // pending response.
        network.setCoord(response.isValid() ? "0" : "1");

        network.setServerError(response.isPending() ? 1 : 0);

        // The response's error code is stored as scenario confidence, and its flag becomes
        // resubtype.
        network.setScenarioConfidence(response.getErrorCode());

        network.setResubtype(response.getFlag() + "");

        if (response.getHint() != null) {
            network.setControlType(response.getHint());
        }

        network.setLocationUtcTime(AmapContext.getPlatformStatus().getCurrentTimeMillis());

        return network;
    }

    private static AmapLocationNetwork toNetworkFromWanxiang(PbLocationResponse response) {

        // Code 1 is the only accepted success code; any other code is logged and returns null.
        if (response.getCode() != 1) {
            ALLog.e("LocationResponseV59", "Failed to code" + response.getCode());
            return null;
        }

        AmapLocationNetwork network = new AmapLocationNetwork();

        PbResultInfo sr = response.getResultInfo();
        if (sr != null) {

            // These values are written unconditionally, unlike the APS path. The coord set here
            // may be replaced below by the control info.
            network.setRetype(String.valueOf(sr.getRetype()));
            network.setRdesc(String.valueOf(sr.getRdesc()));

            network.setResubtype(String.valueOf(sr.getResubtype()));
            network.setCoord(String.valueOf(sr.getCoord()));
            network.setScenarioConfidence(sr.getScenarioConfidence());

            PbBytes payload = sr.getPayload();
            // An empty payload leaves the previous shared payload in place rather than clearing
            // it.
            if (payload != null && payload.size() != 0) {
                ApsRequestBuilder.lastPayload = payload.toByteArray();
            }

            if (!TextUtils.isEmpty(sr.getMainCell())) {
                network.setMainCell(sr.getMainCell());
            }
        }

        //位置
        if (response.getLocationsCount() > 0) {
            // Only the first location is used. Longitude and latitude arrive scaled by one
            // million, so 116397128 becomes 116.397128. Speed is divided by 100 and then by 3.6,
            // so 3600 becomes 36 and then 10.
            PbLocation l = response.getLocations(0);
            try {
                network.setLongitude(l.getLongitude() / 1e6);
                network.setLatitude(l.getLatitude() / 1e6);
                network.setAccuracy(l.getAccuracy());
                network.setSpeed((l.getSpeed() / 100f) / 3.6f);
                network.setBearing(l.getBearing());
                network.setAltitude(l.getAltitude());
            } catch (Exception e) {
                // A throw here keeps whichever fields were already set, then forces accuracy to
                // the 3891 sentinel and flags the result as an error.
                ALLog.w("LocationResponseV59", "Parse location error", e);
                network.setAccuracy(3891f);
                network.setError(true);
            }
        }

        //地址信息
        PbAddress ad = response.getAddress();
        if (ad != null) {

            // Address fields are copied as given, including empty values, unlike the APS path,
            // which skips blanks.
            network.setAdcode(ad.getAdcode());
            network.setCitycode(ad.getCitycode());
            network.setCountry(ad.getCountry());
            network.setProvince(ad.getProvince());
            network.setCity(ad.getCity());
            network.setDistrict(ad.getDistrict());
            network.setRoad(ad.getRoad());
            network.setStreet(ad.getStreet());
            network.setNumber(ad.getNumber());
            network.setAoiname(ad.getAoiname());
            network.setDesc(ad.getDesc());

            if (ad.getPoisCount() > 0) {
                network.setPoiname(ad.getPois(0).getName());
            }
        }

        //楼层信息
        PbFloorInfo ffp = response.getFloorInfo();
        if (ffp != null) {

            if (!TextUtils.isEmpty(ffp.getPoiid())) {
                network.setPoiid(ffp.getPoiid());
            }

            if (!TextUtils.isEmpty(ffp.getFloor())) {
                try {
                    // Uses the same F-stripping rule as the APS path; a NumberFormatException
                    // leaves the floor unset.
                    network.setFloor(Integer.parseInt(ffp.getFloor().replace("F", "")));
                } catch (NumberFormatException e) {
                    ALLog.d("LocationResponseV59", "Invalid floor: " + e);
                }
            }
        }

        PbControlInfo sh = response.getControlInfo();
        if (sh != null) {

            // When control info is present, its validity overrides the coord written from the
            // result info.
            network.setCoord(sh.isValid() ? "0" : "1");

            if (!TextUtils.isEmpty(sh.getControlType())) {
                network.setControlType(sh.getControlType());
            }
        }

        List<PbSemantics> semantics = response.getSemanticsList();
        if (semantics != null && !semantics.isEmpty()) {
            String json = CellSemanticsJson.toJsonArray(semantics);
            if (!TextUtils.isEmpty(json)) {
                network.setSemantics(json);
            }
        }

        // Attached as raw bytes under the optional attribute key parkInfo, the same key the APS
        // path uses.
        PbBytes parkInfo = response.getParkInfo();
        if (parkInfo != null && parkInfo.size() != 0) {
            network.putOptAttr("parkInfo", response.getParkInfo().toByteArray());
        }

        network.setLocationUtcTime(AmapContext.getPlatformStatus().getCurrentTimeMillis());

        // This path always reports no server error, whereas the APS path derives it from the
        // pending flag.
        network.setServerError(0);

        return network;
    }

    public AmapLocationNetwork getNetwork() {
        return network;
    }
}
