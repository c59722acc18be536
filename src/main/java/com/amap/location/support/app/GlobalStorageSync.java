/*
 * Settings that the engine's parts share, kept in one key-value store ("global_storage") opened
 * through AmapContext's key-value store manager; each put is saved at once.
 */
package com.amap.location.support.app;

import com.amap.location.support.AmapContext;
import com.amap.location.support.storage.KeyValueStorer;

public final class GlobalStorageSync {

    private static KeyValueStorer storer;

    private GlobalStorageSync() {
    }

    private static synchronized KeyValueStorer getStorer() {
        if (storer == null) {
            storer = AmapContext.getKeyValueStorerManager().create("global_storage");
        }
        return storer;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getStorer().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getStorer().getString(key, defValue);
    }

    public static synchronized void putString(String key, String value) {
        KeyValueStorer kv = getStorer();
        kv.putString(key, value);
        kv.save();
    }
}
