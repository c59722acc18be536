/*
 * Runs the app once under Robolectric outside the test suite: main runs the single start test
 * through JUnitCore, prints each failure's trace and exits with 0 on success, 1 otherwise. The
 * test loads a backend from a JSON file and starts it, then puts its base URL in a system property
 * before the first activity is built. It launches SplashActivity, drains the main looper, then
 * prints and renders the window and any dialog still showing. The backend is stopped in finally,
 * so a failed launch does not leave it running.
 */
package com.solvofen.zerorentshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvofen.zerorentshop.activity.SplashActivity;
import com.solvofen.zerorentshop.net.HttpManager;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import rentshop.backend.BackendServer;

/**
 * The start: Robolectric hosts the app. Starts the backend stand-in on 127.0.0.1 with
 * stubs/backend-data.json and points the app at it, launches the manifest's launcher
 * (SplashActivity, inside MApplication), prints the screen's view tree and saves PNGs of the screen
 * and of a dialog it shows under target/. Run: mvn -B test-compile exec:exec@start
 * (not a test: Surefire runs only *Test classes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.fromFile(Paths.get("stubs/backend-data.json"));
        // Passing port 0 lets the system choose a free port. The URL has to be set before the
        // activity is built so that the screen's first requests go to this backend.
        System.setProperty(HttpManager.BASE_URL_PROPERTY, backend.start(0));
        try {
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Runs what the launch posted to the main looper, so the tree printed and drawn is the
            // one after those callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            show("screen", activity.getWindow().getDecorView(), "target/start-screen.png");
            // Only the most recently created dialog is captured; an earlier dialog still showing
            // is not.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show("dialog", dialog.getWindow().getDecorView(), "target/start-dialog.png");
            }
        } finally {
            backend.stop();
        }
    }

    private static void show(String what, View root, String png) throws Exception {
        System.out.println("== " + what + " (" + png + ")");
        print(root, "");
        // A root that was never laid out reports 0, so the bitmap falls back to 1080x1920; a root
        // laid out at 720x1280 gives a 720x1280 PNG.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View v, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden and
        // gone branches never print.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                // Ids without a resource entry, for example generated ones, throw
                // NotFoundException and print as their number instead.
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                id = " #" + v.getId();
            }
        }
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0
                ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Each level adds two spaces of indent, so a child of the root prints with two and
                // a grandchild with four.
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
