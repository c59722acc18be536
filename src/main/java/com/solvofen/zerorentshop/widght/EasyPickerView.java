/*
 * Draws a vertical wheel of texts and moves it by touch. A drag adds to offsetY through moveBy,
 * which steps curIndex each time the offset passes half a row, so curIndex stays the item nearest
 * the middle. On release comes a tap, a fling or a snap. The Scroller drives flings and snaps
 * through computeScroll, a fling ends in a snap, and a snap ends by zeroing the offset and
 * reporting onScrollFinished. onScrollChanged is heard whenever the middle item changes during a
 * drag, fling or tap.
 */
package com.solvofen.zerorentshop.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts: the item in the middle is the chosen one, drawn larger and darker.
 * It is dragged or flung and then settles on the nearest item.
 */
public class EasyPickerView extends View {

    /**
     * Told the middle item while the wheel moves, and the item it settles on.
     */
    public interface OnScrollChangedListener {
        /**
         * Called each time another item becomes the middle one during a drag, fling or tap, so it
         * may come many times in one gesture.
         */
        void onScrollChanged(int curIndex);

        /**
         * Called when a snap ends, with the item now exactly in the middle.
         */
        void onScrollFinished(int curIndex);
    }

    /**
     * Rows the measured height holds; onDraw also draws one extra row past each edge so items
     * slide into view rather than appear suddenly.
     */
    private static final int VISIBLE_COUNT = 5;

    private final List<String> dataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final float textSizeCenter;
    /**
     * Row height is 2.4 times the middle text size: 18sp at a scale of 2 gives 36px text and 86px
     * rows.
     */
    private final int itemHeight;
    private final int textColor = Color.parseColor("#999999");
    private final int textColorCenter = Color.parseColor("#333333");
    private final Scroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Finger travel between down and up that stays under this counts as a tap.
     */
    private final int touchSlop;

    private OnScrollChangedListener listener;
    private VelocityTracker velocityTracker;
    /**
     * Index of the item nearest the middle; moveBy and tapAt keep it inside the list, and it is 0
     * on an empty list.
     */
    private int curIndex;
    /** How far the middle item is drawn below the middle. */
    private float offsetY;
    /**
     * Finger y at the previous event, so each move adds only the new distance.
     */
    private float lastY;
    private float downY;
    /**
     * Scroller y at the previous computeScroll; flings and snaps both start the Scroller at 0, so
     * the difference is the movement for this frame.
     */
    private int lastScrollerY;
    /**
     * flinging means a snap must follow when the fling ends; snapping means the end of the
     * animation reports where the wheel stopped.
     */
    private boolean flinging;
    private boolean snapping;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        textSizeCenter = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemHeight = (int) (textSizeCenter * 2.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Shows these texts with the first one chosen.
     */
    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // Stops a running fling or snap so it cannot move the wheel over the new list.
        scroller.forceFinished(true);
        curIndex = 0;
        offsetY = 0;
        // Width follows the widest text, so a new list needs a new measure.
        requestLayout();
        invalidate();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured at the middle size, the largest any row is drawn.
        paint.setTextSize(textSizeCenter);
        float widest = 0;
        for (String text : dataList) {
            widest = Math.max(widest, paint.measureText(text));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        // half is 3, so rows -3 to 3 are drawn: seven rows, five in view and one partly shown at
        // each edge while moving.
        int half = VISIBLE_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = curIndex + i;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offsetY;
            // 0 for a row at the middle and 1 for a row one item or more away. With rows of 100px
            // and offsetY 50, the middle row gets 0.5, so its size lies halfway between 18sp and
            // 15sp, and it already takes the lighter colour.
            float distance = Math.min(1f, Math.abs(y - centerY) / itemHeight);
            paint.setTextSize(textSizeCenter - (textSizeCenter - textSize) * distance);
            paint.setColor(distance < 0.5f ? textColorCenter : textColor);
            // Opacity falls evenly from 255 at the middle to 102 at three rows away.
            paint.setAlpha((int) (255 * (1f - 0.6f * Math.min(1f, Math.abs(y - centerY) / (itemHeight * half)))));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // ascent is negative, so this shift moves the baseline until the glyphs are centred on
            // y.
            canvas.drawText(dataList.get(index), centerX, y - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel has nothing to move, so the view's default touch handling applies.
        if (dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                flinging = false;
                snapping = false;
                lastY = downY = event.getY();
                // Keeps a scrolling parent from taking over the vertical moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Only an up that stayed within the slop counts as a tap; a cancel is never a tap.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getY() - downY) < touchSlop) {
                    performClick();
                    tapAt(event.getY());
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    lastScrollerY = 0;
                    flinging = true;
                    // The bounds allow the length of the whole list in either direction; the stop
                    // at either end of the list comes from the clamp in moveBy, which the fling
                    // passes through.
                    scroller.fling(0, 0, 0, (int) velocity, 0, 0, -itemHeight * dataList.size(), itemHeight * dataList.size());
                    postInvalidateOnAnimation();
                } else {
                    snap();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * A tap above or below the middle brings the tapped item to the middle.
     */
    private void tapAt(float y) {
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        // With rows of 100px, a tap 230px below the middle gives 2 steps and a tap 40px above
        // gives 0.
        int steps = Math.round((y - centerY) / itemHeight);
        int target = Math.max(0, Math.min(dataList.size() - 1, curIndex + steps));
        // Keeps the chosen item drawn where it was tapped, so the snap then slides it into the
        // middle.
        offsetY += (target - curIndex) * itemHeight;
        curIndex = target;
        if (steps != 0 && listener != null) {
            listener.onScrollChanged(curIndex);
        }
        snap();
    }

    private void moveBy(float dy) {
        offsetY += dy;
        int before = curIndex;
        // With rows of 100px, an offset of 60 means the row above is now nearer: the index drops
        // by 1 and the offset becomes -40.
        while (offsetY > itemHeight / 2f && curIndex > 0) {
            curIndex--;
            offsetY -= itemHeight;
        }
        while (offsetY < -itemHeight / 2f && curIndex < dataList.size() - 1) {
            curIndex++;
            offsetY += itemHeight;
        }
        // At the first or last item the wheel cannot be pulled past the end, so the offset is
        // dropped.
        if ((curIndex == 0 && offsetY > 0) || (curIndex == dataList.size() - 1 && offsetY < 0)) {
            offsetY = 0;
        }
        if (before != curIndex && listener != null) {
            listener.onScrollChanged(curIndex);
        }
        invalidate();
    }

    /**
     * Moves the middle item back to the middle, then reports where the wheel stopped.
     */
    private void snap() {
        flinging = false;
        snapping = true;
        lastScrollerY = 0;
        // Animates the offset back to zero over 200ms; the move is rounded to whole pixels, and
        // the rest is cleared when the snap ends.
        scroller.startScroll(0, 0, 0, Math.round(-offsetY), 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            if (snapping) {
                // A snap changes only the offset, not through moveBy, so the middle item cannot
                // change while it runs.
                offsetY += y - lastScrollerY;
                invalidate();
            } else {
                // A fling goes through moveBy, so it changes the index, reports changes and stops
                // at the ends.
                moveBy(y - lastScrollerY);
            }
            lastScrollerY = y;
            postInvalidateOnAnimation();
        } else if (snapping) {
            snapping = false;
            // Clears any part of a pixel left after rounding.
            offsetY = 0;
            invalidate();
            if (listener != null) {
                listener.onScrollFinished(curIndex);
            }
        } else if (flinging) {
            // The fling has run out, so the wheel settles on the nearest item.
            snap();
        }
    }
}
