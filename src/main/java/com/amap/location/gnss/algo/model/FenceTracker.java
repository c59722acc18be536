/*
 * Tracks whether the latest location has just entered one of the downloaded GNSS fences. A
 * FenceLoader keeps fence files under the inner storage fences/gnss folder, using the URL and
 * city-fence switch from AlgoConfig. Each parsed file replaces the fence list in the shared
 * FenceState, and checkLocation feeds every location to the loader before testing it against that
 * state.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.fence.FenceLoader;
import com.amap.location.support.fence.FenceState;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.util.FileUtils;
import com.amap.location.support.util.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FenceTracker {
    private FenceState fenceState = new FenceState("GnssAs");
    private boolean inFence;
    private FenceLoader fenceLoader;
    private GnssFence currentFence;

    public FenceTracker(AmapLooper looper) {
        String path = FileUtils.getInnerStoragePath() + "/fences/gnss";
        fenceLoader = new FenceLoader("GnssAs", path, looper) {

            @Override
            public boolean isCityFence() {
                return AlgoConfig.cityFence;
            }

            @Override
            public String getUrl() {
                return AlgoConfig.fenceUrl;
            }

            // Reads a JSON array of objects, each with a fence string and an md5id. Any parse or
            // cast exception is logged and the whole file is ignored, leaving the previous fence
            // list in place.
            @Override
            public void parseFence(File file, AmapLocation location) {
                if (file == null) {
                    return;
                }

                String json = FileUtils.readString(file);
                if (TextUtils.isEmpty(json)) {
                    return;
                }

                try {
                    JSONArray jsonArray = new JSONArray(json);
                    JSONObject jsonObject;
                    GnssFence fence;
                    List<GnssFence> fenceList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = (JSONObject) jsonArray.get(i);
                        fence = GnssFence.parse(jsonObject.optString("fence", null));
                        fence.md5Id = jsonObject.optString("md5id", "");
                        fenceList.add(fence);
                    }

                    fenceState.updateFenceList(fenceList);
                } catch (Exception e) {
                    ALLog.d(e);
                }
            }
        };
    }

    /**
     * Returns true only when the location lies in a fence while inFence is false, and remembers
     * that fence. inFence is never set true here, so the method returns true for each location
     * inside until the caller calls setInFence(true); leaving every fence clears the flag.
     */
    public boolean checkLocation(AmapLocation lastLocation) {
        if (lastLocation == null) {
            return false;
        }

        fenceLoader.onLocationChanged(lastLocation);

        if (fenceState.isIn(lastLocation.getLatitude(), lastLocation.getLongitude())) {
            if (inFence) {
                return false;
            } else {
                currentFence = (GnssFence) fenceState.getCurrentFence();
                return true;
            }
        } else {
            inFence = false;
            return false;
        }
    }

    public void setInFence(boolean f) {
        inFence = f;
    }

    public GnssFence getCurrentFence() {
        return currentFence;
    }
}
