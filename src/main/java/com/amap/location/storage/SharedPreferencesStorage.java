/*
 * Adapts an Android SharedPreferences file to the KeyValueStorer interface. Writes are queued on
 * one lazily created Editor and reach the file only when save() calls apply(). Reads go straight
 * to the preferences, so a value put but not yet saved is not visible to getters. clear() sets a
 * flag that makes every getter return its default, and getAll return null, until the next save().
 */
package com.amap.location.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.location.device.AppContextProvider;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.storage.KeyValueStorer;

import java.util.Map;

/**
 * 封装SharedPreferences,使之API和KeyValueStorer相同
 */
public class SharedPreferencesStorage implements KeyValueStorer {

    private SharedPreferences preferences;

    private SharedPreferences.Editor editor;

    /**
     * Set by clear() and reset by save(); while true, reads ignore the stored values that the
     * pending clear will erase.
     */
    private volatile boolean cleared;

    public SharedPreferencesStorage(String name) {
        preferences = AppContextProvider.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The same Editor collects all changes across calls; if preferences is null it stays null and
     * writes are dropped without error.
     */
    private synchronized void ensureEditor() {
        if (editor == null && preferences != null) {
            editor = preferences.edit();
        }
    }

    @Override
    public synchronized void clear() {
        ensureEditor();
        if (editor != null) {
            editor.clear();
        }
        cleared = true;
    }

    @Override
    public synchronized Map<String, ?> getAll() {
        // Returns null rather than an empty map both while cleared and when reading fails.
        if (cleared || preferences == null) {
            return null;
        }

        try {
            return preferences.getAll();
        } catch (Exception e) {
            ALLog.e("LocationKeyValue", e);
        }

        return null;
    }

    @Override
    public synchronized boolean getBoolean(String key, boolean defValue) {
        if (cleared || preferences == null) {
            return defValue;
        }

        return preferences.getBoolean(key, defValue);
    }

    /**
     * Doubles are kept as floats, so 0.1 reads back as about 0.10000000149.
     */
    @Override
    public synchronized double getDouble(String key, double defValue) {
        if (cleared || preferences == null) {
            return defValue;
        }

        return preferences.getFloat(key, (float) defValue);
    }

    @Override
    public synchronized float getFloat(String key, float defValue) {
        if (cleared || preferences == null) {
            return defValue;
        }

        return preferences.getFloat(key, defValue);
    }

    @Override
    public synchronized int getInt(String key, int defValue) {
        if (cleared || preferences == null) {
            return defValue;
        }

        return preferences.getInt(key, defValue);
    }

    @Override
    public synchronized long getLong(String key, long defValue) {
        if (cleared || preferences == null) {
            return defValue;
        }

        return preferences.getLong(key, defValue);
    }

    @Override
    public synchronized String getString(String key, String defValue) {
        if (cleared || preferences == null) {
            return defValue;
        }

        return preferences.getString(key, defValue);
    }

    @Override
    public synchronized void putBoolean(String key, boolean value) {
        ensureEditor();
        if (editor != null) {
            editor.putBoolean(key, value);
        }
    }

    @Override
    public synchronized void putDouble(String key, double value) {
        ensureEditor();
        if (editor != null) {
            editor.putFloat(key, (float) value);
        }
    }

    @Override
    public synchronized void putFloat(String key, float value) {
        ensureEditor();
        if (editor != null) {
            editor.putFloat(key, value);
        }
    }

    @Override
    public synchronized void putInt(String key, int value) {
        ensureEditor();
        if (editor != null) {
            editor.putInt(key, value);
        }
    }

    @Override
    public synchronized void putLong(String key, long value) {
        ensureEditor();
        if (editor != null) {
            editor.putLong(key, value);
        }
    }

    @Override
    public synchronized void putString(String key, String value) {
        ensureEditor();
        if (editor != null) {
            editor.putString(key, value);
        }
    }

    @Override
    public void remove(String key) {
        ensureEditor();
        if (editor != null) {
            editor.remove(key);
        }
    }

    @Override
    public synchronized void save() {
        if (editor != null) {
            editor.apply();
        }
        cleared = false;
    }
}
