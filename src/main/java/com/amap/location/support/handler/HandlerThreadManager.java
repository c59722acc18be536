/*
 * Makes the engine's handlers, handler threads and loopers. Implemented by
 * handler.HandlerThreadFactory; AmapContext holds the one in use.
 */
package com.amap.location.support.handler;

public interface HandlerThreadManager {

    AmapHandler createHandler(AmapLooper looper, OnHandleMessage listener);

    /** A handler on a platform looper object; null when the object is not one. */
    AmapHandler createHandlerBySystemLooper(Object systemLooper, OnHandleMessage listener);

    AmapHandlerThread createHandlerThread(String tag, int priority, OnLooperPrepared listener);

    AmapLooper getMainAmapLooper();

    Object getMainLooperObject();

    AmapLooper getMyAmapLooper();

    Object getMyLooperObject();
}
