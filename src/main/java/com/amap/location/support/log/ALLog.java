/*
 * The engine's log. Each call becomes one line with a priority, a tag and a message (a stack trace
 * for a Throwable) and goes to the log installed by AmapContext.initLog, or to android.util.Log while
 * none is installed. d is debug, i and s info, w warning, e error.
 */
package com.amap.location.support.log;

import android.util.Log;

import com.amap.location.support.AmapContext;

public final class ALLog {

    private static final String DEFAULT_TAG = "ALLog";

    private ALLog() {
    }

    public static void d(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void d(Throwable tr) {
        println(Log.DEBUG, DEFAULT_TAG, getStackTraceString(tr));
    }

    public static void i(String tag, String msg) {
        println(Log.INFO, tag, msg);
    }

    /**
     * The flag is not read; the message is written as by i(tag, msg).
     */
    public static void i(String tag, String msg, boolean flag) {
        println(Log.INFO, tag, msg);
    }

    public static void s(String tag, String msg) {
        println(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        println(Log.WARN, tag, msg);
    }

    public static void w(String tag, Throwable tr) {
        println(Log.WARN, tag, getStackTraceString(tr));
    }

    public static void w(String tag, String msg, Throwable tr) {
        println(Log.WARN, tag, msg + '\n' + getStackTraceString(tr));
    }

    public static void e(String tag, String msg) {
        println(Log.ERROR, tag, msg);
    }

    public static void e(String tag, Throwable tr) {
        println(Log.ERROR, tag, getStackTraceString(tr));
    }

    public static void e(String tag, String msg, Throwable tr) {
        println(Log.ERROR, tag, msg + '\n' + getStackTraceString(tr));
    }

    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    private static void println(int priority, String tag, String msg) {
        String text = msg == null ? "null" : msg;
        ILog log = AmapContext.getLog();
        if (log != null) {
            log.println(priority, tag, text);
        } else {
            Log.println(priority, tag == null ? DEFAULT_TAG : tag, text);
        }
    }
}
