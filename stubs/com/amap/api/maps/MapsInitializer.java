// Stand-in for the AMap map SDK's MapsInitializer (the served SDK needs native libraries): the app tells
// it that the privacy notice was shown and agreed to before it opens a map. The stand-in sends nothing
// anywhere, so it only keeps the application context for the map's icons.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.BitmapDescriptorFactory;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        BitmapDescriptorFactory.setContext(context);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        BitmapDescriptorFactory.setContext(context);
    }
}
