/*
 * The engine's background executor for blocking work (HTTP, uploads, system callbacks).
 */
package com.amap.location.support.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {

    public static final ExecutorService customerExecutor = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static void execute(Runnable task) {
        customerExecutor.execute(task);
    }
}
