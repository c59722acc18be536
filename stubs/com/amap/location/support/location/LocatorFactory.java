/*
 * Stand-in for the registry of other engines' locators, made by their type name (e.g. "9"): those
 * engines belong to other makers and cannot be had here, so create answers null for every type.
 */
package com.amap.location.support.location;

public final class LocatorFactory {

    private static final LocatorFactory instance = new LocatorFactory();

    private LocatorFactory() {
    }

    public static LocatorFactory getInstance() {
        return instance;
    }

    public AbstractLocator create(String type) {
        return null;
    }
}
