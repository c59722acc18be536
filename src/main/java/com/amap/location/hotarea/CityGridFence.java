/*
 * A city's hot area (of one grid version): a set of grid cells. A cell is width by height millionths of a degree (longitude
 * by latitude); its id is its row (latitude * 1e6 / height, rounded down) in the upper 16 bits and its
 * column (longitude * 1e6 / width, rounded down) in the lower 16 bits.
 */
package com.amap.location.hotarea;

import java.util.Set;

class CityGridFence {
    private final String name;
    private final int width;
    private final int height;
    private final Set<Integer> cells;

    CityGridFence(String name, int version, int width, int height, Set<Integer> cells) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.cells = cells;
    }

    String getName() {
        return name;
    }

    boolean contains(double lon, double lat) {
        if (width <= 0 || height <= 0) {
            return false;
        }
        long col = (long) Math.floor(lon * 1e6 / width);
        long row = (long) Math.floor(lat * 1e6 / height);
        return cells.contains((int) ((row << 16) | (col & 0xffff)));
    }
}
