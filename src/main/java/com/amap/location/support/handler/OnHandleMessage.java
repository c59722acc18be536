/*
 * Receives the messages of an AmapHandler on its looper's thread, as four plain values.
 */
package com.amap.location.support.handler;

public interface OnHandleMessage {

    void handleMessage(int what, int arg1, int arg2, Object obj);
}
