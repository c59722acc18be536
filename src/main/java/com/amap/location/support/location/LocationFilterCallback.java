/*
 * The callback a locator reports to when it is one of the sources of a priority filter: its fixes go
 * to the filter with the locator's priority.
 */
package com.amap.location.support.location;

import com.amap.location.support.bean.location.AmapLocation;

public class LocationFilterCallback extends AbstractLocationCallback {

    private final int priority;
    private final AbstractPriorityLocationFilter filter;

    public LocationFilterCallback(int priority, AbstractPriorityLocationFilter filter) {
        this.priority = priority;
        this.filter = filter;
    }

    @Override
    public void onLocationChanged(AmapLocation location) {
        filter.onLocation(priority, location);
    }

    @Override
    public void onSubLocationChanged(AmapLocation location) {
        filter.onSubLocation(priority, location);
    }
}
