/*
 * Routes upload work to up to five sinks (location, wifi, cell, gps, sensor) that share one
 * TunnelState and one looper. start5 builds only the sinks whose config section is non-null, and
 * the other methods skip any sink that was not built. dispatch picks a sink by channel number 1 to
 * 5 in arg1, and tick pushes the current state status to every built sink. suspend, shutdown and
 * resume call pause, resume and destroy on each built sink. onCommand forwards status commands to
 * the gps or sensor sink and runs each one on a new thread.
 */
package com.amap.location.tunnel;

import com.amap.location.uptunnel.TunnelConfig;
import com.amap.location.uptunnel.command.task.CommandRunnable;
import com.amap.location.uptunnel.command.StatusCommand;
import com.amap.location.uptunnel.command.TunnelCommand;
import com.amap.location.uptunnel.tunnel.sink.LocationSink;
import com.amap.location.uptunnel.tunnel.sink.SignalSink;
import com.amap.location.support.handler.AmapLooper;

import java.nio.charset.Charset;

public class TunnelDispatcher {

    /**
     * Shared with every sink and with the command threads; set only by start5 and null until then.
     */
    private TunnelState state;

    private LocationSink locationSink;
    private SignalSink wifiSink;
    private SignalSink cellSink;
    private SignalSink gpsSink;
    private SignalSink sensorSink;

    /**
     * Used by dispatch to turn sensor strings into bytes.
     */
    private static Charset charset = Charset.forName("UTF-8");

    public void start5(TunnelState state,
                        TunnelConfig config,
                        AmapLooper looper) {
        // Any null argument leaves state and every sink null.
        if (state == null || config == null || looper == null) {
            return;
        }
        this.state = state;
        //create sink
        if (config.locationConfig != null) {
            locationSink= new LocationSink();
            locationSink.init(this.state, config.locationConfig, looper);
        }
        if (config.wifiConfig != null) {
            wifiSink = new SignalSink();
            // The channel number given to init matches the arg1 value dispatch uses for this sink:
            // 2 wifi, 5 cell, 3 gps, 4 sensor.
            wifiSink.init(this.state, config.wifiConfig, 2, looper);
        }

        if (config.cellConfig != null) {
            cellSink = new SignalSink();
            cellSink.init(this.state, config.cellConfig, 5, looper);
        }

        if (config.gpsConfig != null) {
            gpsSink = new SignalSink();
            gpsSink.init(this.state, config.gpsConfig, 3, looper);
        }

        if (config.sensorConfig != null) {
            sensorSink = new SignalSink();
            sensorSink.init(this.state, config.sensorConfig, 4, looper);
        }
    }

    /**
     * Calls resume on each built sink; UpTunnel2 reaches this through its message 15.
     */
    public void shutdown() {
        if (locationSink != null) {
            locationSink.resume();
        }
        if (wifiSink != null) {
            wifiSink.resume();
        }
        if (cellSink != null) {
            cellSink.resume();
        }
        if (gpsSink != null) {
            gpsSink.resume();
        }
        if (sensorSink != null) {
            sensorSink.resume();
        }
    }

    public void tick() {
        // The status is read once, so every sink gets the same value even if the state changes
        // during the loop.
        int action = state.getStatus();
        if (locationSink != null) {
            locationSink.onStatusChanged(action);
        }
        if (wifiSink != null) {
            wifiSink.onStatusChanged(action);
        }
        if (gpsSink != null) {
            gpsSink.onStatusChanged(action);
        }
        if (sensorSink != null) {
            sensorSink.onStatusChanged(action);
        }
        if (cellSink != null) {
            cellSink.onStatusChanged(action);
        }
    }

    /**
     * Calls destroy on each built sink; UpTunnel2 reaches this when it closes on message 13.
     */
    public void resume() {
        if (locationSink != null) {
            locationSink.destroy();
        }
        if (wifiSink != null) {
            wifiSink.destroy();
        }
        if (gpsSink != null) {
            gpsSink.destroy();
        }
        if (sensorSink != null) {
            sensorSink.destroy();
        }
        if (cellSink != null) {
            cellSink.destroy();
        }
    }

    /**
     * Calls pause on each built sink; UpTunnel2 reaches this through message 14.
     */
    public void suspend() {
        if (locationSink != null) {
            locationSink.pause();
        }
        if (wifiSink != null) {
            wifiSink.pause();
        }
        if (cellSink != null) {
            cellSink.pause();
        }
        if (gpsSink != null) {
            gpsSink.pause();
        }
        if (sensorSink != null) {
            sensorSink.pause();
        }
    }

    /**
     * what is not used here; arg1 picks the sink and arg2 is the id passed on. For example, arg1 4
     * with obj "abc" sends the UTF-8 bytes of "abc" to the sensor sink. An arg1 outside 1 to 5, or
     * a sink that was not built, drops the message. obj must be a byte[] for channels 2, 3 and 5
     * and a String for 4, or the cast throws.
     */
    public void dispatch(int what, int arg1, int arg2, Object obj) {
        switch (arg1) {
            case 1:
                if (locationSink != null) {
                    // The location channel carries only the id; obj is ignored.
                    locationSink.send(arg2);
                }
                break;
            case 2:
                if (wifiSink != null) {
                    wifiSink.send(arg2, (byte[]) obj);
                }
                break;
            case 3:
                if (gpsSink != null) {
                    gpsSink.send(arg2, (byte[]) obj);
                }
                break;
            case 4:
                if (sensorSink != null) {
                    sensorSink.send(arg2, ((String)obj).getBytes(charset));
                }
                break;
            case 5:
                if (cellSink != null) {
                    cellSink.send(arg2, (byte[]) obj);
                }
                break;
        }
    }

    /**
     * Only StatusCommand is handled; any other command type is ignored.
     */
    public void onCommand(TunnelCommand command) {
        if ((command instanceof StatusCommand)) {
            // A status of 0 drops the command before any sink or thread sees it.
            if (state.getStatus() == 0) {
                return;
            }
            StatusCommand statusCommand = (StatusCommand) command;
            int code = statusCommand.getCode();
            // Codes 3 and 4 notify the gps or sensor sink first; any other code skips this step
            // but still starts the thread below.
            switch (code) {
                case 3:
                    if (gpsSink != null) {
                        gpsSink.onStatusCommand();
                    }
                    break;
                case 4:
                    if (sensorSink != null) {
                        sensorSink.onStatusCommand();
                    }
                    break;
            }
            // Each accepted command runs on its own new thread, off the looper, and shares state
            // with the sinks.
            Thread thread = new Thread(new CommandRunnable(state, statusCommand), "command_thread");
            thread.start();
        }
    }

}
