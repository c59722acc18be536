/*
 * Holds an Android Looper together with a volatile flag that records whether it was quit through
 * this wrapper, so handlers can check the flag.
 */
package com.amap.location.handler;

import android.os.Looper;

import com.amap.location.support.handler.AmapLooper;

public class LooperWrapper implements AmapLooper {
   public Looper looper;
   private volatile boolean quitFlag;
    public LooperWrapper(Looper looper) {
        this.looper=looper;
    }
    public Looper getLooper(){
        return looper;
    }

    @Override
    public Object getAndroidLooperObject() {
        return looper;
    }

    @Override
    public boolean isQuit() {
        return quitFlag;
    }

    @Override
    public void quit() {
        if(looper==null){
            return;
        }
        // The flag is set before quitting, so handlers reading isQuit stop queueing even while the
        // looper drains.
        quitFlag=true;
        looper.quit();
    }

    @Override
    public void quitSafely() {
        if(looper==null){
            return;
        }
        quitFlag=true;
        looper.quitSafely();
    }
}
