/*
 * Presents a list of strings in an EasyPickerView inside a full-width dialog pinned to the bottom
 * of the screen, and hands the confirmed entry and its index to an OnSelectListener. The picker's
 * finished-scroll callback and the confirm lambda share selectPos, while the cancel lambda only
 * notifies the listener and closes the dialog.
 */
package com.solvofen.zerorentshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.widght.EasyPickerView;

import java.util.ArrayList;

public class TaoCanColorDialog extends Dialog {

    private Context mContext;
    private boolean isCancelable = false;
    private boolean isBackCancelable = false;
    private ArrayList<String> list=new ArrayList<String>(0);
    private OnSelectListener mSelectListener;

    private int selectPos;
    public TaoCanColorDialog(Context context, ArrayList<String> lists, boolean isCancelable, boolean isBackCancelable){
        super(context, R.style.SlideDialog);
        this.mContext = context;
        this.isCancelable = isCancelable;
        this.isBackCancelable = isBackCancelable;
        // The dialog keeps the caller's list itself rather than a copy, and both the picker and
        // the confirm handler read that same list.
        this.list=lists;
        this.selectPos=0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_shop_type);
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isBackCancelable);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);//showing into the bottom.

        // Full width and wrapped height, together with the bottom gravity above, give a strip
        // across the screen's bottom edge that is as tall as the layout.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_agree);
        EasyPickerView pvPicker = (EasyPickerView) findViewById(R.id.pickerView);

        tvCancel.setOnClickListener(view -> {
            // This throws if no listener was set through setOnSelectClickListener. The listener
            // runs before dismiss, so the dialog is still showing when it is called.
            mSelectListener.onCancel();
            dismiss();
        });

        tvConfirm.setOnClickListener(view -> {
            mSelectListener.onAgree(list.get(selectPos),selectPos);
            dismiss();
        });

        pvPicker.setDataList(list);
        pvPicker.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i) {

            }

            @Override
            public void onScrollFinished(int i) {
                // Only a finished scroll updates the selection, because onScrollChanged ignores
                // positions in between. Tapping confirm while the picker is still moving reports
                // the last settled index.
                selectPos=i;
            }
        });

    }

    public void setOnSelectClickListener(OnSelectListener listener) {
        this.mSelectListener = listener;
    }

    public interface OnSelectListener {
        void onAgree(String selectResult, int pos);
        void onCancel();
    }

}
