/*
 * The signal layer's background thread: slow system reads (scan results, cell lists) run on its
 * executor, and system callbacks that need a looper get its looper when the caller gives none.
 */
package com.amap.location.signal.impl.cellwifi;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.amap.location.support.handler.AmapLooper;

import java.util.concurrent.Executor;

public final class BackgroundExecutor {

    private static Handler handler;

    private static final Executor EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            getHandler().post(command);
        }
    };

    private BackgroundExecutor() {
    }

    private static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("signal-background");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    /** The platform's looper object inside the engine's looper, or null. */
    public static Object unwrap(AmapLooper looper) {
        return looper == null ? null : looper.getAndroidLooperObject();
    }

    /** The object as a Looper; the background thread's looper when it is none. */
    public static Looper toLooper(Object looper) {
        return looper instanceof Looper ? (Looper) looper : getHandler().getLooper();
    }
}
