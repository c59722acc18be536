package com.solvofen.zerorentshop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solvofen.zerorentshop.net.HttpManager;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import rentshop.backend.BackendServer;

/**
 * Base of the screen tests: the backend stand-in runs in-process on 127.0.0.1 with the data of
 * src/test/resources/backend.json and the app is pointed at it; answers reach the screens on the
 * main looper, which waitFor runs.
 */
public abstract class ScreenTestBase {

    protected static final String PHONE = "13800000001";
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.fromFile(Paths.get("src/test/resources/backend.json"));
        System.setProperty(HttpManager.BASE_URL_PROPERTY, backend.start(0));
        // ButterKnife's clicks wait for a main-thread message after each click; a new test's looper
        // starts without it.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(HttpManager.BASE_URL_PROPERTY);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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
