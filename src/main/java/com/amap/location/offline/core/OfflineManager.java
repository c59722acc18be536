package com.amap.location.offline.core;

import com.amap.location.offline.util.OfflineUtils;

import java.io.File;

/** The offline data's folder: prepare makes it and drops a download that was cut off halfway. */
public class OfflineManager {

    private static volatile OfflineManager instance;

    private OfflineManager() {
    }

    public static OfflineManager getInstance() {
        if (instance == null) {
            synchronized (OfflineManager.class) {
                if (instance == null) {
                    instance = new OfflineManager();
                }
            }
        }
        return instance;
    }

    public synchronized void prepare() {
        File data = OfflineUtils.getDataFile();
        data.getParentFile().mkdirs();
        new File(data.getPath() + ".tmp").delete();
    }
}
