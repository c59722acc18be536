/*
 * The system's GNSS source as the signal layer's dispatchers reach it: the provider that the start
 * hands to AmapContext.initSignalProvider (signal.impl.gnss.SystemGnssProvider). It holds one
 * listener of each kind; the dispatchers share it among their own listeners.
 */
package com.amap.location.signal.facade;

import com.amap.location.support.AmapContext;
import com.amap.location.support.signal.gnss.IGnssManager;

public final class SignalFacade {

    private SignalFacade() {
    }

    public static IGnssManager getInstance() {
        return AmapContext.getSignalProvider();
    }
}
