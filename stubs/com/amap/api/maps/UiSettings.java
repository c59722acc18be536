// Stand-in for the AMap map SDK's UiSettings (the served SDK needs native libraries): the map's
// controls and gestures. The stand-in draws no zoom or location buttons and has no pinch zoom (every
// caller turns those off), so only the gesture switch counts: with it on, a drag pans the map. Taps
// reach markers and the map either way.
package com.amap.api.maps;

public final class UiSettings {
    boolean gestures = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gestures = enabled;
    }

    public void setGestureScaleByMapCenter(boolean enabled) {
    }
}
