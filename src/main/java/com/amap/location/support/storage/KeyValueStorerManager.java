/*
 * Opens the engine's named key-value stores; AmapContext holds the one in use.
 */
package com.amap.location.support.storage;

public interface KeyValueStorerManager {

    KeyValueStorer create(String name);
}
