/*
 * The listener of another process (the host's) that the engine tells of its status and hands data
 * blocks to. The host sets it; while none is set the engine tells nobody.
 */
package com.amap.location.support.fusion;

public final class RemoteProcessHelper {

    /** Told of a status (name, two codes, a detail) and of a block of data under a name. */
    public interface StatusListener {

        void onStatusChanged(String name, int code, int subCode, Object detail);

        void onDataReport(String name, int code, int subCode, byte[] data);
    }

    private static volatile StatusListener statusListener;

    private RemoteProcessHelper() {
    }

    public static StatusListener getStatusListener() {
        return statusListener;
    }

    public static void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }
}
