/*
 * Queues messages and runnables on an AmapLooper. Implemented by handler.LooperBoundHandler over an
 * Android Handler.
 */
package com.amap.location.support.handler;

public interface AmapHandler {

    /** The platform's own handler object (an android.os.Handler). */
    Object getAndroidHandlerObject();

    AmapLooper getLooper();

    boolean hasMessages(int what);

    boolean post(Runnable runnable);

    boolean postDelayed(Runnable runnable, long delayMillis);

    void removeCallbacks(Runnable runnable);

    void removeCallbacks(Runnable runnable, Object token);

    void removeCallbacksAndMessages(Object token);

    void removeMessages(int what);

    boolean sendEmptyMessageDelayed(int what, long delayMillis);

    boolean sendMessage(int what);

    boolean sendMessage(int what, Object obj);

    boolean sendMessage(int what, int arg1, int arg2);

    boolean sendMessage(int what, int arg1, int arg2, Object obj);

    boolean sendMessageDelayed(int what, int arg1, int arg2, Object obj, long delayMillis);
}
