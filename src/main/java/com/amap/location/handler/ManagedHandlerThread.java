/*
 * Runs a HandlerThread whose looper is exposed as an AmapLooper and reported to an
 * OnLooperPrepared callback on the new thread before its loop starts. Call start() before
 * getAmapLooper(); until the thread runs, the underlying getLooper has no looper to give.
 */
package com.amap.location.handler;

import android.os.HandlerThread;

import com.amap.location.support.handler.AmapHandlerThread;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnLooperPrepared;

public class ManagedHandlerThread extends HandlerThread implements AmapHandlerThread {

    private Object lock = new Object();
    volatile AmapLooper looper;
    OnLooperPrepared listener;
    public ManagedHandlerThread(String name,int priority, OnLooperPrepared listener) {
        super(name,priority);
        this.listener = listener;
    }

    @Override
    public AmapLooper getAmapLooper() {
        // Double-checked under lock so that concurrent callers share one LooperWrapper; looper is
        // volatile so the unlocked read sees a fully built wrapper.
        if(looper==null){
            synchronized (lock){
                if(looper==null){
                    looper=new LooperWrapper(getLooper());
                }
            }
        }
        return looper;
    }

    @Override
    protected void onLooperPrepared() {
        // Runs on the new thread, where getLooper() is ready, so the wrapper is created here
        // before the listener sees it.
        looper = getAmapLooper();
        if (this.listener != null){
            this.listener.onAmapLooperPrepared(looper);
        }
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public boolean quitThread() {
        return super.quit();
    }
}
