/*
 * Holds the host's application context for the engine's Android parts; set once by the host's start.
 */
package com.amap.location.device;

import android.content.Context;

public final class AppContextProvider {

    private static volatile Context context;

    private AppContextProvider() {
    }

    public static void init(Context appContext) {
        Context application = appContext.getApplicationContext();
        context = application != null ? application : appContext;
    }

    public static Context getContext() {
        return context;
    }
}
