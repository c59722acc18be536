/*
 * Tests DiscernManager.discern against a reference GPS fix stored in MessageCenter. setUp installs
 * the AmapContext parts by hand, with the main looper as the work looper, instead of running
 * LocationSdkInit. The test expects a distant network fix to be flagged by the GPS stage with a
 * positive confidence. A nearby fix should pass, and null input should get its own code.
 */
package com.amap.location.sdk.discern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.amap.location.api.define.VALocationResult;
import com.amap.location.api.listener.IVALocationDiscernListener;
import com.amap.location.device.AppContextProvider;
import com.amap.location.device.storage.KeyValueStorerImpl;
import com.amap.location.handler.HandlerThreadFactory;
import com.amap.location.handler.LooperWrapper;
import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.signal.SignalManagerImpl;
import com.amap.location.signal.impl.gnss.SystemGnssProvider;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.location.AmapLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DiscernManager.discern over its stages: a fix far from the device's own satellite fix is told apart
 * by the GPS stage; a fix that agrees with it passes every stage.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscernManagerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        AppContextProvider.init(app);
        AmapContext.initContext(app);
        AmapContext.initWorkPath(app.getFilesDir().getPath(), app.getFilesDir().getPath());
        AmapContext.initHandlerThreadManager(new HandlerThreadFactory());
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
        AmapContext.initKeyValueStorerManager(new KeyValueStorerImpl());
        // Work scheduled by the engine goes to the main looper, which Robolectric runs on the test
        // thread.
        AmapContext.initWorkLooper(new LooperWrapper(Looper.getMainLooper()));
        AmapContext.initSignalProvider(new SystemGnssProvider());
        AmapContext.initSignalManager(new SignalManagerImpl());
    }

    /**
     * Every fix gets an accuracy of 10 and the UTC time it is given. Only the provider and the
     * coordinates change between calls.
     */
    private static AmapLocation fix(String provider, double lat, double lon, long time) {
        AmapLocation location = new AmapLocation(provider, 0, 0);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(10);
        location.setLocationUtcTime(time);
        return location;
    }

    @Test
    public void farFixIsDiscernedAndNearFixPasses() {
        long now = System.currentTimeMillis();
        // The GPS fix that the network fixes below are compared against.
        MessageCenter.setLastLocation(fix("gps", 39.9, 116.4, now));
        // The listener does nothing, and the test reads the returned result directly.
        IVALocationDiscernListener listener = new IVALocationDiscernListener() {
            @Override
            public void onResult(VALocationResult result) {
            }
        };

        // This fix lies about 8.7° of latitude south of the reference and one second later, which
        // is roughly a thousand kilometres. It is expected to be flagged.
        VALocationResult far = DiscernManager.getInstance().discern(fix("network", 31.2, 121.5, now + 1000), listener);
        assertEquals(1, far.code);
        assertEquals(11, far.discernType);
        assertTrue(far.confidence > 0);

        // A difference of 0.0001° of latitude is about 11 m, so this fix agrees with the reference
        // and returns code 0.
        VALocationResult near = DiscernManager.getInstance().discern(fix("network", 39.9001, 116.4, now + 2000), listener);
        assertEquals(0, near.code);

        // Null input returns code -2 instead of throwing.
        assertEquals(-2, DiscernManager.getInstance().discern(null, listener).code);
    }
}
