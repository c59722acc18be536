/*
 * The engine's up-tunnel (AmapContext.initUptunnel): counts, events and data blocks are kept in the
 * up-tunnel database (db.cache.UptunnelDatabase), from which they are sent up. A count adds one to
 * the row of its id in "count"; an event is a row of its id, its data and the time in "event", a
 * block one in "data_block".
 */
package com.amap.location.sdk.cloud;

import com.amap.location.db.cache.UptunnelDatabase;
import com.amap.location.support.AmapContext;
import com.amap.location.support.db.AmapContentValues;
import com.amap.location.support.db.IAmapCursor;
import com.amap.location.support.uptunnel.IUpTunnel;

import java.util.HashMap;
import java.util.Map;

public class UptunnelProxy implements IUpTunnel {

    private final Map<Integer, Long> lastEventTimes = new HashMap<Integer, Long>();

    @Override
    public synchronized void addCount(int id) {
        UptunnelDatabase db = UptunnelDatabase.getInstance();
        if (db == null) {
            return;
        }
        String[] args = {String.valueOf(id)};
        int value = 0;
        IAmapCursor cursor = db.query("count", new String[]{"value"}, "type=?", args, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                value = cursor.getInt(0);
            }
            cursor.close();
        }
        AmapContentValues values = new AmapContentValues();
        values.put("type", id);
        values.put("value", value + 1);
        values.put("time", now());
        if (value == 0) {
            db.insert("count", values);
        } else {
            db.update("count", values, "type=?", args);
        }
    }

    @Override
    public void reportEvent(int id, byte[] data) {
        insert("event", id, data);
    }

    /** An event that is kept at most once in minInterval ms. */
    @Override
    public void reportEvent(int id, byte[] data, int minInterval) {
        long now = now();
        synchronized (lastEventTimes) {
            Long last = lastEventTimes.get(id);
            if (last != null && now - last < minInterval) {
                return;
            }
            lastEventTimes.put(id, now);
        }
        insert("event", id, data);
    }

    @Override
    public void reportBlockData(int id, byte[] data) {
        insert("data_block", id, data);
    }

    /** The engine's log is not kept in the database (it goes to LogProxy): nothing to send. */
    @Override
    public void uploadLogCmd() {
    }

    private void insert(String table, int id, byte[] data) {
        UptunnelDatabase db = UptunnelDatabase.getInstance();
        if (db == null) {
            return;
        }
        AmapContentValues values = new AmapContentValues();
        values.put("type", id);
        values.put("data", data);
        values.put("time", now());
        db.insert(table, values);
    }

    private static long now() {
        return AmapContext.getPlatformStatus().getCurrentTimeMillis();
    }
}
