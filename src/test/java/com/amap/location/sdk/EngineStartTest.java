/*
 * Tests how LocationSdkInit.init starts the engine under Robolectric and how cloud config switches
 * the engine's collection. Before each test a LocationServer is started, and its address goes into
 * NetworkProxy.SERVER_PROPERTY, which is cleared again afterwards. The first test runs init with a
 * host log, its own work thread and airplane mode on. It then checks AmapContext, the header
 * values, the phone status, log routing, up-tunnel counts and request forwarding. The second test
 * runs init on a host without external storage and polls the shadow LocationManager's passive
 * listeners through awaitListeners. Collection should start after the session delay and stop after
 * a cloud update.
 */
package com.amap.location.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.location.LocationManager;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;

import com.amap.location.db.cache.UptunnelDatabase;
import com.amap.location.sdk.api.AutoNaviLocationParam;
import com.amap.location.sdk.cloud.CloudConfigManager;
import com.amap.location.sdk.cloud.NetworkProxy;
import com.amap.location.stub.LocationServer;
import com.amap.location.support.AmapContext;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.db.IAmapCursor;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.log.ILog;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.signal.status.IPhoneStatManager;
import com.amap.location.support.uptunnel.UpTunnel;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start and the cloud config: LocationSdkInit.init under Robolectric fills AmapContext; the device and the
 * phone's status are read back, and the engine's log, up-tunnel and network work as installed.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineStartTest {

    /** The location service that the engine asks, on this machine. */
    private LocationServer locationServer;

    @Before
    public void startLocationServer() throws Exception {
        // The address that start returns becomes the system property, and the engine's network
        // sends to whatever that property names. The first test overrides it for a while and then
        // restores it.
        locationServer = new LocationServer(Paths.get(LocationServer.DEFAULT_TABLE));
        System.setProperty(NetworkProxy.SERVER_PROPERTY, locationServer.start(0));
    }

    @After
    public void stopLocationServer() {
        // The property is cleared so that the next test cannot pick up the address of a server
        // that has stopped.
        locationServer.stop();
        System.clearProperty(NetworkProxy.SERVER_PROPERTY);
    }

    @Test
    public void initFillsAmapContextAndReadsDeviceAndPhoneStatus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the fine-location permission is granted, so the phone status below reports true for
        // it and false for READ_PHONE_STATE.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The global setting is written through the application's content resolver, and the signal
        // manager reads it back at the isAirplaneModeOn check.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        final List<String> hostLog = new ArrayList<String>();
        AutoNaviLocationParam param = new AutoNaviLocationParam();
        param.appKey = "key-0013";
        param.uuid = "adiu-0013";
        // Each engine log line is stored as "tag:msg", so ALLog.i("l13", "started") must show up
        // as "l13:started".
        param.logImpl = new ILog() {
            @Override
            public void println(int priority, String tag, String msg) {
                hostLog.add(tag + ":" + msg);
            }
        };
        // The engine gets a thread of its own rather than the main looper. Its looper must be the
        // one AmapContext wraps, and it is quit in the finally block.
        HandlerThread work = new HandlerThread("L13Work");
        work.start();

        LocationSdkInit.init(app, param, work.getLooper());

        assertSame(app, AmapContext.getContext());
        assertSame(work.getLooper(), AmapContext.getWorkLooper().getAndroidLooperObject());
        // The inner work path must be the application's files directory.
        assertEquals(app.getFilesDir().getAbsolutePath(), AmapContext.getInnerWorkPath());
        assertNotNull(AmapContext.getHandlerThreadManager());
        assertNotNull(AmapContext.getNativeAbility());
        assertNotNull(AmapContext.getKeyValueStorerManager());
        assertNotNull(AmapContext.getDbManager());
        assertNotNull(AmapContext.getSignalProvider());

        // The device, as the header reads it.
        assertEquals(app.getPackageName(), HeaderConfig.getPackageName());
        assertEquals(Build.MODEL, HeaderConfig.getDeviceMode());
        assertEquals("adiu-0013", HeaderConfig.getAdiu());
        assertEquals("key-0013", HeaderConfig.getMapkey());

        // The phone's status, through the signal manager.
        IPhoneStatManager phone = AmapContext.getSignalManager().getPhoneStat();
        assertTrue(phone.isAirplaneModeOn());
        assertTrue(phone.hasFineLocationPermission());
        assertFalse(phone.hasReadPhoneStatePermission());

        // The engine's log goes to the host's; counts go to the up-tunnel database.
        ALLog.i("l13", "started");
        assertTrue(hostLog.contains("l13:started"));
        // Two adds of the same type must leave one row whose value is 2. The counts add up in a
        // single row instead of adding a row each time.
        UpTunnel.addCount(990013);
        UpTunnel.addCount(990013);
        // The type is matched as a string argument. moveToFirst fails the test if no row was
        // written.
        IAmapCursor cursor = UptunnelDatabase.getInstance().query("count", new String[]{"value"}, "type=?",
                new String[]{"990013"}, null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals(2, cursor.getInt(0));
        cursor.close();

        // The network sends the engine's placeholder URL to the server that the setting names.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final List<String> paths = new ArrayList<String>();
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                paths.add(exchange.getRequestURI().toString());
                byte[] body = "fence data".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        // The location server's address is saved so that the finally block can put it back before
        // @After stops that server.
        String locationService = System.getProperty(NetworkProxy.SERVER_PROPERTY);
        System.setProperty(NetworkProxy.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            HttpRequest request = new HttpRequest();
            // The host in this URL is never contacted. Only its path and query must reach the
            // server the property names.
            request.url = "https://assets.example/fence/330100?v=2";
            HttpResponse response = AmapContext.getNetwork().get(request);
            assertEquals(200, response.statusCode);
            assertEquals("fence data", new String(response.body, StandardCharsets.UTF_8));
            assertEquals("/fence/330100?v=2", paths.get(0));
        } finally {
            // The property is restored even when an assertion fails, so a failure here cannot
            // leave the property pointing at the stopped local server.
            System.setProperty(NetworkProxy.SERVER_PROPERTY, locationService);
            server.stop(0);
            work.quit();
        }
    }

    @Test
    public void cloudConfigTurnsCollectionOnAndOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // a host without external storage
        Context host = new ContextWrapper(app) {
            @Override
            public File getExternalFilesDir(String type) {
                return null;
            }
        };
        // Default parameters are used, and the main looper serves as the work looper. Advancing
        // the main looper therefore drives the engine's work.
        LocationSdkInit.init(host, new AutoNaviLocationParam(), Looper.getMainLooper());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

        // The cloud config manager runs on the work looper, which is the main looper in this test.
        CloudConfigManager.getInstance().start(AmapContext.getWorkLooper());
        // the session, and with it the collection, starts 15 s after the start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertTrue(shadowOf(locations).getLocationUpdateListeners(LocationManager.PASSIVE_PROVIDER).isEmpty());
        // This waits until a passive listener is registered, which shows that collection has
        // started.
        awaitListeners(locations, false);

        // the cloud turns the fingerprint and track collection off: the collectors stop
        AmapCloudManager.getInstance().update(new JSONObject().put("c", new JSONObject().put("fps", 0).put("track", 0)));
        awaitListeners(locations, true);
    }

    /**
     * Each pass advances the main looper by one second of its clock, then sleeps 20 ms of real
     * time so that other threads can run. It stops once the listener list's emptiness matches the
     * expected value, or after 30 real seconds. Because the loop is a do-while, the looper always
     * advances at least once.
     */
    private static void awaitListeners(LocationManager locations, boolean empty) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        } while (shadowOf(locations).getLocationUpdateListeners(LocationManager.PASSIVE_PROVIDER).isEmpty() != empty
                && System.currentTimeMillis() < end);
        // The loop stops at the deadline as well as on success, so the final check turns a timeout
        // into a test failure.
        assertEquals(empty, shadowOf(locations).getLocationUpdateListeners(LocationManager.PASSIVE_PROVIDER).isEmpty());
    }
}
