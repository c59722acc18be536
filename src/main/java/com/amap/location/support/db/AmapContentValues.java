/*
 * Column values of one row to insert or update, by column name.
 */
package com.amap.location.support.db;

import java.util.HashMap;

public class AmapContentValues {

    public final HashMap<String, Object> mValues = new HashMap<String, Object>();

    public void put(String key, Object value) {
        mValues.put(key, value);
    }

    public void clear() {
        mValues.clear();
    }
}
