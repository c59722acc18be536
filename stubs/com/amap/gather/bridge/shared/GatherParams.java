/*
 * Stand-in for the shared parameters of the gather bridge, the maker's data-gathering app that this
 * program cannot have: it keeps the parameter text of the last gather start for whoever reads it.
 */
package com.amap.gather.bridge.shared;

public final class GatherParams {

    /** The parameter text of the last gather start ("" for none). */
    public static volatile String param = "";

    private GatherParams() {
    }
}
