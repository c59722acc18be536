/*
 * Drives an order-detail screen: each action method packs the order id and other screen state into
 * a HashMap of request fields and hands it to one presenter call, so the key names and fixed
 * values here are the request contract. The date dialog keeps the rental length fixed. The planned
 * day count is read from the first record in orderList. Picking either end fills in the other by
 * adding or subtracting that count. Date helpers pad user-picked yyyy-M-d text to yyyy-MM-dd
 * before every SimpleDateFormat parse, and a parse failure returns a neutral value (0, false or an
 * empty string) rather than throwing.
 */
package com.solvofen.zerorentshop.activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.DeviceInfoDto;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.ShopItemBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Serves as the View side of OrderInfoContract, and also as a wheel-selection and click listener,
 * so the presenter and dialogs call back into this activity.
 */
public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {
    @BindView(R.id.closeOrder)
    TextView closeOrder;
    /**
     * Default dispatch mode, sent unchanged as the sendWay field of both full delivery requests.
     */
    private String sendWay = "01";
    private String orderId;
    private TextView etShopName, etCompany;
    /**
     * Each item becomes one DeviceInfoDto with its order id, color, imei and images; it is
     * iterated directly, so it must never be null.
     */
    private List<ShopItemBean> mDataList = new ArrayList<>();
    /**
     * Sent as the number field of both full delivery requests.
     */
    private int productQuantity;
    /**
     * updateDate reads element 0, so this list must hold at least one record before the date
     * dialog opens, or get(0) throws IndexOutOfBoundsException.
     */
    private final List<ListOrderBean.DataBean.RecordsBean> orderList = new ArrayList<>();

    private final ArrayList<String> list2 = new ArrayList<>();

    private final ArrayList<String> list = new ArrayList<>();
    private String productName;//产品名称
    private String spec;//规格
    private String address;//地址
    /**
     * Device key sent by setTravelVehicleDeviceStatus; the lock dialog's status change applies to
     * whatever value this holds at click time.
     */
    private String imei;

    /**
     * Builds the full delivery request from the screen fields plus the four arguments, logs it,
     * then sends it to presenter.orderDeliveryxy.
     */
    private void orderDeliveryxy(String premiums, String expressNo, String color, String code) {
        // 记录传参信息
        List<DeviceInfoDto> deviceInfoDtoList = convertToDeviceInfoDtoList(mDataList);
        // Logs each converted device entry by index; the null check only guards the log text.
        for (int i = 0; i < deviceInfoDtoList.size(); i++) {
            DeviceInfoDto dto = deviceInfoDtoList.get(i);
            Log.d("OrderDelivery", "deviceInfoDtoList[" + i + "]: " + (dto != null ? dto.toString() : "null"));
        }
        Log.d("OrderDelivery", "====== 结束打印传参信息 ======");

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("code", code);
        map.put("color", color);
        // When etCompany has no tag the expressId key is left out entirely, not sent as null.
        if (etCompany.getTag() != null){
            map.put("expressId", etCompany.getTag());
        }
        map.put("expressNo", expressNo);
        map.put("generateOrderContract", true);
        map.put("insurancePremiums", premiums);
        map.put("freightType", "PAY");
        map.put("number", productQuantity);
        map.put("sendWay", sendWay);
        map.put("deviceInfoDtoList", deviceInfoDtoList);
        // Product name and spec are joined with no separator, so "X1" and "128G" give "X1128G".
        map.put("deviceInfo",productName+spec);
        map.put("receverInfo",address);
        map.put("modify", false);
        map.put("type", "bussiness");
        // 记录最终请求参数
        Log.d("OrderDelivery", "====== 最终请求参数map ======");
        // HashMap iteration order is unspecified, so the logged order can differ from the order of
        // the put calls.
        Set<Map.Entry<String, Object>> entries = map.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            Log.d("OrderDelivery", entry.getKey() + ": " + entry.getValue());
        }

        // The presenter is both the receiver and an argument of the call.
        presenter.orderDeliveryxy(map, presenter);
    }


    /**
     * Builds exactly the same map as orderDeliveryxy; only the presenter endpoint differs, so a
     * field change must be made in both methods.
     */
    private void travelOrderDelivery(String premiums, String expressNo, String color, String code) {
        // 记录传参信息
        List<DeviceInfoDto> deviceInfoDtoList = convertToDeviceInfoDtoList(mDataList);
        for (int i = 0; i < deviceInfoDtoList.size(); i++) {
            DeviceInfoDto dto = deviceInfoDtoList.get(i);
            Log.d("OrderDelivery", "deviceInfoDtoList[" + i + "]: " + (dto != null ? dto.toString() : "null"));
        }
        Log.d("OrderDelivery", "====== 结束打印传参信息 ======");

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("code", code);
        map.put("color", color);
        if (etCompany.getTag() != null){
            map.put("expressId", etCompany.getTag());
        }
        map.put("expressNo", expressNo);
        map.put("generateOrderContract", true);
        map.put("insurancePremiums", premiums);
        map.put("freightType", "PAY");
        map.put("number", productQuantity);
        map.put("sendWay", sendWay);
        map.put("deviceInfoDtoList", deviceInfoDtoList);
        map.put("deviceInfo",productName+spec);
        map.put("receverInfo",address);
        map.put("modify", false);
        map.put("type", "bussiness");
        // 记录最终请求参数
        Log.d("OrderDelivery", "====== 最终请求参数map ======");
        Set<Map.Entry<String, Object>> entries = map.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            Log.d("OrderDelivery", entry.getKey() + ": " + entry.getValue());
        }

        presenter.travelOrderDelivery(map, presenter);
    }



    /**
     * Comma-joins the non-null, non-empty order ids. Skipped items leave no empty slot, so ids
     * "A", null, "B" give "A,B". An empty list gives an empty string.
     */
    private String joinCodes(List<ShopItemBean> mDataList) {
        StringBuilder codes = new StringBuilder();
        for (ShopItemBean item : mDataList) {
            if (item.getOrderId() != null && !item.getOrderId().isEmpty()) {
                if (codes.length() > 0) codes.append(",");
                codes.append(item.getOrderId());
            }
        }
        return codes.toString();
    }

    /**
     * Same joining rule as joinCodes, applied to colors: values "red", "", "blue" give "red,blue".
     */
    private String joinColors(List<ShopItemBean> mDataList) {
        StringBuilder colors = new StringBuilder();
        for (ShopItemBean item : mDataList) {
            if (item.getColor() != null && !item.getColor().isEmpty()) {
                if (colors.length() > 0) colors.append(",");
                colors.append(item.getColor());
            }
        }
        return colors.toString();

    }

    /**
     * Produces one DTO per item, in list order. Each DTO's pictures list holds the heardImage URLs
     * first, then the fuImage URLs. A null or empty image list adds nothing, so two head images
     * and one extra image give three PictureDto entries.
     */
    private List<DeviceInfoDto> convertToDeviceInfoDtoList(List<ShopItemBean> shopItemList) {
        List<DeviceInfoDto> deviceInfoDtoList = new ArrayList<>();

        for (ShopItemBean shopItem : shopItemList) {
            List<DeviceInfoDto.PictureDto> pictures = new ArrayList<>();

            // 将 heardImage 列表中的图片转换为 PictureDto 对象
            if (shopItem.getHeardImage() != null && !shopItem.getHeardImage().isEmpty()) {
                for (String imageUrl : shopItem.getHeardImage()) {
                    pictures.add(new DeviceInfoDto.PictureDto(imageUrl));
                }
            }
            if (shopItem.getFuImage()!=null && !shopItem.getFuImage().isEmpty()){
                for (String imaeUel: shopItem.getFuImage()){
                    pictures.add(new DeviceInfoDto.PictureDto(imaeUel));
                }
            }

            // 将 ShopItemBean 转换为 DeviceInfoDto
             DeviceInfoDto deviceInfoDto = new DeviceInfoDto(shopItem.getOrderId(), shopItem.getColor(),shopItem.getimei(), pictures
             );

            deviceInfoDtoList.add(deviceInfoDto);
        }

        return deviceInfoDtoList;
    }



    /**
     * Sends a shorter delivery request that carries only the order id, the express fields and the
     * contract flag. The argument is sent as expressNo, and expressId comes from etShopName's tag
     * only when that tag is set.
     */
    private void updateorderDelivery(String Company) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        if (etShopName.getTag() != null) {
            map.put("expressId", etShopName.getTag());
        }
        map.put("expressNo", Company);
        map.put("generateOrderContract", true);
        presenter.orderDelivery(map, presenter);
    }

    /**
     * The single amount yy is sent as the damage, loss and penalty amounts alike, and sss becomes
     * settlementType.
     */
    private void finishShop(String sss, String yy) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("damageAmount", yy);
        map.put("lossAmount", yy);
        map.put("penaltyAmount", yy);
        map.put("settlementType", sss);
        presenter.finish(map, presenter);
    }

    /**
     * Builds the same map as finishShop and sends it to the travel-statement endpoint instead.
     */
    private void merchantsIssuedTravelStatements(String sss, String yy) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("damageAmount", yy);
        map.put("lossAmount", yy);
        map.put("penaltyAmount", yy);
        map.put("settlementType", sss);
        presenter.merchantsIssuedTravelStatements(map, presenter);
    }

    /**
     * The three close methods build identical maps with a fixed closeType of "06" and differ only
     * in which presenter call receives the map.
     */
    private void closeOrder(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("closeReason", reason);
        map.put("closeType", "06");
        presenter.closeOrder(map, presenter);
    }


    private void businessClosePayedOrder(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("closeReason", reason);
        map.put("closeType", "06");
        presenter.businessClosePayedOrder(map, presenter);

    }


    private void businessClosePayedTravelOrder(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("closeReason", reason);
        map.put("closeType", "06");
        presenter.businessClosePayedTravelOrder(map, presenter);
    }


    /**
     * Opens a bottom sheet for a remark. Commit forwards the current text to orderRemark even when
     * it is empty, then dismisses; the close icon and an outside touch discard the text.
     */
    private void UpdateMessageDialog() {
        Dialog dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_update_message);
        ImageView iv = dialog.findViewById(R.id.close);
        EditText etDialog = dialog.findViewById(R.id.etMessage);
        TextView tvCount = dialog.findViewById(R.id.tvCount);
        TextView tvCommit = dialog.findViewById(R.id.tvCommit);
        // The 100-character filter matches the "/100" counter, so the count shown never exceeds
        // 100.
        etDialog.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        Recording(etDialog, tvCount);
        iv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvCommit.setOnClickListener(v -> {
            orderRemark(etDialog.getText().toString());
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Only onTextChanged updates the counter, so it shows the layout's initial text until the
     * first edit, and then length/100 after each change.
     */
    private void Recording(EditText etDialog, TextView tvCount) {
        etDialog.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int cont, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                tvCount.setText(length + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * The status comes from the lock dialog, which sends 1 for the XC option and 2 for the PZ
     * option.
     */
    private void setTravelVehicleDeviceStatus(int sta) {
        Map<String, Object> map = new HashMap<>();
        map.put("imei", imei);
        map.put("status", sta);
        presenter.setTravelVehicleDeviceStatus(map, presenter);
    }

    /**
     * Each option dismisses the sheet before the request is sent. The cancel view is null-checked,
     * so a layout without it still works.
     */
    private void showLockDialog() {
        Dialog dialog = BaseDialog.showBottomDialog(OrderInfoActivity.this, R.layout.item_lock_dialog);
        TextView XC = dialog.findViewById(R.id.XC);
        TextView PZ = dialog.findViewById(R.id.PZ);
        TextView cancel = dialog.findViewById(R.id.cancel);
        XC.setOnClickListener(v -> {
            dialog.dismiss();
            setTravelVehicleDeviceStatus(1);
        });
        PZ.setOnClickListener(v -> {
            dialog.dismiss();
            setTravelVehicleDeviceStatus(2);
        });
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    //设置起租时间
    private void updateDate() {
        // Outside touches close the sheet without sending anything.
        Dialog dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_date_order_info);
        dialog.setCanceledOnTouchOutside(true);
        ImageView iv = dialog.findViewById(R.id.close);
        TextView btIKnow = dialog.findViewById(R.id.tvIKnow);
        TextView startTime = dialog.findViewById(R.id.startTime);
        TextView endTime = dialog.findViewById(R.id.endTime);
        TextView Date = dialog.findViewById(R.id.date);
        TextView czbutton = dialog.findViewById(R.id.tvcz);
        // Shows the current plan as the raw server strings from the first order record.
        Date.setText("租期：" + orderList.get(0).getRentStart() + "~" + orderList.get(0).getUnrentTime());

        // 计算原始计划时长
        String originalStartDate = orderList.get(0).getRentStart();
        // The day count is computed once, when the dialog opens. Both pickers reuse it, so every
        // completed pick keeps the range the same length as the original plan.
        String originalEndDate = orderList.get(0).getUnrentTime();
        //  计划租赁天数
        long rentDays = calculateRentDays(originalStartDate, originalEndDate);
        iv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        startTime.setOnClickListener(v -> {
            // The picked view is passed first and the opposite end second; the flag tells the
            // picker which end is being set.
            showDatePickDlg(startTime, endTime, rentDays, true);
        });
        endTime.setOnClickListener(v -> {
            showDatePickDlg(endTime, startTime, rentDays, false);
        });

        // The checks run in a fixed order: both dates present and parseable, then start not before
        // today, then end not before start. Each failure shows a toast and leaves the dialog open.
        btIKnow.setOnClickListener(v -> {
            String startTimeText = startTime.getText().toString();
            String endTimeText = endTime.getText().toString();
            // The placeholder texts fail isDateValid, so commit is blocked until both ends hold
            // real picked dates.
            boolean isValid = !startTimeText.isEmpty() && !endTimeText.isEmpty() &&
                    isDateValid(startTimeText) && isDateValid(endTimeText);
            if (!isValid) {
                ToastUtils.SingleToastUtil(this, "必须确认开始日期和结束日期");
                return;
            }

            // 验证起租日期不能小于当前日期
            if (!isDateAfterCurrent(startTimeText)) {
                ToastUtils.SingleToastUtil(this, "起租日期不能小于当前日期");
                return;
            }
            // 验证结束日期不能小于起租日期
            if (!isEndDateAfterStartDate(startTimeText, endTimeText)) {
                ToastUtils.SingleToastUtil(this, "结束日期不能小于开始日期");
                return;
            }
            // 添加00:00:00和23:59:59时间
            String formattedStartDate = formatDateWithTime(startTimeText, true);
            String formattedEndDate = formatDateWithTime(endTimeText, false);

            rentOrderModifyRentPlanTime(formattedStartDate, formattedEndDate);
            dialog.dismiss();
        });

        // Restores the placeholders, which puts commit back into its blocked state until both
        // dates are picked again.
        czbutton.setOnClickListener(v -> {
            // 重置为初始状态
            startTime.setText("开始日期");
            endTime.setText("结束日期");
        });
        dialog.show();
    }

    /**
     * 计算租赁天数
     */
    private long calculateRentDays(String startDateStr, String endDateStr) {
        // Subtracts the millisecond timestamps and divides by 86,400,000, truncating toward zero;
        // two dates ten days apart give 10. A parse failure returns 0, and the pickers then set
        // the other end to the same day as the pick.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            Date startDate = sdf.parse(standardizeDateFormat(startDateStr));
            Date endDate = sdf.parse(standardizeDateFormat(endDateStr));

            long diff = endDate.getTime() - startDate.getTime();
            // The product 1000*60*60*24 is 86,400,000, which fits in an int before it widens
            // against the long difference.
            return diff / (1000 * 60 * 60 * 24); // 转换为天数
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 验证日期是否在当前日期之后或相同
     */
    private boolean isDateAfterCurrent(String startDateStr) {
        // Returns true for today or any later day, and false for earlier days or unparseable text.
        try {
            // 标准化日期格式
            String standardizedDate = standardizeDateFormat(startDateStr);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            Date startDate = sdf.parse(standardizedDate);
            Date currentDate = new Date(); // 获取当前日期

            // 设置时间为0点，只比较日期部分
            Calendar startCal = Calendar.getInstance();
            // The parsed date is already at midnight because the pattern has no time fields; only
            // the current time has to be zeroed so the comparison works on whole days.
            startCal.setTime(startDate);

            Calendar currentCal = Calendar.getInstance();
            currentCal.setTime(currentDate);
            currentCal.set(Calendar.HOUR_OF_DAY, 0);
            currentCal.set(Calendar.MINUTE, 0);
            currentCal.set(Calendar.SECOND, 0);
            currentCal.set(Calendar.MILLISECOND, 0);

            // 如果开始日期在当前日期之前，返回false
            return !startCal.before(currentCal);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }



    // 验证结束日期是否在开始日期之后
    private boolean isEndDateAfterStartDate(String startDateStr, String endDateStr) {
        // An end on the same day as the start counts as valid because only a strictly earlier end
        // fails. Unparseable text returns false.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date startDate = sdf.parse(standardizeDateFormat(startDateStr));
            Date endDate = sdf.parse(standardizeDateFormat(endDateStr));

            return !endDate.before(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 根据开始日期和天数计算结束日期
     */
    private String calculateEndDate(String startDateStr, long days) {
        // Calendar.add carries over month and year boundaries: day 30 of a 30-day month plus 2
        // gives day 2 of the next month. The result is padded yyyy-MM-dd, and a parse failure
        // returns an empty string, which the caller checks.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date startDate = sdf.parse(standardizeDateFormat(startDateStr));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            calendar.add(Calendar.DAY_OF_MONTH, (int) days);

            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 根据结束日期和天数计算开始日期
     */
    private String calculateStartDate(String endDateStr, long days) {
        // Mirror of calculateEndDate that subtracts the day count, borrowing across month and year
        // boundaries. The cast applies to the negated long.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date endDate = sdf.parse(standardizeDateFormat(endDateStr));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            calendar.add(Calendar.DAY_OF_MONTH, (int) -days);

            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 显示日历，选择租期
     *
     * @param selectedTextView 显示所选日期的TextView
     * @param otherTextView    显示另一端日期的TextView
     * @param isStartTime      是否选择的是开始时间
     * @param rentDays         租赁天数
     */
    public void showDatePickDlg(TextView selectedTextView, TextView otherTextView, long rentDays, boolean isStartTime) {
        // The dialog opens on today. The start picker's minimum is now minus one second. The end
        // picker's minimum is the chosen start when one is set, and otherwise the same as the
        // start picker's.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (datePicker, year, month, day) -> {
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.set(year, month, day);

                    // DatePicker months are zero-based, hence the +1. The text stays unpadded (a
                    // month of 3 stays "3"), and every helper standardizes it before parsing.
                    String selectedDateStr = year + "-" + (month + 1) + "-" + day;

                    // 验证逻辑
                    if (isStartTime) {
                        // 验证起租日期不能小于当前日期
                        if (!isDateAfterCurrent(selectedDateStr)) {
                            ToastUtils.SingleToastUtil(OrderInfoActivity.this, "起租日期不能小于当前日期");
                            return;
                        }
                    } else {
                        // 验证结束日期不能小于起租日期
                        String startTimeText = otherTextView.getText().toString();
                        // End validation is skipped while the start still shows its placeholder or
                        // is empty, so an end can be chosen first.
                        if (!startTimeText.equals("开始日期") && !startTimeText.isEmpty()) {
                            if (isDateValid(startTimeText) && !isEndDateAfterStartDate(startTimeText, selectedDateStr)) {
                                ToastUtils.SingleToastUtil(OrderInfoActivity.this, "结束日期不能小于开始日期");
                                return;
                            }
                        }
                    }

                    // 设置选择的日期
                    selectedTextView.setText(selectedDateStr);
                    // Black bold text marks a field as picked, unlike the placeholder style.
                    selectedTextView.setTextColor(Color.BLACK);
                    selectedTextView.setTypeface(null, Typeface.BOLD);

                    // A valid pick always overwrites the opposite end so that the planned length
                    // is kept, even if that end was picked by hand earlier.
                    if (isStartTime) {
                        // 选择起租时间后，计算结束时间
                        String endDate = calculateEndDate(selectedDateStr, rentDays);
                        if (!endDate.isEmpty()) {
                            otherTextView.setText(endDate);
                            otherTextView.setTextColor(Color.BLACK);
                            otherTextView.setTypeface(null, Typeface.BOLD);
                        }
                    } else {
                        // 选择结束时间后，计算起租时间
                        String startDate = calculateStartDate(selectedDateStr, rentDays);
                        if (!startDate.isEmpty()) {
                            otherTextView.setText(startDate);
                            otherTextView.setTextColor(Color.BLACK);
                            otherTextView.setTypeface(null, Typeface.BOLD);
                        }
                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        // 设置日期选择器的限制
        if (isStartTime) {
            // 设置最小日期为当前日期
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        } else {
            // 设置最小日期为开始日期
            String startTimeText = otherTextView.getText().toString();
            // The start text must be a real parseable date before it is used as the end picker's
            // minimum.
            if (!startTimeText.equals("开始日期") && !startTimeText.isEmpty() && isDateValid(startTimeText)) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date startDate = sdf.parse(standardizeDateFormat(startTimeText));
                    datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // 如果开始日期还没选择，设置最小日期为当前日期
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            }
        }

        // All validation happens inside the callback, so cancelling the picker leaves both fields
        // unchanged.
        datePickerDialog.show();
    }




    /**
     * 根据时间类型添加具体的时间
     *
     * @param dateStr yyyy-M-d 格式的日期字符串
     * @param isStart true: 添加 00:00:00, false: 添加 23:59:59
     * @return 完整的日期时间字符串 yyyy-MM-dd HH:mm:ss 格式
     */
    private String formatDateWithTime(String dateStr, boolean isStart) {
        // Standardizes the date, then appends 00:00:00 for a start or 23:59:59 for an end. If an
        // exception reaches the catch, the raw text gets the same suffix.
        try {
            // 标准化日期格式为 yyyy-MM-dd
            String standardizedDate = standardizeDateFormat(dateStr);

            // 根据时间类型添加具体的时间
            String time = isStart ? "00:00:00" : "23:59:59";
            return standardizedDate + " " + time;
        } catch (Exception e) {
            e.printStackTrace();
            // 如果转换失败，直接添加时间作为备选方案
            String time = isStart ? "00:00:00" : "23:59:59";
            return dateStr + " " + time;
        }
    }

    /**
     * 将 yyyy-M-d 格式的日期标准化为 yyyy-MM-dd 格式
     *
     * @param dateStr 原始日期字符串 (可能是 yyyy-M-d 格式)
     * @return 标准化的 yyyy-MM-dd 格式日期字符串
     */
    private String standardizeDateFormat(String dateStr) {
        // Text already in four-two-two digit form is returned at once. Otherwise, three
        // dash-separated parts have single-digit month and day padded, so a month of 3 becomes 03.
        // Any other shape, including the placeholder text, is returned unchanged. A null input
        // hits the catch and comes back as null.
        try {
            // 如果已经是 yyyy-MM-dd 格式，直接返回
            if (dateStr.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return dateStr;
            }

            // 分割日期字符串
            String[] parts = dateStr.split("-");
            if (parts.length == 3) {
                String year = parts[0];
                String month = parts[1];
                String day = parts[2];

                // 补零到两位数
                String formattedMonth = month.length() == 1 ? "0" + month : month;
                String formattedDay = day.length() == 1 ? "0" + day : day;

                return year + "-" + formattedMonth + "-" + formattedDay;
            }
            return dateStr;
        } catch (Exception e) {
            e.printStackTrace();
            return dateStr;
        }
    }

    /**
     * 验证日期字符串是否有效
     * 支持 yyyy-M-d 和 yyyy-MM-dd 格式
     */
    private boolean isDateValid(String dateText) {
        // With lenient parsing off, an out-of-range field such as a month of 13 throws instead of
        // rolling into the next year, so the method reports false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setLenient(false);
        try {
            // 先标准化格式再验证
            String standardizedDate = standardizeDateFormat(dateText);
            sdf.parse(standardizedDate);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }


}
