package com.amap.location.protocol;

import com.amap.location.support.network.HttpRequest;

/**
 * A location protocol: the URL and the body of a location request
 */
public abstract class BaseProtocol {

    protected abstract String buildUrl(LocationRequest request, boolean preferHttp, boolean httpsFirst);

    protected abstract byte[] encodeRequest(LocationRequest request) throws Exception;

    /**
     * Makes the request ready to post: its URL and its body in this protocol
     */
    public void prepare(LocationRequest request, boolean preferHttp, boolean httpsFirst) throws Exception {
        request.url = buildUrl(request, preferHttp, httpsFirst);
        ((HttpRequest) request).body = encodeRequest(request);
    }
}
