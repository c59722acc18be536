// Stand-in for the AMap location SDK's AMapLocationClient (the served SDK talks to the maker's servers
// and clashes with the project's own location classes). It stands on the project's location engine: the
// first request starts the engine once for the app (sdk.LocationSdkInit with the app's context and a work
// looper) and asks its FusionProvider for fused fixes; the device under the engine is Android's
// LocationManager (a run or a test feeds it, e.g. with Robolectric's ShadowLocationManager). Each fused
// fix comes as an AMapLocation, with the address of the nearest place of the search stand-in's POI table
// when asked. Fixes reach the listener from the main looper; a refused permission or a refused mock fix
// come as an AMapLocation with a non-zero error code.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.amap.api.services.core.SearchServer;
import com.amap.location.fusion.FusionProvider;
import com.amap.location.sdk.LocationSdkInit;
import com.amap.location.sdk.api.AutoNaviLocationParam;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.signal.gnss.AmapLocationListener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    static final int ERROR_NO_PERMISSION = 2;
    static final int ERROR_MOCK = 3;

    /** The FusionProvider location type of Hight_Accuracy: the GPS (1) and the network (2) locators. */
    private static final int TYPE_GPS_AND_NETWORK = 3;

    /** The app's context that the engine was started with, its work thread and its fused locating. */
    private static Context engineContext;
    private static HandlerThread engineThread;
    private static FusionProvider engine;
    /** The clients between startLocation and stopLocation (or their one fix). */
    private static final List<AMapLocationClient> locating = new CopyOnWriteArrayList<AMapLocationClient>();

    private static final AmapLocationListener fused = new AmapLocationListener() {
        @Override
        public void onLocationChanged(AmapLocation location) {
            MessageCenter.setLastLocation(location);
            for (AMapLocationClient client : locating) {
                client.take(location);
            }
        }
    };

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliver(failure(ERROR_NO_PERMISSION, "location permission refused"));
            return;
        }
        synchronized (AMapLocationClient.class) {
            startEngine(context);
            if (!locating.contains(this)) {
                locating.add(this);
            }
            engine.requestFromMain(TYPE_GPS_AND_NETWORK, Math.max(option.interval, 1000), 0, true, false);
        }
    }

    public void stopLocation() {
        synchronized (AMapLocationClient.class) {
            if (locating.remove(this) && locating.isEmpty() && engine != null) {
                engine.removeFromMain();
            }
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** Starts the engine once for the app's context (a new context, as each test's, starts it anew). */
    private static void startEngine(Context app) {
        if (engineContext == app) {
            return;
        }
        if (engineThread != null) {
            engineThread.quitSafely();
        }
        engineThread = new HandlerThread("AMapLocationClient");
        engineThread.start();
        LocationSdkInit.init(app, new AutoNaviLocationParam(), engineThread.getLooper());
        engine = new FusionProvider(fused, false, AmapContext.getWorkLooper());
        engineContext = app;
    }

    /** A fused fix of the engine (on its work thread), handed to the listener as an AMapLocation. */
    private void take(AmapLocation location) {
        if (option.onceLocation) {
            stopLocation();
        }
        if (!option.mockEnable && location.getDiagnosisType() == 1) {
            deliver(failure(ERROR_MOCK, "fix from a mock provider refused"));
            return;
        }
        AMapLocation fix = new AMapLocation(location.getProvider());
        fix.setLatitude(location.getLatitude());
        fix.setLongitude(location.getLongitude());
        fix.setAltitude(location.getAltitude());
        fix.setAccuracy(location.getAccuracy());
        fix.setBearing(location.getBearing());
        fix.setSpeed(location.getSpeed());
        fix.setTime(location.getLocationUtcTime());
        fix.setElapsedRealtimeNanos(location.getLocationTickTime());
        if (option.needAddress) {
            try {
                SearchServer.Place place = SearchServer.nearest(fix.getLatitude(), fix.getLongitude());
                if (place != null) {
                    fix.setAddress(place.fullAddress(), place.province, place.city, place.district);
                }
            } catch (IOException e) {
                // No address without the POI table; the fix itself stands.
            }
        }
        deliver(fix);
    }

    private void deliver(final AMapLocation fix) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(fix);
                }
            }
        });
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation fix = new AMapLocation("");
        fix.setError(code, info);
        return fix;
    }
}
