/*
 * Base class for one discern stage. Subclasses supply the synchronous discern check and
 * doStart/doStop for background work. This class makes start and stop act only on a change of the
 * running flag, and it stamps results with the stage's code and type.
 */
package com.amap.location.sdk.discern;

import com.amap.location.api.define.VALocationResult;
import com.amap.location.support.app.IModule;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.type.location.Location;

public abstract class DiscernStage implements IModule {

    //阶段的code ，表示第几阶段
    public int code;

    //阶段的类型判定，判定结果
    public int discernType;

    public boolean running;

    public AmapLooper looper;

    private Runnable durationStopper = new Runnable() {
        @Override
        public void run() {
            stop();
            ALLog.i("VALocationDiscern", "duration stop");
        }
    };

    public DiscernStage(AmapLooper looper, int code, int discernType) {
        this.looper = looper;
        this.code = code;
        this.discernType = discernType;
    }

    public abstract VALocationResult discern(Location location);

    public abstract void doStart();

    public abstract void doStop();

    /**
     * Writes this stage's code and discernType into result; a non-zero code from here is what
     * makes runStages pick this stage.
     */
    public void fillResult(VALocationResult result, int confidence, String msg) {
        result.code = code;
        result.discernType = discernType;
        result.confidence = confidence;
        result.msg = msg;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void release() {
    }

    @Override
    public void start() {
        try {
            // doStart runs only when changing from stopped to running; if it throws, running stays
            // false and the exception is only logged.
            if (!running) {
                doStart();
            }
            running = true;
        } catch (Exception e) {
            ALLog.d(e);
        }
    }

    @Override
    public void stop() {
        try {
            // doStop runs only while running; if it throws, running stays true, so a later stop
            // calls doStop again.
            if (running) {
                doStop();
            }
            running = false;
        } catch (Exception e) {
            ALLog.d(e);
        }
    }
}
