/*
 * The up-tunnel database's tables besides "count": "event", "key_log", "log" and "data_block". Each
 * keeps rows of an id type, a data blob and a time.
 */
package com.amap.location.uptunnel.db.cache.table;

public final class TableNames {

    private TableNames() {
    }

    public static String getCreateTableSql(String table) {
        return "create table if not exists " + table
                + " (ID integer PRIMARY KEY AUTOINCREMENT NOT NULL, type integer, data blob, time long)";
    }
}
