/*
 * Where ALLog writes once the host installs a log through AmapContext.initLog. Priorities are those
 * of android.util.Log (DEBUG, INFO, WARN, ERROR).
 */
package com.amap.location.support.log;

public interface ILog {

    void println(int priority, String tag, String msg);
}
