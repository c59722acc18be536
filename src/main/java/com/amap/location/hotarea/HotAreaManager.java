/*
 * Links a FenceLoader to CityGrid. The loader is given the name "hot_area_v1" and a directory
 * under inner storage. It is fed each location that reaches isInHotArea, and its parseFence
 * callback loads a file into CityGrid's static fence, which isInHotArea then queries. Every
 * failure is logged and swallowed rather than thrown.
 */
package com.amap.location.hotarea;

import com.amap.location.collection.CollectionConfig;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.fence.FenceLoader;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.util.FileUtils;
import com.amap.location.support.util.TextUtils;

import java.io.File;

public class HotAreaManager {
    /**
     * Stays null if the constructor's try block throws before the assignment.
     */
    private FenceLoader fenceLoader;

    public HotAreaManager(AmapLooper looper) {
        try {
            final String storePath = FileUtils.getInnerStoragePath();
            this.fenceLoader = new FenceLoader("hot_area_v1", storePath + "/hot_area",
                    ((CollectionConfig.HotAreaConfig) null).getModelTimeout(), looper) {
                @Override
                public String getUrl() {
                    return ((CollectionConfig.HotAreaConfig) null).getUrlPrefix() + File.separator + "v1";
                }

                @Override
                public void parseFence(File file, AmapLocation location) {
                    // A null or absent file is ignored and leaves CityGrid's current fence
                    // unchanged. CityGrid.load's result is discarded here.
                    if (file != null) {
                        if (file.exists()) {
                            CityGrid.load(file);
                        }
                    }
                }

                @Override
                public boolean isCityFence() {
                    return true;
                }
            };
        } catch (Throwable e) {
            ALLog.e("HotAreaManager", e);
        }
    }

    /**
     * Returns false when the location is null, the header ad code is empty, no grid is loaded, or
     * anything throws. Otherwise it is true only if the loaded fence's name equals the ad code and
     * the point lies inside the fence.
     */
    public boolean isInHotArea(AmapLocation location) {
        boolean inHotArea = false;
        try {
            String adCode = HeaderConfig.getAdCode();
            if (location == null || TextUtils.isEmpty(adCode)) {
                return false;
            }
            // The loader sees every usable location before the grid check runs.
            this.fenceLoader.onLocationChanged(location);
            if (CityGrid.isLoaded()) {
                inHotArea = CityGrid.contains(adCode, location.getLongitude(), location.getLatitude());
            }
        } catch (Throwable e) {
            ALLog.e("HotAreaManager", e);
        }
        return inHotArea;
    }
}
