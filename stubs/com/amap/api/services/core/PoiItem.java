// Stand-in for the AMap search SDK's PoiItem (the served SDK talks to the maker's servers): one place
// found by PoiSearch - its id, position, name (title) and address (snippet).
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** The direction from a search's centre; a keyword search has no centre, so it is empty. */
    public String getDirection() {
        return "";
    }
}
