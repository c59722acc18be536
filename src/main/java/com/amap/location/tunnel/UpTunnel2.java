/*
 * Turns callers' send, pause and resume calls into messages for a dedicated work thread, where a
 * TunnelDispatcher built on that thread does the work. Until the thread's looper is ready,
 * messages are kept in pendingMessages under lock and replayed in order once the handler exists. A
 * phone status listener posts a tick message when its event matches, and MessageHandler maps
 * message codes 10 to 15 to dispatcher calls. The paused flag is checked on the caller's thread,
 * so data and command sends are dropped while paused.
 */
package com.amap.location.tunnel;

import android.os.Process;

import com.amap.location.uptunnel.TunnelConfig;
import com.amap.location.uptunnel.command.TunnelCommand;
import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapHandlerThread;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnHandleMessage;
import com.amap.location.support.handler.OnLooperPrepared;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.status.PhoneStatListener;

import java.util.ArrayList;

import org.json.JSONObject;

public class UpTunnel2 {

    private TunnelDispatcher dispatcher;
    /**
     * Volatile so the unlocked read in dispatchMessage sees the handler published at the end of
     * the looper callback.
     */
    private volatile AmapHandler handler;
    private AmapLooper looper;

    /**
     * Created on the work thread; getDelay returns -1 while it is still null.
     */
    private TunnelState state;
    /**
     * Guards pendingMessages and the handover from queueing to the handler.
     */
    private final Object lock = new byte[0];
    private ArrayList<PendingMessage> pendingMessages = new ArrayList<PendingMessage>();

    /**
     * Read and written only on caller threads; pause and resume still send their own messages
     * while it blocks data.
     */
    private boolean paused = false;

    //工作线程
    private AmapHandlerThread workThread;
    /**
     * Reacts only when the first argument equals getAction's 4, posting message 11 so the
     * dispatcher pushes the current status to every sink.
     */
    private PhoneStatListener phoneStatListener = new PhoneStatListener() {
        @Override
        public void onChange(long time, JSONObject obj) {
            if (time != getAction()) {
                return;
            }
            // tick
            handler.sendMessage(11);
        }

        @Override
        public long getAction() {
            return 4L;
        }

    };

    public UpTunnel2(TunnelConfig config) {

        // With no config, no work thread is made and handler stays null, so every later message is
        // queued in pendingMessages.
        if (config == null) {
            return;
        }

        workThread = AmapContext.getHandlerThreadManager().createHandlerThread("UpTunnelWorkThread",
                Process.THREAD_PRIORITY_DEFAULT, new OnLooperPrepared() {
                    @Override
                    public void onAmapLooperPrepared(AmapLooper looper) {
                        // Building and replaying while holding the lock means a caller that finds
                        // handler null waits here instead of adding to the list after it has been
                        // emptied.
                        synchronized (lock) {
                            state = new TunnelState();
                            UpTunnel2.this.looper = looper;
                            AmapHandler newHandler = AmapContext.getHandlerThreadManager().createHandler(
                                    UpTunnel2.this.looper, new MessageHandler());
                            dispatcher = new TunnelDispatcher();

                            //start dispatcher
                            dispatcher.start5(state, config, UpTunnel2.this.looper);
                            registerListener();


                            // Replayed in the order they were queued; for example, a sendData
                            // queued before a pause is still delivered before the pause message.
                            for (PendingMessage msg : pendingMessages) {
                                newHandler.sendMessage(msg.what, msg.arg1, msg.arg2, msg.obj);
                            }
                            pendingMessages.clear();
                            // Published last, after the replay, so messages sent through the
                            // unlocked path cannot overtake queued ones.
                            handler = newHandler;
                        }
                    }
                });

        workThread.start();

    }

    private void registerListener() {
        AmapContext.getSignalManager().getPhoneStat().addStatusListener(phoneStatListener, looper);
    }

    public void resume() {
        paused = false;
        // Code 15 registers the status listener again and calls the dispatcher's shutdown, which
        // resumes each sink.
        dispatchMessage(15, 0, 0, null);
    }

    public void sendPayload(int id, byte[] payload) {
        if (paused) {
            return;
        }

        // Channel 5 goes to the cell sink, with id as arg2.
        dispatchMessage(10, 5, id, payload);
    }


    public void pause() {
        paused = true;
        // Code 14 removes the status listener and pauses each sink; from now on, sends are dropped
        // here before reaching the thread.
        dispatchMessage(14, 0, 0, null);
    }

    public void sendSignal(int id) {
        if (paused) {
            return;
        }

        // Channel 1 goes to the location sink, which receives only the id.
        dispatchMessage(10, 1, id, null);
    }

    public long getDelay(int signalId) {
        if (state == null) {
            return -1;
        } else {
            return state.getDelay(signalId);
        }
    }

    public void sendData(int id, byte[] data) {
        if (paused) {
            return;
        }

        // Channel 2 goes to the wifi sink.
        dispatchMessage(10, 2, id, data);
    }

    public void sendString(int id, String data) {
        if (paused) {
            return;
        }

        // Channel 4 goes to the sensor sink, which gets the string as UTF-8 bytes.
        dispatchMessage(10, 4, id, data);
    }

    public void sendCommand(TunnelCommand command) {
        if (paused) {
            return;
        }
        if (command == null) {
            return;
        }


        // Code 12 carries the command in obj; arg1 and arg2 are not used.
        dispatchMessage(12, -1, -1, command);
    }

    // Messages sent before the work thread is ready are queued and replayed once the handler exists.
    private void dispatchMessage(int what, int arg1, int arg2, Object obj) {
        if (handler != null) {
            handler.sendMessage(what, arg1, arg2, obj);
        } else {
            synchronized (lock) {
                // Checked again under the lock because the looper callback may have published the
                // handler between the first check and taking the lock; queueing at that point
                // would leave the message in a list that is never replayed.
                if (handler != null) {
                    handler.sendMessage(what, arg1, arg2, obj);
                } else {
                    PendingMessage msg = new PendingMessage(what, arg1, arg2, obj);
                    pendingMessages.add(msg);
                }
            }
        }
    }

    class MessageHandler implements OnHandleMessage {

        /**
         * Confined to the work thread; once message 13 sets it, every later message is ignored.
         */
        private boolean closed;

        @Override
        public void handleMessage(int what, int arg1, int arg2, Object obj) {

            if (closed) {
                return;
            }

            // data
            if (what == 10) {
                dispatcher.dispatch(what, arg1, arg2, obj);
                return;
            }

            // tick
            if (what == 11) {
                dispatcher.tick();
                return;
            }

            // command
            if (what == 12) {
                TunnelCommand command = (TunnelCommand) obj;
                dispatcher.onCommand(command);
                return;
            }


            //close
            if (what == 13) {
                closed = true;
                // A null token removes every pending callback and message, so data queued behind
                // the close is discarded.
                handler.removeCallbacksAndMessages(null);
                dispatcher.resume();
                AmapContext.getSignalManager().getPhoneStat().removeStatusListener(phoneStatListener);
                // Quitting is posted rather than done inline, so the looper stops only after this
                // message has finished.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            handler.getLooper().quit();
                        } catch (Throwable e) {
                            ALLog.d(e);
                        }
                    }
                });
                return;
            }

            // suspend
            if (what == 14) {
                AmapContext.getSignalManager().getPhoneStat().removeStatusListener(phoneStatListener);
                dispatcher.suspend();
                return;
            }

            // resume
            if (what == 15) {
                AmapContext.getSignalManager().getPhoneStat().addStatusListener(phoneStatListener, looper);
                dispatcher.shutdown();
                return;
            }

        }
    }


    /**
     * Holds the four message fields until the handler exists and they can be replayed.
     */
    private static class PendingMessage {

        public int what;
        public int arg1;
        public int arg2;
        public Object obj;

        public PendingMessage(int what, int arg1, int arg2, Object obj) {
            this.what = what;
            this.arg1 = arg1;
            this.arg2 = arg2;
            this.obj = obj;
        }
    }
}
