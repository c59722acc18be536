/*
 * Extends the base point of interest with business type, distance, postcode, website, email,
 * featured reviews and a list of TopListItem entries, and carries all of it through an Android
 * Parcel. Parceling is layered: the parent's data is written and read first, then this class's
 * fields follow in one fixed order, so writeToParcel and the Parcel constructor must change
 * together.
 */
package com.amap.api.services.poisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;

public class VisualPoiItem extends PoiItemV2 {
    private String bizType;
    private String distance;
    private String postcode;
    private String website;
    private String email;
    /**
     * Starts empty, so getTopList is non-null unless setTopList is given null.
     */
    private List<TopListItem> topList = new ArrayList<>();
    private String featuredReviews;

    public VisualPoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        super(poiId, latLonPoint, title, snippet);
    }

    public String getBizType() {
        return bizType;
    }

    public String getDistance() {
        return distance;
    }

    public String getEmail() {
        return email;
    }

    public String getFeaturedReviews() {
        return featuredReviews;
    }

    public String getPostcode() {
        return postcode;
    }

    /**
     * Returns the stored list itself, so callers that add to it change this item directly.
     */
    public List<TopListItem> getTopList() {
        return topList;
    }

    public String getWebsite() {
        return website;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFeaturedReviews(String featuredReviews) {
        this.featuredReviews = featuredReviews;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setTopList(List<TopListItem> topList) {
        this.topList = topList;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Lists only some fields; postcode, website and email do not appear.
     */
    @Override
    public String toString() {
        return "VisualPoiItem{" +
                "poiId='" + getPoiId() + '\'' +
                ", title='" + getTitle() + '\'' +
                ", snippet='" + getSnippet() + '\'' +
                ", bizType='" + bizType + '\'' +
                ", distance='" + distance + '\'' +
                ", featuredReviews='" + featuredReviews + '\'' +
                ", topList=" + topList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must come first because the Parcel constructor calls super(in) before
        // reading anything here.
        super.writeToParcel(dest, flags);
        dest.writeString(this.bizType);
        dest.writeString(this.postcode);
        dest.writeString(this.website);
        dest.writeString(this.email);
        // Distance comes after email here, not in declaration order; the constructor reads it at
        // the same position.
        dest.writeString(this.distance);
        // A null topList is recorded as such and comes back as null from createTypedArrayList, not
        // as an empty list.
        dest.writeTypedList(this.topList);
        dest.writeString(this.featuredReviews);
    }

    protected VisualPoiItem(Parcel in) {
        super(in);
        this.bizType = in.readString();
        this.postcode = in.readString();
        this.website = in.readString();
        this.email = in.readString();
        this.distance = in.readString();
        this.topList = in.createTypedArrayList(TopListItem.CREATOR);
        this.featuredReviews = in.readString();
    }

    public static final Parcelable.Creator<VisualPoiItem> CREATOR = new Parcelable.Creator<VisualPoiItem>() {
        @Override
        public VisualPoiItem createFromParcel(Parcel source) {
            return new VisualPoiItem(source);
        }

        @Override
        public VisualPoiItem[] newArray(int size) { return new VisualPoiItem[size]; }
    };
}
