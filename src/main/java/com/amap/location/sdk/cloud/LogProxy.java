/*
 * The engine's log (AmapContext.initLog): each line goes to the host's own log when the host hands
 * one in (AutoNaviLocationParam.logImpl), else to Android's log.
 */
package com.amap.location.sdk.cloud;

import android.util.Log;

import com.amap.location.support.log.ILog;

public class LogProxy implements ILog {

    private final ILog hostLog;

    public LogProxy(ILog hostLog) {
        this.hostLog = hostLog;
    }

    @Override
    public void println(int priority, String tag, String msg) {
        if (hostLog != null) {
            hostLog.println(priority, tag, msg);
        } else {
            Log.println(priority, tag == null ? "ALLog" : tag, msg);
        }
    }
}
