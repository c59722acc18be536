/*
 * Adapts Android's SQLiteDatabase to the IDbHelper interface. initDb must run first: it gives the
 * listener to DbOpenHelper and opens the writable database. Any lifecycle callback during that
 * open points this helper at the database before calling the listener, so schema work can use
 * these methods. Each operation checks isDatabaseOpen and sends failures to handleError, which
 * turns only "no such table" errors into TableNotExistException. Map-based writes convert
 * AmapContentValues to ContentValues. List inserts bind @Column fields into one compiled statement
 * inside a transaction.
 */
package com.amap.location.device.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.amap.location.device.AppContextProvider;
import com.amap.location.support.db.AmapContentValues;
import com.amap.location.support.db.IAmapCursor;
import com.amap.location.support.db.IDbHelper;
import com.amap.location.support.db.OnInitDbListener;
import com.amap.location.support.db.TableNotExistException;
import com.amap.location.support.db.annotation.Column;
import com.amap.location.support.log.ALLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class LocationDbHelper implements IDbHelper {
    private static final String TAG = "LocationDbHelper";
    private DbOpenHelper openHelper;
    /**
     * Assigned by DbOpenHelper callbacks while opening and again by initDb; it stays null if
     * opening fails, and then every open check refuses the call.
     */
    private SQLiteDatabase database;
    /**
     * Limits the disk-full warning to one log per helper instance; later SQLiteFullException
     * errors are dropped without a log line.
     */
    private volatile boolean fullWarned = false;

    /**
     * Only builds the open helper; SQLiteOpenHelper does not open the file until initDb calls
     * getWritableDatabase.
     */
    public LocationDbHelper(String name, int version) {
        openHelper = new DbOpenHelper(this, name, version);
    }

    public void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void beginTransaction() {
        try {
            if (isDatabaseOpen()) {
                database.beginTransaction();
            }
        } catch (Exception e) {
            ALLog.w(TAG, e);
        }
    }

    @Override
    public void close() {
        try {
            if (openHelper != null) {
                openHelper.close();
            }
        } catch (Exception e) {
            ALLog.w(TAG, e);
        }
    }

    @Override
    public void createTable(String sql) {
        try {
            if (isDatabaseOpen()) {
                database.execSQL(sql);
            }
        } catch (Exception e) {
            try {
                // With a null table, a missing-table error still becomes TableNotExistException,
                // and the empty catch discards it, so createTable never throws.
                handleError(e, null);
            } catch (Exception e1) {
            }
        }
    }

    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        try {
            if (isDatabaseOpen()) {
                return database.delete(table, whereClause, whereArgs);
            }
        } catch (Exception e) {
            try {
                handleError(e, table);
            } catch (Exception e1) {
            }
        }
        // -1 means a closed database or a swallowed error, which callers can tell apart from 0
        // rows deleted.
        return -1;
    }

    @Override
    public void dropTable(String table) {
        try {
            if (isDatabaseOpen()) {
                // The table name is concatenated into the SQL unquoted, so it must be a plain
                // identifier.
                database.execSQL("DROP TABLE IF EXISTS " + table);
            }
        } catch (Exception e) {
            try {
                handleError(e, table);
            } catch (Exception e1) {
            }
        }
    }

    @Override
    public void endTransaction() {
        try {
            if (isDatabaseOpen()) {
                database.endTransaction();
            }
        } catch (Exception e) {
            ALLog.w(TAG, e);
        }
    }

    @Override
    public void execSQL(String sql) {
        try {
            if (isDatabaseOpen()) {
                database.execSQL(sql);
            }
        } catch (Exception e) {
            try {
                handleError(e, null);
            } catch (TableNotExistException e1) {
                // ignore
            }
        }
    }

    @Override
    public long getTotalCount(String table) throws TableNotExistException {
        Cursor cursor = null;
        try {
            if (isDatabaseOpen()) {
                // count(*) always yields exactly one row, so moveToFirst followed by getLong(0)
                // reads the total; the finally block closes the cursor on every path.
                cursor = database.rawQuery("select count(*) from " + table, null);
                cursor.moveToFirst();
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            // Unlike the void methods, this one lets a missing table reach the caller as
            // TableNotExistException; other errors fall through to -1.
            handleError(e, table);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    @Override
    public void initDb(OnInitDbListener listener) {
        try {
            // The listener must be set before getWritableDatabase, because that call runs
            // onCreate, onUpgrade or onDowngrade synchronously, and each of those invokes the
            // listener.
            openHelper.setListener(listener);
            // Assigning here also covers an existing database already at the current version,
            // where no lifecycle callback runs to set the field.
            database = openHelper.getWritableDatabase();
        } catch (Exception e) {
            ALLog.w(TAG, "数据库打开失败", e);
        }
    }

    @Override
    public long insert(String table, AmapContentValues values) throws TableNotExistException {
        try {
            if (isDatabaseOpen()) {
                // SQLiteDatabase.insert itself returns -1 when SQLite rejects the row, so -1 here
                // can mean a closed database, a logged error or a refused insert.
                return database.insert(table, null, toContentValues(values));
            }
        } catch (Exception e) {
            handleError(e, table);
        }
        return -1;
    }

    @Override
    public long insertWithOnConflict(String table, String nullColumnHack, AmapContentValues values,
                                     int conflictAlgorithm) throws TableNotExistException {
        try {
            if (isDatabaseOpen()) {
                return database.insertWithOnConflict(table, nullColumnHack, toContentValues(values),
                        conflictAlgorithm);
            }
        } catch (Exception e) {
            handleError(e, table);
        }
        return -1;
    }

    @Override
    public IAmapCursor query(String table, String[] columns, String selection, String[] selectionArgs,
                             String orderBy, String limit) throws TableNotExistException {
        try {
            if (isDatabaseOpen()) {
                Cursor cursor = database.query(table, columns, selection, selectionArgs, null,
                        null, orderBy, limit);
                // Nothing here closes the cursor; it goes to the caller inside the wrapper.
                return new CursorWrapper(cursor);
            }
        } catch (Exception e) {
            handleError(e, table);
        }
        return null;
    }

    @Override
    public IAmapCursor rawQuery(String table, String sql, String[] selectionArgs) throws TableNotExistException {
        try {
            if (isDatabaseOpen()) {
                // The table argument serves only the error path, naming the table in
                // TableNotExistException; the statement text comes entirely from sql.
                Cursor cursor = database.rawQuery(sql, selectionArgs);
                return new CursorWrapper(cursor);
            }
        } catch (Exception e) {
            handleError(e, table);
        }
        return null;
    }

    @Override
    public void setTransactionSuccessful() {
        try {
            if (isDatabaseOpen()) {
                // Transaction calls only log their failures and never throw, and they are skipped
                // when the database is closed.
                database.setTransactionSuccessful();
            }
        } catch (Exception e) {
            ALLog.w(TAG, e);
        }
    }

    @Override
    public int update(String table, AmapContentValues values, String whereClause,
                      String[] whereArgs) throws TableNotExistException {
        try {
            if (isDatabaseOpen()) {
                return database.update(table, toContentValues(values), whereClause, whereArgs);
            }
        } catch (Exception e) {
            handleError(e, table);
        }
        return -1;
    }

    private <T> void bindObject(SQLiteStatement statement, T obj) {

        if (obj == null) {
            return;
        }

        try {
            Field[] fields = obj.getClass().getDeclaredFields();
            for (Field f : fields) {
                f.setAccessible(true);
                Column column = f.getAnnotation(Column.class);
                if (column == null) {
                    continue;
                }
                // Column.index() is used directly as the 1-based parameter position, while
                // buildInsertSql emits placeholders in ascending index order. Indices must
                // therefore run 1 to n without gaps: with 1, 2, 3 the third field binds to the
                // third "?".
                int index = column.index();
                Object value = f.get(obj);
                switch (f.getType().getSimpleName()) {
                    case "byte[]":
                        statement.bindBlob(index, (byte[]) value);
                        break;
                    case "Byte[]":
                        Byte[] boxed = (Byte[]) value;
                        // Unboxes the array element by element into a primitive byte[], because
                        // bindBlob takes only primitive bytes.
                        byte[] bytes = new byte[boxed.length];
                        for (int i = 0; i < boxed.length; i++) {
                            bytes[i] = boxed[i];
                        }
                        statement.bindBlob(index, bytes);
                        break;
                    case "boolean":
                    case "Boolean":
                        statement.bindLong(index, ((Boolean) value).booleanValue() ? 1 : 0);
                        break;
                    case "byte":
                    case "Byte":
                    case "short":
                    case "Short":
                    case "int":
                    case "Integer":
                    case "long":
                    case "Long":
                        statement.bindLong(index, Long.parseLong(value.toString()));
                        break;
                    case "double":
                    case "Double":
                    case "float":
                    case "Float":
                        statement.bindDouble(index, Double.parseDouble(value.toString()));
                        break;
                    case "String":
                        statement.bindString(index, (String) value);
                        break;
                    default:
                        break;
                }
            }
            statement.executeInsert();
        } catch (Exception e) {
            ALLog.w(TAG, e);
        }
    }

    @Override
    public <T> void insert(String tableName, List<T> list) throws TableNotExistException {
        // A null or empty list does nothing. Otherwise the first element's class alone defines the
        // column list for every element, so all elements need the same @Column layout.
        if (list == null || list.size() == 0) {
            return;
        }

        try {
            T obj = list.get(0);
            TreeMap<Integer, String> columnMap = getColumnMap(obj.getClass());
            String sql = buildInsertSql(tableName, columnMap);
            // One transaction wraps all rows and commits once the loop finishes. Because
            // bindObject swallows per-row errors, rows that fail are dropped while the rest still
            // commit; an exception outside bindObject skips setTransactionSuccessful, so
            // endTransaction rolls everything back.
            database.beginTransaction();
            SQLiteStatement statement = database.compileStatement(sql);
            try {
                for (T object : list) {
                    bindObject(statement, object);
                }
            } finally {
                statement.close();
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            // handleError may rethrow TableNotExistException here; the finally block still ends
            // the transaction before it propagates.
            handleError(e, tableName);
        } finally {
            try {
                if (database != null) {
                    database.endTransaction();
                }
            } catch (Exception e) {
                ALLog.w(TAG, e);
            }
        }
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        try {
            if (isDatabaseOpen()) {
                database.execSQL(sql, bindArgs);
            }
        } catch (Exception e) {
            try {
                handleError(e, null);
            } catch (TableNotExistException e1) {
                // ignore
            }
        }
    }

    /**
     * The TreeMap keyed by Column.index keeps the columns in ascending index order whatever order
     * getDeclaredFields returns. If two fields share an index, only one name survives.
     */
    private TreeMap<Integer, String> getColumnMap(Class clazz) {
        TreeMap<Integer, String> columnMap = new TreeMap<>();
        try {
            Field[] fields = clazz.getDeclaredFields();
            boolean hasColumnAnnotation = false;
            for (Field f : fields) {
                Column column = f.getAnnotation(Column.class);
                if (column != null) {
                    columnMap.put(column.index(), column.name());
                    hasColumnAnnotation = true;
                }
            }
            if (!hasColumnAnnotation) {
                ALLog.w(TAG, "批量插入数据需要使用Column注解");
            }
        } catch (Exception e) {
            ALLog.w(TAG, e);
        }
        return columnMap;
    }

    /**
     * Trailing commas are trimmed with deleteCharAt, so columns {1:"a", 2:"b"} on table t give
     * "insert into t(a,b) values (?,?)". With an empty map, deleteCharAt(-1) throws; the exception
     * is logged and the partial text "insert into t(" is returned.
     */
    private String buildInsertSql(String tableName, TreeMap<Integer, String> columnMap) {
        StringBuffer insert = new StringBuffer();
        try {
            StringBuffer question = new StringBuffer();
            insert.append("insert into ");
            insert.append(tableName);
            insert.append("(");

            for (String column : columnMap.values()) {
                insert.append(column);
                insert.append(",");
                question.append("?,");
            }
            insert.deleteCharAt(insert.length() - 1);
            question.deleteCharAt(question.length() - 1);
            insert.append(") values (");
            insert.append(question);
            insert.append(")");
        } catch (Exception e) {
            ALLog.w(TAG, e);
        }
        return insert.toString();
    }

    private ContentValues toContentValues(AmapContentValues amap) {
        ContentValues values = null;
        try {
            // Wrap the existing map directly via the hidden ContentValues(HashMap) constructor
            Constructor<ContentValues> constructor =
                    ContentValues.class.getDeclaredConstructor(HashMap.class);
            constructor.setAccessible(true);
            values = constructor.newInstance(amap.mValues);
        } catch (Exception e) {
            ALLog.w(TAG, e);
            values = null;
            try {
                values = new ContentValues();
                for (String key : amap.mValues.keySet()) {
                    if (amap.mValues.get(key) == null) {
                        continue;
                    }
                    switch (amap.mValues.get(key).getClass().getSimpleName()) {
                        case "byte[]":
                            values.put(key, (byte[]) amap.mValues.get(key));
                            break;
                        case "Boolean":
                            values.put(key, (Boolean) amap.mValues.get(key));
                            break;
                        case "Byte":
                            values.put(key, (Byte) amap.mValues.get(key));
                            break;
                        case "Double":
                            values.put(key, (Double) amap.mValues.get(key));
                            break;
                        case "Float":
                            values.put(key, (Float) amap.mValues.get(key));
                            break;
                        case "Integer":
                            values.put(key, (Integer) amap.mValues.get(key));
                            break;
                        case "Long":
                            values.put(key, (Long) amap.mValues.get(key));
                            break;
                        case "Short":
                            values.put(key, (Short) amap.mValues.get(key));
                            break;
                        case "String":
                            values.put(key, (String) amap.mValues.get(key));
                            break;

                        default:
                            break;
                    }
                }
            } catch (Exception e1) {
                ALLog.w(TAG, ALLog.getStackTraceString(e1));
            }
        }
        return values;
    }

    /**
     * Logs a stack trace each time it refuses, so the calling path shows in the log; it returns
     * false for a null database, a closed one, or any exception from isOpen.
     */
    private boolean isDatabaseOpen() {
        try {
            if (database == null) {
                ALLog.w(TAG, ALLog.getStackTraceString(new Exception("database is null")));
                return false;
            }

            if (!database.isOpen()) {
                ALLog.w(TAG, ALLog.getStackTraceString(new Exception("database not open")));
                return false;
            }
            return true;
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    /**
     * Sorts failures three ways. Disk-full is logged once per instance. A SQLiteException whose
     * message contains "no such table" is logged and rethrown as TableNotExistException carrying
     * the table name. Everything else is only logged. Methods with no throws clause catch the
     * rethrown exception, so only methods declaring it pass it on.
     */
    private void handleError(Exception e, String table) throws TableNotExistException {
        if (e instanceof SQLiteFullException) {
            if (!fullWarned) {
                fullWarned = true;
                ALLog.w(TAG, e);
            }
        } else if (e instanceof SQLiteException &&
                e.getMessage().contains("no such table")) {
            ALLog.w(TAG, e);
            throw new TableNotExistException(table);
        } else {
            ALLog.w(TAG, e);
        }
    }

    /**
     * Each callback first points the owning helper at the database being opened, because these
     * callbacks run inside getWritableDatabase before initDb assigns its result. The listener can
     * then issue schema statements through the helper. Exceptions from the listener are logged
     * rather than rethrown, so getWritableDatabase still completes.
     */
    public static class DbOpenHelper extends SQLiteOpenHelper {
        private OnInitDbListener listener;
        public LocationDbHelper helper;

        public DbOpenHelper(LocationDbHelper helper, String name, int version) {
            super(AppContextProvider.getContext(), name, null, version);
            this.helper = helper;
        }

        public void setListener(OnInitDbListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            try {
                helper.setDatabase(sqLiteDatabase);
                listener.onCreate();
            } catch (Exception e) {
                ALLog.w(TAG, ALLog.getStackTraceString(e));
            }
        }

        @Override
        public void onDowngrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            try {
                helper.setDatabase(sqLiteDatabase);
                listener.onDowngrade(oldVersion, newVersion);
            } catch (Exception e) {
                ALLog.w(TAG, ALLog.getStackTraceString(e));
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            try {
                helper.setDatabase(sqLiteDatabase);
                listener.onUpgrade(oldVersion, newVersion);
            } catch (Exception e) {
                ALLog.w(TAG, ALLog.getStackTraceString(e));
            }
        }
    }

}
