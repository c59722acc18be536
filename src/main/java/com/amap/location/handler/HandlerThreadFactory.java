/*
 * Creates the Android-backed handlers, handler threads and looper wrappers behind the
 * HandlerThreadManager interface. Each handler it creates is a LooperBoundHandler. The main-looper
 * wrapper is shared by all callers, and the current thread's wrapper is cached per thread.
 */
package com.amap.location.handler;

import android.os.Looper;

import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapHandlerThread;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.HandlerThreadManager;
import com.amap.location.support.handler.OnHandleMessage;
import com.amap.location.support.handler.OnLooperPrepared;

public class HandlerThreadFactory implements HandlerThreadManager {

    private volatile LooperWrapper mainLooper;
    /**
     * Static, so every factory instance on a thread returns the same wrapper for that thread.
     */
    static final ThreadLocal<AmapLooper> threadLooper = new ThreadLocal<>();

    public ManagedHandlerThread newHandlerThread(String tag,int priority,OnLooperPrepared listener){
        return new ManagedHandlerThread(tag,priority,listener);
    }

    @Override
    public AmapHandler createHandler(AmapLooper looper, OnHandleMessage listener) {
        return new LooperBoundHandler(looper, listener);
    }

    @Override
    public AmapHandler createHandlerBySystemLooper(Object systemLooper, OnHandleMessage listener) {
        // Any other object yields null instead of a handler.
        if (systemLooper instanceof Looper) {
            return new LooperBoundHandler(Looper.class.cast(systemLooper), listener);
        }
        return null;
    }

    @Override
    public AmapHandlerThread createHandlerThread(String tag, int priority, OnLooperPrepared listener) {
        return newHandlerThread(tag,priority,listener);
    }

    @Override
    public AmapLooper getMainAmapLooper() {
        // Lazily builds one wrapper for the main looper; the class-level lock means even separate
        // factory instances take turns here.
        if(mainLooper==null){
            synchronized (HandlerThreadFactory.class){
                if(mainLooper==null){
                    mainLooper=new LooperWrapper(Looper.getMainLooper());
                }
            }
        }
        return mainLooper;
    }

    @Override
    public Object getMainLooperObject() {
        return Looper.getMainLooper();
    }

    @Override
    public AmapLooper getMyAmapLooper() {
        // On a thread without a looper, Looper.myLooper() is null, so the wrapper cached for that
        // thread holds null, and a LooperBoundHandler built from it falls back to the main looper.
        if(threadLooper.get() == null){
            LooperWrapper wrapper= new LooperWrapper(Looper.myLooper());
            threadLooper.set(wrapper);
            return wrapper;
        }
        return threadLooper.get();
    }

    @Override
    public Object getMyLooperObject() {
        return Looper.myLooper();
    }
}
