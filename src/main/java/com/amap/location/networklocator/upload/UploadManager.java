/*
 * Sends the collected data of the registered callback (a newer one replaces it): every
 * UPLOAD_INTERVAL_MS on the engine's work looper it asks the callback for its payload, sends it with
 * upload3.CollectUploader and hands the outcome back.
 */
package com.amap.location.networklocator.upload;

import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.log.ALLog;
import com.amap.location.upload.UploadResult;
import com.amap.location.upload3.CollectUploader;

import org.json.JSONObject;

public class UploadManager {
    static final long UPLOAD_INTERVAL_MS = 60 * 1000L;

    private static volatile UploadCallback callback;
    private static AmapHandler handler;

    private static final Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            upload(callback);
            handler.postDelayed(this, UPLOAD_INTERVAL_MS);
        }
    };

    public static synchronized void registerCallback(UploadCallback newCallback) {
        callback = newCallback;
        if (handler == null) {
            handler = AmapContext.getHandlerThreadManager().createHandler(AmapContext.getWorkLooper(), null);
            handler.postDelayed(uploadTask, UPLOAD_INTERVAL_MS);
        }
    }

    private static void upload(UploadCallback callback) {
        try {
            byte[] payload = callback.buildPayload();
            if (payload != null) {
                UploadResult result = CollectUploader.upload(0, payload);
                callback.onResult(new JSONObject().put("suc", result.code == 1 ? 1 : 0));
            }
        } catch (Exception e) {
            ALLog.d(e);
        }
    }
}
