/*
 * Keeps one process-wide handle to an uptunnel database and forwards queries, inserts, updates and
 * deletes to an IDbHelper. The private constructor, reached only through getInstance, opens the
 * database, and the listener builds the count, event, key_log, log and data_block tables on
 * creation or upgrade. Each wrapped data call catches TableNotExistException, logs it, tries to
 * rebuild the tables and returns null or 0; execSQL alone lets exceptions reach the caller.
 */
package com.amap.location.db.cache;

import com.amap.location.uptunnel.db.cache.table.TableNames;
import com.amap.location.support.AmapContext;
import com.amap.location.support.db.AmapContentValues;
import com.amap.location.support.db.IAmapCursor;
import com.amap.location.support.db.IDbHelper;
import com.amap.location.support.db.OnInitDbListener;
import com.amap.location.support.db.TableNotExistException;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;

import java.util.List;

public class UptunnelDatabase {

    /**
     * Guards the second null check in getInstance; volatile on instance makes the finished object
     * visible to threads that skip the lock.
     */
    private static Object lock = new Object();
    private static volatile UptunnelDatabase instance = null;

    private IDbHelper dbHelper;

    /**
     * Counts table rebuilds for the life of this instance and is never reset, so after three
     * rebuilds any later missing-table errors are only logged.
     */
    private int retryCount;

    private UptunnelDatabase() {
        openDb();
    }

    /**
     * Synchronized so rebuilds started by several failing calls run one at a time. One try wraps
     * all five statements, so an exception stops the remaining tables from being created in that
     * pass.
     */
    private synchronized void createTables() {
        try {
            if (dbHelper != null) {
                dbHelper.createTable(
                        "create table if not exists count (ID integer PRIMARY KEY AUTOINCREMENT NOT NULL, type integer, value integer, time long)");
                dbHelper.createTable(TableNames.getCreateTableSql("event"));
                dbHelper.createTable(TableNames.getCreateTableSql("key_log"));
                dbHelper.createTable(TableNames.getCreateTableSql("log"));
                dbHelper.createTable(TableNames.getCreateTableSql("data_block"));
            }
        } catch (Exception e) {
            ALLog.e("DBProvider", "create uptunnel table error:", e);
        }
    }

    // Recreates the tables after a missing-table error, at most three times
    private void retryCreateTables() {
        if (retryCount < 3) {
            retryCount++;
            createTables();
        }
    }

    protected void openDb() {
        // The process name prefix gives each process its own database file, and the schema version
        // is 2.
        dbHelper = AmapContext.getDbManager().getDbHelper(HeaderConfig.getProcessName() + "_uptunnel.db", 2);
        dbHelper.initDb(new OnInitDbListener() {
            @Override
            public void onCreate() {
                createTables();
            }

            @Override
            public void onUpgrade(int oldVersion, int newVersion) {
                // Upgrade reruns table creation instead of altering tables; the count statement
                // uses if not exists, so its rows survive.
                createTables();
            }

            @Override
            public void onDowngrade(int oldVersion, int newVersion) {
            }
        });
    }

    public static UptunnelDatabase getInstance() {
        try {
            if (instance == null) {
                // Double-checked locking, so only the first caller that finds instance null builds
                // it. If the constructor throws, the Throwable is logged, null is returned and the
                // next call tries again.
                synchronized (lock) {
                    if (instance == null) {
                        instance = new UptunnelDatabase();
                    }
                }
            }
        } catch (Throwable e) {
            ALLog.e("DBProvider", "uptunnel database error:", e);
        }
        return instance;
    }

    public IAmapCursor rawQuery(String sql, String tableName, String[] str) {
        try {
            // After a rebuild the query is not rerun, so callers get null and must handle it.
            return dbHelper.rawQuery(sql, tableName, str);
        } catch (TableNotExistException e) {
            ALLog.e("DBProvider", e.getMessage(), e);
            retryCreateTables();
        }
        return null;
    }

    public void execSQL(String sql) {
        // No TableNotExistException handling here, so failures reach the caller and never trigger
        // a rebuild.
        dbHelper.execSQL(sql);
    }

    public long getTotalCount(String tableName) {
        try {
            return dbHelper.getTotalCount(tableName);
        } catch (TableNotExistException e) {
            ALLog.e("DBProvider", e.getMessage(), e);
            retryCreateTables();
        }
        return 0;
    }

    public IAmapCursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String orderBy) {
        try {
            return dbHelper.query(table, columns, selection, selectionArgs, groupBy, orderBy);
        } catch (TableNotExistException e) {
            ALLog.e("DBProvider", e.getMessage(), e);
            retryCreateTables();
        }
        return null;
    }

    public int update(String table, AmapContentValues values, String whereClause, String[] whereArgs) {
        try {
            return dbHelper.update(table, values, whereClause, whereArgs);
        } catch (TableNotExistException e) {
            ALLog.e("DBProvider", e.getMessage(), e);
            retryCreateTables();
        }
        return 0;
    }

    public long insert(String table, AmapContentValues values) {
        try {
            return dbHelper.insert(table, values);
        } catch (TableNotExistException e) {
            ALLog.e("DBProvider", e.getMessage(), e);
            retryCreateTables();
        }
        return 0;
    }

    public int delete(String tableName, String whereClause, String[] whereArgs) {
        try {
            return dbHelper.delete(tableName, whereClause, whereArgs);
        } catch (TableNotExistException e) {
            ALLog.e("DBProvider", e.getMessage(), e);
            retryCreateTables();
        }
        return 0;
    }

    public <T> void insertAll(String type, List<T> datalist) {
        try {
            // Batch insert through the list overload; on a missing table the whole list is dropped
            // after the rebuild.
            dbHelper.insert(type, datalist);
        } catch (TableNotExistException e) {
            ALLog.e("DBProvider", e.getMessage(), e);
            retryCreateTables();
        }
    }
}
