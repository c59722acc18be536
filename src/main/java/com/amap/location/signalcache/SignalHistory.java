/*
 * Keeps the latest cell and Wi-Fi scan snapshots, each a map from signal key to an entry. An entry
 * records the strength, when that strength last changed, and whether the key appeared or changed
 * after the first snapshot. Each update builds the new snapshot from the current map into a spare
 * map, swaps the two, and clears the old one, so only keys seen in the latest scan survive. Cell
 * state and Wi-Fi state have separate locks, so updating one never blocks reads of the other.
 */
package com.amap.location.signalcache;

import com.amap.location.support.AmapContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignalHistory {
    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to threads
     * that skip the lock.
     */
    private static volatile SignalHistory instance = null;
    private static Object instanceLock = new Object();
    private Map<Long, Entry> cells = new HashMap();
    private Object cellLock = new Object();
    private Map<Long, Entry> previousCells = new HashMap();
    private Map<Long, Entry> previousWifis = new HashMap();
    private Map<Long, Entry> wifis = new HashMap();
    private Object wifiLock = new Object();

    private static class Entry {
        int strength;
        long updateTime;
        /**
         * False for entries created while the current map was empty, and set true once a key is
         * new or its strength changes in a later scan.
         */
        boolean fresh;
    }

    private SignalHistory() {
    }

    public static SignalHistory getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new SignalHistory();
                }
            }
        }
        return instance;
    }

    private static long currentTimeMillis() {
        return AmapContext.getPlatformStatus().getCurrentTimeMillis();
    }

    void clearAll() {
        synchronized (this.cellLock) {
            this.cells.clear();
        }
        synchronized (this.wifiLock) {
            this.wifis.clear();
        }
    }

    void updateCells(List<SignalSample> samples) {
        if (samples != null && !samples.isEmpty()) {
            synchronized (this.cellLock) {
                // Old entries are read from cells and written into the spare map, and the swap
                // makes that map current. Clearing the former map afterwards leaves an empty spare
                // for the next scan. Carried-over Entry objects are moved, not copied.
                collectSamples(samples, this.cells, this.previousCells);
                Map<Long, Entry> tmp = this.cells;
                this.cells = this.previousCells;
                this.previousCells = tmp;
                tmp.clear();
            }
        }
    }

    void updateWifis(List<SignalSample> samples) {
        if (samples != null && !samples.isEmpty()) {
            synchronized (this.wifiLock) {
                collectSamples(samples, this.wifis, this.previousWifis);
                Map<Long, Entry> tmp = this.wifis;
                this.wifis = this.previousWifis;
                this.previousWifis = tmp;
                tmp.clear();
            }
        }
    }

    short getCellAge(long key) {
        synchronized (this.cellLock) {
            return getAge(this.cells, key);
        }
    }

    short getWifiAge(long key) {
        synchronized (this.wifiLock) {
            return getAge(this.wifis, key);
        }
    }

    private void collectSamples(List<SignalSample> samples, Map<Long, Entry> previous, Map<Long, Entry> current) {
        currentTimeMillis();
        Entry entry;
        // An empty current map means a first snapshot or a clear, so every sample is stored with
        // fresh set to false.
        if (previous.size() == 0) {
            for (SignalSample sample : samples) {
                entry = new Entry();
                entry.strength = sample.getStrength();
                entry.updateTime = sample.getTimestamp();
                entry.fresh = false;
                current.put(sample.getKey(), entry);
            }
            return;
        }
        for (SignalSample sample2 : samples) {
            Long key = sample2.getKey();
            entry = previous.get(key);
            if (entry == null) {
                entry = new Entry();
                entry.strength = sample2.getStrength();
                entry.updateTime = sample2.getTimestamp();
                entry.fresh = true;
            } else if (entry.strength != sample2.getStrength()) {
                entry.strength = sample2.getStrength();
                entry.updateTime = sample2.getTimestamp();
                entry.fresh = true;
            }
            current.put(key, entry);
        }
    }

    // Age in seconds, clamped to [1, 32767]; negative for entries from the first snapshot that have not changed since.
    private short getAge(Map<Long, Entry> cache, long key) {
        synchronized (cache) {
            Entry entry = (Entry) cache.get(Long.valueOf(key));
            if (entry == null) {
                return (short) 0;
            }
            // For example, an entry updated 5,500 ms ago gives 5; one updated 300 ms ago, or with
            // a timestamp in the future, gives 0 or less and is raised to 1. A non-fresh entry
            // then returns -5 or -1, and 0 stays reserved for an unknown key.
            short age = (short) ((int) Math.max(1, Math.min(32767, (currentTimeMillis() - entry.updateTime) / 1000)));
            if (!entry.fresh) {
                age = (short) (-age);
            }
            return age;
        }
    }
}
