/*
 * Starts a local CollectServer, points NetworkProxy at it through a system property, and installs
 * the AmapContext pieces the collection and tunnel code read. A CollectionWorker on its own
 * HandlerThread takes one track packet and three random 110 KB fingerprints, and the test waits
 * for two uploads. It then checks their source, version, product info and packet contents. Next,
 * an UpTunnel2 with a 16-byte Wi-Fi batch sends one record, and the test waits for a third upload
 * whose data is a FlatReader block. awaitTrue drives each wait.
 */
package com.amap.location.upload2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.HandlerThread;
import android.os.Looper;

import com.amap.location.buffer.FlatReader;
import com.amap.location.collection.CollectionConfig;
import com.amap.location.collection.worker.CollectionWorker;
import com.amap.location.device.AppContextProvider;
import com.amap.location.device.DeviceInfoProvider;
import com.amap.location.device.storage.KeyValueStorerImpl;
import com.amap.location.handler.HandlerThreadFactory;
import com.amap.location.handler.LooperWrapper;
import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.sdk.cloud.NetworkProxy;
import com.amap.location.signal.SignalManagerImpl;
import com.amap.location.signal.impl.gnss.SystemGnssProvider;
import com.amap.location.stub.CollectServer;
import com.amap.location.support.AmapContext;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.tunnel.UpTunnel2;
import com.amap.location.upload3.CollectionPacket;
import com.amap.location.uptunnel.TunnelConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

/**
 * Collected packets batched by the collection's worker and uploaded (upload2, upload3) to the
 * collection server's stand-in, and up-tunnel data uploaded by its sink (tunnel, upload); the server
 * then holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    @Test
    public void batchesAndTunnelDataReachTheCollectionServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppContextProvider and AmapContext both get the application, and they are set up before
        // the worker and tunnel are built.
        AppContextProvider.init(app);
        AmapContext.initContext(app);
        AmapContext.initHandlerThreadManager(new HandlerThreadFactory());
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
        AmapContext.initKeyValueStorerManager(new KeyValueStorerImpl());
        AmapContext.initWorkLooper(new LooperWrapper(Looper.getMainLooper()));
        AmapContext.initSignalProvider(new SystemGnssProvider());
        AmapContext.initSignalManager(new SignalManagerImpl());
        AmapContext.initNetwork(new NetworkProxy(null));
        HeaderConfig.setDeviceInfoImpl(new DeviceInfoProvider(null));
        CollectServer server = new CollectServer();
        // The address that start(0) returns is published under NetworkProxy.SERVER_PROPERTY for
        // the network layer.
        System.setProperty(NetworkProxy.SERVER_PROPERTY, server.start(0));
        // The finally block clears the property and stops the server even when an assertion fails,
        // so later tests in the same JVM do not inherit them.
        try {
            // The worker gets its own thread, so its batching and uploads run while the test
            // thread polls.
            HandlerThread thread = new HandlerThread("L12");
            thread.start();
            CollectionWorker worker = new CollectionWorker(new LooperWrapper(thread.getLooper()), new CollectionConfig());
            worker.start();
            // A track point, then fingerprints until the batch's 300 KB: one envelope per type.
            CollectionPacket track = new CollectionPacket(1, "track-1".getBytes(StandardCharsets.UTF_8));
            worker.add(track);
            // A fixed seed makes the fingerprint bytes identical on every run.
            Random random = new Random(12);
            // Three buffers of 110 × 1024 = 112,640 bytes each. Two come to 225,280 bytes, under
            // 300 KB (307,200), and the third brings the total to 337,920, past it.
            byte[][] fingerprints = new byte[3][110 * 1024];
            for (byte[] fingerprint : fingerprints) {
                random.nextBytes(fingerprint);
                worker.add(new CollectionPacket(0, fingerprint));
            }
            // The uploads arrive from other threads, so the test polls rather than asserting at
            // once.
            awaitTrue(() -> server.getUploads().size() == 2);
            List<CollectServer.Upload> uploads = server.getUploads();
            // The track packet's upload is expected first, with source "extCol".
            assertEquals("extCol", uploads.get(0).src);
            assertEquals(1, uploads.get(0).packets.get(0).type);
            assertArrayEquals(track.getData(), uploads.get(0).packets.get(0).data);
            CollectServer.Upload base = uploads.get(1);
            assertEquals("baseCol", base.src);
            // The base batch reports version "v75". Its product info begins with the app's package
            // name followed by a comma.
            assertEquals("v75", base.ver);
            assertTrue(base.productInfo.startsWith(app.getPackageName() + ","));
            assertEquals(3, base.packets.size());
            // The batch keeps the fingerprints in insertion order, so the last one added is packet
            // 2.
            assertArrayEquals(fingerprints[2], base.packets.get(2).data);
            // Waits until the worker has no packet in progress before the tunnel part begins.
            awaitTrue(() -> worker.getCurrentPacket() == null);

            // Up-tunnel Wi-Fi data (kind 2) goes up as a Block of its id once the sink has its batch.
            TunnelConfig config = new TunnelConfig();
            config.wifiConfig = new TunnelConfig.SinkConfig();
            // The record below, "wifi-scan-7", is 11 bytes, which is under this 16-byte batch.
            config.wifiConfig.batchBytes = 16;
            UpTunnel2 tunnel = new UpTunnel2(config);
            tunnel.sendData(7, "wifi-scan-7".getBytes(StandardCharsets.UTF_8));
            // Each poll advances the main looper's clock by 100 ms rather than only running what
            // is due, then checks for the third upload.
            awaitTrue(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return server.getUploads().size() == 3;
            });
            CollectServer.Upload tunnelUpload = server.getUploads().get(2);
            assertEquals("extCol", tunnelUpload.src);
            assertEquals(2, tunnelUpload.packets.get(0).type);
            // The packet data is read as a FlatReader table: field 0 holds the id 7 and field 1
            // holds the record's bytes.
            FlatReader block = FlatReader.root(tunnelUpload.packets.get(0).data);
            assertEquals(7, block.getInt(0));
            assertEquals("wifi-scan-7", new String(block.getBytes(1), StandardCharsets.UTF_8));
            // After the upload, the tunnel reports a delay of zero or more for id 7.
            assertTrue(tunnel.getDelay(7) >= 0);
        } finally {
            System.clearProperty(NetworkProxy.SERVER_PROPERTY);
            server.stop();
        }
    }

    /**
     * Polls the condition for up to 30 s, idling the main looper and sleeping 20 ms between
     * checks. A condition already true returns at once without idling.
     */
    private static void awaitTrue(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            // Once the deadline passes, the assertion fails with "timed out" rather than looping
            // forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
