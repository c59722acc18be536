/*
 * Clips the image's drawing to a rounded rectangle. The corner radius is 6 dp, converted to pixels
 * once in the constructor. onSizeChanged rebuilds the clip path whenever the size changes, and
 * onDraw applies that path around the normal image drawing.
 */
package com.solvofen.zerorentshop.widght.RoundedImage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners: whatever it draws is clipped to a rounded rectangle.
 */
public class RoundedImageView extends AppCompatImageView {

    private static final float CORNER_DP = 6f;

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density scales dp to pixels; on a density of 3.0 the radius is 18 px.
        radius = CORNER_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        // Resetting first matters: without it the previous size's rectangle would stay in the path
        // and widen the clip after a resize.
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring to the saved count drops the clip, so drawing after this view's image is not
        // clipped.
        canvas.restoreToCount(save);
    }
}
