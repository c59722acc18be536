package com.amap.location.protocol;

/**
 * request callback
 */
public interface RequestCallback {
    /**
     * request result callback
     *
     * @param response LocationRequest
     */
    void onResult(LocationRequest response);
}
