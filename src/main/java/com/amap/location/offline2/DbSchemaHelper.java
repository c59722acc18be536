/*
 * Creates the mini offline table LCL of lowLocation.db with the columns MiniOfflineDatabase reads and
 * writes; frequency counts the uses and starts at 0.
 */
package com.amap.location.offline2;

import com.amap.location.support.db.IDbHelper;

class DbSchemaHelper {

    static void createTables(IDbHelper db) {
        db.createTable("CREATE TABLE IF NOT EXISTS LCL (id INTEGER PRIMARY KEY, main INTEGER, lat INTEGER,"
                + " lng INTEGER, acc INTEGER, conf INTEGER, nb TEXT, timestamp INTEGER,"
                + " frequency INTEGER DEFAULT 0)");
    }
}
