/*
 * A message loop as the engine sees it, without naming the platform's type. Implemented by
 * handler.LooperWrapper over an Android Looper.
 */
package com.amap.location.support.handler;

public interface AmapLooper {

    /** The platform's own looper object (an android.os.Looper), or null. */
    Object getAndroidLooperObject();

    boolean isQuit();

    void quit();

    void quitSafely();
}
