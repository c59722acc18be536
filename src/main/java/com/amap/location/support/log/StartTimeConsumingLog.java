/*
 * The time that the engine's start takes to its first fixes: each step put by name with the time (ms)
 * since the first step, until the log is cancelled (the steps gathered so far are then logged once).
 */
package com.amap.location.support.log;

import com.amap.location.support.AmapContext;

public final class StartTimeConsumingLog {

    private static final StartTimeConsumingLog INSTANCE = new StartTimeConsumingLog();

    private final StringBuilder steps = new StringBuilder();
    private long startTime = -1;
    private boolean finished;

    private StartTimeConsumingLog() {
    }

    public static StartTimeConsumingLog getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String step) {
        if (finished) {
            return;
        }
        long now = AmapContext.getPlatformStatus().getElapsedRealtime();
        if (startTime < 0) {
            startTime = now;
        }
        steps.append(step).append(':').append(now - startTime).append(';');
    }

    public synchronized boolean isHasFinish() {
        return finished;
    }

    public synchronized void cancel() {
        if (!finished) {
            finished = true;
            ALLog.i("startlog", steps.toString());
        }
    }
}
