/*
 * A command handed to an up-tunnel (UpTunnel2.sendCommand).
 */
package com.amap.location.uptunnel.command;

public abstract class TunnelCommand {
}
