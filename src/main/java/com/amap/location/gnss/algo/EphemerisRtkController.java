/*
 * Keeps the native RTK navigation set up from the latest ephemeris file by listening to
 * EphemerisManager on the given looper between start and stop. Each change notice with a non-empty
 * path calls setupRTKnav when the path is new or RTK is not ready, and that call's return value
 * becomes the state; only 1 counts as ready.
 */
package com.amap.location.gnss.algo;

import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.rtk.EphemerisListener;
import com.amap.location.support.rtk.EphemerisManager;
import com.amap.location.support.util.TextUtils;

public class EphemerisRtkController {

    private String lastFilePath;//星历更新
    private boolean running;//开启停止标志
    private AmapLooper looper;

    //rtk处于可用.
    private final int stateIdle = 0;
    private final int stateReady = 1;
    private int rtkState = stateIdle;
    private EphemerisListener ephemerisListener = new EphemerisListener() {
        @Override
        public void onChange(String filePath, String version) {
            if (TextUtils.isEmpty(filePath)) {
                return;
            }

            // Because stop resets the state to idle, a restart re-runs setup even for the same
            // path; any Throwable from setup leaves the state idle.
            if (!filePath.equals(lastFilePath) || !isRtkReady()) {
                try {
                    AlgoConfig.ephemerisVersion = version;
                    rtkState = AmapContext.getNativeAbility().setupRTKnav(filePath);
                } catch (Throwable e) {
                    rtkState = stateIdle;
                }
            }
            // Remembered even when setup failed.
            lastFilePath = filePath;
            ALLog.i("gnssalgo", " Ephemeris filePath:" + filePath + ", " + version + ", rtkNavOk :" + rtkState);
        }
    };

    public EphemerisRtkController(AmapLooper looper) {
        this.looper = looper;
    }

    public boolean isRtkReady() {
        return rtkState == 1;
    }

    public void stop() {
        if (!running) {
            return;
        }

        EphemerisManager.getInstance().removeListener(ephemerisListener);

        rtkState = stateIdle;
        running = false;
    }

    public void start() {
        if (running) {
            return;
        }

        EphemerisManager.getInstance().addListener(ephemerisListener, looper);

        running = true;
    }
}
