/*
 * Displays a picker of the given strings in a dialog pinned to the bottom of the screen, and hands
 * the confirmed choice to a registered OnSelectListener. selectPos is the state shared between the
 * picker and the buttons. It is written only when a scroll settles and read when the confirm
 * button is tapped, which reports the string and its index and then dismisses.
 */
package com.solvofen.zerorentshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.widght.EasyPickerView;

import java.util.ArrayList;

public class DayMonthDialog extends Dialog {
	private Context mContext = null;
	private boolean isCancelable = false;
	private boolean isBackCancelable = false;
	private ArrayList<String> list = new ArrayList<>(0);
	/**
	 * Index of the last settled picker row, which stays 0 until the first scroll finishes.
	 */
	private int selectPos = 0;
	private OnSelectListener mSelectListener;


	public DayMonthDialog(Context context, ArrayList<String> list, boolean isCancelable, boolean isBackCancelable) {
		super(context, R.style.SlideDialog);
		mContext = context;
		this.isCancelable = isCancelable;
		this.isBackCancelable = isBackCancelable;
		this.list = list;
		selectPos = 0;


	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_shop_type);
		setCancelable(isCancelable);
		// 点击外部隐藏
		setCanceledOnTouchOutside(isBackCancelable);

		Window window = this.getWindow();
		window.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Applies full width and content height so that, with bottom gravity, the dialog spans the
		// lower edge.
		window.setAttributes(params);

		TextView cancel = (TextView) findViewById(R.id.tv_cancel);
		TextView agree = (TextView) findViewById(R.id.tv_agree);
		EasyPickerView easyPickerView = (EasyPickerView) findViewById(R.id.pickerView);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cancel path reports only the cancellation, and the listener must already be
				// set or this call fails.
				mSelectListener.onCancel();
				dismiss();
			}
		});
		agree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// list.get throws if selectPos is outside the list, so an empty list cannot be
				// confirmed.
				mSelectListener.onAgree(list.get(selectPos), selectPos);
				dismiss();
			}
		});
		easyPickerView.setDataList(list);
		/***
		 * 监听上下滑动选择的改变
		 */
		easyPickerView.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
			@Override
			public void onScrollChanged(int curIndex) {
			}

			@Override
			public void onScrollFinished(int curIndex) {
				// Only settled positions are kept and the onScrollChanged updates are ignored, so
				// a tap during a fling reports the previous resting row.
				selectPos = curIndex;
			}
		});

	}

	public void setOnSelectClickListener(OnSelectListener listenser) {
		mSelectListener = listenser;
	}

	public interface OnSelectListener{
		void onCancel();
		void onAgree(String type, int position);
	}
}
