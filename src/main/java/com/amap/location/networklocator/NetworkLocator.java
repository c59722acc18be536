/*
 * Adapts the INetworkLocator interface onto a NetworkLocatorCore that exists only between start
 * and stop. Both of those methods are synchronized, and start creates and inits the core at most
 * once. Request and remove calls read the volatile core once into a local, so a concurrent stop
 * cannot null it between the check and the call. When no core exists, requests and removals are
 * silently dropped and the last location is null. Single requests are turned into ordinary update
 * requests by marking the listener as one-shot with zero interval.
 */
package com.amap.location.networklocator;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.log.StartTimeConsumingLog;
import com.amap.location.support.nl.INetworkLocator;
import com.amap.location.support.nl.NetworkLocationListener;
import com.amap.location.support.nl.NetworkLocatorParam;

import java.util.Map;

public class NetworkLocator implements INetworkLocator {
    private LocatorConfig config;
    private volatile NetworkLocatorCore locator;

    public NetworkLocator(LocatorConfig config) {
        this.config = config;
    }

    public synchronized void start() {
        ALLog.i("nlclient", "nl init");
        if (locator == null) {
            locator = new NetworkLocatorCore(config);
            locator.init();
        }
    }

    public synchronized void stop() {
        boolean success = false;
        // Destroying and clearing here lets a later start build a fresh core.
        if (locator != null) {
            locator.destroy();
            locator = null;
            success = true;
        }
        ALLog.i("nlclient", "nl destroy:" + success);
    }

    @Override
    public AmapLocationNetwork getLastAmapLocationNetwork() {
        return locator != null ? locator.getLastLocation() : null;
    }

    @Override
    public void removeUpdates(NetworkLocationListener listener) {
        StartTimeConsumingLog.getInstance().cancel();

        NetworkLocatorCore n = locator;
        ALLog.i("nlclient", "remove:" + String.valueOf(n));
        if (n != null) {
            n.removeUpdates(listener);
        }
    }

    @Override
    public void requestLocationOnce(NetworkLocationListener listener, AmapLooper looper, Map<String, String> options) {
        if (options != null) {
            // Options are merged into the shared NetworkLocatorParam singleton, so they persist
            // for later requests too; listener must be non-null since it is dereferenced.
            NetworkLocatorParam.getInstance().putAll(options);
        }
        listener.setOnlyOnce(true);
        listener.setInterval(0);
        // One-shot requests always go out as non-high-frequency.
        requestLocationUpdates(listener, false, looper);
    }

    @Override
    public void requestLocationUpdates(NetworkLocationListener listener, boolean isHighFrequence, AmapLooper looper) {
        NetworkLocatorCore n = locator;
        StartTimeConsumingLog.getInstance().put("ncr");

        // The startup timing log is dropped once it has finished if fine location permission is
        // missing.
        if (StartTimeConsumingLog.getInstance().isHasFinish() && !AmapContext.getSignalManager()
            .getPhoneStat().hasFineLocationPermission()) {
            StartTimeConsumingLog.getInstance().cancel();
        }

        ALLog.i("nlclient", "request:" + listener.getInterval() + " " + isHighFrequence);

        if (n != null) {
            n.requestLocationUpdates(listener, isHighFrequence, looper);
        }
    }
}
