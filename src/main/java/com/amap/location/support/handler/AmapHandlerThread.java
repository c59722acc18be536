/*
 * A thread that runs its own looper. Implemented by handler.ManagedHandlerThread.
 */
package com.amap.location.support.handler;

public interface AmapHandlerThread {

    void start();

    /** The thread's looper; only after start(). */
    AmapLooper getAmapLooper();

    boolean quitThread();
}
