/*
 * Runs the offline positioning path against a LocationServer that serves DEFAULT_TABLE: the
 * engine's timers download and load the data, and LocationManager then locates fingerprints from
 * it. setUp reports a connected Wi-Fi network and points NetworkProxy at the server. tearDown
 * releases the LocationManager singleton before it stops the server and clears the property. Both
 * tests wait in awaitLoadedCell, which advances the main looper's clock until OfflineUtils sees
 * local data that needs no refresh, then reads the loaded cell from FixCache.
 */
package com.amap.location.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.amap.location.device.AppContextProvider;
import com.amap.location.device.storage.KeyValueStorerImpl;
import com.amap.location.handler.HandlerThreadFactory;
import com.amap.location.handler.LooperWrapper;
import com.amap.location.locator.offcore.cache.FixCache;
import com.amap.location.nativeapi.NativeAbilityWrapper;
import com.amap.location.offcore.data.CellFix;
import com.amap.location.offline.util.OfflineUtils;
import com.amap.location.offline3.OfflineEngine;
import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.sdk.cloud.NetworkProxy;
import com.amap.location.signal.SignalManagerImpl;
import com.amap.location.signal.impl.gnss.SystemGnssProvider;
import com.amap.location.stub.LocationServer;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.cell.AmapCellLte;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.autonavi.jni.location.security.NativeCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.file.Paths;
import java.time.Duration;

/**
 * The offline engine's schedule (offline3.OfflineEngine) fetches the offline data from the
 * location server stand-in over Wi-Fi and loads it, and the offline locator (offcore.OfflineLocator, as
 * LocationManager joins it) answers a fingerprint from that data: by its known access point, else by
 * its known serving cell.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineLocatorTest {

    /**
     * Cell key for the FixCache lookup. It has the same numbers as the LTE cell in the second
     * test, except that the MNC is written as 0 instead of 00.
     */
    private static final String CELL = "460:0:4321:123456789";

    private LocationServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AmapContext.initContext(app);
        AppContextProvider.init(app);
        AmapContext.initWorkPath(app.getFilesDir().getPath(), app.getFilesDir().getPath());
        AmapContext.initHandlerThreadManager(new HandlerThreadFactory());
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
        AmapContext.initWorkLooper(new LooperWrapper(Looper.getMainLooper()));
        AmapContext.initKeyValueStorerManager(new KeyValueStorerImpl());
        AmapContext.initSecurity(new NativeAbilityWrapper());
        AmapContext.initSignalProvider(new SystemGnssProvider());
        AmapContext.initSignalManager(new SignalManagerImpl());
        AmapContext.initNetwork(new NetworkProxy(null));
        // The shadow connectivity manager reports a connected Wi-Fi network, so code asking for
        // the active network sees Wi-Fi.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The value start(0) returns is stored in the server property, so NetworkProxy reaches
        // this server.
        server = new LocationServer(Paths.get(LocationServer.DEFAULT_TABLE));
        System.setProperty(NetworkProxy.SERVER_PROPERTY, server.start(0));
    }

    @After
    public void tearDown() {
        // Releasing the singleton before stopping the server ends its work while the server still
        // answers.
        LocationManager.getInstance().release();
        server.stop();
        System.clearProperty(NetworkProxy.SERVER_PROPERTY);
    }

    /**
     * Moves the clock on, half a second at a time, so that the engine's timers run (first download at 10 s,
     * load at 15 s), until the downloaded data is read.
     */
    private CellFix awaitLoadedCell() throws InterruptedException {
        // Stops once local data exists and needs no refresh, or after 250 rounds, which is 125 s
        // of looper time. The 20 ms sleep gives any download thread real time to run.
        for (int i = 0; i < 250 && (!OfflineUtils.hasLocalData() || OfflineUtils.needRefresh()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        // The lookup passes both the plain key and NativeCore.encMac of that key.
        return FixCache.getInstance().getCell(CELL, NativeCore.encMac(CELL));
    }

    @Test
    public void scheduleFetchesAndLoadsTheServersData() throws Exception {
        // The engine runs here on its own, without LocationManager.
        OfflineEngine engine = new OfflineEngine(new LocationConfig(), new LocationStats());
        engine.start();
        CellFix fix = awaitLoadedCell();
        // The engine is stopped before the assertions, so a failing assertion does not leave it
        // running.
        engine.stop();

        assertTrue(fix.reliable);
        // The coded values are degrees times a million: 30279100 and 120161200 match the 30.2791
        // and 120.1612 that the locator returns for this cell in the next test.
        assertEquals(30279100, fix.latitudeCode);
        assertEquals(120161200, fix.longitudeCode);
        assertEquals(550, fix.accuracy);
        assertTrue(OfflineUtils.hasLocalData());
    }

    @Test
    public void offlineLocatorAnswersFromItsData() throws Exception {
        // init starts the engine inside LocationManager; awaitLoadedCell is used here only to
        // wait, and its result is ignored.
        LocationManager.getInstance().init(new LocationConfig(), null);
        awaitLoadedCell();

        // A fingerprint with the loaded LTE cell and two access points, one known to the data and
        // one not. The unknown one is stronger, at -40 dBm.
        AmapFps fps = new AmapFps();
        AmapCellLte cell = new AmapCellLte(true);
        cell.mcc = "460";
        cell.mnc = "00";
        cell.tac = 4321;
        cell.ci = 123456789;
        fps.cells.add(cell);
        AmapWifi known = new AmapWifi(false);
        known.mac = AmapWifi.macToLong("a4:56:02:1b:c0:fe");
        known.rssi = -55;
        AmapWifi unknown = new AmapWifi(false);
        unknown.mac = AmapWifi.macToLong("0e:00:00:00:00:01");
        unknown.rssi = -40;
        fps.wifis.add(known);
        fps.wifis.add(unknown);

        // With the known access point present, the answer is that point's 25 m position with
        // retype "5", even though the unknown access point is stronger.
        AmapLocationNetwork fix = LocationManager.getInstance().locate(fps, false, null);
        assertNotNull(fix);
        assertEquals(30.274085, fix.getLatitude(), 1e-9);
        assertEquals(120.155070, fix.getLongitude(), 1e-9);
        assertEquals(25f, fix.getAccuracy(), 0);
        assertEquals("5", fix.getRetype());

        // With no access points left, the answer falls back to the cell: 550 m and retype "6",
        // matching the cell record the engine loaded.
        fps.wifis.clear();
        fix = LocationManager.getInstance().locate(fps, false, null);
        assertNotNull(fix);
        assertEquals(30.2791, fix.getLatitude(), 1e-9);
        assertEquals(120.1612, fix.getLongitude(), 1e-9);
        assertEquals(550f, fix.getAccuracy(), 0);
        assertEquals("6", fix.getRetype());

        // Released, the engine answers no more, and reads its mode and window as 0.
        LocationManager.getInstance().release();
        assertNull(LocationManager.getInstance().locate(fps, false, null));
        assertEquals(0, LocationManager.getInstance().getMode());
        assertEquals(0, LocationManager.getInstance().getWindowSize());
    }
}
