/*
 * Chains two AlertDialogs, each holding an hour and a minute NumberPicker that pickers builds and
 * row lays side by side. The start dialog's next button hands its values to showEnd, which opens
 * the closing-time dialog. The listener is called only when the confirm button sees an end later
 * than the start, and either cancel button drops the selection without a callback.
 */
package com.solvofen.zerorentshop.untils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Picks opening hours in two steps: the opening time, then the closing time. The closing hour may
 * be 24 (with minute 0), so 00:00 to 24:00 means open all day.
 */
public class StepTimePicker {

    public interface TimeSelectListener {
        void onTimeSelected(int startHour, int startMinute, int endHour, int endMinute);
    }

    private final Context context;
    private final TimeSelectListener listener;

    public StepTimePicker(Context context, TimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        // Start hours run 0 to 23 and open on 9; the minute wheel opens on 0.
        NumberPicker[] start = pickers(23, 9);
        new AlertDialog.Builder(context)
                .setTitle("选择开始时间")
                .setView(row(start))
                .setNegativeButton("取消", null)
                .setPositiveButton("下一步", (d, w) -> showEnd(start[0].getValue(), start[1].getValue()))
                .show();
    }

    private void showEnd(int startHour, int startMinute) {
        // End hours run 0 to 24 so closing can be at midnight, and the wheel opens on 21.
        NumberPicker[] end = pickers(24, 21);
        end[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
            // At hour 24 the minute wheel is locked at 0, since 24:30 is no time; moving back
            // below 24 frees it again.
            end[1].setEnabled(newVal < 24);
            if (newVal == 24) {
                end[1].setValue(0);
            }
        });
        new AlertDialog.Builder(context)
                .setTitle("选择结束时间")
                .setView(row(end))
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    int endHour = end[0].getValue();
                    // Hour 24 is read with minute 0 whatever the minute wheel shows.
                    int endMinute = endHour == 24 ? 0 : end[1].getValue();
                    // Compares minutes since midnight: a start of 09:00 is 540, so an end of 09:00
                    // (540) is refused and an end of 24:00 (1440) passes. On refusal the toast
                    // shows and the dialog still closes, so nothing is reported.
                    if (endHour * 60 + endMinute <= startHour * 60 + startMinute) {
                        ToastUtils.showCustomToast(context, "结束时间需晚于开始时间");
                        return;
                    }
                    listener.onTimeSelected(startHour, startMinute, endHour, endMinute);
                })
                .show();
    }

    private NumberPicker[] pickers(int maxHour, int hour) {
        NumberPicker hours = new NumberPicker(context);
        hours.setMinValue(0);
        hours.setMaxValue(maxHour);
        hours.setValue(hour);
        // The formatter shows each value with two digits, so 5 appears as 05.
        hours.setFormatter(value -> String.format("%02d", value));
        NumberPicker minutes = new NumberPicker(context);
        minutes.setMinValue(0);
        minutes.setMaxValue(59);
        minutes.setFormatter(value -> String.format("%02d", value));
        return new NumberPicker[]{hours, minutes};
    }

    private LinearLayout row(NumberPicker[] pickers) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        for (NumberPicker picker : pickers) {
            layout.addView(picker);
        }
        return layout;
    }
}
