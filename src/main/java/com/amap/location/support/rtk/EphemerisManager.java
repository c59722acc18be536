/*
 * Hands the current ephemeris file (its path and version, set by whoever fetched it) to the listeners
 * on their loopers: a new listener is told the current one at once, and every listener each new one.
 */
package com.amap.location.support.rtk;

import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EphemerisManager {

    private static final EphemerisManager instance = new EphemerisManager();

    private final Map<EphemerisListener, AmapHandler> listeners =
            new ConcurrentHashMap<EphemerisListener, AmapHandler>();
    private volatile String filePath;
    private volatile String version;

    private EphemerisManager() {
    }

    public static EphemerisManager getInstance() {
        return instance;
    }

    public void addListener(EphemerisListener listener, AmapLooper looper) {
        AmapHandler handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
        listeners.put(listener, handler);
        if (filePath != null) {
            tell(listener, handler, filePath, version);
        }
    }

    public void removeListener(EphemerisListener listener) {
        listeners.remove(listener);
    }

    private void tell(final EphemerisListener listener, AmapHandler handler, final String path, final String v) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onChange(path, v);
            }
        });
    }
}
