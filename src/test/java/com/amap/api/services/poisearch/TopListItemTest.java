package com.amap.api.services.poisearch;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A search bean written to a Parcel and read back through its CREATOR keeps its fields. */
@RunWith(RobolectricTestRunner.class)
public class TopListItemTest {

    @Test
    public void parcelRoundTripKeepsTypeAndName() {
        Parcel parcel = Parcel.obtain();
        new TopListItem("hot", "Coffee").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TopListItem back = TopListItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("hot", back.getType());
        assertEquals("Coffee", back.getName());
    }
}
