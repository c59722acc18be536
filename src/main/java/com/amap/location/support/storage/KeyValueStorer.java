/*
 * A named key-value store. Writes are kept by save(); clear() empties the store at the next save().
 * Implemented by storage.SharedPreferencesStorage.
 */
package com.amap.location.support.storage;

import java.util.Map;

public interface KeyValueStorer {

    void clear();

    Map<String, ?> getAll();

    boolean getBoolean(String key, boolean defValue);

    double getDouble(String key, double defValue);

    float getFloat(String key, float defValue);

    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    String getString(String key, String defValue);

    void putBoolean(String key, boolean value);

    void putDouble(String key, double value);

    void putFloat(String key, float value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putString(String key, String value);

    void remove(String key);

    void save();
}
