// Stand-in for the AMap map SDK's MyLocationStyle (the served SDK needs native libraries): how the map
// shows the device's position (icon, accuracy circle) and whether the first fix moves the camera there.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** The first fix after the location layer starts moves the camera to it. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int type = LOCATION_TYPE_LOCATE;
    private boolean showMyLocation = true;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;
    private int strokeColor = 0xFF3A8EF6;
    private int radiusFillColor = 0x403A8EF6;
    private float strokeWidth = 1f;

    public MyLocationStyle myLocationType(int value) {
        type = value;
        return this;
    }

    /** The pace of fixes is set by the app's LocationSource here, so the map keeps no interval. */
    public MyLocationStyle interval(long millis) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean value) {
        showMyLocation = value;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public int getMyLocationType() {
        return type;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
