/*
 * Sets up AmapContext under Robolectric with Android-backed handler, platform, looper,
 * GNSS-provider and signal-manager implementations. It then fills Robolectric's telephony, Wi-Fi
 * and location shadows and checks what the signal manager hands back as engine beans. Both tests
 * read only through AmapContext.getSignalManager(), so setUp must have installed everything first.
 * The work looper is the main looper. GNSS callbacks registered on it therefore arrive only when
 * the test idles that looper.
 */
package com.amap.location.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.amap.location.handler.HandlerThreadFactory;
import com.amap.location.handler.LooperWrapper;
import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.signal.impl.gnss.SystemGnssProvider;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.cell.AmapCellLte;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;
import com.amap.location.support.signal.gnss.IGnssManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.WifiScanResultBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Android's cells, Wi-Fi scans, GNSS fixes and satellites, as Robolectric's telephony, Wi-Fi
 * and location shadows give them, read into the engine's beans through the signal manager, its
 * providers and CellWifiConverter.
 */
@RunWith(RobolectricTestRunner.class)
public class SignalsTest {

    /**
     * The Robolectric application, fetched again by setUp before each test; its system services
     * are the shadows the tests fill.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Android's cell-info and location APIs require these permissions, so they are granted
        // before any provider reads the shadows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        AmapContext.initContext(app);
        AmapContext.initHandlerThreadManager(new HandlerThreadFactory());
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
        // Whatever is posted to this work looper runs only when a test idles the main looper, as
        // the GNSS test does before asserting.
        AmapContext.initWorkLooper(new LooperWrapper(Looper.getMainLooper()));
        AmapContext.initSignalProvider(new SystemGnssProvider());
        AmapContext.initSignalManager(new SignalManagerImpl());
    }

    @Test
    public void cellsAndWifiScansBecomeBeans() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The operator string matches the cell's MCC "460" and MNC "00" given below.
        shadowOf(telephony).setNetworkOperator("46000");
        // A single registered LTE cell: TAC 4321, CI 123456789, PCI 77 and RSRP -95.
        shadowOf(telephony).setAllCellInfo(Collections.singletonList(CellInfoLteBuilder.newBuilder()
                .setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder()
                        .setMcc("460").setMnc("00").setTac(4321).setCi(123456789).setPci(77).build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build())
                .build()));
        // getCellList reads the shadow's cell info and converts it; the one LTE entry must come
        // back as an AmapCellLte.
        List<AmapCell> cells = AmapContext.getSignalManager().getTelephony().getCellList();
        assertEquals(1, cells.size());
        AmapCellLte lte = (AmapCellLte) cells.get(0);
        // The cell's registered flag is expected to surface as main.
        assertTrue(lte.main);
        // The key joins MCC, MNC, TAC and CI with colons. MNC "00" appears as 0, so 460, 0, 4321
        // and 123456789 give "460:0:4321:123456789".
        assertEquals("460:0:4321:123456789", lte.getKey());
        assertEquals(77, lte.pci);
        // The bean's signalStrength is expected to equal the cell's RSRP, -95.
        assertEquals(-95, lte.signalStrength);

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The SSIDs are given with surrounding quotes, and the assertions expect the bean's ssid
        // without them.
        shadowOf(wifi).setScanResults(Arrays.asList(
                new WifiScanResultBuilder().setBssid("a4:56:02:1b:c0:fe").setSsid("\"shop\"")
                        .setRssi(-55).setFrequency(2437).build(),
                new WifiScanResultBuilder().setBssid("a4:56:02:1b:c0:ff").setSsid("\"street\"")
                        .setRssi(-80).setFrequency(5180).build()));
        // The results are expected back in scan order, so index 0 is the -55 dBm "shop" entry and
        // index 1 is the 5180 MHz one.
        List<AmapWifi> wifis = AmapContext.getSignalManager().getWifi().getScanResults();
        assertEquals(2, wifis.size());
        // The bean holds the BSSID as a number, so the expected value goes through
        // AmapWifi.macToLong as well.
        assertEquals(AmapWifi.macToLong("a4:56:02:1b:c0:fe"), wifis.get(0).mac);
        assertEquals(-55, wifis.get(0).rssi);
        assertEquals("shop", wifis.get(0).ssid);
        assertEquals(5180, wifis.get(1).frequency);
    }

    @Test
    public void gnssFixesAndSatellitesReachEveryListener() {
        // Two location listeners and one satellite listener are registered, all on the work
        // looper. One fix and one status of three satellites are then simulated.
        IGnssManager gnss = AmapContext.getSignalManager().getGnss();
        AmapLooper looper = AmapContext.getWorkLooper();
        List<AmapLocation> first = new ArrayList<AmapLocation>();
        List<AmapLocation> second = new ArrayList<AmapLocation>();
        List<Integer> satelliteCounts = new ArrayList<Integer>();
        // Each requestGnssUpdates call must return true. With two distinct listeners registered,
        // each is expected to receive the fix exactly once.
        assertTrue(gnss.requestGnssUpdates(collect(first), looper));
        assertTrue(gnss.requestGnssUpdates(collect(second), looper));
        assertTrue(gnss.registerSatelliteStatusCallback(countSatellites(satelliteCounts), looper));

        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        fix.setAccuracy(8f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The shadow delivers the fix and the status to the LocationManager's registered
        // callbacks. The engine's listeners see them only after the looper idles.
        shadowOf(locationManager).simulateLocation(fix);
        // Three GPS satellites, SVIDs 3, 7 and 12, with C/N0 of 38, 27 and 14 dB-Hz. The eighth
        // argument, usedInFix, is false for the third satellite.
        shadowOf(locationManager).simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 3, 38f, 45f, 90f, true, true, true, false, 0f, false, 0f)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 7, 27f, 30f, 180f, true, true, true, false, 0f, false, 0f)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 12, 14f, 10f, 270f, true, true, false, false, 0f, false, 0f)
                .build());
        // Runs the work posted to the main looper. Without this step, first, second and
        // satelliteCounts would still be empty at the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, first.size());
        assertEquals(1, second.size());
        AmapLocation location = first.get(0);
        // The provider name comes from LocationManager.GPS_PROVIDER on the simulated fix.
        assertEquals("gps", location.getProvider());
        assertEquals(30.2741, location.getLatitude(), 1e-9);
        assertEquals(120.1551, location.getLongitude(), 1e-9);
        assertEquals(8f, location.getAccuracy(), 1e-6);
        // One onSatelliteChanged call carrying all three satellites, including the one not used in
        // the fix.
        assertEquals(Collections.singletonList(3), satelliteCounts);
        List<AmapSatellite> satellites = gnss.getAmapSatellites();
        assertEquals(3, satellites.size());
        // The expected 2 matches the two satellites whose C/N0, 38 and 27, exceed 20; the
        // satellite at 14 does not.
        assertEquals(2, gnss.getCn0Count(20, 1500));
    }

    /**
     * Builds a listener, constructed with "L5" as it stands, that appends every location it
     * receives to the given list.
     */
    private static AmapLocationListener collect(final List<AmapLocation> into) {
        return new AmapLocationListener("L5") {
            @Override
            public void onLocationChanged(AmapLocation location) {
                into.add(location);
            }
        };
    }

    /**
     * Builds a satellite listener that records only the size of each satellite list; the start,
     * stop and first-fix callbacks do nothing.
     */
    private static AmapSatelliteStatusListener countSatellites(final List<Integer> into) {
        return new AmapSatelliteStatusListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onStopped() {
            }

            @Override
            public void onFirstFix(int ttffMillis) {
            }

            @Override
            public void onSatelliteChanged(int count, float cn0, List<AmapSatellite> satellites) {
                into.add(satellites.size());
            }
        };
    }
}
