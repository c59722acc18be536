package com.solvofen.zerorentshop.widght;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.WheelViewDataBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean2;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialogs. The static show* methods build a dialog over a layout, placed in the middle or
 * at the bottom, and return it for the caller to fill and show. The wheel and province pickers
 * report to the listeners set on the one instance of {@link #getInstance()}, read when the user
 * acts, so a screen may set them after building its picker.
 */
public class BaseDialog {

    private static final BaseDialog instance = new BaseDialog();

    private MyOnClickListener onClickListener;
    private MyOnClickListener2 onClickListener2;
    private IWheelViewSelectedListener wheelViewSelectedListener;

    private BaseDialog() {
    }

    public static BaseDialog getInstance() {
        return instance;
    }

    public void setOnClickListener(MyOnClickListener listener) {
        onClickListener = listener;
    }

    public void setOnClickListener2(MyOnClickListener2 listener) {
        onClickListener2 = listener;
    }

    public void setOnWheelViewSelectedListener(IWheelViewSelectedListener listener) {
        wheelViewSelectedListener = listener;
    }

    /**
     * A dialog in the middle, closed by a touch outside or by back.
     */
    public static Dialog showCenterDialog(Activity activity, int layoutId) {
        return showCenterDialog(activity, layoutId, true);
    }

    /**
     * A dialog in the middle; when cancelable is false only its own buttons close it.
     */
    public static Dialog showCenterDialog(Activity activity, int layoutId, boolean cancelable) {
        Dialog dialog = create(activity, layoutId, Gravity.CENTER, 0.85f, 0.5f);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /**
     * A dialog in the middle that a touch outside does not close; back still does.
     */
    public static Dialog showCenterDialog2(Activity activity, int layoutId) {
        Dialog dialog = create(activity, layoutId, Gravity.CENTER, 0.85f, 0.5f);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * A dialog in the middle over a background dimmed by dimAmount (0 clear to 1 black).
     */
    public static Dialog showDialog(Activity activity, int layoutId, float dimAmount) {
        return create(activity, layoutId, Gravity.CENTER, 0.85f, dimAmount);
    }

    /**
     * A dialog across the bottom of the screen, closed by a touch outside or by back.
     */
    public static Dialog showBottomDialog(Activity activity, int layoutId) {
        Dialog dialog = new Dialog(activity, R.style.SlideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private static Dialog create(Activity activity, int layoutId, int gravity, float widthRatio, float dimAmount) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * widthRatio);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(dimAmount);
        }
        return dialog;
    }

    /**
     * A wheel of the items' names. Confirm reports the position as text to the MyOnClickListener,
     * cancel reports onCancel, and each stop of the wheel goes to the IWheelViewSelectedListener.
     */
    public static Dialog showWheelViewDialog(Activity activity, List<WheelViewDataBean> items, String title) {
        return showWheelViewDialog2(activity, items, title, null);
    }

    /**
     * As {@link #showWheelViewDialog}, reporting to the MyOnClickListener2 with tag.
     */
    public static Dialog showWheelViewDialog2(Activity activity, List<WheelViewDataBean> items, String title, String tag) {
        List<String> names = new ArrayList<>();
        for (WheelViewDataBean item : items) {
            names.add(item.getName());
        }
        return wheelDialog(activity, names, items, tag);
    }

    /**
     * As {@link #showWheelViewDialog2}, over WheelViewDataBean2 items.
     */
    public static Dialog showWheelViewDialog6(Activity activity, List<WheelViewDataBean2> items, String title, String tag) {
        List<String> names = new ArrayList<>();
        for (WheelViewDataBean2 item : items) {
            names.add(item.getName());
        }
        return wheelDialog(activity, names, items, tag);
    }

    /**
     * tag null reports to the MyOnClickListener, otherwise to the MyOnClickListener2.
     */
    private static Dialog wheelDialog(Activity activity, List<String> names, List<?> items, String tag) {
        Dialog dialog = showBottomDialog(activity, R.layout.dialog_shop_type);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        TextView agree = dialog.findViewById(R.id.tv_agree);
        EasyPickerView picker = dialog.findViewById(R.id.pickerView);
        final int[] position = {0};
        picker.setDataList(names);
        picker.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
            }

            @Override
            public void onScrollFinished(int curIndex) {
                position[0] = curIndex;
                if (instance.wheelViewSelectedListener != null) {
                    instance.wheelViewSelectedListener.onItemSelected(curIndex, items);
                }
            }
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (tag == null && instance.onClickListener != null) {
                instance.onClickListener.onCancel(v);
            } else if (tag != null && instance.onClickListener2 != null) {
                instance.onClickListener2.onCancel(v);
            }
        });
        agree.setOnClickListener(v -> {
            dialog.dismiss();
            if (names.isEmpty()) {
                return;
            }
            String text = String.valueOf(position[0]);
            if (tag == null && instance.onClickListener != null) {
                instance.onClickListener.onConfirm(v, text);
            } else if (tag != null && instance.onClickListener2 != null) {
                instance.onClickListener2.onConfirm(v, text, tag);
            }
        });
        return dialog;
    }

    /**
     * A three-wheel province, city and area picker. Confirm reports "province/city/area" to the
     * MyOnClickListener.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static OptionsPickerView showProvinceDialog(Activity activity, List<Object> provinces,
                                                       List<List<Object>> cities, List<List<List<Object>>> areas) {
        return provincePicker(activity, provinces, cities, areas, null);
    }

    /**
     * As {@link #showProvinceDialog}, reporting to the MyOnClickListener2 with tag.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static OptionsPickerView showProvinceDialog2(Activity activity, List<Object> provinces,
                                                        List<List<Object>> cities, List<List<List<Object>>> areas, String tag) {
        return provincePicker(activity, provinces, cities, areas, tag);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static OptionsPickerView provincePicker(Activity activity, List<Object> provinces,
                                                    List<List<Object>> cities, List<List<List<Object>>> areas, String tag) {
        OptionsPickerView picker = new OptionsPickerBuilder(activity, (o1, o2, o3, v) -> {
            String text = name(provinces, o1) + "/" + name(at(cities, o1), o2) + "/" + name(at(at(areas, o1), o2), o3);
            if (tag == null && instance.onClickListener != null) {
                instance.onClickListener.onConfirm(v, text);
            } else if (tag != null && instance.onClickListener2 != null) {
                instance.onClickListener2.onConfirm(v, text, tag);
            }
        })
                .setTitleText("请选择所在地区")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .build();
        picker.setPicker(provinces, cities, areas);
        return picker;
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static String name(List<?> list, int index) {
        Object item = at(list, index);
        return item == null ? "" : item.toString();
    }
}
