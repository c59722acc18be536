/*
 * Fans satellite status from SignalFacade out to registered listeners and caches the latest
 * satellite list for polling. It registers itself with SignalFacade when the first listener
 * arrives and unregisters when the last one leaves. Each platform event becomes a callback code: 1
 * for start, 2 for stop, 3 for first fix and 4 for status.
 */
package com.amap.location.signal.gnss.satellite;

import com.amap.location.signal.facade.SignalFacade;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.dispatch.Dispatcher;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;

import java.util.List;

public class SatelliteDispatcher extends Dispatcher implements AmapSatelliteStatusListener {

    /**
     * The latest list and the elapsed time it arrived; both getters judge freshness from
     * lastUpdateTime.
     */
    private List<AmapSatellite> satellites;
    private long lastUpdateTime = 0;

    public ListenerWrapper<AmapSatelliteStatusListener> createListenWrapper(AmapSatelliteStatusListener listener,
                                                                            AmapLooper handler) {
        return new SatelliteListenerWrapper(listener, handler);
    }

    @Override
    public ListenerWrapper newListenInstance(Object listener, AmapLooper handler) {
        return createListenWrapper((AmapSatelliteStatusListener) listener, handler);
    }

    @Override
    public void onFirstFix(int timeToFirstFix) {
        callback(3, timeToFirstFix, 0, null);
    }

    @Override
    public void onListenChanged() {

        // If registration returned false, mHasStart stays false and the next listener change tries
        // again.
        if (getSize() > 0 && !mHasStart) {
            mHasStart = SignalFacade.getInstance().registerSatelliteStatusCallback(this, AmapContext.getWorkLooper());
        } else if (getSize() == 0 && mHasStart) {
            mHasStart = false;
            SignalFacade.getInstance().unregisterSatelliteStatusCallback(this);
        }

    }

    @Override
    public void onSatelliteChanged(int numSats, float snrMean, List<AmapSatellite> satellites) {
        this.satellites = satellites;
        lastUpdateTime = AmapContext.getPlatformStatus().getElapsedRealtime();
        // The mean SNR is scaled by 100 and truncated to fit an int argument, e.g. 23.456 becomes
        // 2345.
        callback(4, numSats, (int) (snrMean * 100), satellites);
    }

    @Override
    public void onStarted() {
        callback(1, null);
    }

    @Override
    public void onStopped() {
        callback(2, null);
    }

    /**
     * Returns null once the cached list is more than 5000 old in elapsed time.
     */
    public List<AmapSatellite> getSatellites() {
        //过期5s丢弃
        if (AmapContext.getPlatformStatus().getElapsedRealtime() - lastUpdateTime > 5000) {
            return null;
        }
        return satellites;
    }

    /**
     * Counts satellites whose Cn0 is strictly above value. It returns 0 when the data is older
     * than maxAge or no list is held. Example: Cn0 values 35, 30 and 25 with value 30 give 1.
     */
    public int countSatellitesAbove(int value, int maxAge) {

        long age = Math.abs(AmapContext.getPlatformStatus().getElapsedRealtime() - lastUpdateTime);
        //数据过期
        if (age > maxAge) {
            return 0;
        }

        int count = 0;
        if (satellites != null) {
            for (AmapSatellite sat : satellites) {
                if (sat.getCn0() > value) {
                    count++;
                }
            }
        }
        return count;
    }

}
