/*
 * The engine's static entry to the up-tunnel: counts, events and data blocks by id. Each call goes to
 * the IUpTunnel installed through AmapContext.initUptunnel and is dropped while none is installed.
 */
package com.amap.location.support.uptunnel;

import com.amap.location.support.AmapContext;

public final class UpTunnel {

    private UpTunnel() {
    }

    public static void addCount(int id) {
        IUpTunnel tunnel = AmapContext.getUptunnel();
        if (tunnel != null) {
            tunnel.addCount(id);
        }
    }

    public static void reportEvent(int id, byte[] data) {
        IUpTunnel tunnel = AmapContext.getUptunnel();
        if (tunnel != null) {
            tunnel.reportEvent(id, data);
        }
    }

    public static void reportEvent(int id, byte[] data, int minInterval) {
        IUpTunnel tunnel = AmapContext.getUptunnel();
        if (tunnel != null) {
            tunnel.reportEvent(id, data, minInterval);
        }
    }

    public static void reportBlockData(int id, byte[] data) {
        IUpTunnel tunnel = AmapContext.getUptunnel();
        if (tunnel != null) {
            tunnel.reportBlockData(id, data);
        }
    }

    public static void uploadLogCmd() {
        IUpTunnel tunnel = AmapContext.getUptunnel();
        if (tunnel != null) {
            tunnel.uploadLogCmd();
        }
    }
}
