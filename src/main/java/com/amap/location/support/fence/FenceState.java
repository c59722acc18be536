/*
 * Whether the phone is in one of a list of fences: it counts as in after enterCount fixes in a row
 * inside a fence, and as out after exitCount fixes in a row outside all of them (1 and 1 when not
 * told). getCurrentFence is the fence it is in, or null.
 */
package com.amap.location.support.fence;

import com.amap.location.support.log.ALLog;

import java.util.ArrayList;
import java.util.List;

public class FenceState {

    private final String name;
    private final int enterCount;
    private final int exitCount;
    private volatile List<? extends RectangleFence> fences = new ArrayList<RectangleFence>();
    private RectangleFence currentFence;
    private int insideCount;
    private int outsideCount;

    public FenceState(String name) {
        this(name, 1, 1);
    }

    public FenceState(String name, int enterCount, int exitCount) {
        this.name = name;
        this.enterCount = enterCount;
        this.exitCount = exitCount;
    }

    public synchronized void updateFenceList(List<? extends RectangleFence> fenceList) {
        fences = fenceList == null ? new ArrayList<RectangleFence>() : new ArrayList<RectangleFence>(fenceList);
        ALLog.i("fencestate", name + " fences:" + fences.size());
    }

    /** Takes one fix and answers whether the phone now counts as in a fence. */
    public synchronized boolean isIn(double lat, double lon) {
        RectangleFence hit = null;
        for (RectangleFence fence : fences) {
            if (fence.contains(lat, lon)) {
                hit = fence;
                break;
            }
        }
        if (hit != null) {
            outsideCount = 0;
            insideCount++;
            if (currentFence != null || insideCount >= enterCount) {
                currentFence = hit;
            }
        } else {
            insideCount = 0;
            outsideCount++;
            if (outsideCount >= exitCount) {
                currentFence = null;
            }
        }
        return currentFence != null;
    }

    public synchronized RectangleFence getCurrentFence() {
        return currentFence;
    }
}
