// Stand-in for the AMap map SDK's BitmapDescriptorFactory (the served SDK needs native libraries): makes
// marker and location icons, and keeps the application context that the map stand-in met first
// (MapsInitializer or a MapView), which getContext returns (null before either).
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private static Context context;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(null, resId);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, 0);
    }

    public static Context getContext() {
        return context;
    }

    /** Called by the stand-in's MapsInitializer and MapView. */
    public static void setContext(Context c) {
        if (context == null && c != null) {
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        }
    }
}
