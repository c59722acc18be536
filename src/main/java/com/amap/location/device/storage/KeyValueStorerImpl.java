/*
 * Opens the engine's named key-value stores as SharedPreferences files (storage.SharedPreferencesStorage).
 */
package com.amap.location.device.storage;

import com.amap.location.storage.SharedPreferencesStorage;
import com.amap.location.support.storage.KeyValueStorer;
import com.amap.location.support.storage.KeyValueStorerManager;

public class KeyValueStorerImpl implements KeyValueStorerManager {

    @Override
    public KeyValueStorer create(String name) {
        return new SharedPreferencesStorage(name);
    }
}
