/*
 * Makes the locators of other engines by their type name (e.g. "9"). No other engine is on this
 * platform, so create answers null for every type.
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
