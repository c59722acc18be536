/*
 * Process-wide entry point that gates offline positioning on LocationConfig.ENABLED and forwards
 * to a single lazily built MiniOfflineLocator. The instance comes from double-checked locking on a
 * volatile field. Both public methods are synchronized, so a lookup and a save never run on the
 * locator at once and its save counter stays consistent.
 */
package com.amap.location.offline;

import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.location.AmapLocationNetwork;

public class OfflineLocatorManager {

    private static volatile OfflineLocatorManager instance;

    private MiniOfflineLocator locator;

    private OfflineLocatorManager() {
    }

    public static OfflineLocatorManager getInstance() {
        if (instance == null) {
            synchronized (OfflineLocatorManager.class) {
                if (instance == null) {
                    instance = new OfflineLocatorManager();
                }
            }
        }
        return instance;
    }

    private void createLocator() {
        locator = new MiniOfflineLocator();
    }

    /**
     * 根据基站和wifi探测离线缓存 该方法为入口点
     * @param fps 用来定位的依据
     * @param radius  基站定位结果的误差 用来选择合适大小的离线数据搜索区间
     * @return 可用的定位信息
     */
    public synchronized AmapLocationNetwork locate(AmapFps fps, int radius) {
        if (!LocationConfig.ENABLED) {
            return null;
        }
        // The locator is built on first use, so its database pruning runs then and not when the
        // manager is created.
        if (locator == null) {
            createLocator();
        }
        return locator.locateByCells(fps, radius);
    }

    /**
     * @param fps 当前位置的基站和wifi信息
     * @param amapLocationNetwork 定位的位置结果 用来评估数据是否可用
     */
    public synchronized void saveFingerprint(AmapFps fps, AmapLocationNetwork amapLocationNetwork) {
        if (!LocationConfig.ENABLED) {
            return;
        }
        if (locator == null) {
            createLocator();
        }
        locator.saveFingerprint(fps, amapLocationNetwork);
    }

}
