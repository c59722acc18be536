/*
 * Makes the locators of other engines by their type name (e.g. "9"); the host registers the ones its
 * platform has. create answers null for a type that nobody registered.
 */
package com.amap.location.support.location;

import com.amap.location.support.log.ALLog;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public final class LocatorFactory {

    private static final LocatorFactory instance = new LocatorFactory();

    private final Map<String, Callable<AbstractLocator>> creators =
            new ConcurrentHashMap<String, Callable<AbstractLocator>>();

    private LocatorFactory() {
    }

    public static LocatorFactory getInstance() {
        return instance;
    }

    public void register(String type, Callable<AbstractLocator> creator) {
        creators.put(type, creator);
    }

    public AbstractLocator create(String type) {
        Callable<AbstractLocator> creator = creators.get(type);
        if (creator == null) {
            return null;
        }
        try {
            return creator.call();
        } catch (Exception e) {
            ALLog.e("locfactory", e);
            return null;
        }
    }
}
