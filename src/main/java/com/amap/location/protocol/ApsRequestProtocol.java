/*
 * Supplies BaseProtocol with the APS endpoint URL and protobuf body for a LocationRequest.
 * buildUrl picks the host from the main cell's country, the product id and the two transport
 * flags, then appends a shared query tail. encodeRequest tags the request, builds an
 * ApsLocationRequest from the request's scan, history and flags, and encodes it.
 */
package com.amap.location.protocol;

import com.amap.location.protocol.config.ProtocolConstants;
import com.amap.location.protocol.request.ApsProtocolClientUtil;
import com.amap.location.protocol.request.ApsRequestBuilder;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.network.HttpRequestHelper;
import com.amap.location.support.util.GeoUtils;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.request.model.location.ApsLocationRequest;
import com.autonavi.aps.protocol.aps.request.model.message.EncodeResult.Header;
import com.autonavi.aps.protocol.aps.request.model.message.EncodeResult.Params;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.FormatType;

/**
 * aps request protocol
 */
public class ApsRequestProtocol extends BaseProtocol {

    @Override
    protected String buildUrl(LocationRequest request, boolean preferHttp, boolean httpsFirst) {
        AmapCell cell = request.getFps().mainCell;
        // Without a main cell, the request is treated as domestic.
        boolean inForeign = false;
        if (cell != null) {
            inForeign = GeoUtils.mccOutOfCN(cell.getMccInt());
        }
        StringBuilder builder = new StringBuilder();
        // Overseas routing wins over both transport flags, except for product ids 6 and 12, which
        // always use the domestic hosts.
        if (inForeign && HeaderConfig.getProductId() != 6
                && HeaderConfig.getProductId() != 12) {
            builder.append(ProtocolConstants.overseasUrl + request.getVersion());
        } else {
            // preferHttp takes precedence over httpsFirst. Only when preferHttp is false does
            // httpsFirst choose between https and http on apsHost.
            if (preferHttp) {
                builder.append(ProtocolConstants.alternateUrl + request.getVersion());
            } else {
                if (httpsFirst) {
                    builder.append("https://" + ProtocolConstants.apsHost + request.getVersion());
                } else {
                    builder.append("http://" + ProtocolConstants.apsHost + request.getVersion());
                }
            }
        }
        builder.append("&rt=pb");
        builder.append(HttpRequestHelper.getCommonParams());
        builder.append("&csid=");
        builder.append(request.getTraceId());
        // The language parameter is sent only when reverse geocoding is asked for, which matches
        // the fullReportEnable flag in the body.
        if (request.getWithReverseGeo()) {
            builder.append("&language=");
            builder.append(HeaderConfig.getLanguage());
        }

        return builder.toString();
    }

    @Override
    protected byte[] encodeRequest(LocationRequest request) throws Exception {
        // add tag for aps protocol
        request.addHeader("et", "111");
        // The request's offline, reverse-geo and enabled flags are passed on as the builder's
        // only-1100, full-report and connected arguments.
        boolean isOnly1100 = request.getOffline();
        boolean fullReportEnable = request.getWithReverseGeo();
        boolean isConnected = request.getEnabled();
        ApsLocationRequest apsRequest = new ApsLocationRequest();
        // One parsed Version is shared by the envelope and its params, so both carry the same
        // value.
        Version version = Version.fromString(request.getVersion());
        apsRequest.setVersion(version);
        Header header = new Header();
        // Only the request body is gzipped, the response is flagged as not gzipped, and neither
        // direction is XXTEA-encrypted.
        header.setResponseGzipped(false);
        header.setRequestGzipped(true);
        header.setRequestXxteaEncrypted(false);
        header.setResponseXxteaEncrypted(false);
        apsRequest.setHeader(header);
        Params params = new Params();
        params.setVersion(version);
        params.setFormatType(FormatType.PB);
        apsRequest.setMessage(params);
        ApsRequestBuilder.fillRequest(apsRequest, request.getFps(), request.getBody(), request.getHistoryLocations(),
                request.getTag(), ProtocolConstants.requestSource, HeaderConfig.getAdiu(), isOnly1100, fullReportEnable,
                isConnected, request.getRetryCount(), request.getPriority());
        return ApsProtocolClientUtil.getInstance().encodeApsRequestProtocol(apsRequest).getBody();
    }
}
