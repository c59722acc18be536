/*
 * Told of the MessageCenter events it asks for: getAction is a set of event bits, onChange gets the
 * one event that happened (1: the app came to or left the foreground, 2: the scene changed).
 */
package com.amap.location.support.app;

public interface MessageCenterListener {

    long getAction();

    void onChange(int event);
}
