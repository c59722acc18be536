package com.solvofen.zerorentshop.untils;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Picks a date range in two steps: first the start, then an end no earlier than the start.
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
        Calendar today = Calendar.getInstance();
        DatePickerDialog start = new DatePickerDialog(context, (view, y, m, d) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.set(y, m, d, 0, 0, 0);
            DatePickerDialog end = new DatePickerDialog(context, (view2, y2, m2, d2) ->
                    listener.onDateSelected(y, m + 1, d, y2, m2 + 1, d2), y, m, d);
            end.setTitle("选择结束日期");
            end.getDatePicker().setMinDate(chosen.getTimeInMillis());
            end.show();
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        start.setTitle("选择开始日期");
        start.show();
    }
}
