package com.solvofen.zerorentshop.untils;

import android.util.Log;

/**
 * Log output of the network layer.
 */
public class LoggerUtil {

    private static final String TAG = "ZeroRent";

    /**
     * Logcat cuts an entry at about 4 KB, so a long text goes out in pieces under one tag.
     */
    private static final int CHUNK = 3000;

    public static void longlog(String tag, String msg) {
        if (msg == null) {
            Log.d(tag, "null");
            return;
        }
        for (int start = 0; start < msg.length(); start += CHUNK) {
            Log.d(tag, msg.substring(start, Math.min(msg.length(), start + CHUNK)));
        }
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
