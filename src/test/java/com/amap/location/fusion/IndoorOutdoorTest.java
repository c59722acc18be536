/*
 * Checks that indoor/outdoor detection, started through the IodController singleton on the main
 * looper, leaves a GPS fix without its "scence" attribute and publishes no indoor/outdoor value
 * while its native parts are unavailable. setUp fills the AmapContext services the controller may
 * reach. The test idles Robolectric's main looper after each step, because the controller's work
 * is posted there.
 */
package com.amap.location.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.amap.location.device.AppContextProvider;
import com.amap.location.device.storage.KeyValueStorerImpl;
import com.amap.location.fusion.detect.IodController;
import com.amap.location.handler.HandlerThreadFactory;
import com.amap.location.handler.LooperWrapper;
import com.amap.location.nativeapi.NativeAbilityWrapper;
import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.sdk.cloud.NetworkProxy;
import com.amap.location.signal.SignalManagerImpl;
import com.amap.location.signal.impl.gnss.SystemGnssProvider;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.location.AmapLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The indoor/outdoor discern started by IodController. Its model and HMM parts are native; the
 * NativeCore stand-in answers "not available" and the model is not in the assets, so the discern stays
 * unready and fixes pass through it unmarked, with no indoor/outdoor state published.
 */
@RunWith(RobolectricTestRunner.class)
public class IndoorOutdoorTest {

    /**
     * Each AmapContext init call sets a shared service. The work looper is the main looper, so
     * work posted to it runs only when the test idles that looper.
     */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Fine location, coarse location and phone state are granted before anything runs, so any
        // permission check in the detection finds them granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        AppContextProvider.init(app);
        AmapContext.initContext(app);
        AmapContext.initWorkPath(app.getFilesDir().getPath(), app.getFilesDir().getPath());
        AmapContext.initHandlerThreadManager(new HandlerThreadFactory());
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
        AmapContext.initKeyValueStorerManager(new KeyValueStorerImpl());
        AmapContext.initWorkLooper(new LooperWrapper(Looper.getMainLooper()));
        AmapContext.initSecurity(new NativeAbilityWrapper());
        AmapContext.initSignalProvider(new SystemGnssProvider());
        AmapContext.initSignalManager(new SignalManagerImpl());
        AmapContext.initNetwork(new NetworkProxy(null));
    }

    @Test
    public void withoutTheNativeModelFixesPassUnmarked() {
        // start is given the main looper, so the idle call below runs whatever start posted before
        // the first fix arrives.
        IodController.getInstance().start(new LooperWrapper(Looper.getMainLooper()), true);
        shadowOf(Looper.getMainLooper()).idle();

        // A current GPS fix with 5 m accuracy, fed through both callbacks: first as a raw
        // location, then as a fixed one.
        AmapLocation fix = new AmapLocation("gps", 0, 0);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setAccuracy(5);
        fix.setLocationUtcTime(System.currentTimeMillis());
        IodController.getInstance().onLocation(fix);
        IodController.getInstance().onFixedLocation(fix);
        // Idling again drains anything the two callbacks posted, so the assertions see the final
        // state.
        shadowOf(Looper.getMainLooper()).idle();

        // The test takes a missing "scence" attribute and -1 from MessageCenter as its sign that
        // nothing was marked or published.
        assertNull(fix.getOptAttr("scence"));
        assertEquals(-1, MessageCenter.getIod());
        IodController.getInstance().stop();
    }
}
