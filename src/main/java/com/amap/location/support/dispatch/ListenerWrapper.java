/*
 * Binds one listener to the looper it asked to be told on: the Dispatcher sends each callback here as
 * a message, and the subclass's handleMessage calls the listener on that looper's thread.
 */
package com.amap.location.support.dispatch;

import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnHandleMessage;

public abstract class ListenerWrapper<T> implements OnHandleMessage {

    private final T listener;

    private final AmapHandler handler;

    public ListenerWrapper(T listener, AmapLooper looper) {
        this.listener = listener;
        this.handler = AmapContext.getHandlerThreadManager().createHandler(looper, this);
    }

    public T getListener() {
        return listener;
    }

    /** Queues one callback for the listener; false when its looper has quit. */
    public boolean sendMessage(int what, int arg1, int arg2, Object obj) {
        return handler.sendMessage(what, arg1, arg2, obj);
    }

    /** Drops the callbacks still queued for the listener. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
