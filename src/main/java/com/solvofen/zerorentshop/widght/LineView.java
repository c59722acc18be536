/*
 * Plots one series of numbers as a line over evenly spaced x positions, with labels under a base
 * axis. setViewData turns each value text into a number once and keeps the text to print above its
 * point. onDraw scales the numbers between the lowest and highest, with zero always inside that
 * span. It joins the non-null points in order and runs straight across any missing one.
 */
package com.solvofen.zerorentshop.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart of one series: a value for each label along the bottom. Values are read from their
 * text, so "20%" plots as 20; a label without a value gets no point. The line joins the points
 * straight, or in smooth arcs.
 */
public class LineView extends View {

    public enum LineType {
        LINE, ARC
    }

    private final List<Float> values = new ArrayList<>();
    private final List<String> valueTexts = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * LINE joins points with straight segments, ARC with curves.
     */
    private LineType mLineType = LineType.LINE;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#366EF4"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setColor(Color.parseColor("#366EF4"));
        axisPaint.setColor(Color.parseColor("#E5E5E5"));
        axisPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /**
     * The series (one value per label, in order) and the labels along the bottom.
     */
    public void setViewData(List<String> yData, List<String> xLabels) {
        values.clear();
        valueTexts.clear();
        labels.clear();
        if (yData != null) {
            for (String text : yData) {
                values.add(parse(text));
                valueTexts.add(text);
            }
        }
        if (xLabels != null) {
            labels.addAll(xLabels);
        }
        invalidate();
    }

    public void setmLineType(LineType lineType) {
        mLineType = lineType;
        invalidate();
    }

    /**
     * Keeps only digits, dots and minus signs, so "1,200" reads as 1200. Text with no digits gives
     * 0, as does a leftover that Float cannot read, such as "1.2.3". Only null text gives null,
     * which draws no point.
     */
    private static Float parse(String text) {
        if (text == null) {
            return null;
        }
        String number = text.replaceAll("[^0-9.\\-]", "");
        try {
            return number.isEmpty() ? 0f : Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (300 * density), widthMeasureSpec);
        int height = resolveSize((int) (180 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Positions come from the longer of the two lists, so a label and a value with the same
        // index share an x.
        int count = Math.max(labels.size(), values.size());
        if (count == 0) {
            return;
        }
        float textHeight = textPaint.getTextSize();
        float left = getPaddingLeft() + 16 * density;
        float right = getWidth() - getPaddingRight() - 16 * density;
        // Two text heights are left above for the value text over the highest point, and two below
        // for the labels.
        float top = getPaddingTop() + textHeight * 2;
        float bottom = getHeight() - getPaddingBottom() - textHeight * 2;
        // Five positions over 300px are 75px apart; a single position sits at the left edge.
        float step = count > 1 ? (right - left) / (count - 1) : 0;

        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        for (int i = 0; i < labels.size(); i++) {
            canvas.drawText(labels.get(i), left + step * i, bottom + textHeight * 1.5f, textPaint);
        }

        int points = Math.min(values.size(), count);
        if (points == 0) {
            return;
        }
        // Starting both at 0 keeps zero inside the span: values 20 and 50 span 0 to 50, so 20 is
        // drawn 40% of the way up.
        float max = 0;
        float min = 0;
        for (int i = 0; i < points; i++) {
            if (values.get(i) == null) {
                continue;
            }
            max = Math.max(max, values.get(i));
            min = Math.min(min, values.get(i));
        }
        // max equals min only when every value is 0; a range of 1 then avoids dividing by zero and
        // puts the points on the axis.
        float range = max - min == 0 ? 1 : max - min;
        float[] xs = new float[points];
        float[] ys = new float[points];
        for (int i = 0; i < points; i++) {
            xs[i] = left + step * i;
            ys[i] = values.get(i) == null ? bottom : bottom - (values.get(i) - min) / range * (bottom - top);
        }

        Path path = new Path();
        // Index of the last point joined, so a line bridges over null values.
        int prev = -1;
        for (int i = 0; i < points; i++) {
            if (values.get(i) == null) {
                continue;
            }
            if (prev < 0) {
                path.moveTo(xs[i], ys[i]);
            } else if (mLineType == LineType.ARC) {
                // Both control points sit at the middle x, each at the height of its own end, so
                // the curve leaves and enters each point level.
                float midX = (xs[prev] + xs[i]) / 2;
                path.cubicTo(midX, ys[prev], midX, ys[i], xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
            prev = i;
        }
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < points; i++) {
            if (values.get(i) == null) {
                continue;
            }
            canvas.drawCircle(xs[i], ys[i], 3 * density, pointPaint);
            // The text is printed as given, not as parsed, so "20%" keeps its sign.
            canvas.drawText(valueTexts.get(i), xs[i], ys[i] - textHeight * 0.8f, textPaint);
        }
    }
}
