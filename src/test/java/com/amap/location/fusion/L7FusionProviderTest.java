package com.amap.location.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Job L7: FusionProvider.requestFromMain, fed GNSS fixes through Robolectric's location shadow, reports
 * fused fixes to the main listener after the jump, drift, NMEA and loss checks on its path; with no GNSS
 * fix, it reports the network locator's fix from the location server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class L7FusionProviderTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        AmapContext.initContext(app);
        AmapContext.initWorkPath(app.getFilesDir().getPath(), app.getFilesDir().getPath());
        AmapContext.initHandlerThreadManager(new HandlerThreadFactory());
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
        AmapContext.initWorkLooper(new LooperWrapper(Looper.getMainLooper()));
        AmapContext.initSecurity(new NativeAbilityWrapper());
        AmapContext.initSignalProvider(new SystemGnssProvider());
        AmapContext.initSignalManager(new SignalManagerImpl());
        AmapContext.initNetwork(new NetworkProxy(null));
    }

    @Test
    public void gnssFixesComeOutFused() {
        final List<AmapLocation> fused = new ArrayList<AmapLocation>();
        FusionProvider provider = new FusionProvider(new AmapLocationListener() {
            @Override
            public void onLocationChanged(AmapLocation location) {
                fused.add(location);
            }
        }, false, new LooperWrapper(Looper.getMainLooper()));
        provider.requestFromMain(1, 1000, 0, true, false);
        shadowOf(Looper.getMainLooper()).idle();

        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 5; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(39.9 + i * 0.00005);
            fix.setLongitude(116.4);
            fix.setAccuracy(5);
            fix.setSpeed(5);
            fix.setTime(System.currentTimeMillis() + i * 1000);
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(fused.isEmpty());
        AmapLocation last = fused.get(fused.size() - 1);
        assertEquals("gps", last.getProvider());
        assertEquals(116.4, last.getLongitude(), 1e-6);
        provider.removeFromMain();
    }

    @Test
    public void networkFixesComeOutFusedWithoutGnss() throws Exception {
        LocationServer server = new LocationServer(Paths.get(LocationServer.DEFAULT_TABLE));
        System.setProperty(NetworkProxy.SERVER_PROPERTY, server.start(0));
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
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
            for (int i = 0; i < 500 && fused.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            provider.removeFromMain();
            server.stop();
            System.clearProperty(NetworkProxy.SERVER_PROPERTY);
        }

        assertFalse(fused.isEmpty());
        AmapLocation first = fused.get(0);
        assertEquals("network", first.getProvider());
        assertEquals(30.2791, first.getLatitude(), 1e-6);
        assertEquals(120.1612, first.getLongitude(), 1e-6);
    }
}
