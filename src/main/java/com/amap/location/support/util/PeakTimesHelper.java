package com.amap.location.support.util;

import com.amap.location.support.AmapContext;
import com.amap.location.support.storage.KeyValueStorer;
import com.amap.location.support.storage.KeyValueStorerManager;

import java.util.Calendar;
import java.util.Random;

/**
 * The peak hours in which background work waits, and its random delay, as kept in the engine's key-value
 * store: peak times as "start-end" hours of the day joined by commas (e.g. "7-9,17-19"), the random delay
 * in seconds.
 */
public class PeakTimesHelper {

    private static final String STORE = "peaktimes";
    private static final Random RANDOM = new Random();

    /** The {start, end} hours stored under key; null when there are none. */
    public static int[][] getPeakTimesFromSp(String key) {
        KeyValueStorer storer = storer();
        String text = storer != null ? storer.getString(key, null) : null;
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            String[] windows = text.split(",");
            int[][] peakTimes = new int[windows.length][];
            for (int i = 0; i < windows.length; i++) {
                String[] hours = windows[i].trim().split("-");
                peakTimes[i] = new int[]{Integer.parseInt(hours[0].trim()), Integer.parseInt(hours[1].trim())};
            }
            return peakTimes;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The greatest random delay (s) stored under key; 0 when there is none. */
    public static int getDelayRandomTimeFromSp(String key) {
        KeyValueStorer storer = storer();
        return storer != null ? storer.getInt(key, 0) : 0;
    }

    /** True when the time falls in one of the peak windows [start, end). */
    public static boolean hitPeakTimes(long timeMillis, int[][] peakTimes) {
        if (peakTimes == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        for (int[] window : peakTimes) {
            if (window != null && window.length > 1 && hour >= window[0] && hour < window[1]) {
                return true;
            }
        }
        return false;
    }

    /** A random delay (ms) below randomDelay seconds; 0 when randomDelay is not above 0. */
    public static long getDelayRadomTime(int randomDelay) {
        return randomDelay > 0 ? RANDOM.nextInt(randomDelay) * 1000L : 0;
    }

    private static KeyValueStorer storer() {
        KeyValueStorerManager manager = AmapContext.getKeyValueStorerManager();
        return manager != null ? manager.create(STORE) : null;
    }
}
