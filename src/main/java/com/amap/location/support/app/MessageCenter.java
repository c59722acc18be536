/*
 * The state that the host app and the engine's parts share: whether the app is in the foreground, the
 * scene it is in (walking, driving, ...), the indoor/outdoor result and its confidence, the last fix and
 * the host's map-matching of it. The engine's parts read it. This host (the AMapLocationClient stand-in)
 * sets the process and the last fix only: no part here tells the foreground or the scene, which read
 * false and 0, so no listener is told of a change.
 */
package com.amap.location.support.app;

import com.amap.location.support.bean.LocalSemantic;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.type.location.LocationMatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageCenter {

    /** Command: the indoor/outdoor result (arg1) and its confidence (arg2). */
    public static final String CMD_APP_IOD = "cmdappiod";

    private static final List<MessageCenterListener> listeners = new CopyOnWriteArrayList<MessageCenterListener>();

    private static volatile boolean mainProcess;
    private static volatile boolean foreground;
    private static volatile boolean driveNavi;
    private static volatile int scene;
    private static volatile int iod = -1;
    private static volatile int iodConfidence = -1;
    private static volatile AmapLocation lastLocation;
    private static volatile long mainProcessLastActiveTime;
    private static volatile LocalSemantic lastLocalSemantic;
    private static volatile LocationMatch lastLocationMatch;

    private MessageCenter() {
    }

    public static void addStatListener(MessageCenterListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeStatListener(MessageCenterListener listener) {
        listeners.remove(listener);
    }

    /** Hands a command of the engine's parts on: CMD_APP_IOD sets the indoor/outdoor result. */
    public static void sendCommand(String command, int arg1, int arg2, Object obj) {
        if (CMD_APP_IOD.equals(command)) {
            iod = arg1;
            iodConfidence = arg2;
        }
    }

    /** Whether the engine runs in the host's main process (the start says). */
    public static boolean isMainProcess() {
        return mainProcess;
    }

    public static void setMainProcess(boolean isMainProcess) {
        mainProcess = isMainProcess;
    }

    /** Whether the host is navigating a drive. */
    public static boolean onDriveNavi() {
        return driveNavi;
    }

    /** Whether the host is navigating. */
    public static boolean onNavi() {
        return driveNavi;
    }

    public static boolean onForeground() {
        return foreground;
    }

    public static int getScene() {
        return scene;
    }

    /**
     * Whether the current scene is one of the target: "#" is every scene, otherwise the scenes are
     * listed as "#scene#" (e.g. "#5#6#").
     */
    public static boolean matchTargetScene(String target) {
        return target != null && (target.equals("#") || target.contains("#" + scene + "#"));
    }

    /** The indoor/outdoor result as the discern last sent it (-1: none yet). */
    public static int getIod() {
        return iod;
    }

    /** The confidence of getIod, 0 to 100 (-1 none yet). */
    public static int getIodConfidence() {
        return iodConfidence;
    }

    public static AmapLocation getLastLocation() {
        return lastLocation;
    }

    /** The last fix if it came from the satellites, else null. */
    public static AmapLocation getLastLocationGnss() {
        AmapLocation location = lastLocation;
        return location != null && "gps".equals(location.getProvider()) ? location : null;
    }

    /** When the host last came to or left the foreground (ms). */
    public static long getMainProcessLastActiveTime() {
        return mainProcessLastActiveTime;
    }

    /** The last place meaning the host told of, null for none. */
    public static LocalSemantic getLastLocalSemantic() {
        return lastLocalSemantic;
    }

    public static void setLastLocation(AmapLocation location) {
        lastLocation = location;
    }

    public static LocationMatch getLastLocationMatch() {
        return lastLocationMatch;
    }
}
