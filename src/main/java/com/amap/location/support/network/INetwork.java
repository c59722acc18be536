/*
 * The engine's HTTP client. The host's start installs one through AmapContext.initNetwork. Each call
 * blocks until the answer or an error; an error comes back as a response with a non-zero errorCode.
 */
package com.amap.location.support.network;

public interface INetwork {

    HttpResponse get(HttpRequest request);

    HttpResponse post(HttpRequest request);

    /** Told the answer to a request that was sent without waiting. */
    interface ICallback {

        void onResponse(HttpResponse response, HttpRequest request);
    }
}
