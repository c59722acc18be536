/*
 * Chains two platform DatePickerDialogs. show opens the start picker within the parsed limits, and
 * its callback builds the end picker, whose minimum is the chosen start and whose maximum is the
 * same upper limit. The listener hears only when both dates are chosen; cancelling either dialog
 * reports nothing. Both limits are parsed once, in the constructor.
 */
package com.solvofen.zerorentshop.untils;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date range in two steps, inside given limits: first the start, then an end no earlier
 * than the start.
 */
public class SelectTimePicker {

    /**
     * Months are 1 to 12.
     */
    public interface DateSelectListener {
        void onDateSelected(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay);
    }

    private final Context context;
    private final Calendar min;
    private final Calendar max;
    private final DateSelectListener listener;

    /**
     * startLimit and endLimit are yyyy-MM-dd, both days selectable; a null or unreadable limit
     * leaves that side open.
     */
    public SelectTimePicker(Context context, String startLimit, String endLimit, DateSelectListener listener) {
        this.context = context;
        this.min = parse(startLimit);
        this.max = parse(endLimit);
        this.listener = listener;
    }

    public void show() {
        // With no lower limit the start picker opens on today; with one it opens on that limit
        // day.
        Calendar first = min != null ? min : Calendar.getInstance();
        DatePickerDialog start = new DatePickerDialog(context, (view, y, m, d) -> {
            Calendar chosen = Calendar.getInstance();
            // getInstance keeps the current time of day, so the end picker's minimum is the start
            // day at the clock time of now, and that start day itself stays selectable.
            chosen.set(y, m, d);
            DatePickerDialog end = new DatePickerDialog(context, (view2, y2, m2, d2) ->
                    listener.onDateSelected(y, m + 1, d, y2, m2 + 1, d2), y, m, d);
            end.setTitle("选择结束日期");
            end.getDatePicker().setMinDate(chosen.getTimeInMillis());
            if (max != null) {
                end.getDatePicker().setMaxDate(max.getTimeInMillis());
            }
            end.show();
        }, first.get(Calendar.YEAR), first.get(Calendar.MONTH), first.get(Calendar.DAY_OF_MONTH));
        start.setTitle("选择开始日期");
        if (min != null) {
            start.getDatePicker().setMinDate(min.getTimeInMillis());
        }
        if (max != null) {
            start.getDatePicker().setMaxDate(max.getTimeInMillis());
        }
        start.show();
    }

    private static Calendar parse(String date) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            // The result is midnight of that day in the default time zone; text that is not
            // yyyy-MM-dd throws ParseException and gives null.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date.trim()));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
