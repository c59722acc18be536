/*
 * Reads the cloud "valoc" object again on every call and checks whether the fix lies inside any
 * "vaarea" rectangle, inclusive on every edge. The first rectangle that matches scores 60, and its
 * index goes into the reason. A missing config, a missing key or no match gives an empty result,
 * and the stage keeps no state of its own.
 */
package com.amap.location.sdk.discern.environment;

import com.amap.location.api.define.VALocationResult;
import com.amap.location.sdk.discern.DiscernStage;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.type.location.Location;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A fix inside an area the cloud names as a known target of forged positions ("vaarea": a list of
 * [minLon, minLat, maxLon, maxLat]).
 */
public class CloudStage extends DiscernStage {

    public CloudStage(AmapLooper looper, int code, int discernType) {
        super(looper, code, discernType);
    }

    @Override
    public VALocationResult discern(Location location) {
        VALocationResult result = new VALocationResult();
        // The empty JSONObject default keeps cloud non-null. optJSONArray returns null when
        // "vaarea" is absent or is not an array, and the loop condition handles that by running
        // zero times.
        JSONObject cloud = AmapCloudManager.getInstance().getCloud("valoc", new JSONObject());
        JSONArray areas = cloud.optJSONArray("vaarea");
        for (int i = 0; areas != null && i < areas.length(); i++) {
            JSONArray area = areas.optJSONArray(i);
            // Entries that are not four-element arrays are skipped. optDouble gives NaN for a
            // missing or non-numeric value, and any comparison with NaN is false, so such an area
            // never matches. Example: area [116, 39, 117, 40] with the fix at lon 116.5, lat 39.5
            // matches.
            if (area != null && area.length() == 4
                    && location.getLongitude() >= area.optDouble(0) && location.getLatitude() >= area.optDouble(1)
                    && location.getLongitude() <= area.optDouble(2) && location.getLatitude() <= area.optDouble(3)) {
                fillResult(result, 60, "cloud area " + i);
                // Stops at the first hit, so when rectangles overlap the reason names the lowest
                // index.
                break;
            }
        }
        return result;
    }

    @Override
    public void doStart() {
    }

    @Override
    public void doStop() {
    }
}
