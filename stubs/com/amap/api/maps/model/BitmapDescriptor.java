// Stand-in for the AMap map SDK's BitmapDescriptor (the served SDK needs native libraries): an icon,
// given as a Bitmap or as a drawable resource that is read when the map first draws it.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class BitmapDescriptor {
    private final int resId;
    private Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    /** The icon's pixels, or null when its resource cannot be read. */
    public Bitmap getBitmap() {
        Context context = BitmapDescriptorFactory.getContext();
        if (bitmap == null && resId != 0 && context != null) {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable != null) {
                float density = context.getResources().getDisplayMetrics().density;
                int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) (24 * density);
                int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) (24 * density);
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(new Canvas(bitmap));
            }
        }
        return bitmap;
    }
}
