// Stand-in for the AMap search SDK's GeocodeSearch (the served SDK talks to the maker's servers):
// reverse geocoding, answered by the stand-in's SearchServer from its POI table. The address is that of
// the nearest place - province, city, district, street address, and the place's name when it lies within
// the query's radius. The answer comes to the listener from the main looper with code 1000, or 1003
// without a point, or 1806 when the table cannot be read; an empty table gives 1000 with no address.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchServer;

import java.io.IOException;

public class GeocodeSearch {
    /** The coordinate type of the points the app gives (the map's own). */
    public static final String AMAP = "amap";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeResult result = null;
        int code;
        LatLonPoint point = query.point;
        if (point == null) {
            code = SearchServer.BAD_REQUEST;
        } else {
            try {
                SearchServer.Place place = SearchServer.nearest(point.getLatitude(), point.getLongitude());
                RegeocodeAddress address = null;
                if (place != null) {
                    String text = place.fullAddress();
                    if (SearchServer.distance(point.getLatitude(), point.getLongitude(), place.lat, place.lng) <= query.radius) {
                        text += place.name;
                    }
                    address = new RegeocodeAddress(text, place.province, place.city, place.district);
                }
                result = new RegeocodeResult(address);
                code = SearchServer.OK;
            } catch (IOException e) {
                code = SearchServer.UNREACHABLE;
            }
        }
        RegeocodeResult answer = result;
        int rCode = code;
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(answer, rCode);
            }
        });
    }
}
