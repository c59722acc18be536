/*
 * Asks an up-tunnel for the status of a sink: code is the sink's signal kind (1 location, 2 Wi-Fi,
 * 3 GNSS, 4 sensor, 5 cell).
 */
package com.amap.location.uptunnel.command;

public class StatusCommand extends TunnelCommand {
    private final int code;

    public StatusCommand(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
