/*
 * The up-tunnel's state, shared by its sinks: the network it can send on (0 none, 1 mobile, 2 Wi-Fi)
 * and when each signal id was last sent.
 */
package com.amap.location.tunnel;

import com.amap.location.support.AmapContext;

import java.util.HashMap;
import java.util.Map;

public class TunnelState {
    private final Map<Integer, Long> lastSent = new HashMap<>();

    public int getStatus() {
        return AmapContext.getSignalManager().getTelephony().getNetworkCoarseType();
    }

    /** How long ago (ms) the signal of that id was last sent; -1 when it never was. */
    public synchronized long getDelay(int signalId) {
        Long time = lastSent.get(signalId);
        return time == null ? -1 : AmapContext.getPlatformStatus().getElapsedRealtime() - time;
    }

    public synchronized void onSent(int signalId) {
        lastSent.put(signalId, AmapContext.getPlatformStatus().getElapsedRealtime());
    }
}
