package com.solvofen.zerorentshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.widght.EasyPickerView;

import java.util.ArrayList;

public class ZuQIDialog extends Dialog {

    private boolean isCancelable = false, isBackCancelable = false;
    private Context mContext;
    private ArrayList<String> list = new ArrayList<String>(0);
    private int selectPos = 0;

    public ZuQIDialog(Context context, ArrayList<String> dates, boolean isCancelable, boolean isBackCancelable) {
        super(context, R.style.SlideDialog);
        this.mContext = context;
        this.isCancelable = isCancelable;
        this.isBackCancelable = isBackCancelable;
        this.list = dates;
        this.selectPos = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shop_type);
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isBackCancelable);
        Window dialogWindow = this.getWindow(); //得到对话框的窗口．
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        TextView cancelButton = (TextView) findViewById(R.id.tv_cancel);
        TextView agreeButton = (TextView) findViewById(R.id.tv_agree);
        EasyPickerView dateView = (EasyPickerView) findViewById(R.id.pickerView);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectListener.onCancel();
                dismiss();
            }
        });
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectListener.onAgree(list.get(selectPos), selectPos);
                dismiss();
            }
        });
        dateView.setDataList(list);
        dateView.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int position) {
            }

            @Override
            public void onScrollFinished(int position) {
                selectPos = position;
            }
        });
    }

    private OnSelectListener mSelectListener;

    public interface OnSelectListener {
        void onAgree(String type, int pos);

        void onCancel();
    }

    public void setOnSelectClickListener(OnSelectListener selectListener) {
        mSelectListener = selectListener;
    }
}
