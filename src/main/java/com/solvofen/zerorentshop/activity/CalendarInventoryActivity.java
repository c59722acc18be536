/*
 * Lets a user view and edit per-day stock for one product spec on a scrollable month calendar,
 * then hands the edited values back to the calling screen. Intent extras are parsed with Gson into
 * the inventoryData map, which is pushed into a CalendarMonthAdapter once the RecyclerView is set
 * up. Tapping a day opens a single-day editor. The batch dialog pairs a range choice (kept in
 * selectedTimeRange and, for custom ranges, customStartDate and customEndDate) with a quantity and
 * applies it through the adapter. The toolbar back icon and the system back key both read the
 * adapter's updated data, serialize it to JSON and return it with the sku and position values.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.CalendarMonthAdapter;
import com.solvofen.zerorentshop.adapter.DateRangeAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CalendarInventoryActivity extends BaseActMvpActivity {

	private RecyclerView rvCalendar;
	private CalendarMonthAdapter adapter;
	private TextView tvDateRange;
	private Map<String,String> specInfo;
	private Context mContext;
	/**
	 * Holds "week", "month", "threeMonth" or "custom" once a range is picked; the empty default
	 * falls into the "please choose a range" branch of performBatchSet.
	 */
	private String selectedTimeRange = ""; // 用于存储当前选择的时间范围
	/**
	 * Per-day stock keyed by yyyy-MM-dd strings, filled once from the intent and handed to the
	 * adapter at startup; later edits go to the adapter, not into this map.
	 */
	private Map<String, Integer> inventoryData = new HashMap<>();
	// 存储位置和skuId
	private int position = -1;
	/**
	 * Both default to -1 when the extra is absent and are echoed unchanged in the result intent.
	 */
	private int skuId = -1;
	// 存储规格1和规格2名称
	private String productSpecName1 = "";
	private String productSpecName2 = "";

	// 声明自定义日期为成员变量
	private Calendar customStartDate;
	/**
	 * Set only when the custom picker is confirmed with both ends chosen; the "custom" branch of
	 * performBatchSet refuses to run while either is null.
	 */
	private Calendar customEndDate;
	
	private Map<String, Integer> dateInventoryMap;
	@BindView(R.id.tvExpireInfo)
	TextView tvExpireInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar_stock);
		hideTitle();
		StatusBarUtil.setTransparentForWindow(this); // 设置透明状态栏
		StatusBarUtil.setDarkMode(this);  // 根据页面背景设置状态栏文字颜色

		// Order matters: the intent is read first so inventoryData is ready.
		// setInventoryToCalendar and updateDateRangeInfo do nothing while adapter is null, so they
		// must follow setupCalendar.
		mContext = this;
		// 接收上一个页面传递的数据
		getIntentData();
		initViews();
		setupCalendar();
		updateDateRangeInfo();
		// 设置库存数据到Adapter
		setInventoryToCalendar();
	}
	
	/**
	 * 功能描述：获取Intent传递的数据
	 */
	private void getIntentData() {
		 // getStringExtra yields null when the caller omitted a spec name, and the label set below
		 // joins the two names with a slash as they are.
		 String inventoryDataStr = getIntent().getStringExtra("inventoryData");
	        skuId = getIntent().getIntExtra("skuId", -1);
	        position = getIntent().getIntExtra("position", -1);
	        productSpecName1 = getIntent().getStringExtra("productSpecName1");
	        productSpecName2 = getIntent().getStringExtra("productSpecName2");

		Log.d("CalendarInventory", "收到规格名称 - 规格1: " + productSpecName1 + ", 规格2: " + productSpecName2);
		tvExpireInfo.setText(productSpecName1 + "/" + productSpecName2);

		// A missing or empty payload leaves inventoryData empty; malformed JSON is caught below
		// with only a toast, and the calendar then starts with no stock values.
		if (!TextUtils.isEmpty(inventoryDataStr)) {
			try {
				Gson gson = new Gson();
				UpdateProductBean.DataBean.ProductSkusInventoryListBean inventoryBean =
						gson.fromJson(inventoryDataStr, UpdateProductBean.DataBean.ProductSkusInventoryListBean.class);
				if (inventoryBean != null && inventoryBean.getDateDayInventoryMap() != null) {
					// 复制原有数据，避免修改原始数据
					Map<String, Integer> originalData = inventoryBean.getDateDayInventoryMap();
					if (originalData != null) {
						inventoryData.putAll(originalData);
					}
				}
			} catch (Exception e) {
				Toast.makeText(this, "加载库存数据失败", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 功能描述：设置库存数据到Calendar
	 */
	private void setInventoryToCalendar() {
		// Skipped when nothing was loaded, so an empty intent payload never calls into the
		// adapter.
		if (adapter != null && !inventoryData.isEmpty()) {
			adapter.setInventoryData(inventoryData);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 功能描述：初始化View
	 */
	private void initViews() {
		rvCalendar = findViewById(R.id.rvCalendar);
		View tvBatchSet = findViewById(R.id.tvBatchSet);
		tvBatchSet.setOnClickListener((v)->{
			showBatchSetDialog();
		});
		// 返回按钮点击事件,将更新后的库存数据返回给上一个页面
		findViewById(R.id.icon_back).setOnClickListener(v -> {
			// Mirrors onBackPressed: the result is set only when the adapter exists, and finish()
			// runs either way.
			if (adapter != null) {
				Map<String, Integer> updatedData = adapter.getUpdatedInventoryData();
				Log.d("CalendarInventory", "返回数据 - 规格1: " + productSpecName1 + ", 规格2: " + productSpecName2 +
						", 更新数据量: " + (updatedData != null ? updatedData.size() : 0));

				Intent resultIntent = new Intent();
				// The updatedInventoryData extra is left out when nothing changed, so its absence
				// means no edits; the spec names are likewise added only when non-empty.
				if (updatedData != null && !updatedData.isEmpty()) {
					Gson gson = new Gson();
					String updatedDataJson = gson.toJson(updatedData);
					resultIntent.putExtra("updatedInventoryData", updatedDataJson);
				}
				// 添加规格名称
				if (!TextUtils.isEmpty(productSpecName1)) {
					resultIntent.putExtra("productSpecName1", productSpecName1);
				}
				if (!TextUtils.isEmpty(productSpecName2)) {
					resultIntent.putExtra("productSpecName2", productSpecName2);
				}
				resultIntent.putExtra("skuId", skuId);
				resultIntent.putExtra("position", position);
				setResult(RESULT_OK, resultIntent);
			}
			finish();
		});
	}
	
	// 更新日期范围信息
	private void updateDateRangeInfo() {
		// Needs both the adapter and the tvDateRange view; if either is null, the label is left
		// untouched.
		if (adapter != null && tvDateRange != null) {
			String todayDate = adapter.getTodayDate();
			String maxDate = adapter.getMaxDate();
			
			// 格式化日期范围显示
			String dateRangeText = "可设置日期范围：" + todayDate + " - " + maxDate;
			tvDateRange.setText(dateRangeText);
		}
	}
	
	private void setupCalendar() {
		adapter = new CalendarMonthAdapter(this);
		rvCalendar.setLayoutManager(new LinearLayoutManager(this));
		rvCalendar.setAdapter(adapter);

		// 设置日期点击监听
		adapter.setOnDateClickListener((day, year, month, dayOfMonth, inventory) -> {
			// The editor adds 1 to month for its title and key, so the adapter is expected to pass
			// it zero-based, as Calendar does.
			showInventoryEditDialog(year, month, dayOfMonth, inventory);
		});
	}

	// 显示库存编辑弹窗
	private void showInventoryEditDialog(int year, int month, int day, int currentInventory) {
		Dialog dialog = BaseDialog.showBottomDialog((Activity) mContext, R.layout.bottom_date_setting);
		// Example: year 2024, month 0, day 5 gives the title 2024年1月5日, which is used only in the
		// success toast.
		String dialogTitle = String.format("%d年%d月%d日", year, month + 1, day);
		EditText inventoryInput = dialog.findViewById(R.id.etInventory);
		TextView btnCancel = dialog.findViewById(R.id.btnCancel);
		TextView btnConfirm = dialog.findViewById(R.id.btnConfirm);
		ImageView ivClose = dialog.findViewById(R.id.ivClose);

		// 设置当前库存值
		inventoryInput.setText(String.valueOf(currentInventory));
		// Places the cursor after the prefilled value so typing continues from it.
		inventoryInput.setSelection(inventoryInput.getText().length());

		// 关闭弹窗
		ivClose.setOnClickListener(v -> dialog.dismiss());

		// 确定按钮点击事件
		btnConfirm.setOnClickListener(v -> {
			String inventoryStr = inventoryInput.getText().toString().trim();
			if (TextUtils.isEmpty(inventoryStr)) {
				Toast.makeText(mContext, "请输入库存数量", Toast.LENGTH_SHORT).show();
				return;
			}

			try {
				// parseInt throws NumberFormatException on decimals, letters and values beyond int
				// range, which keeps the dialog open with an error toast; a negative entry such as
				// -3 passes as is.
				int inventory = Integer.parseInt(inventoryStr);
				// 更新库存数据
				updateAdapterInventory(year, month, day, inventory);
				Toast.makeText(mContext, dialogTitle + "库存设置成功", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			} catch (NumberFormatException e) {
				Toast.makeText(mContext, "请输入有效的数字", Toast.LENGTH_SHORT).show();
			}
		});

		// 取消按钮
		btnCancel.setOnClickListener(v -> dialog.dismiss());
		// 显示弹窗
		dialog.show();
		// 自动弹出键盘
		inventoryInput.requestFocus();
		// The keyboard is requested after dialog.show() and requestFocus, because the input must
		// be attached and focused for showSoftInput to take effect.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(inventoryInput, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * 功能描述：更新适配器中的库存
	 */
	private void updateAdapterInventory(int year, int month, int day, int inventory) {
		if (adapter != null) {
			// 生成日期key，格式：yyyy-MM-dd
			String dateKey = String.format("%d-%02d-%02d", year, month + 1, day);
			// 创建单个日期的数据更新
			Map<String, Integer> singleDateData = new HashMap<>();
			// Example: 2024, month 2, day 9 becomes key 2024-03-09, matching the yyyy-MM-dd keys
			// loaded from the intent. Only this one-entry map is passed on; how it merges with
			// existing entries depends on setInventoryData.
			singleDateData.put(dateKey, inventory);
			adapter.setInventoryData(singleDateData);
			Log.d("CalendarInventory", "更新库存 - 日期: " + dateKey + ", 库存: " + inventory);
		}
	}

	/**
	 * 功能描述：实体返回键返回数据
	 */
	@Override
	public void onBackPressed() {
		// Same result-building steps as the back icon handler; keep the two in step whenever the
		// extra keys change.
		if (adapter != null) {
			Map<String, Integer> updatedData = adapter.getUpdatedInventoryData();
			Log.d("CalendarInventory", "返回数据 - 规格1: " + productSpecName1 + ", 规格2: " + productSpecName2 +
					", 更新数据量: " + (updatedData != null ? updatedData.size() : 0));

			Intent resultIntent = new Intent();
			if (updatedData != null && !updatedData.isEmpty()) {
				Gson gson = new Gson();
				String updatedDataJson = gson.toJson(updatedData);
				resultIntent.putExtra("updatedInventoryData", updatedDataJson);
			}
			// 添加规格名称
			if (!TextUtils.isEmpty(productSpecName1)) {
				resultIntent.putExtra("productSpecName1", productSpecName1);
			}
			if (!TextUtils.isEmpty(productSpecName2)) {
				resultIntent.putExtra("productSpecName2", productSpecName2);
			}
			resultIntent.putExtra("skuId", skuId);
			resultIntent.putExtra("position", position);
			setResult(RESULT_OK, resultIntent);
		}
		// The result is set before super.onBackPressed finishes the activity, which is required
		// for it to be delivered.
		super.onBackPressed();
	}

	// 显示批量设置弹窗
	private void showBatchSetDialog() {
		Dialog dialog = BaseDialog.showBottomDialog((Activity) mContext, R.layout.bottom_date_more_setting);
		// 初始化时间范围选择
		TextView tvSelectTime = dialog.findViewById(R.id.tvSelectTime);
		EditText etInventory = dialog.findViewById(R.id.etInventory);
		ImageView ivClose = dialog.findViewById(R.id.ivClose);
		TextView btnCancel = dialog.findViewById(R.id.btnCancel);
		TextView btnConfirm = dialog.findViewById(R.id.btnConfirm);
		// 关闭弹窗
		ivClose.setOnClickListener(v -> dialog.dismiss());
		// 取消按钮
		btnCancel.setOnClickListener(v -> dialog.dismiss());
		// Opens the range picker. Its choices write selectedTimeRange and this label, and the
		// confirm handler below reads them at click time.
		tvSelectTime.setOnClickListener((v)->{
			ShowSelectTime(dialog,tvSelectTime);
		});
		btnConfirm.setOnClickListener(v -> {
			String inventoryStr = etInventory.getText().toString().trim();
			if (TextUtils.isEmpty(inventoryStr)) {
				Toast.makeText(mContext, "请输入库存数量", Toast.LENGTH_SHORT).show();
				return;
			}

			try {
				int inventory = Integer.parseInt(inventoryStr);
				// 实现批量设置逻辑
				performBatchSet(selectedTimeRange,inventory);
				Toast.makeText(mContext, "批量设置成功", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			} catch (NumberFormatException e) {
				Toast.makeText(mContext, "请输入有效的数字", Toast.LENGTH_SHORT).show();
			}
		});
		// 显示弹窗
		dialog.show();
	}

	private void performBatchSet(String selectedTimeRange,int inventory) {
		if(adapter==null){
			return;
		}
		// The window runs from today to the adapter's maximum settable date; "week" and "month"
		// shrink the end, while "threeMonth" keeps it.
		Calendar todayCalendar = adapter.getTodayCalendar();
		Calendar maxDateCalendar = adapter.getMaxDateCalendar();
		// 批量设置日历日期
		Calendar endCalendar;
		switch (selectedTimeRange) {
			case "week":
				// 一周的日期
				endCalendar = (Calendar) todayCalendar.clone();
				// Cloned so todayCalendar stays intact for the start date below. Example: today
				// the 10th plus 6 days ends on the 16th, giving a 7-day inclusive range.
				endCalendar.add(Calendar.DAY_OF_YEAR, 7 - 1); // 设置为结束的日期
				// 清除多余日期的库存个数
				clearAfterRange(endCalendar, maxDateCalendar);
				// Stock from the day after the new end up to the old maximum is cleared first;
				// then the new end replaces the maximum for the fill step.
				maxDateCalendar = endCalendar;
				break;
			case "month":
				// 一个月的日期
				endCalendar = (Calendar) todayCalendar.clone();
				// Adding 29 days makes the range 30 days inclusive, for example the 1st through
				// the 30th.
				endCalendar.add(Calendar.DAY_OF_YEAR, 30 - 1); // 设置为结束日期
				// 清除多余日期的库存个数
				clearAfterRange(endCalendar, maxDateCalendar);
				maxDateCalendar = endCalendar;
				break;
			case "threeMonth":
				// 三个月：直接设置到最大可设置日期
				break;
			case "custom":
				// The custom branch applies its own range and returns, skipping the today-based
				// fill below.
				if (customStartDate != null && customEndDate != null) {
					performCustomBatchSet(customStartDate, customEndDate, inventory);
				} else {
					Toast.makeText(mContext, "请先选择自定义日期范围", Toast.LENGTH_SHORT).show();
				}
				return;
			default:
				Toast.makeText(mContext, "请选择时间范围", Toast.LENGTH_SHORT).show();
				return;
		}
		// 设置开始和结束日期
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		// Both bounds use the yyyy-MM-dd pattern so they line up with the date keys used elsewhere
		// in this screen.
		String startDateStr = sdf.format(todayCalendar.getTime());
		String endDateStr = sdf.format(maxDateCalendar.getTime());
		adapter.setBatchInventory(startDateStr, endDateStr, inventory);
		Log.d("CalendarInventory", "批量设置库存 - 范围: " + startDateStr + " 至 " + endDateStr + ", 库存: " + inventory);
	}

	private void performCustomBatchSet(Calendar startDate, Calendar endDate, int inventory) {
		// 格式化日期
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		// Formats the stored calendars with the same yyyy-MM-dd pattern as the preset ranges.
		String startDateStr = sdf.format(startDate.getTime());
		String endDateStr = sdf.format(endDate.getTime());
		// 保存自定义日期
		this.customStartDate = startDate;
		this.customEndDate = endDate;
		// 执行批量设置
		adapter.setBatchInventory(startDateStr, endDateStr, inventory);
		Log.d("CalendarInventory", "自定义批量设置 - 范围: " + startDateStr + " 至 " + endDateStr + ", 库存: " + inventory);
	}

	// 清除结束日期之后到最大日期之间的库存
	private void clearAfterRange(Calendar startAfterDate, Calendar maxDate) {
		// Works on a clone so the caller's end date is not shifted by the add.
		Calendar nextDay = (Calendar) startAfterDate.clone();
		nextDay.add(Calendar.DAY_OF_YEAR, 1);

		// Inclusive test: clears only when the day after the end falls on or before maxDate.
		// Example: end on the 16th and max on the 15th gives a next day of the 17th, so nothing is
		// cleared.
		if (nextDay.before(maxDate) || nextDay.equals(maxDate)) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			String fromDate = sdf.format(nextDay.getTime());
			String toDate = sdf.format(maxDate.getTime());
			adapter.clearInventoryInRange(fromDate, toDate);
			Log.d("CalendarInventory", "清理库存 - 范围: " + fromDate + " 至 " + toDate);
		}
	}

	/**
	 * Opens the range picker as a second bottom dialog over the batch dialog; tv is the batch
	 * dialog's label and is updated on every choice.
	 */
	private void ShowSelectTime(Dialog d, TextView tv) {
		Dialog datePickerDialog = BaseDialog.showBottomDialog((Activity) mContext, R.layout.item_custom_date_dialog);
		TextView tvWeek = datePickerDialog.findViewById(R.id.tvWeek);
		TextView tvOneMonth = datePickerDialog.findViewById(R.id.tvOneMonth);
		TextView tvThreeMonth = datePickerDialog.findViewById(R.id.tvThreeMonth);
		TextView tvCustomTime = datePickerDialog.findViewById(R.id.tvCustomTime);
		TextView cancel = datePickerDialog.findViewById(R.id.cancel);
		// 按当前选择设置文本颜色
		updateTimeSelection(tvWeek, tvOneMonth, tvThreeMonth, tvCustomTime);
		// Each preset sets the key that performBatchSet switches on, so these strings must match
		// its case labels exactly.
		tvWeek.setOnClickListener(v -> {
			selectedTimeRange = "week";
			updateSelectTimeText(tv, "一周");
			datePickerDialog.dismiss();
		});
		tvOneMonth.setOnClickListener(v -> {
			selectedTimeRange = "month";
			updateSelectTimeText(tv, "一个月");
			datePickerDialog.dismiss();
		});
		tvThreeMonth.setOnClickListener((v)->{
			selectedTimeRange = "threeMonth";
			updateSelectTimeText(tv, "三个月");
			datePickerDialog.dismiss();
		});
		// Custom does not set the key here. The key is set only when the nested date picker is
		// confirmed, so cancelling keeps the previous choice.
		tvCustomTime.setOnClickListener((v) -> {
			showCustomDatePicker(tv,datePickerDialog);
		});
		cancel.setOnClickListener((v)->{
			datePickerDialog.dismiss();
		});
		datePickerDialog.show();
	}

	/**
	 * 功能描述：显示自定义日期选择对话框
	 */
	private void showCustomDatePicker(TextView tvSelectTime, Dialog d) {
		// A separate DateRangeAdapter drives this picker, independent of the inventory calendar's
		// adapter. d is the preset picker, which is closed together with this one on confirm.
		Dialog customDatePickerDialog = BaseDialog.showBottomDialog((Activity) mContext, R.layout.custom_dialog_time);
		ImageView ivClose = customDatePickerDialog.findViewById(R.id.ivClose);
		RecyclerView rvCalendar = customDatePickerDialog.findViewById(R.id.rvCalendar);
		LinearLayout selectedDateLayout = customDatePickerDialog.findViewById(R.id.selectedDateLayout);
		TextView tvStartDate = customDatePickerDialog.findViewById(R.id.tvStartDate);
		TextView tvConfirm = customDatePickerDialog.findViewById(R.id.tvConfirm);
		TextView tvEndDate = customDatePickerDialog.findViewById(R.id.tvEndDate);
		// 初始化日历适配器
		DateRangeAdapter calendarAdapter = new DateRangeAdapter(mContext);
		rvCalendar.setLayoutManager(new LinearLayoutManager(mContext));
		rvCalendar.setAdapter(calendarAdapter);
		// 设置日期选择监听
		calendarAdapter.setOnDateSelectListener(new DateRangeAdapter.OnDateSelectListener() {
			@Override
			public void onDateSelected(Calendar startDate, Calendar endDate, String startDateText, String endDateText) {
				// The summary row appears once a start exists. The end text is refreshed only when
				// an end has been chosen, and clearing the start hides the row.
				if (startDate != null) {
					selectedDateLayout.setVisibility(View.VISIBLE);
					tvStartDate.setText(startDateText);
					if (endDate != null) {
						tvEndDate.setText(endDateText);
					}
				} else {
					selectedDateLayout.setVisibility(View.GONE);
				}
			}
			@Override
			public void onInvalidSelection(String message) {
				Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
			}
		});
		// 关闭对话框
		ivClose.setOnClickListener(v -> customDatePickerDialog.dismiss());
		// 确认选择
		tvConfirm.setOnClickListener(v -> {
			// These locals shadow the fields of the same names; the this-qualified assignments
			// below are what store them on the activity.
			Calendar customStartDate = calendarAdapter.getStartDate();
			Calendar customEndDate = calendarAdapter.getEndDate();
			if (customStartDate == null) {
				Toast.makeText(mContext, "请选择开始日期", Toast.LENGTH_SHORT).show();
				return;
			}

			if (customEndDate == null) {
				Toast.makeText(mContext, "请选择结束日期", Toast.LENGTH_SHORT).show();
				return;
			}

			// 保存自定义日期
			this.customStartDate = customStartDate;
			this.customEndDate = customEndDate;

			// 设置显示文本
			String dateRangeText;
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
			// A same-year range drops the year: 2024-03-01 to 2024-03-15 shows 03月01日 - 03月15日,
			// while 2024-12-30 to 2025-01-02 shows the years.
			if (customStartDate.get(Calendar.YEAR) == customEndDate.get(Calendar.YEAR)) {
				dateRangeText = String.format("%s - %s",
						sdf.format(customStartDate.getTime()),
						sdf.format(customEndDate.getTime()));
			} else {
				SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
				dateRangeText = String.format("%s - %s",
						sdf2.format(customStartDate.getTime()),
						sdf2.format(customEndDate.getTime()));
			}
			updateSelectTimeText(tvSelectTime, dateRangeText);
			// The key is set only after both dates pass validation, so a half-finished custom pick
			// never reaches performBatchSet.
			selectedTimeRange = "custom";
			customDatePickerDialog.dismiss();
			d.dismiss(); // 关闭父对话框
		});
		customDatePickerDialog.show();
	}
	
	// 辅助方法：计算两个日期之间的天数
	private long calculateDaysBetween(Calendar startDate, Calendar endDate) {
		// Integer division truncates partial days: 36 hours apart gives 1, and an end before the
		// start gives a negative count.
		long diff = endDate.getTimeInMillis() - startDate.getTimeInMillis();
		return diff / (1000 * 60 * 60 * 24);
	}
	
	// 更新选择时间文本的方法
	private void updateSelectTimeText(TextView textView, String text) {
		textView.setText(text);
	}

	// 更新时间选择的方法
	private void updateTimeSelection(TextView tvWeek, TextView tvOneMonth, TextView tvThreeMonth, TextView tvCustomTime) {
		// 重置所有颜色
		tvWeek.setTextColor(0xFF86909C);
		// Every option is first reset to one base color, then only the option matching
		// selectedTimeRange is highlighted; the empty default highlights none.
		tvOneMonth.setTextColor(0xFF86909C);
		tvThreeMonth.setTextColor(0xFF86909C);
		tvCustomTime.setTextColor(0xFF86909C);
		// 根据当前选择设置颜色
		switch (selectedTimeRange) {
			case "week":
				tvWeek.setTextColor(0xFF366EF4);
				break;
			case "month":
				tvOneMonth.setTextColor(0xFF366EF4);
				break;
			case "threeMonth":
				tvThreeMonth.setTextColor(0xFF366EF4);
				break;
			case "custom":
				tvCustomTime.setTextColor(0xFF366EF4);
				break;
		}
	}

	private void updateTimeSelectionInParent() {
	}


	@Override
	public void onFail(Throwable throwable) {
		// Only logs the failure; nothing is shown to the user.
		Log.e("CalendarInventory", "操作失败: " + throwable.getMessage(), throwable);
	}

	/**
	 * This screen builds neither a module nor a presenter; both factory hooks return null.
	 */
	@Override
	protected BaseModule initModule() {
		return null;
	}

	@Override
	protected BasePresenter initPresenter() {
		return null;
	}

	@Override
	protected void initView() {

	}

	@Override
	public void onStartLoading() {

	}

	@Override
	public void onSuccess() {

	}
}
