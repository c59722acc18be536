/*
 * Extra parameters that parts of the engine add to the network locator's requests (e.g. "iod", the
 * indoor/outdoor result), by name.
 */
package com.amap.location.support.nl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NetworkLocatorParam {

    private static final NetworkLocatorParam instance = new NetworkLocatorParam();

    private final Map<String, String> params = Collections.synchronizedMap(new HashMap<String, String>());

    private NetworkLocatorParam() {
    }

    public static NetworkLocatorParam getInstance() {
        return instance;
    }

    public void put(String key, String value) {
        params.put(key, value);
    }

    public void putAll(Map<String, String> values) {
        params.putAll(values);
    }

    /** A copy of the parameters. */
    public Map<String, String> getAll() {
        synchronized (params) {
            return new HashMap<String, String>(params);
        }
    }
}
