/*
 * Told on a new handler thread, before its loop starts, which looper the thread runs.
 */
package com.amap.location.support.handler;

public interface OnLooperPrepared {

    void onAmapLooperPrepared(AmapLooper looper);
}
