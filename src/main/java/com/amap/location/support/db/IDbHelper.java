/*
 * One SQLite database of the engine. Statements on a missing table throw TableNotExistException.
 * Implemented by device.database.LocationDbHelper.
 */
package com.amap.location.support.db;

import java.util.List;

public interface IDbHelper {

    /** Opens the database, telling the listener when it is created or changes version. */
    void initDb(OnInitDbListener listener);

    void close();

    void createTable(String sql);

    void dropTable(String table);

    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    long getTotalCount(String table) throws TableNotExistException;

    long insert(String table, AmapContentValues values) throws TableNotExistException;

    /** Inserts each object as a row, its fields mapped to columns by their Column annotations. */
    <T> void insert(String table, List<T> list) throws TableNotExistException;

    long insertWithOnConflict(String table, String nullColumnHack, AmapContentValues values,
                              int conflictAlgorithm) throws TableNotExistException;

    int update(String table, AmapContentValues values, String whereClause, String[] whereArgs)
            throws TableNotExistException;

    int delete(String table, String whereClause, String[] whereArgs) throws TableNotExistException;

    IAmapCursor query(String table, String[] columns, String selection, String[] selectionArgs,
                      String orderBy, String limit) throws TableNotExistException;

    IAmapCursor rawQuery(String table, String sql, String[] selectionArgs) throws TableNotExistException;
}
