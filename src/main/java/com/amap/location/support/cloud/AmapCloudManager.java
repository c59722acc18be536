/*
 * The engine's cloud configuration: one JSON object whose top-level keys the engine's parts read,
 * each with the default it passes when the key is missing or of another type. It starts empty, so
 * every read gives its default until a configuration is handed in.
 */
package com.amap.location.support.cloud;

import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapLooper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AmapCloudManager {

    private static final AmapCloudManager INSTANCE = new AmapCloudManager();

    private final JSONObject cloud = new JSONObject();

    private final List<IAmapCloudListener> listeners = new ArrayList<IAmapCloudListener>();

    private final List<AmapLooper> loopers = new ArrayList<AmapLooper>();

    private AmapCloudManager() {
    }

    public static AmapCloudManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the listener, to be told on the looper's thread about its key. */
    public synchronized void addListener(IAmapCloudListener listener, AmapLooper looper) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            loopers.add(looper);
        }
    }

    /** Takes the keys of a configuration handed in; each listener of one of them is told on its looper. */
    public void update(JSONObject config) {
        List<IAmapCloudListener> told = new ArrayList<IAmapCloudListener>();
        List<AmapLooper> toldOn = new ArrayList<AmapLooper>();
        synchronized (this) {
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    cloud.put(key, config.opt(key));
                } catch (JSONException e) {
                    continue;
                }
                for (int i = 0; i < listeners.size(); i++) {
                    if (key.equals(listeners.get(i).getKey())) {
                        told.add(listeners.get(i));
                        toldOn.add(loopers.get(i));
                    }
                }
            }
        }
        for (int i = 0; i < told.size(); i++) {
            final IAmapCloudListener listener = told.get(i);
            AmapContext.getHandlerThreadManager().createHandler(toldOn.get(i), null).post(new Runnable() {
                @Override
                public void run() {
                    listener.onUpdated();
                }
            });
        }
    }

    public synchronized JSONObject getCloud(String key, JSONObject defValue) {
        JSONObject value = cloud.optJSONObject(key);
        return value != null ? value : defValue;
    }

    public synchronized String getCloud(String key, String defValue) {
        Object value = cloud.opt(key);
        return value instanceof String ? (String) value : defValue;
    }

    public synchronized boolean getCloud(String key, boolean defValue) {
        Object value = cloud.opt(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public synchronized int getCloud(String key, int defValue) {
        Object value = cloud.opt(key);
        return value instanceof Number ? ((Number) value).intValue() : defValue;
    }

    public synchronized long getCloud(String key, long defValue) {
        Object value = cloud.opt(key);
        return value instanceof Number ? ((Number) value).longValue() : defValue;
    }

    @Override
    public synchronized String toString() {
        return cloud.toString();
    }
}
