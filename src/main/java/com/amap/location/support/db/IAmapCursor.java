/*
 * The rows a query returns, read by column index. Implemented by device.database.CursorWrapper.
 */
package com.amap.location.support.db;

public interface IAmapCursor {

    boolean moveToFirst();

    boolean moveToNext();

    boolean isAfterLast();

    int getInt(int column);

    long getLong(int column);

    String getString(int column);

    void close();
}
