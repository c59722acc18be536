/*
 * Keeps a local SQLite table "LCL" of cached location rows (position, accuracy, confidence, a
 * neighbour string, a last-seen timestamp and a use counter) behind one shared instance. Lookups
 * go through queryRecords, which filters rows by confidence and then bumps their usage. Writes
 * follow a two-step order: markFound flags which records in a map already exist in the table, then
 * saveRecords updates the flagged ones and inserts the rest. trimOldest and deleteExpired bound
 * the table by row count and by age. Every database method catches TableNotExistException and
 * re-runs table creation through a bounded retry counter.
 */
package com.amap.location.offline2;

import com.amap.location.offline.LocationConfig;
import com.amap.location.offline.mini.model.LocationRecord;
import com.amap.location.support.AmapContext;
import com.amap.location.support.db.AmapContentValues;
import com.amap.location.support.db.IAmapCursor;
import com.amap.location.support.db.IDbHelper;
import com.amap.location.support.db.OnInitDbListener;
import com.amap.location.support.db.TableNotExistException;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.util.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MiniOfflineDatabase {
    private static volatile MiniOfflineDatabase instance;
    /**
     * Opens "lowLocation.db" at schema version 2 when the instance is built, so the helper exists
     * before initDb registers its callbacks in the constructor.
     */
    private IDbHelper dbHelper = AmapContext.getDbManager().getDbHelper("lowLocation.db", 2);
    /**
     * Counts schema-creation retries for the lifetime of the instance; it is never reset, so after
     * three missing-table failures later ones are only swallowed.
     */
    private int retryCount;
    private ReadWriteLock lock;

    /**
     * Column order matters: queryRecords and markFound read cursor values by index, so index 0 is
     * id, 1 main, 2 lat and so on through 8 frequency.
     */
    private static final String[] COLUMNS = {"id", "main", "lat", "lng", "acc", "conf", "nb", "timestamp", "frequency"};

    private MiniOfflineDatabase() {
        // Both a fresh database and a version upgrade go through the same table creation, while a
        // downgrade leaves the schema untouched.
        dbHelper.initDb(new OnInitDbListener() {
            public void onCreate() {
                ensureSchema();
            }

            public void onUpgrade(int oldVersion, int newVersion) {
                ensureSchema();
            }

            public void onDowngrade(int oldVersion, int newVersion) {
            }
        });
        lock = new ReentrantReadWriteLock();
    }

    /**
     * Creation errors are logged rather than thrown, so a failed attempt surfaces later as
     * TableNotExistException in the callers, which then retry.
     */
    private void ensureSchema() {
        try {
            IDbHelper db = dbHelper;
            if (db != null) {
                DbSchemaHelper.createTables(db);
            }
        } catch (Exception e) {
            ALLog.w("MiniOfflineDatabase",ALLog.getStackTraceString(e));
        }
    }

    /**
     * Called from the catch blocks below; allows at most three extra createTables attempts in
     * total, not three per call.
     */
    private void retryInitDb() {
        if (retryCount < 3) {
            retryCount = retryCount + 1;
            ensureSchema();
        }
    }

    /**
     * Rows are ranked newest first and, for equal timestamps, most used first, so the rows kept
     * are the most recent and, among those, the most frequently used. With maxRecordCount 500 and
     * 520 rows, "LIMIT 500, -1" skips the first 500 ranked rows and returns the remaining 20 ids.
     * Each id is then deleted one by one inside the same transaction.
     */
    public void trimOldest() {
        IAmapCursor cursor = null;
        try {
            dbHelper.beginTransaction();
            // every row beyond the newest maxRecordCount rows is deleted
            cursor = dbHelper.query("LCL", new String[]{"id"}, null, null, "timestamp DESC,frequency DESC LIMIT " + LocationConfig.maxRecordCount + ", -1", null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    long id = cursor.getLong(0);
                    dbHelper.delete("LCL", "id=?", new String[]{String.valueOf(id)});
                    cursor.moveToNext();
                }
            }
            // Reached only if every delete succeeded; any exception skips the success mark before
            // endTransaction runs in the finally block.
            dbHelper.setTransactionSuccessful();
        } catch (TableNotExistException e2) {
            retryInitDb();
        } catch (Throwable e3) {
            ALLog.w("MiniOfflineDatabase", ALLog.getStackTraceString(e3));
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                dbHelper.endTransaction();
            } catch (Throwable e) {
                ALLog.w("MiniOfflineDatabase", ALLog.getStackTraceString(e));
            }
        }
    }

    public void deleteExpired() {
        try {
            dbHelper.beginTransaction();
            // Timestamps are stored in seconds, so the current millisecond clock is divided by
            // 1000 first. For example, 1,700,000,000,000 ms gives 1,700,000,000 s; with
            // recordExpireSeconds 86,400, rows with timestamp below 1,699,913,600 are removed.
            long expireBefore = AmapContext.getPlatformStatus().getCurrentTimeMillis() / 1000 - LocationConfig.recordExpireSeconds;
            dbHelper.delete("LCL", "timestamp<?", new String[]{String.valueOf(expireBefore)});
            dbHelper.setTransactionSuccessful();
        } catch (TableNotExistException e) {
            retryInitDb();
        } catch (Throwable e3) {
            ALLog.w("MiniOfflineDatabase", ALLog.getStackTraceString(e3));
        } finally {
            try {
                dbHelper.endTransaction();
            } catch (Throwable e5) {
               ALLog.d(e5);
            }
        }
    }

    /**
     * Double-checked creation; the volatile field keeps a second thread from seeing a partly built
     * instance.
     */
    public static MiniOfflineDatabase getInstance() {
        if (instance == null) {
            synchronized (MiniOfflineDatabase.class) {
                if (instance == null) {
                    instance = new MiniOfflineDatabase();
                }
            }
        }
        return instance;
    }

    /**
     * Picks conflict mode 4 or 5 for the helper by the flag; a missing table triggers the bounded
     * retry, while any other exception passes up to the caller.
     */
    private void insertRecord(String table, AmapContentValues values, boolean ignoreConflict) {
        try {
            if (ignoreConflict) {
                dbHelper.insertWithOnConflict(table, null, values, 4);
            } else {
                dbHelper.insertWithOnConflict(table, null, values, 5);
            }
        } catch (TableNotExistException e) {
            retryInitDb();
        }
    }

    /**
     * Splits nb on runs of characters other than digits and '-', then compares tokens as strings.
     * For "12,-34;56", the tokens are "12", "-34" and "56", so id -34 matches but "034" would not.
     * A leading separator yields an empty first token, which never equals a number.
     */
    private static boolean containsId(String nb, String id) {
        for (String token : nb.split("[^0-9-]+")) {
            if (token.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * keyword is placed verbatim inside "id IN (...)", so it must already be a comma-separated
     * list of numeric ids. Rows whose conf, after the boost below, is under confThreshold are
     * dropped. Usage is bumped for every id in keyword afterwards, even for filtered-out rows and
     * even when the query failed.
     */
    public List<LocationRecord> queryRecords(String keyword, List<Long> ids, int confThreshold) {
        IAmapCursor cursor = null;
        ArrayList<LocationRecord> records = new ArrayList<>();
        try {
            dbHelper.beginTransaction();
            cursor = dbHelper.query("LCL", COLUMNS, "id IN (" + keyword + ")", null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    long id = cursor.getLong(0);
                    boolean main = cursor.getInt(1) == 1;
                    int lat = cursor.getInt(2);
                    int lng = cursor.getInt(3);
                    int acc = cursor.getInt(4);
                    // Rows flagged main count as fully confident regardless of the stored conf
                    // column.
                    int conf = main ? 100 : cursor.getInt(5);
                    String nb = cursor.getString(6);
                    long timestamp = cursor.getLong(7);
                    // a match against one of the given ids raises the confidence to 100
                    if (conf < 100 && ids != null && ids.size() > 0 && !TextUtils.isEmpty(nb)) {
                        Iterator<Long> it = ids.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (containsId(nb, String.valueOf(it.next()))) {
                                conf = 100;
                                break;
                            }
                        }
                    }
                    // Example: a stored conf of 60 with threshold 70 is dropped unless one of ids
                    // appears in nb, which lifts it to 100 and keeps the row.
                    if (conf >= confThreshold) {
                        records.add(new LocationRecord(main, true, id, lat, lng, acc, conf, nb, timestamp));
                    }
                    cursor.moveToNext();
                }
            }
            dbHelper.setTransactionSuccessful();
        } catch (TableNotExistException e2) {
            retryInitDb();
        } catch (Throwable e4) {
            ALLog.w("MiniOfflineDatabase", ALLog.getStackTraceString(e4));
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                dbHelper.endTransaction();
            } catch (Throwable e) {
               ALLog.d(e);
            }
        }
        updateUsage(keyword);
        return records;
    }

    /**
     * Must run before saveRecords. It sets found on each map entry whose id already has a row,
     * which is what makes saveRecords update that record instead of inserting it. Ids in keyword
     * that are missing from the map are ignored.
     */
    public void markFound(String keyword, Map<Long, LocationRecord> recordMap) {
        IAmapCursor cursor = null;
        try {
            dbHelper.beginTransaction();
            cursor = dbHelper.query("LCL", COLUMNS, "id IN (" + keyword + ")", null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    long id = cursor.getLong(0);
                    LocationRecord record = recordMap.get(id);
                    if (record != null) {
                        record.found = true;
                    }
                    cursor.moveToNext();
                }
            }
            dbHelper.setTransactionSuccessful();
        } catch (TableNotExistException e2) {
            retryInitDb();
        } catch (Throwable e4) {
            ALLog.w("MiniOfflineDatabase", ALLog.getStackTraceString(e4));
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                dbHelper.endTransaction();
            } catch (Throwable e) {
               ALLog.d(e);
            }
        }
    }

    /**
     * Marks every listed row as just used: frequency rises by one and timestamp becomes now in
     * seconds. This makes those rows rank higher in trimOldest and keeps them out of
     * deleteExpired.
     */
    private void updateUsage(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        lock.readLock().lock();
        try {
            long timestamp = AmapContext.getPlatformStatus().getCurrentTimeMillis() / 1000;
            dbHelper.execSQL("update LCL set frequency = frequency + 1 , timestamp = " + timestamp + " where id in (" + keyword + ")");
        } catch (Throwable e) {
            ALLog.w("MiniOfflineDatabase", ALLog.getStackTraceString(e));
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Runs all writes in one transaction under the read lock. A found record is updated only if
     * the stored conf is not greater than the new one; for example, stored 80 against new 70
     * leaves the row, including its frequency, unchanged. Records not found are inserted, and null
     * values are skipped.
     */
    public void saveRecords(Map<Long, LocationRecord> map) {
        if (map != null && map.size() > 0) {
            AmapContext.getPlatformStatus().getElapsedRealtime();
            Iterator<Map.Entry<Long, LocationRecord>> it = map.entrySet().iterator();
            // One values object is reused for every insert; toContentValues clears it before each
            // fill.
            AmapContentValues values = new AmapContentValues();
            lock.readLock().lock();
            try {
                try {
                    dbHelper.beginTransaction();
                    while (it.hasNext()) {
                        LocationRecord record = it.next().getValue();
                        if (record == null) {
                            continue;
                        } else if (record.found) {
                            StringBuilder sqlBuilder = new StringBuilder();
                            sqlBuilder.append("update LCL set main =  ");
                            sqlBuilder.append(record.main ? 1 : 0);
                            sqlBuilder.append(" , lat =  ");
                            sqlBuilder.append(record.lat);
                            sqlBuilder.append(" , lng =  ");
                            sqlBuilder.append(record.lng);
                            sqlBuilder.append(" , acc =  ");
                            sqlBuilder.append(record.acc);
                            sqlBuilder.append(" , conf =  ");
                            sqlBuilder.append(record.conf);
                            sqlBuilder.append(" , timestamp =  ");
                            sqlBuilder.append(record.timestamp);
                            sqlBuilder.append(" , frequency = frequency +1");
                            sqlBuilder.append(" where id = ");
                            sqlBuilder.append(record.id);
                            sqlBuilder.append(" and conf <= ");
                            sqlBuilder.append(record.conf);
                            dbHelper.execSQL(sqlBuilder.toString());
                        } else {
                            // The missing-table case is caught in insertRecord, so the loop
                            // continues with the remaining records.
                            insertRecord("LCL", toContentValues(values, record), true);
                        }
                    }
                    dbHelper.setTransactionSuccessful();
                    try {
                        dbHelper.endTransaction();
                    } catch (Throwable endErr) {
                       ALLog.d(endErr);
                    }
                } catch (Throwable e) {
                    ALLog.w("MiniOfflineDatabase", ALLog.getStackTraceString(e));
                    try {
                        dbHelper.endTransaction();
                    } catch (Throwable endErr) {
                       ALLog.d(endErr);
                    }
                }
                lock.readLock().unlock();
            } catch (Throwable th) {
                try {
                    dbHelper.endTransaction();
                } catch (Throwable endErr) {
                    ALLog.d(endErr);
                }
                lock.readLock().unlock();
                throw th;
            }
        }
    }

    /**
     * Fills every column except frequency, so an inserted row's counter starts at whatever the
     * table defines for that column.
     */
    private AmapContentValues toContentValues(AmapContentValues values, LocationRecord record) {
        values.clear();
        values.put("id", Long.valueOf(record.id));
        values.put("main", Integer.valueOf(record.main ? 1 : 0));
        values.put("lat", Integer.valueOf(record.lat));
        values.put("lng", Integer.valueOf(record.lng));
        values.put("acc", Integer.valueOf(record.acc));
        values.put("conf", Integer.valueOf(record.conf));
        values.put("nb", record.nb);
        values.put("timestamp", Long.valueOf(record.timestamp));
        return values;
    }
}
