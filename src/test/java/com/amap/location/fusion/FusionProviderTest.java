/*
 * Exercises FusionProvider on Robolectric, with the engine's services registered in AmapContext
 * before each test. One test feeds five GPS fixes through the location shadow, then accelerometer
 * and magnetic readings through the sensor shadow. It collects fused fixes from the main listener
 * and headings through a dynamic proxy of ISensorListener. The other test starts a LocationServer,
 * points NetworkProxy at it through a system property, and fakes one LTE cell. It then waits for
 * the first fused fix, which must come from the network provider.
 */
package com.amap.location.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.amap.location.handler.HandlerThreadFactory;
import com.amap.location.handler.LooperWrapper;
import com.amap.location.nativeapi.NativeAbilityWrapper;
import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.sdk.cloud.NetworkProxy;
import com.amap.location.signal.SignalManagerImpl;
import com.amap.location.stub.LocationServer;
import com.amap.location.signal.impl.gnss.SystemGnssProvider;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.amap.location.support.signal.sensor.ISensorListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * FusionProvider.requestFromMain, fed GNSS fixes through Robolectric's location shadow, reports
 * fused fixes to the main listener after the jump, drift, NMEA and loss checks on its path, and the heading
 * from the accelerometer and compass to its sensor listener; with no GNSS fix, it reports the network
 * locator's fix from the location server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FusionProviderTest {

    /**
     * Set in setUp; both tests use it to reach system services.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        AmapContext.initContext(app);
        // Both work paths point at the app's files directory.
        AmapContext.initWorkPath(app.getFilesDir().getPath(), app.getFilesDir().getPath());
        AmapContext.initHandlerThreadManager(new HandlerThreadFactory());
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
        // The work looper is the main looper, so idling it from the test runs the provider's
        // posted work.
        AmapContext.initWorkLooper(new LooperWrapper(Looper.getMainLooper()));
        AmapContext.initSecurity(new NativeAbilityWrapper());
        AmapContext.initSignalProvider(new SystemGnssProvider());
        AmapContext.initSignalManager(new SignalManagerImpl());
        // The network test points this proxy at its local server through
        // NetworkProxy.SERVER_PROPERTY.
        AmapContext.initNetwork(new NetworkProxy(null));
    }

    @Test
    public void gnssFixesComeOutFusedWithTheHeading() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The shadow sensors are added to the manager so the provider can find and register them.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor compass = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(compass);
        final List<Float> headings = new ArrayList<Float>();
        final List<AmapLocation> fused = new ArrayList<AmapLocation>();
        FusionProvider provider = new FusionProvider(new AmapLocationListener() {
            @Override
            public void onLocationChanged(AmapLocation location) {
                fused.add(location);
            }
        }, false, new LooperWrapper(Looper.getMainLooper()));
        // A dynamic proxy implements ISensorListener without writing out every method:
        // onSetHeading's third argument is recorded, and every other call is answered with null.
        provider.addSensorListener((ISensorListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ISensorListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onSetHeading")) {
                        headings.add((Float) args[2]);
                    }
                    return null;
                }));
        provider.requestFromMain(1, 1000, 0, true, false);
        // Lets the request register its listeners on the main looper before any fix is simulated.
        shadowOf(Looper.getMainLooper()).idle();

        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 5; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Each fix moves 0.00005 degree north, about 5.6 m, which fits 5 m/s over the 1 s
            // spacing in setTime.
            fix.setLatitude(39.9 + i * 0.00005);
            fix.setLongitude(116.4);
            fix.setAccuracy(5);
            fix.setSpeed(5);
            fix.setTime(System.currentTimeMillis() + i * 1000);
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(fix);
            // Idled after each fix so each fix is handled before the next arrives.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // At least one fix must pass the checks; the last one is compared, keeping provider gps
        // and longitude 116.4.
        assertFalse(fused.isEmpty());
        AmapLocation last = fused.get(fused.size() - 1);
        assertEquals("gps", last.getProvider());
        assertEquals(116.4, last.getLongitude(), 1e-6);

        // A flat phone, screen up, whose right side points to the magnetic north (and down): its top
        // points west, a heading of 270 degrees once both sensors have been read.
        for (int i = 0; i < 500 && headings.size() < 2; i++) {
            // Each round sleeps 20 ms of real time and advances the looper 200 ms, then sends one
            // reading from each sensor; it stops after 500 rounds or once two headings have
            // arrived.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(compass, new float[]{22, 0, -40}).build());
        }
        // Removed before asserting so the sensors and the location listener stop.
        provider.removeFromMain();
        // The last heading reported is compared, within 0.01 degree.
        assertEquals(270f, headings.get(headings.size() - 1), 0.01f);
    }

    @Test
    public void networkFixesComeOutFusedWithoutGnss() throws Exception {
        LocationServer server = new LocationServer(Paths.get(LocationServer.DEFAULT_TABLE));
        // start(0) returns the value NetworkProxy reads from SERVER_PROPERTY; the property is
        // cleared in the finally block.
        System.setProperty(NetworkProxy.SERVER_PROPERTY, server.start(0));
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // One registered LTE cell gives the network locator something to send, since no GNSS fix
        // is simulated.
        shadowOf(telephony).setAllCellInfo(Collections.singletonList(CellInfoLteBuilder.newBuilder()
                .setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder()
                        .setMcc("460").setMnc("00").setTac(4321).setCi(123456789).setPci(77).build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build())
                .build()));
        final List<AmapLocation> fused = new ArrayList<AmapLocation>();
        FusionProvider provider = new FusionProvider(new AmapLocationListener() {
            @Override
            public void onLocationChanged(AmapLocation location) {
                fused.add(location);
            }
        }, false, new LooperWrapper(Looper.getMainLooper()));
        try {
            provider.requestFromMain(3, 1000, 0, true, false);
            // Up to 500 rounds of 20 ms each, idling the main looper, until the first fused fix
            // arrives.
            for (int i = 0; i < 500 && fused.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Stops listening, shuts the server down and clears the property even on failure, so
            // later tests don't reach this server.
            provider.removeFromMain();
            server.stop();
            System.clearProperty(NetworkProxy.SERVER_PROPERTY);
        }

        assertFalse(fused.isEmpty());
        // Only the first fix is checked; no GNSS fix was simulated, so it must come from the
        // network.
        AmapLocation first = fused.get(0);
        assertEquals("network", first.getProvider());
        assertEquals(30.2791, first.getLatitude(), 1e-6);
        assertEquals(120.1612, first.getLongitude(), 1e-6);
    }
}
