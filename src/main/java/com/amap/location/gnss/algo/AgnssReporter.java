/*
 * Told of what a GNSS algorithm of GnssAlgoManager made of the measurements: a result code and a fix
 * (null when there is none). The quality and drift algorithms tell it through onResult, the soft and
 * 3DMA ones through report; both reach onAlgoLocation.
 */
package com.amap.location.gnss.algo;

import com.amap.location.support.bean.location.AmapLocation;

public abstract class AgnssReporter {

    public abstract void onAlgoLocation(int result, AmapLocation location);

    public void onResult(int result, AmapLocation location) {
        onAlgoLocation(result, location);
    }

    public void report(int result, AmapLocation location) {
        onAlgoLocation(result, location);
    }
}
