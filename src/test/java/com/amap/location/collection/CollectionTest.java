/*
 * Runs collection end to end on Robolectric. It registers the engine's services in AmapContext,
 * fakes one serving LTE cell and three Wi-Fi scan results through shadows, writes a hot-area grid
 * file for city 330100, and turns on hot-area sampling. It then feeds GPS fixes to the passive
 * listener and pulls the built upload packets from CollectionManagerProxy. Each packet is read
 * with FlatReader and its fingerprint payload unframed. The location, cell, Wi-Fi and signal age
 * fields are checked, before and after a pause and resume. Hot-area settings are set through
 * static calls, so the finally block restores them.
 */
package com.amap.location.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.amap.location.buffer.FlatReader;
import com.amap.location.device.AppContextProvider;
import com.amap.location.device.DeviceInfoProvider;
import com.amap.location.device.storage.KeyValueStorerImpl;
import com.amap.location.handler.HandlerThreadFactory;
import com.amap.location.handler.LooperWrapper;
import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.signal.SignalManagerImpl;
import com.amap.location.signal.impl.gnss.SystemGnssProvider;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.upload3.CollectionPacket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.WifiScanResultBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;

/**
 * Wi-Fi, cell and GNSS input (Robolectric's shadows) collected through CollectionManagerProxy
 * into a fingerprint packet, gated by the hot area of a grid file the test writes, with the signal
 * ages of the signal cache.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Test
    public void signalsBecomeAFingerprintInTheHotArea() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the collectors' permission checks pass under Robolectric.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        AppContextProvider.init(app);
        AmapContext.initContext(app);
        AmapContext.initHandlerThreadManager(new HandlerThreadFactory());
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
        AmapContext.initKeyValueStorerManager(new KeyValueStorerImpl());
        // The work path is the files directory, the same directory under which the grid file is
        // written below.
        AmapContext.initWorkPath(app.getFilesDir().getAbsolutePath(), null);
        // The engine's work looper is the main looper, so idling the main looper from the test
        // runs the engine's queued work.
        AmapContext.initWorkLooper(new LooperWrapper(Looper.getMainLooper()));
        AmapContext.initSignalProvider(new SystemGnssProvider());
        AmapContext.initSignalManager(new SignalManagerImpl());
        DeviceInfoProvider device = new DeviceInfoProvider(null);
        // Ad code 330100 matches the name of the grid file written below.
        device.setAdCode("330100");
        HeaderConfig.setDeviceInfoImpl(device);

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperator("46000");
        shadowOf(telephony).setAllCellInfo(Collections.singletonList(CellInfoLteBuilder.newBuilder()
                .setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder()
                        .setMcc("460").setMnc("00").setTac(4321).setCi(123456789).setPci(77).build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build())
                .build()));
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Three scan results; the last has the same RSSI, -80, as the one before it, so both come
        // after shop at -55.
        shadowOf(wifi).setScanResults(Arrays.asList(
                new WifiScanResultBuilder().setBssid("a4:56:02:1b:c0:fe").setSsid("\"shop\"")
                        .setRssi(-55).setFrequency(2437).build(),
                new WifiScanResultBuilder().setBssid("a4:56:02:1b:c0:ff").setSsid("\"street\"")
                        .setRssi(-80).setFrequency(5180).build(),
                // another access point, as strong as the one before it
                new WifiScanResultBuilder().setBssid("a4:56:02:1b:c1:00").setSsid("\"cafe\"")
                        .setRssi(-80).setFrequency(2462).build()));

        // The hot area of city 330100: one grid cell of 0.001 degree around the fixes. Inside it every
        // fingerprint is kept (1 in 1), outside one in 1000.
        int cellId = (30274 << 16) | (120155 & 0xffff);
        File grid = new File(app.getFilesDir(), "hot_area/330100");
        // Creates the hot_area directory, which FileWriter would not create.
        grid.getParentFile().mkdirs();
        // The last line is the Base64 of cellId's four bytes, big-endian as ByteBuffer writes by
        // default; cellId puts 30274 in the high 16 bits and 120155 masked to 16 bits (54619) in
        // the low ones, the fixes' latitude and longitude in thousandths of a degree.
        try (FileWriter out = new FileWriter(grid)) {
            out.write("1\n330100\n1000,1000\n"
                    + Base64.getEncoder().encodeToString(ByteBuffer.allocate(4).putInt(cellId).array()) + "\n");
        }
        CollectionConfig.HotAreaConfig.setEnabled(true);
        // The finally block below sets these back to 25, 25, 10, 20.
        CollectionConfig.HotAreaConfig.parseSceneDist(new String[]{"1", "1", "1000", "1000"});

        CollectionPacket envelope;
        CollectionPacket resumed;
        CollectionManagerProxy proxy = new CollectionManagerProxy();
        try {
            proxy.startCollection(new CollectionConfig());
            // The first fix starts the Wi-Fi and cell collectors and the grid's load; it is outside the
            // hot area not loaded yet, so it is sampled away. The second, 22 m on, is in the hot area,
            // with the scan's access points.
            LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            // Waits until a listener is registered on the passive provider; a fix simulated before
            // then would reach no one.
            awaitTrue(() -> !shadowOf(locations).getLocationUpdateListeners(LocationManager.PASSIVE_PROVIDER).isEmpty());
            fix(locations, 30.2741);
            // Real time with the main looper idled every 20 ms, so work done on other threads can
            // post back and run.
            waitMillis(2000);
            // Advances Robolectric's clock 2 s, so the second fix is later than the first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // 30.2743 still truncates to 30274 thousandths, the grid cell written above.
            fix(locations, 30.2743);
            waitMillis(2000);
            // the batch of packets is flushed after a minute
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            // Polls for up to 30 s until buildPacket returns a packet, then takes the packet
            // returned by the next call.
            awaitTrue(() -> proxy.buildPacket() != null);
            envelope = proxy.buildPacket();

            // That packet gone up, the collection is paused and resumed (the host in the background and
            // back): it listens again, and the next fix, 22 m on, becomes another packet.
            proxy.onUploadResult(true, envelope);
            // Pause and resume keep the same proxy and config; the wait below makes sure listening
            // has restarted.
            proxy.pauseCollection();
            proxy.resume();
            awaitTrue(() -> !shadowOf(locations).getLocationUpdateListeners(LocationManager.PASSIVE_PROVIDER).isEmpty());
            // 30.2745 still falls in grid cell 30274.
            fix(locations, 30.2745);
            waitMillis(2000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            awaitTrue(() -> proxy.buildPacket() != null);
            resumed = proxy.buildPacket();
        } finally {
            // Runs even when a wait times out, so these static settings do not carry into other
            // tests.
            CollectionConfig.HotAreaConfig.setEnabled(false);
            CollectionConfig.HotAreaConfig.parseSceneDist(new String[]{"25", "25", "10", "20"});
        }

        // Stopped before reading, since the two packets are already held.
        proxy.stopCollection();
        FlatReader upload = FlatReader.root(envelope.getData());
        // The packet vector holds exactly one entry, of type 0: only the second fix was kept.
        assertEquals(1, upload.length(2));
        assertEquals(0, upload.getTable(2, 0).getByte(0));
        // The packet bytes are framed, not a bare flatbuffer, so unframe checks the package name
        // and decompresses first.
        FlatReader fingerprint = FlatReader.root(unframe(upload.getTable(2, 0).getBytes(1), app.getPackageName()));
        FlatReader location = fingerprint.getTable(0);
        // 30274300 is 30.2743 times 10^6, which identifies the second fix.
        assertEquals(30274300, location.getInt(3));
        assertEquals(120155100, location.getInt(2));
        FlatReader station = fingerprint.getTable(1).getTable(2, 0).getTable(4);
        assertEquals(4321, station.getInt(2));
        assertEquals(123456789, station.getInt(3));
        FlatReader wifis = fingerprint.getTable(2);
        assertNotNull(wifis);
        // All three scan results are stored; entry 0 is shop, the one with the highest RSSI.
        assertEquals(3, wifis.length(0));
        FlatReader strongest = wifis.getTable(0, 0);
        assertEquals(AmapWifi.macToLong("a4:56:02:1b:c0:fe"), strongest.getLong(1));
        assertEquals("shop", strongest.getString(3));
        // the signal cache's age: seen in the first scan and unchanged since, -1 s
        assertEquals(-1, strongest.getShort(4));

        // First packet of the batch after resume; its latitude 30274500 is the third fix, 30.2745.
        FlatReader again = FlatReader.root(resumed.getData()).getTable(2, 0);
        assertEquals(30274500, FlatReader.root(unframe(again.getBytes(1), app.getPackageName())).getTable(0).getInt(3));
    }

    /**
     * Builds a GPS fix at the given latitude on longitude 120.1551, timed by the engine's platform
     * clock and the current elapsed realtime, delivers it through the shadow, and idles the main
     * looper so the listeners run at once.
     */
    private static void fix(LocationManager locations, double lat) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(120.1551);
        fix.setAccuracy(6f);
        fix.setTime(AmapContext.getPlatformStatus().getCurrentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sleeps in 20 ms steps for the given real time, idling the main looper each step so work
     * posted from other threads is run; it always returns true.
     */
    private static boolean waitMillis(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return true;
    }

    /**
     * Checks the condition every 20 ms, idling the main looper in between, and fails with "timed
     * out" once 30 s of real time have passed.
     */
    private static void awaitTrue(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    // PayloadEncoder's frame: name length, package name, gzipped fingerprint
    private static byte[] unframe(byte[] payload, String packageName) throws Exception {
        // ByteBuffer reads big-endian by default: a 2-byte name length, that many bytes of name,
        // then a gzip stream to the end.
        ByteBuffer buffer = ByteBuffer.wrap(payload);
        byte[] name = new byte[buffer.getShort()];
        buffer.get(name);
        assertEquals(packageName, new String(name, "UTF-8"));
        // The gzip data starts right after the name; a 24-byte name puts it at offset 26.
        InputStream in = new GZIPInputStream(new ByteArrayInputStream(payload, buffer.position(), buffer.remaining()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int n;
        // Copies in 1 KB chunks until read reports no more bytes.
        while ((n = in.read(chunk)) > 0) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }
}
