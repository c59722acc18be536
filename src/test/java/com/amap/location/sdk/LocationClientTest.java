/*
 * Checks that an app location request through AMapLocationClient starts the engine and hands on
 * one fix made from simulated device GPS fixes. Before each test a LocationServer is started and
 * its address is stored under NetworkProxy.SERVER_PROPERTY, which is cleared afterwards. The test
 * asks for a single location and collects fixes in a listener. It waits for a GPS listener, then
 * feeds GPS fixes until the client reports one. It then checks that fix and waits for the GPS
 * request to be withdrawn. awaitGpsRequest polls the shadow LocationManager for both waits.
 */
package com.amap.location.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.location.sdk.cloud.NetworkProxy;
import com.amap.location.stub.LocationServer;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The engine joined to the app: the app's location request (AMapLocationClient) starts the
 * engine and hands on the fix that the engine fused from the device's GPS fixes, with its address.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationClientTest {

    /** The location service that the engine asks, on this machine. */
    private LocationServer locationServer;

    @Before
    public void startLocationServer() throws Exception {
        locationServer = new LocationServer(Paths.get(LocationServer.DEFAULT_TABLE));
        System.setProperty(NetworkProxy.SERVER_PROPERTY, locationServer.start(0));
    }

    @After
    public void stopLocationServer() {
        locationServer.stop();
        System.clearProperty(NetworkProxy.SERVER_PROPERTY);
    }

    @Test
    public void theAppsRequestStartsTheEngineAndReceivesItsFusedFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        final List<AMapLocation> fixes = new ArrayList<AMapLocation>();
        AMapLocationClient client = new AMapLocationClient(app);
        // Because a single location is asked for, exactly one fix is expected below, and
        // afterwards the engine must drop its GPS request.
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setMockEnable(false));
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                fixes.add(location);
            }
        });

        client.startLocation();

        // The engine runs on the app's context and asks the device for GPS fixes.
        assertSame(app, AmapContext.getContext());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Fixes are simulated only after the engine has registered for GPS, so the fixes have a
        // listener to reach.
        awaitGpsRequest(locations, true);

        // The device's fixes near the West Lake, one a second, until the engine hands one on.
        long end = System.currentTimeMillis() + 20000;
        for (int i = 0; fixes.isEmpty() && System.currentTimeMillis() < end; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Each fix moves 0.00001° north, so the fixes differ slightly. For example, i = 3
            // gives 30.27873.
            fix.setLatitude(30.2787 + i * 0.00001);
            fix.setLongitude(120.1670);
            fix.setAccuracy(5);
            fix.setSpeed(1);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            Thread.sleep(100);
            // The main looper is advanced by one second of its clock per fix. That makes the fixes
            // one second apart as the engine sees them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        assertEquals(1, fixes.size());
        AMapLocation fix = fixes.get(0);
        assertEquals(0, fix.getErrorCode());
        assertEquals("gps", fix.getProvider());
        assertEquals(120.1670, fix.getLongitude(), 1e-6);
        // Which of the stepped fixes the engine hands on can vary. The latitude is therefore
        // compared with the engine's last location rather than with a fixed value.
        assertEquals(MessageCenter.getLastLocation().getLatitude(), fix.getLatitude(), 1e-9);
        assertEquals("杭州市", fix.getCity());
        // One fix was asked for: the engine stops asking the device.
        awaitGpsRequest(locations, false);
    }

    /**
     * While the presence of a GPS listener differs from the requested state, this idles the main
     * looper and sleeps 20 ms. It gives up after 20 real seconds, and the final assertion reports
     * a timeout as a failure.
     */
    private static void awaitGpsRequest(LocationManager locations, boolean requested) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty() == requested
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(requested, !shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }
}
