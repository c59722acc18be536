/*
 * The engine's named counters and named settings. A count is kept per name for the life of the
 * process and written to the log; a setting is a string of the cloud configuration (AmapCloudManager).
 */
package com.amap.location.support.util;

import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.log.ALLog;

import java.util.HashMap;
import java.util.Map;

public final class CloudSdkUtils {

    private static final Map<String, Integer> counts = new HashMap<String, Integer>();

    private CloudSdkUtils() {
    }

    public static void addCount(String name) {
        int count;
        synchronized (counts) {
            Integer last = counts.get(name);
            count = last == null ? 1 : last + 1;
            counts.put(name, count);
        }
        ALLog.i("cloudsdk", name + ":" + count);
    }

    public static String getConfig(String key, String defValue) {
        return AmapCloudManager.getInstance().getCloud(key, defValue);
    }
}
