/*
 * What UploadManager asks of the part whose collected data it sends: its locator's key, the
 * payload to send now (null when there is none), and the outcome, as {"suc": 1} or {"suc": 0}.
 */
package com.amap.location.networklocator.upload;

import org.json.JSONObject;

public interface UploadCallback {
    String getLocatorKey();

    byte[] buildPayload();

    void onResult(JSONObject response);
}
