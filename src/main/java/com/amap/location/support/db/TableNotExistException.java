/*
 * Thrown by an IDbHelper when the table a statement names does not exist, so the caller can create
 * its tables again.
 */
package com.amap.location.support.db;

public class TableNotExistException extends Exception {

    public TableNotExistException(String table) {
        super("table not exist: " + table);
    }
}
