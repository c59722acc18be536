/*
 * A fence of the GNSS quality models: a rectangle given, like the 3DMA fences, as the Base64 of
 * "lon1,lat1,lon2,lat2", and the id (md5Id) of the model that serves it.
 */
package com.amap.location.gnss.algo.model;

import android.util.Base64;

import com.amap.location.support.fence.RectangleFence;

public class GnssFence extends RectangleFence {

    public String md5Id = "";

    public GnssFence(double lon1, double lon2, double lat1, double lat2) {
        super(lon1, lon2, lat1, lat2);
    }

    /** The fence of the string; throws when it is not one. */
    public static GnssFence parse(String fence) {
        String[] split = new String(Base64.decode(fence, Base64.NO_WRAP)).split(",");
        return new GnssFence(Double.parseDouble(split[0].trim()), Double.parseDouble(split[2].trim()),
                Double.parseDouble(split[1].trim()), Double.parseDouble(split[3].trim()));
    }
}
