/*
 * The network locator: fixes from cells and Wi-Fi, asked once or as updates, told to listeners on
 * their loopers.
 */
package com.amap.location.support.nl;

import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.handler.AmapLooper;

import java.util.Map;

public interface INetworkLocator {

    AmapLocationNetwork getLastAmapLocationNetwork();

    void requestLocationUpdates(NetworkLocationListener listener, boolean highFrequency, AmapLooper looper);

    /** One fix; options are request parameters for it. */
    void requestLocationOnce(NetworkLocationListener listener, AmapLooper looper, Map<String, String> options);

    void removeUpdates(NetworkLocationListener listener);
}
