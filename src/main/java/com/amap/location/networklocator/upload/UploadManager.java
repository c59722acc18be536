/*
 * Sends the collected data of the registered callbacks, one per locator key (a newer callback
 * replaces the one under the same key): every UPLOAD_INTERVAL_MS on the engine's work looper it asks
 * each callback for its payload, sends it with upload3.CollectUploader and hands the outcome back.
 */
package com.amap.location.networklocator.upload;

import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.log.ALLog;
import com.amap.location.upload.UploadResult;
import com.amap.location.upload3.CollectUploader;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UploadManager {
    static final long UPLOAD_INTERVAL_MS = 60 * 1000L;

    private static final Map<String, UploadCallback> callbacks = new LinkedHashMap<String, UploadCallback>();
    private static AmapHandler handler;

    private static final Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            uploadAll();
            handler.postDelayed(this, UPLOAD_INTERVAL_MS);
        }
    };

    public static synchronized void registerCallback(UploadCallback callback) {
        callbacks.put(callback.getLocatorKey(), callback);
        if (handler == null) {
            handler = AmapContext.getHandlerThreadManager().createHandler(AmapContext.getWorkLooper(), null);
            handler.postDelayed(uploadTask, UPLOAD_INTERVAL_MS);
        }
    }

    static void uploadAll() {
        List<UploadCallback> current;
        synchronized (UploadManager.class) {
            current = new ArrayList<UploadCallback>(callbacks.values());
        }
        for (UploadCallback callback : current) {
            try {
                byte[] payload = callback.buildPayload();
                if (payload == null) {
                    continue;
                }
                UploadResult result = CollectUploader.upload(0, payload);
                callback.onResult(new JSONObject().put("suc", result.code == 1 ? 1 : 0));
            } catch (Exception e) {
                ALLog.d(e);
            }
        }
    }
}
