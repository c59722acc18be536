/*
 * Lays out child views in a grid of seven equal-width columns. setDateCells replaces the children.
 * onMeasure sizes each row in two passes so that every cell in a row gets the same height.
 * onLayout then places the cells left to right and top to bottom, using the heights onMeasure
 * settled, so it relies on a measure pass having run first.
 */
package com.solvofen.zerorentshop.widght.RoundedImage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The days of one month: cells laid out seven to a row, Sunday first, each row as tall as its
 * tallest cell and at least as tall as a cell is wide.
 */
public class CalendarGridLayout extends ViewGroup {

    private static final int COLUMNS = 7;

    public CalendarGridLayout(Context context) {
        super(context);
    }

    public CalendarGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the cells with these, in order.
     */
    public void setDateCells(List<View> cells) {
        removeAllViews();
        for (View cell : cells) {
            addView(cell);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division drops the remainder, so up to six pixels at the right stay unused; for
        // example, 400 px with no padding gives cells of 57 px, covering 399 px and leaving 1 px.
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int height = getPaddingTop() + getPaddingBottom();
        // Walks rows while the row's first index is still a child; 15 children give rows 0, 1 and
        // 2, the last holding a single cell.
        for (int row = 0; row * COLUMNS < getChildCount(); row++) {
            int first = row * COLUMNS;
            int last = Math.min(getChildCount(), first + COLUMNS);
            // Starting from cellWidth keeps every row at least as tall as a cell is wide, even
            // when all its cells measure shorter.
            int tallest = cellWidth;
            for (int i = first; i < last; i++) {
                // First pass: an unspecified height lets each cell report the height it wants at
                // the fixed column width.
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                tallest = Math.max(tallest, getChildAt(i).getMeasuredHeight());
            }
            // Second pass forces every cell of the row to the tallest height, so in onLayout each
            // child's measured height equals its row's height.
            for (int i = first; i < last; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(tallest, MeasureSpec.EXACTLY));
            }
            height += tallest;
        }
        // resolveSize lets an exact or at-most height from the parent override the summed rows and
        // padding.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recomputed from the assigned bounds rather than stored; it matches onMeasure when the
        // view is given the width it measured.
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i += COLUMNS) {
            int rowHeight = 0;
            for (int j = i; j < Math.min(getChildCount(), i + COLUMNS); j++) {
                View child = getChildAt(j);
                int x = getPaddingLeft() + (j - i) * cellWidth;
                child.layout(x, y, x + cellWidth, y + child.getMeasuredHeight());
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            y += rowHeight;
        }
    }
}
