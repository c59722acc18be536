/*
 * A semantic place that the host found itself (source: who found it, non-zero; scene: what it is),
 * added to the semantics of the fixes the engine reports.
 */
package com.amap.location.support.bean;

public class LocalSemantic {

    public final int source;
    public final String scene;

    public LocalSemantic(int source, String scene) {
        this.source = source;
        this.scene = scene;
    }
}
