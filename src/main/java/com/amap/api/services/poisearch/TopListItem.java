/*
 * Carries a type and name string pair through an Android Parcel, serving as the element of a point
 * of interest's top list.
 */
package com.amap.api.services.poisearch;

import android.os.Parcel;
import android.os.Parcelable;

public class TopListItem implements Parcelable {
    private String type;
    private String name;

    public TopListItem() {}

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Type is written before name; the Parcel constructor reads them in this same order, and
        // reordering either side swaps the two values.
        dest.writeString(this.type);
        dest.writeString(this.name);
    }

    public TopListItem(String type, String name) {
        this.type = type;
        this.name = name;
    }

    protected TopListItem(Parcel in) {
        this.type = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Parcel.createTypedArrayList uses this to rebuild items, as VisualPoiItem does for its top
     * list.
     */
    public static final Parcelable.Creator<TopListItem> CREATOR = new Parcelable.Creator<TopListItem>() {
        @Override
        public TopListItem createFromParcel(Parcel source) {
            return new TopListItem(source);
        }

        @Override
        public TopListItem[] newArray(int size) { return new TopListItem[size]; }
    };
}
