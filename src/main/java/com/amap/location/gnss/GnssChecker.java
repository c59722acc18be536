/*
 * Checks GNSS fixes with the measurement quality algorithm of GnssAlgoManager (type 0,
 * GnssReportProcessor) inside the fences of the quality models (FenceTracker). On entering a fence it
 * has the fence's model downloaded (TreeModelLoader, when models are loaded: AlgoConfig.modelLoadType
 * 1) and asks for the algorithm; on leaving it, or when the algorithm gives up (3) or finds the fix too
 * old (4), the algorithm is removed. check answers 1 (drop the fix) while the algorithm's last verdict
 * is poor measurements (1), 3 after it gave up in this fence, else 0.
 */
package com.amap.location.gnss;

import com.amap.location.gnss.algo.AgnssReporter;
import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.gnss.algo.GnssAlgoState;
import com.amap.location.gnss.algo.model.FenceTracker;
import com.amap.location.gnss.algo.model.GnssFence;
import com.amap.location.gnss.algo.model.TreeModelLoader;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.handler.AmapLooper;

public class GnssChecker {

    private final GnssAlgoManager manager;
    private final FenceTracker fenceTracker;
    private final TreeModelLoader modelLoader;
    private final GnssAlgoState state = new GnssAlgoState();
    private GnssFence fence;
    private volatile int verdict;

    public GnssChecker(AmapLooper looper, GnssAlgoManager manager) {
        this.manager = manager;
        this.fenceTracker = new FenceTracker(looper);
        this.modelLoader = new TreeModelLoader(AmapContext.getHandlerThreadManager().createHandler(looper, null));
        state.setListener(new AgnssReporter() {
            @Override
            public void onAlgoLocation(int result, AmapLocation location) {
                if (result == 0) {
                    return;
                }
                verdict = result;
                if (result == 3 || result == 4) {
                    GnssChecker.this.manager.requestRemoveAlgo(0);
                }
            }
        });
    }

    public int check(AmapLocation location) {
        if (fenceTracker.checkLocation(location)) {
            fence = fenceTracker.getCurrentFence();
            fenceTracker.setInFence(true);
            if (AlgoConfig.modelLoadType == 1) {
                modelLoader.load(fence.md5Id, fence.md5Id);
            }
            verdict = 0;
            manager.requestAlgo(0, state);
        } else if (fence != null && !fence.contains(location.getLatitude(), location.getLongitude())) {
            fence = null;
            fenceTracker.setInFence(false);
            verdict = 0;
            manager.requestRemoveAlgo(0);
        }
        int last = verdict;
        return last == 1 || last == 3 ? last : 0;
    }
}
