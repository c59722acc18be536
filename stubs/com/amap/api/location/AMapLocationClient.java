// Stand-in for the AMap location SDK's AMapLocationClient (the served SDK talks to the maker's servers
// and clashes with the project's own location classes). The device here is Android's LocationManager:
// each fix is the newest last known location of its GPS and network providers (a run or a test sets it,
// e.g. with Robolectric's ShadowLocationManager), with the address of the nearest place of the search
// stand-in's POI table when asked. Fixes reach the listener from the main looper; a missing fix, a
// refused permission or a refused mock fix come as an AMapLocation with a non-zero error code.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.SearchServer;

import java.io.IOException;

public class AMapLocationClient {
    static final int ERROR_NO_FIX = 1;
    static final int ERROR_NO_PERMISSION = 2;
    static final int ERROR_MOCK = 3;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation fix = readFix();
            if (option.onceLocation) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(option.interval, 1000));
            }
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        }
    };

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
        handler.removeCallbacks(locate);
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation readFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location last = manager == null ? null : manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
        } catch (SecurityException e) {
            return failure(ERROR_NO_PERMISSION, "location permission refused");
        }
        if (newest == null) {
            return failure(ERROR_NO_FIX, "no fix from the gps or network provider");
        }
        if (!option.mockEnable && newest.isFromMockProvider()) {
            return failure(ERROR_MOCK, "fix from a mock provider refused");
        }
        AMapLocation fix = new AMapLocation(newest.getProvider());
        fix.set(newest);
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
        return fix;
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation fix = new AMapLocation("");
        fix.setError(code, info);
        return fix;
    }
}
