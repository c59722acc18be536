/*
 * One shared instance keeps copies of up to ten recent fixes in arrival order; add ignores null,
 * and its lock guards the list.
 */
package com.amap.location.protocol.aos;

import com.amap.location.support.bean.location.AmapLocation;

import java.util.LinkedList;

/**
 * The most recent fixes that the locators reported (GNSS and network), newest last
 */
public class RecentLocCache {

    private static final int MAX_SIZE = 10;

    private static final RecentLocCache INSTANCE = new RecentLocCache();

    private final LinkedList<AmapLocation> locations = new LinkedList<AmapLocation>();

    public static RecentLocCache getInstance() {
        return INSTANCE;
    }

    public synchronized void add(AmapLocation location) {
        if (location == null) {
            return;
        }
        // When the list already holds ten, the oldest one (at the head) is dropped before the new
        // one goes on the tail, so the size never passes ten.
        if (locations.size() >= MAX_SIZE) {
            locations.removeFirst();
        }
        locations.add(new AmapLocation(location));
    }
}
