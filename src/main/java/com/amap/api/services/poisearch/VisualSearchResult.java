/*
 * Groups a category string with a list of VisualPoiItem results; unlike the items, it is not
 * Parcelable.
 */
package com.amap.api.services.poisearch;

import java.util.ArrayList;
import java.util.List;

public class VisualSearchResult {
    private String category;
    /**
     * Starts empty, and getPois returns this same list, so callers can add to it; setPois may
     * replace it with null.
     */
    private List<VisualPoiItem> pois = new ArrayList<>();

    public String getCategory() {
        return category;
    }

    public List<VisualPoiItem> getPois() {
        return pois;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPois(List<VisualPoiItem> pois) {
        this.pois = pois;
    }

    @Override
    public String toString() {
        return "VisualSearchResult{" +
                "category='" + category + '\'' +
                ", pois=" + pois +
                '}';
    }
}
