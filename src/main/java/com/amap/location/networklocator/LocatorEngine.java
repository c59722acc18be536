/*
 * Contract for a pluggable location engine that fills a caller-supplied result and fingerprint for
 * each request.
 */
package com.amap.location.networklocator;

import com.amap.location.protocol.LocationRequest;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.location.AmapLocationNetwork;

public interface LocatorEngine {

    void requestLocation(LocationRequest request, AmapLocationNetwork result, AmapFps fps);

    void reset();

    long getLastTime();

    int getStatus();

    int getPriority();

}
