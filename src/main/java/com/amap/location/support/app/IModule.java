/*
 * A part of the engine with a life cycle: init once, start and stop, release at the end.
 */
package com.amap.location.support.app;

public interface IModule {

    void init();

    void start();

    void stop();

    void release();

    boolean isRunning();
}
