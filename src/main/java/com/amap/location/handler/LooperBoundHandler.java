/*
 * Wraps an Android Handler bound to a looper and forwards its messages to an OnHandleMessage
 * callback as four plain values (what, arg1, arg2, obj). Every post, send and remove call first
 * checks the stored AmapLooper: once that looper reports isQuit, nothing is queued or removed and
 * the send and post methods return false. The Handler and the AmapLooper are set once in a
 * constructor. Callers use the AmapLooper for quitting and the Handler for queueing, so quitting
 * through LooperWrapper.quit is what makes later calls here do nothing.
 */
package com.amap.location.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnHandleMessage;

public class LooperBoundHandler implements AmapHandler {
    /**
     * Created in the constructor with an anonymous handleMessage that calls the listener, so all
     * dispatch runs on the thread of the looper it was built with.
     */
    private Handler handler;
    /**
     * Consulted before every queue operation; when null, the posts and sends here always return
     * false.
     */
    private AmapLooper looper;
    /**
     * Takes a raw Android looper and wraps it in a fresh LooperWrapper, so quitting from
     * getLooper() is the only way the send methods here see isQuit.
     */
    public LooperBoundHandler(Looper looper,final OnHandleMessage listener){
        this.looper=new LooperWrapper(looper);
        this.handler= new Handler(looper){
            @Override
            public void handleMessage(Message msg) {
                // With no listener, delivered messages are consumed and dropped.
                if(listener != null){
                    listener.handleMessage(msg.what,msg.arg1,msg.arg2,msg.obj);
                }
            }
        };
    }

    /**
     * Only a LooperWrapper can be unwrapped to a real Looper; any other AmapLooper, or a wrapper
     * holding null, leaves looper1 null.
     */
    public LooperBoundHandler(AmapLooper looper, final OnHandleMessage listener) {
        this.looper = looper;
        Looper looper1=null;
        if(looper instanceof  LooperWrapper){
            looper1= ((LooperWrapper) looper).getLooper();
        }
        // Falls back to the main looper, so callbacks then run on the main thread while
        // getLooper() still returns the looper that was passed in.
        if(looper1 ==null){
            looper1=Looper.getMainLooper();
        }
        this.handler= new Handler(looper1){
            @Override
            public void handleMessage(Message msg) {
                if(listener != null){
                    listener.handleMessage(msg.what,msg.arg1,msg.arg2,msg.obj);
                }
            }
        };
    }
    @Override
    public Object getAndroidHandlerObject() {
        return this.handler;
    }

    @Override
    public AmapLooper getLooper() {
        return this.looper;
    }

    @Override
    public boolean hasMessages(int what) {
        // Not gated on isQuit, so it still reports what is in the queue after quitting.
        return this.handler.hasMessages(what);
    }

    @Override
    public boolean post(Runnable runnable) {
        // A quit looper would refuse the post anyway; checking the flag first returns false
        // without touching the Handler.
        if(this.looper !=null && !this.looper.isQuit()) {
            return handler.post(runnable);
        }
        return false;
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        if(this.looper !=null && !this.looper.isQuit()) {
            return handler.postDelayed(runnable, delayMillis);
        }
        return false;
    }

    @Override
    public void removeCallbacks(Runnable runnable) {
        if(this.looper !=null && !this.looper.isQuit()) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void removeCallbacksAndMessages(Object obj) {
        if(this.looper !=null && !this.looper.isQuit()) {
            handler.removeCallbacksAndMessages(obj);
        }
    }

    @Override
    public void removeMessages(int what) {
        if(this.looper !=null && !this.looper.isQuit()) {
            handler.removeMessages(what);
        }
    }

    @Override
    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        if(this.looper !=null && !this.looper.isQuit()) {
            // Taken from the shared Message pool; arg1, arg2 and obj stay at their defaults of 0,
            // 0 and null.
            Message message = Message.obtain();
            message.what = what;
            return handler.sendMessageDelayed(message, delayMillis);
        }
        return false;
    }

    @Override
    public boolean sendMessage(int what, int arg1, int arg2, Object obj) {
        if(this.looper !=null && !this.looper.isQuit()) {
            Message message = Message.obtain();
            message.what = what;
            message.arg1 = arg1;
            message.arg2 = arg2;
            message.obj = obj;
            return handler.sendMessage(message);
        }
        return false;
    }

    @Override
    public boolean sendMessageDelayed(int what, int arg1, int arg2, Object obj, long delayMillis) {
        if(this.looper !=null && !this.looper.isQuit()) {
            Message message = Message.obtain();
            message.what = what;
            message.arg1 = arg1;
            message.arg2 = arg2;
            message.obj = obj;
            return handler.sendMessageDelayed(message, delayMillis);
        }
        return false;
    }

    @Override
    public void removeCallbacks(Runnable runnable, Object obj) {
        if(this.looper !=null && !this.looper.isQuit()) {
            handler.removeCallbacks(runnable, obj);
        }
    }

    @Override
    public boolean sendMessage(int what, int arg1, int arg2) {
        if(this.looper !=null && !this.looper.isQuit()) {
            Message message = Message.obtain();
            message.what = what;
            message.arg1 = arg1;
            message.arg2 = arg2;
            return handler.sendMessage(message);
        }
        return false;
    }

    @Override
    public boolean sendMessage(int what, Object obj) {
        if(this.looper !=null && !this.looper.isQuit()) {
            Message message = Message.obtain();
            message.what = what;
            message.obj = obj;
            return handler.sendMessage(message);
        }
        return false;
    }

    @Override
    public boolean sendMessage(int what) {
        if(this.looper !=null && !this.looper.isQuit()) {
            Message message = Message.obtain();
            message.what = what;
            return handler.sendMessage(message);
        }
        return false;
    }
}
