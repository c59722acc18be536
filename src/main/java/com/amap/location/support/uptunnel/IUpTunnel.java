/*
 * The up-tunnel behind UpTunnel's static calls: it counts events by id and sends events and blocks of
 * data up to the collection server. The host's start installs one through AmapContext.initUptunnel.
 */
package com.amap.location.support.uptunnel;

public interface IUpTunnel {

    void addCount(int id);

    void reportEvent(int id, byte[] data);

    /** Reports an event at most once in minInterval ms (the calls between are dropped). */
    void reportEvent(int id, byte[] data, int minInterval);

    void reportBlockData(int id, byte[] data);

    void uploadLogCmd();
}
