/*
 * A BaseProtocol subclass that builds the URL and protobuf body for a fixed Wanxiang proxy
 * endpoint, using the same request fields as the APS protocol.
 */
package com.amap.location.protocol;

import com.amap.api.col._3sl.PbLocationRequest;
import com.amap.location.protocol.config.ProtocolConstants;
import com.amap.location.protocol.request.WanxiangRequestBuilder;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.network.HttpRequestHelper;

/**
 * wanxiang request protocol
 */
public class WanxiangRequestProtocol extends BaseProtocol {
    private String proxyUrl = "https://ml-proxy.example/aloc_wanxiang_rest/app-default/std?&q=0&ver=";

    @Override
    protected String buildUrl(LocationRequest request, boolean preferHttp, boolean httpsFirst) {
        StringBuilder builder = new StringBuilder();
        // Version 5.9 is fixed here, whatever version the request carries. The rest of the query
        // matches the APS URL.
        builder.append(proxyUrl + "5.9");
        builder.append("&rt=pb");
        builder.append(HttpRequestHelper.getCommonParams());
        builder.append("&csid=");
        builder.append(request.getTraceId());
        if (request.getWithReverseGeo()) {
            builder.append("&language=");
            builder.append(HeaderConfig.getLanguage());
        }

        return builder.toString();
    }

    @Override
    protected byte[] encodeRequest(LocationRequest request) throws Exception {
        // Uses the same flag mapping as the APS encoder, but sends no et header, adiu or priority.
        boolean isOnly1100 = request.getOffline();
        boolean fullReportEnable = request.getWithReverseGeo();
        boolean isConnected = request.getEnabled();
        PbLocationRequest reqMsg = WanxiangRequestBuilder.build(request.getFps(), request.getBody(), request.getHistoryLocations(), request.getTag(),
                ProtocolConstants.requestSource, isOnly1100, fullReportEnable, isConnected, request.getRetryCount());
        // A null message becomes an exception, so a build failure shows up as a thrown error
        // rather than an empty body.
        if (reqMsg == null) {
            throw new IllegalStateException("Failed to build ApsReqMsg");
        }
        return reqMsg.toByteArray();
    }
}
