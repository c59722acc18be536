/*
 * The system services the signal providers read, taken from the engine's context
 * (AmapContext.getContext()).
 */
package com.amap.location.signal.impl.cellwifi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.amap.location.support.AmapContext;

/**
 * Every getter is static; the single instance exists only for getGnssHardwareModelName, the one
 * instance method.
 */
public final class ContextProvider {

    private static final ContextProvider INSTANCE = new ContextProvider();

    private ContextProvider() {
    }

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The stored context must be an android.content.Context set by AmapContext.initContext; before
     * that it is null, and every getter here throws.
     */
    private static Context getContext() {
        return (Context) AmapContext.getContext();
    }

    /**
     * Each call looks the service up again; nothing is cached.
     */
    public static LocationManager getLocationManager() {
        return (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Unlike the other services, Wi-Fi is taken from the application context, which is where
     * Android expects WifiManager to come from.
     */
    public static WifiManager getWifiManager() {
        return (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static PowerManager getPowerManager() {
        return (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
    }

    public static SensorManager getSensorManager() {
        return (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * The package manager is taken directly from the context, not looked up as a system service.
     */
    public static PackageManager getPackageManager() {
        return getContext().getPackageManager();
    }

    /** The GNSS chip's model name as the system gives it (API 28 on), or null. */
    public String getGnssHardwareModelName() {
        // LocationManager.getGnssHardwareModelName only exists from API 28, so older systems get
        // null without the call; newer ones may also return null if the system does not know the
        // model.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? getLocationManager().getGnssHardwareModelName() : null;
    }
}
