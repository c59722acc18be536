package com.solvofen.zerorentshop.untils;

import android.content.Context;

/**
 * Picks a date range in two steps: first the start, then an end no earlier than the start. A
 * SelectTimePicker without limits.
 */
public class StepDateRangePicker {

    /**
     * Months are 1 to 12.
     */
    public interface DateSelectListener {
        void onDateSelected(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay);
    }

    private final Context context;
    private final DateSelectListener listener;

    public StepDateRangePicker(Context context, DateSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        new SelectTimePicker(context, null, null, listener::onDateSelected).show();
    }
}
