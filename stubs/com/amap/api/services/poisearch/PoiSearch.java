// Stand-in for the AMap search SDK's PoiSearch (the served SDK talks to the maker's servers): a keyword
// search for places, answered by the stand-in's SearchServer from its POI table. The answer comes to the
// listener from the main looper with code 1000, or 1003 for an empty keyword, or 1806 when the table
// cannot be read.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to look for: words of a name or address, an optional type, and the city whose places come first. */
    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        /** Pages count from 1; 0 is read as the first page. */
        public void setPageNum(int num) {
            pageNum = num;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        PoiResult result = null;
        int code;
        if (query.keyword == null || query.keyword.trim().isEmpty()) {
            code = SearchServer.BAD_REQUEST;
        } else {
            try {
                List<SearchServer.Place> found = SearchServer.find(query.keyword, query.type, query.city);
                int size = Math.max(query.pageSize, 1);
                int from = (Math.max(query.pageNum, 1) - 1) * size;
                ArrayList<PoiItem> page = new ArrayList<>();
                for (int i = from; i < Math.min(found.size(), from + size); i++) {
                    SearchServer.Place place = found.get(i);
                    page.add(new PoiItem(place.id, new LatLonPoint(place.lat, place.lng), place.name, place.fullAddress()));
                }
                result = new PoiResult(page);
                code = SearchServer.OK;
            } catch (IOException e) {
                code = SearchServer.UNREACHABLE;
            }
        }
        PoiResult answer = result;
        int rCode = code;
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(answer, rCode);
            }
        });
    }
}
