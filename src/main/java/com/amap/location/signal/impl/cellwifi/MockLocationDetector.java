/*
 * Whether a fix came from a mock location provider, as the system marks it.
 */
package com.amap.location.signal.impl.cellwifi;

import android.location.Location;
import android.os.Build;

public final class MockLocationDetector {

    private MockLocationDetector() {
    }

    public static boolean isMockLocation(Location location) {
        if (location == null) {
            return false;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? location.isMock() : location.isFromMockProvider();
    }
}
