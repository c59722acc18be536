// Stand-in for the AMap map SDK's Marker (the served SDK needs native libraries): a point drawn on the
// map with an icon, a title and a snippet (shown in its info window) and an object the app attaches.
package com.amap.api.maps.model;

public final class Marker {
    /** The map side of a marker: the stand-in's own link from Marker to the map that draws it. */
    public interface Host {
        void changed(Marker marker);

        void showInfoWindow(Marker marker);

        void toTop(Marker marker);

        void remove(Marker marker);
    }

    private final Host host;
    private LatLng position;
    private String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private Object object;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
        host.changed(this);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String text) {
        title = text;
        host.changed(this);
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object value) {
        object = value;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    /** Draws this marker above the others. */
    public void setToTop() {
        host.toTop(this);
    }

    public void remove() {
        host.remove(this);
    }
}
