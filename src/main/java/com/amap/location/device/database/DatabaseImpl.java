/*
 * Opens the engine's SQLite databases: one LocationDbHelper per file name, shared by every caller.
 */
package com.amap.location.device.database;

import com.amap.location.support.db.IDbHelper;
import com.amap.location.support.db.IDbManager;

import java.util.HashMap;
import java.util.Map;

public class DatabaseImpl implements IDbManager {

    private final Map<String, IDbHelper> helpers = new HashMap<String, IDbHelper>();

    @Override
    public synchronized IDbHelper getDbHelper(String name, int version) {
        IDbHelper helper = helpers.get(name);
        if (helper == null) {
            helper = new LocationDbHelper(name, version);
            helpers.put(name, helper);
        }
        return helper;
    }
}
