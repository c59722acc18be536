/*
 * Answers a status command: reports the network the tunnel sends on (TunnelState.getStatus, as text)
 * as an up-tunnel event of the command's code.
 */
package com.amap.location.uptunnel.command.task;

import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.tunnel.TunnelState;
import com.amap.location.uptunnel.command.StatusCommand;

import java.nio.charset.StandardCharsets;

public class CommandRunnable implements Runnable {
    private final TunnelState state;
    private final StatusCommand command;

    public CommandRunnable(TunnelState state, StatusCommand command) {
        this.state = state;
        this.command = command;
    }

    @Override
    public void run() {
        String report = String.valueOf(state.getStatus());
        UpTunnel.reportEvent(command.getCode(), report.getBytes(StandardCharsets.UTF_8));
    }
}
