package com.amap.location.fusion.original.specific;

import com.amap.location.fusion.original.OriginalLocator;
import com.amap.location.support.handler.AmapLooper;

/**
 * Creates the locator adapted to the device's maker, if the build holds one for this device.
 */
public final class SpecificLocatorFactory {

    private SpecificLocatorFactory() {
    }

    /** No maker-specific locator is part of this build, so every device uses the common locators. */
    public static OriginalLocator create(AmapLooper looper) {
        return null;
    }
}
