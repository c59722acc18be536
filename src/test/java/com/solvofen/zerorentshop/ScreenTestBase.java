package com.solvofen.zerorentshop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.location.sdk.cloud.NetworkProxy;
import com.amap.location.stub.LocationServer;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.activity.LoginNewActivity;
import com.solvofen.zerorentshop.fragment.TabHomeFragment;

import com.solvofen.zerorentshop.net.HttpManager;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import rentshop.backend.BackendServer;

/**
 * Base of the screen tests: the backend stand-in runs in-process on 127.0.0.1 with the data of
 * src/test/resources/backend.json and the app is pointed at it; answers reach the screens on the
 * main looper, which waitFor runs.
 */
public abstract class ScreenTestBase {

    protected static final String PHONE = "13800000001";
    protected BackendServer backend;
    /** The location service that the engine under AMapLocationClient asks, on this machine. */
    private LocationServer locationServer;
    /** Login screens whose resend countdown runs: a thread that posts to them every second for a minute. */
    private final List<LoginNewActivity> countdowns = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.fromFile(Paths.get("src/test/resources/backend.json"));
        System.setProperty(HttpManager.BASE_URL_PROPERTY, backend.start(0));
        locationServer = new LocationServer(Paths.get(LocationServer.DEFAULT_TABLE));
        System.setProperty(NetworkProxy.SERVER_PROPERTY, locationServer.start(0));
        // ButterKnife's clicks wait for a main-thread message after each click; a new test's looper
        // starts without it.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // PictureSelector ignores an opening within 600 ms of the last, kept in a static field that
        // outlives a test while the clock starts again.
        Field lastOpened = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        lastOpened.setLong(null, Long.MIN_VALUE / 2);
    }

    @After
    public void stopBackend() throws Exception {
        // A countdown outlives its test, and its messages would lay out the old screen while the next
        // test's main thread is being set up: it is stopped, and its last message goes to a handler
        // that does nothing.
        for (LoginNewActivity login : countdowns) {
            set(login, "isRun", false);
            set(login, "handler", new Handler(Looper.getMainLooper()));
        }
        // So would answers still on their way: the test's windows are taken down, and they lay out nothing.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
        backend.stop();
        System.clearProperty(HttpManager.BASE_URL_PROPERTY);
        locationServer.stop();
        System.clearProperty(NetworkProxy.SERVER_PROPERTY);
    }

    /**
     * The login through the login screen: phone, captcha, SMS code, login, the first shop of the picker.
     * Returns the intent that opens MainActivity.
     */
    protected Intent logIn() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        requestSmsCode(login);
        ((EditText) login.findViewById(R.id.etCode)).setText(backend.shown.get("sms:" + PHONE));
        login.findViewById(R.id.tvGetLogin).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.consure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.consure).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in (logIn) and opens MainActivity with its tab fragments. */
    protected MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn()).setup().get();
        waitForTabs(main);
        return main;
    }

    /** Runs the main looper until MainActivity's home tab shows its shop and the version answer is in. */
    protected static void waitForTabs(MainActivity main) {
        waitFor(() -> ReflectionHelpers.getField(main, "serverVersion") != null
                && main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TabHomeFragment
                        && f.getView() != null && ((TextView) f.getView().findViewById(R.id.tvShopName)).length() > 0));
    }

    /** Types the phone, reads the captcha off its image (the stand-in tells it) and sends the SMS code. */
    protected void requestSmsCode(LoginNewActivity login) {
        requestSmsCode(login, PHONE);
    }

    protected void requestSmsCode(LoginNewActivity login, String phone) {
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.code).performClick();
        Dialog captcha = ShadowDialog.getLatestDialog();
        ImageView image = captcha.findViewById(R.id.codeImg);
        waitFor(() -> image.getDrawable() != null);
        ((EditText) captcha.findViewById(R.id.etCode)).setText(backend.shown.get("captcha:" + phone));
        captcha.findViewById(R.id.condfirm).performClick();
        waitFor(() -> !captcha.isShowing());
        countdownStarted(login);
    }

    /** Tells the base that a login screen's resend countdown has started (see stopBackend). */
    protected void countdownStarted(LoginNewActivity login) {
        countdowns.add(login);
    }

    private static void set(Object target, String field, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    /**
     * The device's GPS fixes at the place, one a second, until the condition holds: the location engine
     * under the app's AMapLocationClient fuses them and hands its fix to the screens.
     */
    protected static void deviceFixes(double latitude, double longitude, BooleanSupplier condition) {
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no fix of the engine reached the screen");
            }
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Runs the main looper until the condition holds, for at most thirty seconds (the machine may be busy). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting on the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
