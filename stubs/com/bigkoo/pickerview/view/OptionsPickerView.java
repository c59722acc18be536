// Stand-in for Android-PickerView's OptionsPickerView (not served by a reachable registry): a bottom
// dialog with up to three linked wheels (NumberPickers: the second lists the children of the first's
// item, the third those of the second's) and cancel/confirm; confirm reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        options = builder;
        float density = builder.context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        container = new LinearLayout(builder.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(builder.bgColor);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(builder.cancelText, builder.cancelColor, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(builder.titleText, builder.textColorCenter, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(builder.submitText, builder.submitColor, pad);
        submit.setOnClickListener(this::submit);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        container.addView(bar);

        View divider = new View(builder.context);
        divider.setBackgroundColor(builder.dividerColor);
        container.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(builder.textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        builder.contentTextSize, builder.context.getResources().getDisplayMetrics()));
            }
            final int level = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelTurned(level));
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(row);

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barText(String text, int color, int pad) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(0, items1, 0);
        refreshFrom(1, true);
    }

    public void setSelectOptions(int option1, int option2) {
        select(0, option1);
        refreshFrom(1, true);
        select(1, option2);
        refreshFrom(2, true);
    }

    public void show() {
        dialog.show();
    }

    private void dismiss() {
        dialog.dismiss();
    }

    /** The root view of the picker's dialog. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    private void onWheelTurned(int level) {
        refreshFrom(level + 1, options.restoreItem);
        if (options.changeListener != null) {
            options.changeListener.onOptionsSelectChanged(index(0), index(1), index(2));
        }
    }

    private void submit(View v) {
        if (options.selectListener != null) {
            options.selectListener.onOptionsSelect(index(0), index(1), index(2), v);
        }
        dismiss();
    }

    /** Refills the wheels from level on with the children of the items chosen to their left. */
    private void refreshFrom(int level, boolean toFirst) {
        if (level <= 1) {
            List<T> children = items2 == null ? null : at(items2, index(0));
            fill(1, children, toFirst ? 0 : index(1));
        }
        if (level <= 2) {
            List<List<T>> middle = items3 == null ? null : at(items3, index(0));
            List<T> children = middle == null ? null : at(middle, index(1));
            fill(2, children, toFirst ? 0 : index(2));
        }
    }

    private static <E> E at(List<E> list, int i) {
        return i >= 0 && i < list.size() ? list.get(i) : null;
    }

    private void fill(int level, List<T> items, int selected) {
        NumberPicker wheel = wheels[level];
        wheel.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setVisibility(level == 0 || (level == 1 ? items2 != null : items3 != null) ? View.INVISIBLE : View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = items.get(i) == null ? "" : items.get(i).toString();
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(Math.max(selected, 0), texts.length - 1));
        wheel.setVisibility(View.VISIBLE);
    }

    private void select(int level, int index) {
        NumberPicker wheel = wheels[level];
        if (index >= wheel.getMinValue() && index <= wheel.getMaxValue()) {
            wheel.setValue(index);
        }
    }

    private int index(int level) {
        return wheels[level].getValue();
    }
}
