/*
 * All locating runs on one handler thread, and nothing locates before its looper callback has
 * created the history and the handler. The locate task builds the fingerprint, and requestLocation
 * sends it synchronously and passes the response to callback. Both of callback's paths end in
 * deliver, which tells the clients and posts the next locate. The client list is shared with
 * callers' threads under its own lock; handler, the last fix, its time and status are volatile for
 * readers elsewhere. Call init first and destroy last.
 */
package com.amap.location.networklocator;

import com.amap.location.networklocator.history.LocationHistory;
import com.amap.location.networklocator.utils.LocatorUtils;
import com.amap.location.protocol.AbstractLocationCallback;
import com.amap.location.protocol.ApsRequestProtocol;
import com.amap.location.protocol.LocationRequest;
import com.amap.location.protocol.LocationResponseParser;
import com.amap.location.protocol.WanxiangRequestProtocol;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapHandlerThread;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnLooperPrepared;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.nl.NetworkLocationListener;
import com.amap.location.support.nl.NetworkLocatorParam;
import com.amap.location.support.signal.gnss.AmapLocationListener;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The online network locator behind NetworkLocator. On its own thread it takes the fingerprint of the
 * cells and Wi-Fi access points that the phone sees, sends it with the history of fixes to the location
 * service in the protocol that HeaderConfig names (the "Wanxiang" one, else APS 5.7), and tells every
 * listener the answer's fix (null when there is none) on the listener's looper: once for a listener
 * that asked once, else again after the shortest interval asked. GNSS fixes that pass by go into the
 * history.
 */
class NetworkLocatorCore implements LocatorEngine {

    private static final String TAG = "nlcore";

    private static final String APS_VERSION = "5.7";

    /**
     * Interval (ms) used for a repeating listener whose getInterval is zero or negative.
     */
    private static final int DEFAULT_INTERVAL = 2000;

    /**
     * A listener and the handler of the looper it asked for; a null handler means it is called
     * directly on the locator thread.
     */
    private static class Client {
        final NetworkLocationListener listener;
        final AmapHandler handler;

        Client(NetworkLocationListener listener, AmapHandler handler) {
            this.listener = listener;
            this.handler = handler;
        }
    }

    private final LocatorConfig config;

    /**
     * Guarded by synchronizing on the list itself, since callers' threads and the locator thread
     * both change it.
     */
    private final List<Client> clients = new ArrayList<Client>();

    private AmapHandlerThread thread;

    private volatile AmapHandler handler;

    private LocationHistory history;

    /**
     * Set only on a successful answer and passed as the previous fix with the next request; reset
     * clears it.
     */
    private volatile AmapLocationNetwork lastLocation;

    private volatile long lastTime;

    /**
     * 1 while requestLocation is sending, 0 otherwise.
     */
    private volatile int status;

    /**
     * One shared instance, so removeCallbacks(locate) can cancel a pending run before a new one is
     * posted.
     */
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            locateOnce();
        }
    };

    private final AmapLocationListener gnssListener = new AmapLocationListener(TAG) {
        @Override
        public void onLocationChanged(AmapLocation location) {
            // Only fixes whose provider is "gps" reach the history; other providers are ignored.
            if (location != null && "gps".equals(location.getProvider()) && history != null) {
                history.addGpsLocation(location);
            }
        }
    };

    /**
     * Called through request.getCallback().onResponse at the end of requestLocation, on the
     * locator thread. Both paths end in deliver, which schedules the next run, so a failure still
     * keeps repeating listeners going, with a null fix.
     */
    private final AbstractLocationCallback callback = new AbstractLocationCallback() {
        @Override
        public void handleSuccess(LocationResponseParser parser, LocationRequest request) {
            AmapLocationNetwork location = parser.getNetwork();
            lastLocation = location;
            // The history keeps the network fix so later requests can carry it.
            history.addNetworkLocation(location);
            deliver(location, request.getFps());
        }

        @Override
        public void handleFailure(Exception error, int errorCode, LocationRequest request) {
            ALLog.w(TAG, "no fix, code " + errorCode + (error != null ? ": " + error : ""));
            deliver(null, request != null ? request.getFps() : null);
        }
    };

    NetworkLocatorCore(LocatorConfig config) {
        this.config = config;
    }

    void init() {
        // An existing protocol in the config is kept; otherwise the header's protocol type chooses
        // Wanxiang or APS.
        if (config.protocolHolder == null) {
            config.protocolHolder = new LocatorConfig.ProtocolHolder();
        }
        if (config.protocolHolder.protocolMessage == null) {
            config.protocolHolder.protocolMessage = "WANXIANG".equals(HeaderConfig.getProtocolVersionType())
                    ? new WanxiangRequestProtocol() : new ApsRequestProtocol();
        }
        config.engineState = this;
        FpsSensorFeature.getInstance().init();
        thread = AmapContext.getHandlerThreadManager().createHandlerThread(TAG, 10, new OnLooperPrepared() {
            @Override
            public void onAmapLooperPrepared(AmapLooper looper) {
                // The history is created before the passive GNSS registration because that
                // listener writes into it, and before handler because locate reads it.
                history = new LocationHistory(AmapContext.getHandlerThreadManager().createHandler(looper, null));
                AmapContext.getSignalManager().getGnss().requestPassiveUpdates(gnssListener, looper);
                handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
                synchronized (clients) {
                    // Clients that registered before the looper was ready found handler null and
                    // posted nothing, so their first run is posted here.
                    if (!clients.isEmpty()) {
                        handler.post(locate);
                    }
                }
            }
        });
        thread.start();
    }

    void destroy() {
        // Clearing the clients first makes a run still in progress stop at locateOnce's empty
        // check, or schedule nothing in deliver.
        synchronized (clients) {
            clients.clear();
        }
        AmapHandler h = handler;
        if (h != null) {
            h.removeCallbacksAndMessages(null);
            // Teardown is posted to the locator thread so it runs after the task running there,
            // and the thread quits last.
            h.post(new Runnable() {
                @Override
                public void run() {
                    AmapContext.getSignalManager().getGnss().removePassiveUpdates(gnssListener);
                    history.stop();
                    thread.quitThread();
                }
            });
        } else if (thread != null) {
            thread.quitThread();
        }
        FpsSensorFeature.getInstance().release();
    }

    AmapLocationNetwork getLastLocation() {
        return lastLocation;
    }

    void requestLocationUpdates(NetworkLocationListener listener, boolean isHighFrequence, AmapLooper looper) {
        // A null looper leaves the handler null, so this listener is called on the locator thread.
        AmapHandler listenerHandler = looper != null
                ? AmapContext.getHandlerThreadManager().createHandler(looper, null) : null;
        synchronized (clients) {
            // Registering the same listener again replaces its entry instead of adding a second
            // one.
            removeClient(listener);
            clients.add(new Client(listener, listenerHandler));
        }
        if (isHighFrequence) {
            AmapContext.getSignalManager().getWifi().startScan();
            AmapContext.getSignalManager().getTelephony().requestCellUpdate();
        }
        AmapHandler h = handler;
        if (h != null) {
            // Cancel then post, so a new client gets a locate at once instead of waiting for the
            // scheduled one.
            h.removeCallbacks(locate);
            h.post(locate);
        }
    }

    void removeUpdates(NetworkLocationListener listener) {
        synchronized (clients) {
            removeClient(listener);
            // With the last client gone the fingerprint sensors stop and the pending run is
            // cancelled.
            if (clients.isEmpty()) {
                FpsSensorFeature.getInstance().stop();
                AmapHandler h = handler;
                if (h != null) {
                    h.removeCallbacks(locate);
                }
            }
        }
    }

    private void removeClient(NetworkLocationListener listener) {
        // Walks backwards so removing by index skips nothing; listeners match by reference, and
        // every matching entry is removed.
        for (int i = clients.size() - 1; i >= 0; i--) {
            if (clients.get(i).listener == listener) {
                clients.remove(i);
            }
        }
    }

    private void locateOnce() {
        synchronized (clients) {
            // The lock is held only for the check; the request is built and sent without it.
            if (clients.isEmpty()) {
                return;
            }
        }
        FpsSensorFeature.getInstance().start();
        AmapFps fps = takeFingerprint();
        LocationRequest request = new LocationRequest(fps, LocatorUtils.getCachedData(false),
                history.getHistory(fps), callback);
        request.setVersion(APS_VERSION);
        request.setPriority(getPriority());
        // lastLocation goes in as the previous fix.
        requestLocation(request, lastLocation, fps);
    }

    private AmapFps takeFingerprint() {
        AmapFps fps = new AmapFps();
        LocationStrategy strategy = config.locationSwitch;
        // A missing strategy counts as allowing both cells and Wi-Fi; Wi-Fi also needs
        // config.wifiEnabled.
        if (strategy == null || strategy.isCellEnabled()) {
            List<AmapCell> cells = AmapContext.getSignalManager().getTelephony().getCellList();
            if (cells != null) {
                for (AmapCell cell : cells) {
                    if (cell == null || !cell.valid()) {
                        continue;
                    }
                    fps.cells.add(cell);
                    // The first cell marked main becomes mainCell; null and invalid cells are
                    // skipped.
                    if (cell.main && fps.mainCell == null) {
                        fps.mainCell = cell;
                    }
                }
            }
        }
        if (config.wifiEnabled && (strategy == null || strategy.isWifiEnabled())) {
            fps.mainWifi = AmapContext.getSignalManager().getWifi().getConnectionInfo();
            List<AmapWifi> wifis = AmapContext.getSignalManager().getWifi().getScanResults();
            if (wifis != null) {
                for (AmapWifi wifi : wifis) {
                    // The connected access point is kept only as mainWifi: a scan result with its
                    // MAC is left out of wifis, so three results, one of them the connected one,
                    // give two.
                    if (wifi != null && (fps.mainWifi == null || wifi.mac != fps.mainWifi.mac)) {
                        fps.wifis.add(wifi);
                    }
                }
            }
        }
        FpsSensorFeature.getInstance().fillFpsSensors(fps);
        return fps;
    }

    /**
     * Sends the request in the locator's protocol, with the parameters that the engine added
     * (NetworkLocatorParam), and hands the answer to the request's callback; result is the last fix.
     */
    @Override
    public void requestLocation(LocationRequest request, AmapLocationNetwork result, AmapFps fps) {
        HttpResponse response = null;
        status = 1;
        // Any exception in prepare, the encoding or the post is logged and leaves response null;
        // the callback is still called with it, and status and lastTime are updated either way.
        try {
            config.protocolHolder.protocolMessage.prepare(request, false, true);
            StringBuilder url = new StringBuilder(request.url);
            // Each engine parameter is appended URL-encoded as &key=value, e.g. key a with value
            // "b c" adds "&a=b+c".
            for (Map.Entry<String, String> param : NetworkLocatorParam.getInstance().getAll().entrySet()) {
                url.append('&').append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
            request.url = url.toString();
            response = AmapContext.getNetwork().post(request);
        } catch (Exception e) {
            ALLog.w(TAG, "request not sent", e);
        }
        status = 0;
        lastTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
        request.getCallback().onResponse(response, request);
    }

    private void deliver(final AmapLocationNetwork location, final AmapFps fps) {
        // Integer.MAX_VALUE marks that no repeating listener is left, so no next run is scheduled.
        int interval = Integer.MAX_VALUE;
        List<Client> told = new ArrayList<Client>();
        synchronized (clients) {
            // Under the lock: copy every client to told, drop once-only ones, and take the
            // shortest interval of the rest; e.g. intervals 0 and 5000 give min(2000, 5000) =
            // 2000.
            for (int i = clients.size() - 1; i >= 0; i--) {
                Client client = clients.get(i);
                told.add(client);
                if (client.listener.isOnlyOnce()) {
                    clients.remove(i);
                } else {
                    int asked = client.listener.getInterval() > 0 ? client.listener.getInterval() : DEFAULT_INTERVAL;
                    interval = Math.min(interval, asked);
                }
            }
        }
        // Listeners are called outside the lock, in reverse order of registration, each on its own
        // handler when it has one.
        for (final Client client : told) {
            Runnable tell = new Runnable() {
                @Override
                public void run() {
                    client.listener.onLocationChanged(location, fps);
                }
            };
            if (client.handler != null) {
                client.handler.post(tell);
            } else {
                tell.run();
            }
        }
        AmapHandler h = handler;
        if (interval != Integer.MAX_VALUE && h != null) {
            LocationStrategy strategy = config.locationSwitch;
            if (strategy != null) {
                // The strategy's minimum raises the interval, e.g. 2000 with a minimum of 3000
                // gives 3000.
                interval = Math.max(interval, strategy.getMinRequestInterval());
            }
            // Cancelling first leaves a single pending run, at the new delay.
            h.removeCallbacks(locate);
            h.postDelayed(locate, interval);
        }
    }

    @Override
    public void reset() {
        lastLocation = null;
        lastTime = 0;
    }

    @Override
    public long getLastTime() {
        return lastTime;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public int getPriority() {
        return LocatorUtils.getPriority();
    }
}
