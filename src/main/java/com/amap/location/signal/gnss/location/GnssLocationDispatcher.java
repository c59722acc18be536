/*
 * Keeps one platform location request for a provider ("gps", or any other name, which is treated
 * as passive) on behalf of all registered AmapLocationListener clients. On each listener change it
 * merges their minTime, minDistance and mock filter. The private locationListener is the only
 * object registered with SignalFacade, and its events reach clients through callback as message
 * codes. For "gps", cloud settings can add two helpers that run only while a request is held:
 * PhoneModeListener re-issues the request once GNSS is usable again after being disabled, and
 * RetryListener re-issues it after a configured time without a fix.
 */
package com.amap.location.signal.gnss.location;

import com.amap.location.signal.facade.SignalFacade;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.app.MessageCenterListener;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.dispatch.Dispatcher;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.amap.location.support.signal.status.PhoneStatListener;
import com.amap.location.support.uptunnel.UpTunnel;

import org.json.JSONObject;

public class GnssLocationDispatcher extends Dispatcher<AmapLocationListener> {

    // prefixed with the provider name in the constructor
    private String logTag = "locmgr";

    //sensor register reference
    private long minTime = Long.MAX_VALUE;
    /**
     * Together with minTime, this is the merged request last applied. MAX_VALUE marks that no
     * request is held, so any real listener's values count as a change.
     */
    private double minDistance = Double.MAX_VALUE;
    /**
     * Location-dim state captured after the last successful start. While it is true, every
     * listener change forces a fresh request even if the minima are unchanged.
     */
    private boolean locationDim;

    private StringBuffer logBuffer = new StringBuffer();

    private String provider;

    /**
     * 是否监听按开关机乱锁屏导致disable gps后的按定位模式导致可用不重新计算监听条件请求的问题
     */
    private PhoneModeListener phoneModeListener;

    /**
     * gnss假死后恢复定位策略
     */
    private RetryListener retryListener;

    public GnssLocationDispatcher(String provider) {
        this.provider = provider;
        logTag = provider + logTag;
        // Helpers are built only for "gps". Other providers leave them null, so every null check
        // below keeps them inactive.
        if ("gps".equals(this.provider)) {
            try {
                // The "gnssReset" switch enables PhoneModeListener. A positive "gllt" value is the
                // no-fix interval for RetryListener, compared against elapsed-time differences; 0
                // or less leaves it off.
                if (AmapCloudManager.getInstance().getCloud("gnssReset", false)) {
                    phoneModeListener = new PhoneModeListener();
                }

                long loseTime = AmapCloudManager.getInstance().getCloud("gllt", 0);
                if (loseTime > 0) {
                    retryListener = new RetryListener(loseTime);
                }

            } catch (Exception e) {
                // A failing cloud lookup is only logged, and any helper not yet built stays null.
                ALLog.d(e);
            }
        }
    }

    @Override
    public ListenerWrapper newListenInstance(Object listener, AmapLooper handler) {
        return createListenWrapper((AmapLocationListener) listener, handler);
    }

    @Override
    public synchronized void onListenChanged() {
        //print
        logRequestInfo();
        if (getSize() > 0) {
            // A request is needed whenever none is running or the last start happened in
            // location-dim mode.
            boolean needUpdate = !mHasStart || locationDim;

            long newMinTime = Long.MAX_VALUE;
            double newMinDistance = Double.MAX_VALUE;
            boolean filterMock = false;

            for (AmapLocationListener l : this.getListeners()) {
                newMinTime = Math.min(newMinTime, l.getMinTime());
                newMinDistance = Math.min(newMinDistance, l.getMinDistance());
                // Mock filtering is on if any listener asks for it.
                filterMock |= l.isFilterMock();
            }

            if (minTime == newMinTime && minDistance == newMinDistance) {
                //minTime和minDistance未改变，还是保持needUpdate
            } else {
                minTime = newMinTime;
                minDistance = newMinDistance;
                needUpdate = true;
            }

            // These settings are pushed to the internal listener on every call, even when no
            // re-request follows.
            locationListener.setFilterMock(filterMock);
            locationListener.setMinDistance(minDistance);
            locationListener.setMinTime(minTime);

            //更新定位
            if (needUpdate) {

                // The old request is removed before the new one is made, so the two are not both
                // registered.
                if (mHasStart) {
                    removeLocationUpdates();
                }

                if ("gps".equals(provider)) {
                    mHasStart = SignalFacade.getInstance().requestGnssUpdates(locationListener, AmapContext.getWorkLooper());
                } else {
                    mHasStart = SignalFacade.getInstance().requestPassiveUpdates(locationListener, AmapContext.getWorkLooper());
                }

                if (phoneModeListener != null && mHasStart) {
                    phoneModeListener.start();
                }

                if (retryListener != null && mHasStart) {
                    MessageCenter.addStatListener(retryListener);
                }

                // On failure the stored minima go back to MAX_VALUE and both helpers are stopped,
                // so the state reflects that no request is held.
                if (!mHasStart) {
                    //反注册下，下次重新注册gps
                    minTime = Long.MAX_VALUE;
                    minDistance = Double.MAX_VALUE;
                    if (phoneModeListener != null) {
                        phoneModeListener.stop();
                    }
                    if (retryListener != null) {
                        MessageCenter.removeStatListener(retryListener);
                    }
                } else {
                    locationDim = AmapContext.getSignalManager().getPhoneStat().isLocationDim();
                }

            }

        } else if (getSize() == 0) {
            // Teardown runs only if a request is running, so repeated calls with zero listeners do
            // nothing here.
            if (mHasStart) {
                mHasStart = false;
                minTime = Long.MAX_VALUE;
                minDistance = Double.MAX_VALUE;
                removeLocationUpdates();

                if (phoneModeListener != null) {
                    phoneModeListener.stop();
                }

                if (retryListener != null) {
                    MessageCenter.removeStatListener(retryListener);
                }
            }
        }

        // Reached on every path, including when nothing changed.
        SignalFacade.getInstance().onListenChanged();

    }

    /**
     * Mirrors the provider choice used when requesting: "gps" removes GNSS updates and every other
     * provider removes passive updates.
     */
    private void removeLocationUpdates() {
        if ("gps".equals(provider)) {
            SignalFacade.getInstance().removeGnssUpdates(locationListener);
        } else {
            SignalFacade.getInstance().removePassiveUpdates(locationListener);
        }
    }

    private void logRequestInfo() {
        try {
            logBuffer.setLength(0);
            // Logs provider, current minTime, minDistance, started flag and listener count, then
            // each listener's name, toString, minTime, minDistance and mock flag, with each entry
            // ended by '*'.
            logBuffer.append(provider + " req info ").append(minTime).append(",").append(minDistance).append(",").append(mHasStart).append(",").append(getSize()).append("[");
            for (AmapLocationListener l : this.getListeners()) {
                if (l == null) {
                    continue;
                }
                logBuffer.append(l.getName()).append(",").append(l.toString()).append(",").append(l.getMinTime())
                        .append(",").append(l.getMinDistance()).append(",").append(l.isFilterMock()).append("*");
            }
            logBuffer.append("]");
            ALLog.i(logTag, logBuffer.toString());
        } catch (Exception e) {
            // Logging errors are swallowed so they never abort onListenChanged.
            ALLog.d(e);
        }
    }

    public ListenerWrapper<AmapLocationListener> createListenWrapper(AmapLocationListener listener, AmapLooper handler) {
        return new GnssListenerWrapper(listener, handler);
    }

    /**
     * Re-issues the GNSS request only while a request is running, GNSS is enabled and the provider
     * is "gps"; otherwise it does nothing.
     */
    public void resetGnssRequest2() {
        //只重注册gps
        if (mHasStart && AmapContext.getSignalManager().getGnss().isGnssEnable() &&
                "gps".equals(provider)) {
            SignalFacade.getInstance().resetGnssRequest();
        }
    }

    public boolean isStarted() {
        return mHasStart;
    }

    /**
     * This is the one listener registered with SignalFacade. It maps events to callback codes: 1
     * for a fix, 2 for status, 3 for enabled and 4 for disabled.
     */
    private AmapLocationListener locationListener = new AmapLocationListener("GnssLocationManager") {
        @Override
        public void onLocationChanged(final AmapLocation location) {
            callback(1, location);
            if (retryListener != null) {
                // Every delivered fix restarts the RetryListener's no-fix clock.
                retryListener.recordFix();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            callback(4, provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            callback(3, provider);
        }

        @Override
        public void onStatusChanged(String provider, int status) {
            callback(2, status, 0, provider);
        }
    };

    /**
     * 定位模式变化后GNSS重新可用时复位请求
     */
    private class PhoneModeListener implements PhoneStatListener {

        /**
         * started guards start and stop, so repeated calls add or remove the phone-status listener
         * only once.
         */
        private boolean started;
        /**
         * Set while GNSS has been seen disabled. The reset fires only on the first action-1 change
         * after GNSS is enabled again.
         */
        private boolean pendingModeSwitch = false;

        /**
         * If GNSS is already disabled when watching starts, the state begins as pending, so the
         * later enable still triggers a reset.
         */
        public void start() {
            if (started) {
                return;
            }

            //启动监听时记录是否需要响应
            pendingModeSwitch = !AmapContext.getSignalManager().getGnss().isGnssEnable();

            //在work looper中启动
            AmapContext.getSignalManager().getPhoneStat().addStatusListener(this, AmapContext.getWorkLooper());

            started = true;
        }

        public void stop() {
            if (!started) {
                return;
            }
            pendingModeSwitch = false;
            AmapContext.getSignalManager().getPhoneStat().removeStatusListener(this);
            started = false;
        }

        @Override
        public void onChange(long action, JSONObject o) {
            if (action != 1L) {
                return;
            }

            // Changes arriving while no request runs are dropped and do not mark pending.
            if (!mHasStart) {
                return;
            }

            //不可用则挂起等可用后再响应
            if (!AmapContext.getSignalManager().getGnss().isGnssEnable()) {
                pendingModeSwitch = true;
                return;
            }

            //需要响应
            if (!pendingModeSwitch) {
                return;
            }

            //响应，收到定位模式变化了且可用了,复位
            pendingModeSwitch = false;
            // Example: GNSS turns off, which sets pending, then on again. The next action-1 change
            // clears pending and resets once, and later changes do nothing until GNSS goes off
            // again.
            resetGnssRequest2();
            ALLog.i(logTag, "location mode change request: " + "gps".equals(provider));
        }

        @Override
        public long getAction() {
            return 1L;
        }

    }

    /**
     * 多久没有定位启动retry
     */
    private class RetryListener implements MessageCenterListener {

        /**
         * Both stamps start at 0, so until the first fix the no-fix interval is measured from
         * elapsed time 0.
         */
        private long lastRetryTime = 0;
        private long lastFixTime = 0;
        private long retryIntervalMillis;

        public RetryListener(long loseTime) {
            retryIntervalMillis = loseTime;
        }

        /**
         * A fix arriving less than 2000 after the last retry is counted under its own UpTunnel
         * counter, apart from the retry counter in onChange.
         */
        public void recordFix() {
            lastFixTime = AmapContext.getPlatformStatus().getElapsedRealtime();
            long fixInterval = lastFixTime - lastRetryTime;
            //判断接连retry， 1:回前台retry，2:结束gps无回调
            if (fixInterval < 2000) {
                UpTunnel.addCount(100770);
            }
        }

        @Override
        public long getAction() {
            return 1L;
        }

        /**
         * Acts only on MessageCenter action 1 while in foreground. Example: with an interval of
         * 30000, a last fix at 100000 and an event at 140000, the gap of 40000 >= 30000 triggers a
         * reset. A fix at 141000 is then within 2000 of the retry and is counted.
         */
        @Override
        public void onChange(int action) {
            if (action != 1)
                return;

            if (!MessageCenter.onForeground()) {
                return;
            }

            long interval = AmapContext.getPlatformStatus().getElapsedRealtime() - lastFixTime;
            if (interval >= retryIntervalMillis) {
                resetGnssRequest2();
                //计数
                UpTunnel.addCount(100769);
                lastRetryTime = AmapContext.getPlatformStatus().getElapsedRealtime();
                ALLog.i(logTag, "gnss lose retryStart");
            }

        }
    }

}
