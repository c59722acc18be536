// Stand-in for the AMap search SDK's PoiItemV2 (the served SDK talks to the maker's servers): the
// parcelable place that the project's com.amap.api.services.poisearch.VisualPoiItem extends - its id,
// position, name (title) and address (snippet).
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItemV2 implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;

    public PoiItemV2(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    protected PoiItemV2(Parcel in) {
        poiId = in.readString();
        latLonPoint = in.readByte() == 0 ? null : new LatLonPoint(in.readDouble(), in.readDouble());
        title = in.readString();
        snippet = in.readString();
    }

    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeByte((byte) (latLonPoint == null ? 0 : 1));
        if (latLonPoint != null) {
            dest.writeDouble(latLonPoint.getLatitude());
            dest.writeDouble(latLonPoint.getLongitude());
        }
        dest.writeString(title);
        dest.writeString(snippet);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
