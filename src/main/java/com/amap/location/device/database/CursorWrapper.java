/*
 * An Android Cursor seen as the engine's IAmapCursor.
 */
package com.amap.location.device.database;

import android.database.Cursor;

import com.amap.location.support.db.IAmapCursor;

/**
 * Forwards each call unchanged to the wrapped Cursor. Column arguments are zero-based Cursor
 * indexes.
 */
public class CursorWrapper implements IAmapCursor {

    private final Cursor cursor;

    public CursorWrapper(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public boolean moveToFirst() {
        // Returns false when the cursor has no rows.
        return cursor.moveToFirst();
    }

    @Override
    public boolean moveToNext() {
        return cursor.moveToNext();
    }

    @Override
    public boolean isAfterLast() {
        return cursor.isAfterLast();
    }

    @Override
    public int getInt(int column) {
        return cursor.getInt(column);
    }

    @Override
    public long getLong(int column) {
        return cursor.getLong(column);
    }

    @Override
    public String getString(int column) {
        return cursor.getString(column);
    }

    @Override
    public void close() {
        // Closes the underlying cursor, after which no other method of this wrapper may be used.
        cursor.close();
    }
}
