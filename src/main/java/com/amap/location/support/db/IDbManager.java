/*
 * Opens the engine's SQLite databases by file name and version; AmapContext holds the one in use.
 */
package com.amap.location.support.db;

public interface IDbManager {

    IDbHelper getDbHelper(String name, int version);
}
