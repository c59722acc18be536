/*
 * A system broadcast that IPlatformStatus.registerReceiver listens to: its action, the sender's
 * permission, and the keys of at most one string, long and boolean extra handed to onReceive (an empty
 * key hands null, 0 or false).
 */
package com.amap.location.support.common;

public interface IBroadcastListener {

    String getAction();

    String getBroadcastPermission();

    String getStringExtraKey();

    String getLongExtraKey();

    String getBooleanExtraKey();

    void onReceive(String action, String stringExtra, long longExtra, boolean booleanExtra);
}
