/*
 * Tests the GNSS algorithm parts: feature statistics over one epoch of raw measurements, a
 * decision-tree model and a fence file each downloaded from a local FileServer, and
 * GnssAlgoManager receiving raw measurements through Robolectric's LocationManager. setUp points
 * NetworkProxy at the server through a system property. tearDown clears that property and stops
 * the server, so each test runs between those two steps. Asynchronous work is awaited in bounded
 * loops, either by idling the main looper and sleeping or by polling Robolectric's log for the
 * manager's messages.
 */
package com.amap.location.gnss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.GnssClock;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Base64;

import com.amap.location.device.AppContextProvider;
import com.amap.location.device.DeviceInfoProvider;
import com.amap.location.gnss.algo.AgnssReporter;
import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.gnss.algo.GnssAlgoState;
import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.gnss.algo.model.FenceTracker;
import com.amap.location.gnss.algo.model.MeasurementStatistics;
import com.amap.location.gnss.algo.model.ModelRegistry;
import com.amap.location.gnss.algo.model.TreeModelLoader;
import com.amap.location.handler.HandlerThreadFactory;
import com.amap.location.handler.LooperWrapper;
import com.amap.location.nativeapi.NativeAbilityWrapper;
import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.sdk.cloud.NetworkProxy;
import com.amap.location.signal.SignalManagerImpl;
import com.amap.location.signal.impl.gnss.SystemGnssProvider;
import com.amap.location.stub.FileServer;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.header.HeaderConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The GNSS algorithms. Features of raw measurements; a decision-tree model and a fence file
 * fetched from the file server stand-in (com.amap.location.stub.FileServer, reached through
 * NetworkProxy's amap.location.server); GnssAlgoManager started and fed raw measurements by Android's
 * LocationManager, with the native RTK solver not available (NativeCore stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class GnssAlgorithmsTest {

    /**
     * A fresh temporary folder for each test holds both the work path and the files the server
     * hands out.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    /**
     * Root of the files FileServer serves; write puts test data under it.
     */
    private File served;
    private FileServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContextProvider.init(app);
        AmapContext.initContext(app);
        AmapContext.initHandlerThreadManager(new HandlerThreadFactory());
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
        // The work path lives in the temporary folder, so anything stored there is discarded after
        // each test.
        AmapContext.initWorkPath(folder.newFolder("work").getPath(), null);
        AmapContext.initWorkLooper(new LooperWrapper(Looper.getMainLooper()));
        AmapContext.initNetwork(new NetworkProxy(null));
        HeaderConfig.setDeviceInfoImpl(new DeviceInfoProvider(null));
        served = folder.newFolder("served");
        server = new FileServer(served.toPath());
        // The value start returns becomes the server property that NetworkProxy reads, so requests
        // in this test reach this folder's files.
        System.setProperty(NetworkProxy.SERVER_PROPERTY, server.start(0));
    }

    @After
    public void tearDown() {
        // Clearing the property before stopping keeps later code from being pointed at a server
        // that is no longer running.
        System.clearProperty(NetworkProxy.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void measurementFeaturesOfOneEpoch() {
        List<AmapGnssMeasurement> measurements = new ArrayList<AmapGnssMeasurement>();
        // The last entries (3e8 m/s and 1e9 ns) are dropped. For the rate, the other four give
        // mean 0.25 and population standard deviation sqrt(0.0125), since (0.15²+0.05²)·2/4 =
        // 0.0125. For the time uncertainties they give 100 times those values: 25 and sqrt(125).
        double[] rateUncertainties = {0.1, 0.2, 0.3, 0.4, 3e8};
        long[] timeUncertainties = {10, 20, 30, 40, 1000000000L};
        for (int i = 0; i < 5; i++) {
            AmapGnssMeasurement m = new AmapGnssMeasurement();
            m.pseudorangeRateUncertaintyMetersPerSecond = rateUncertainties[i];
            m.receivedSvTimeUncertaintyNanos = timeUncertainties[i];
            measurements.add(m);
        }
        AmapGnssClock clock = new AmapGnssClock();
        clock.hardwareClockDiscontinuityCount = 2;
        // The same previous array goes to both calls, so the second call can see what the first
        // left in it.
        double[] previous = new double[2];

        // In the expected vector, the rate mean and deviation sit at indices 2 and 3, and the time
        // mean and deviation at 8 and 9.
        double[] f = MeasurementStatistics.computeStats(measurements, clock, 0, null, previous);
        // the out-of-range uncertainties (3e8 m/s, 1e9 ns) are left out: 4 of 5 count
        assertArrayEquals(new double[]{2, 0.125, 0.25, Math.sqrt(0.0125), 0.375, 0.4, 0.3,
                12.5, 25, Math.sqrt(125), 37.5, 40, 30, 0, 0, 0.8, 0.8}, f, 1e-9);

        // With the discontinuity count moved from 2 to 3 and the same previous array, the value at
        // index 13 goes from 0 to 1.
        clock.hardwareClockDiscontinuityCount = 3;
        assertEquals(1, MeasurementStatistics.computeStats(measurements, clock, 1, null, previous)[13], 0);
    }

    @Test
    public void decisionTreeModelLoadedFromTheServerClassifies() throws Exception {
        // feature 1 <= 30 gives class 0, above it class 1
        write("gnss-model/m1.txt", "{\"leftChilds\":[1,-1,-1],\"rightChilds\":[2,-1,-1],"
                + "\"thresholds\":[30.0,-2,-2],\"indices\":[1,-2,-2],\"classes\":[0,0,1],\"featureflag\":[1,1,1,0]}");
        // Trace of the tree: node 0 tests feature index 1 against 30. {0, 25} goes to left child
        // 1, a leaf of class 0, and {0, 35} goes to right child 2, a leaf of class 1. modelState
        // is reset to 0 so that the later value of 1 can only come from this load.
        AlgoConfig.modelState = 0;
        // The loader gets a handler on the handler manager's main looper, and the loop below
        // drains Robolectric's main looper while it waits.
        TreeModelLoader loader = new TreeModelLoader(AmapContext.getHandlerThreadManager()
                .createHandler(AmapContext.getHandlerThreadManager().getMainAmapLooper(), null));

        loader.load("m1", "m1");
        // Up to 250 rounds of idling plus a 20 ms sleep, about 5 s in all, give the download time
        // to finish. If it never finishes, the assertions fail instead of the test hanging.
        for (int i = 0; i < 250 && !loader.isModelReady(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(1, AlgoConfig.modelState);
        assertEquals("m1", ModelRegistry.modelName);
        // The file's featureflag array becomes AlgoConfig.featureSwitches unchanged.
        assertArrayEquals(new int[]{1, 1, 1, 0}, AlgoConfig.featureSwitches);
        assertEquals(0, ModelRegistry.predict(new double[]{0, 25}));
        assertEquals(1, ModelRegistry.predict(new double[]{0, 35}));
    }

    @Test
    public void fenceFileParsedAndFixesTestedAgainstIt() throws Exception {
        // The fence's coordinate list is Base64-encoded inside the JSON entry. The fix at 30.25,
        // 120.15 lies within the 30.20–30.30 and 120.10–120.20 ranges, while latitude 30.35 lies
        // beyond them.
        String fence = Base64.encodeToString("120.10,30.20,120.20,30.30".getBytes(StandardCharsets.UTF_8),
                Base64.NO_WRAP);
        write("gnss-fence", "[{\"fence\":\"" + fence + "\",\"md5id\":\"m1\"}]");
        FenceTracker tracker = new FenceTracker(AmapContext.getHandlerThreadManager().getMainAmapLooper());
        AmapLocation inside = fix(30.25, 120.15);

        assertFalse(tracker.checkLocation(inside)); // asks for the fence file
        shadowOf(Looper.getMainLooper()).idle();    // fetched and parsed

        assertTrue(tracker.checkLocation(inside));
        assertEquals("m1", tracker.getCurrentFence().md5Id);
        // The test expects true only on entering the fence. After setInFence(true) an inside fix
        // gives false, an outside fix ends the in-fence state, and the next inside fix gives true
        // again.
        tracker.setInFence(true);
        assertFalse(tracker.checkLocation(inside));   // already in
        assertFalse(tracker.checkLocation(fix(30.35, 120.15)));
        assertTrue(tracker.checkLocation(inside));    // in again
    }

    @Test
    public void algoManagerStartsAndTakesMeasurementsWithoutTheNativeSolver() throws Exception {
        // The security and signal services are set only in this test, which is the one that starts
        // the manager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AmapContext.initSecurity(new NativeAbilityWrapper());
        AmapContext.initSignalProvider(new SystemGnssProvider());
        AmapContext.initSignalManager(new SignalManagerImpl());
        GnssAlgoManager manager = new GnssAlgoManager();
        final List<Integer> results = new ArrayList<Integer>();
        // The listener records each result passed to onAlgoLocation; the list stays empty if no
        // algorithm reports.
        GnssAlgoState state = new GnssAlgoState();
        state.setListener(new AgnssReporter() {
            @Override
            public void onAlgoLocation(int result, AmapLocation location) {
                results.add(result);
            }
        });

        manager.init(true);
        // Start is confirmed by the exact log line "rgm start" under tag gnssalgo, polled for
        // about 5 s.
        for (int i = 0; i < 250 && !logged("rgm start"); i++) {
            manager.requestStart(); // no-op until the manager's thread is up
            Thread.sleep(20);
        }
        assertTrue(logged("rgm start"));
        // Algorithm type 2 is requested with the state that carries the listener. The loop then
        // waits for the log line that echoes the request.
        manager.requestAlgo(2, state);
        for (int i = 0; i < 250 && !logged("request gnss algo type is : 2"); i++) {
            Thread.sleep(20);
        }

        // Two GPS measurements, svid 3 at 38 dB-Hz and svid 7 at 21 dB-Hz, are sent as one event
        // with a default GnssClock.
        GnssMeasurement strong = new GnssMeasurement();
        strong.setSvid(3);
        strong.setConstellationType(GnssStatus.CONSTELLATION_GPS);
        strong.setCn0DbHz(38);
        GnssMeasurement weak = new GnssMeasurement();
        weak.setSvid(7);
        weak.setConstellationType(GnssStatus.CONSTELLATION_GPS);
        weak.setCn0DbHz(21);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateGnssMeasurementsEvent(new GnssMeasurementsEvent.Builder()
                .setClock(new GnssClock()).setMeasurements(strong, weak).build());
        // Idling delivers the simulated event to the registered measurement callbacks.
        shadowOf(Looper.getMainLooper()).idle();

        // One kept epoch holding both measurements, with the first still at 38 dB-Hz, shows the
        // event was converted in order and neither measurement was dropped.
        List<AmapGnssMeasurementsEvent> events = keptEvents(manager);
        assertEquals(1, events.size());
        assertEquals(2, events.get(0).measurementList.size());
        assertEquals(38, events.get(0).measurementList.get(0).cn0DbHz, 1e-9);
        // the RTK solver is native and not available, so the drift algorithm does not run
        assertTrue(results.isEmpty());

        // Stop is confirmed through its log line, just as start was, before release.
        manager.requestStop();
        for (int i = 0; i < 250 && !logged("rgm stop"); i++) {
            Thread.sleep(20);
        }
        assertTrue(logged("rgm stop"));
        manager.release();
    }

    private void write(String path, String text) throws Exception {
        // Creates the parent folders, so a path such as gnss-model/m1.txt is served from a
        // subfolder of the served root.
        File file = new File(served, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static AmapLocation fix(double lat, double lon) {
        // Only latitude and longitude vary between calls; the constructor arguments are the same
        // for every fix.
        AmapLocation location = new AmapLocation("gps", 0, -999);
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    private static boolean logged(String message) {
        // The whole message must match exactly; a log line with extra text does not count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("gnssalgo")) {
            if (message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    /** The epochs the manager keeps for its algorithms (nothing public shows them). */
    @SuppressWarnings("unchecked")
    private static List<AmapGnssMeasurementsEvent> keptEvents(GnssAlgoManager manager) throws Exception {
        // Reads the private field by name. Renaming or retyping measurementEvents breaks this
        // helper at run time, not at compile time.
        Field field = GnssAlgoManager.class.getDeclaredField("measurementEvents");
        field.setAccessible(true);
        return (List<AmapGnssMeasurementsEvent>) field.get(manager);
    }
}
