/*
 * Tests NetworkLocator's one-shot request end to end. Robolectric supplies one registered LTE cell
 * and a Wi-Fi scan, the locator sends them to a LocationServer serving DEFAULT_TABLE, and the test
 * reads back the AmapLocationNetwork. locateOnce sets the protocol header before each request, and
 * tearDown resets it so the choice does not carry over. Each request is awaited by sleeping and
 * idling the main looper, which is where the listener is delivered.
 */
package com.amap.location.networklocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.amap.location.handler.HandlerThreadFactory;
import com.amap.location.handler.LooperWrapper;
import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.sdk.cloud.NetworkProxy;
import com.amap.location.stub.LocationServer;
import com.amap.location.signal.SignalManagerImpl;
import com.amap.location.signal.impl.gnss.SystemGnssProvider;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.nl.NetworkLocationListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.WifiScanResultBuilder;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fingerprint that NetworkLocator.requestLocationOnce takes of Robolectric's cells and
 * Wi-Fi scan reaches the location server stand-in (through NetworkProxy and amap.location.server), in
 * APS and in the "Wanxiang" protocol, and comes back as an AmapLocationNetwork at the table's position.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLocatorTest {

    private Application app;
    private LocationServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The permissions are granted before any code reads cells or Wi-Fi.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        AmapContext.initContext(app);
        AmapContext.initWorkPath(app.getFilesDir().getPath(), app.getFilesDir().getPath());
        AmapContext.initHandlerThreadManager(new HandlerThreadFactory());
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
        AmapContext.initWorkLooper(new LooperWrapper(Looper.getMainLooper()));
        AmapContext.initSignalProvider(new SystemGnssProvider());
        AmapContext.initSignalManager(new SignalManagerImpl());
        AmapContext.initNetwork(new NetworkProxy(null));
        server = new LocationServer(Paths.get(LocationServer.DEFAULT_TABLE));
        // The value start(0) returns is the address that NetworkProxy reads from the server
        // property.
        System.setProperty(NetworkProxy.SERVER_PROPERTY, server.start(0));

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // One registered LTE cell (460/00, TAC 4321, CI 123456789) goes into both requests. When
        // the scan is empty, this cell alone decides the answer.
        shadowOf(telephony).setAllCellInfo(Collections.singletonList(CellInfoLteBuilder.newBuilder()
                .setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder()
                        .setMcc("460").setMnc("00").setTac(4321).setCi(123456789).setPci(77).build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build())
                .build()));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(NetworkProxy.SERVER_PROPERTY);
        // Resets the protocol header that locateOnce set.
        HeaderConfig.setProtocolVersionType("");
    }

    private AmapLocationNetwork locateOnce(String protocol) throws InterruptedException {
        // The protocol lives in HeaderConfig, not in the locator, so it is set before the locator
        // is built and stays until the next call or tearDown.
        HeaderConfig.setProtocolVersionType(protocol);
        NetworkLocator locator = new NetworkLocator(new LocatorConfig());
        locator.start();
        final List<AmapLocationNetwork> fixes = new ArrayList<AmapLocationNetwork>();
        // The listener only collects fixes; the map passed with the request adds an "iod" entry to
        // it.
        locator.requestLocationOnce(new NetworkLocationListener(1) {
            @Override
            public void onLocationChanged(AmapLocationNetwork location, AmapFps fps) {
                fixes.add(location);
            }
        }, new LooperWrapper(Looper.getMainLooper()), Collections.singletonMap("iod", "1"));
        // Up to 500 rounds of 20 ms, about 10 s in all. The main looper is idled each round
        // because the listener was given the main looper.
        for (int i = 0; i < 500 && fixes.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The locator is stopped before the assertions, and exactly one fix is expected, so a
        // second callback would fail the test.
        locator.stop();
        assertEquals(1, fixes.size());
        return fixes.get(0);
    }

    @Test
    public void fingerprintComesBackAsTheTablesFix() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The known access point gives the 25 m fix with retype "5"; the stronger unknown one does
        // not change it. These are the same values the offline locator returns for this
        // fingerprint.
        shadowOf(wifi).setScanResults(Arrays.asList(
                new WifiScanResultBuilder().setBssid("a4:56:02:1b:c0:fe").setSsid("\"shop\"")
                        .setRssi(-55).setFrequency(2437).build(),
                new WifiScanResultBuilder().setBssid("0e:00:00:00:00:01").setSsid("\"unknown\"")
                        .setRssi(-40).setFrequency(5180).build()));
        AmapLocationNetwork fix = locateOnce("STANDARD");
        assertTrue(fix.isCorrect());
        assertEquals(30.274085, fix.getLatitude(), 1e-9);
        assertEquals(120.155070, fix.getLongitude(), 1e-9);
        assertEquals(25f, fix.getAccuracy(), 0);
        assertEquals("5", fix.getRetype());
        // Adcode and road come back as part of the server's answer to the STANDARD request.
        assertEquals("330106", fix.getAdcode());
        assertEquals("文三路", fix.getRoad());

        // An empty scan leaves only the cell, so the WANXIANG request returns the cell's 550 m
        // position with retype "6" and the city.
        shadowOf(wifi).setScanResults(Collections.emptyList());
        fix = locateOnce("WANXIANG");
        assertTrue(fix.isCorrect());
        assertEquals(30.2791, fix.getLatitude(), 1e-6);
        assertEquals(120.1612, fix.getLongitude(), 1e-6);
        assertEquals(550f, fix.getAccuracy(), 0);
        assertEquals("6", fix.getRetype());
        assertEquals("杭州市", fix.getCity());
    }
}
