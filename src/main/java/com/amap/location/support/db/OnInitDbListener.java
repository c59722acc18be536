/*
 * Told by IDbHelper.initDb when the database file is created or changes version.
 */
package com.amap.location.support.db;

public interface OnInitDbListener {

    void onCreate();

    void onUpgrade(int oldVersion, int newVersion);

    void onDowngrade(int oldVersion, int newVersion);
}
