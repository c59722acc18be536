/*
 * Drives the shop's home tab: it asks the presenter for contract-amount totals, per-status order
 * counts, shop details and daily order counts, and each result callback writes the returned
 * numbers into the bound views. Requests go out from initView, again on every onResume and on
 * pull-to-refresh, and the radio group asks for the status count again after changing the shared
 * status and count fields. The status field ties together the checked radio button, the lookup in
 * both status-count callbacks and the extra sent when opening the filtered order list. bizType,
 * read from preferences in initView, chooses between the ordinary and the travel status-count
 * request.
 */
package com.solvofen.zerorentshop.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.activity.OrderListActivity;
import com.solvofen.zerorentshop.activity.OrderMessageActivity;
import com.solvofen.zerorentshop.base.mvp.BaseMvpFragment;
import com.solvofen.zerorentshop.bean.CountOrderPriceBean;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.OrderMessageCountBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.bean.ShopOrderCountBean;
import com.solvofen.zerorentshop.contract.TabHomeContract;
import com.solvofen.zerorentshop.model.TabHomeModel;
import com.solvofen.zerorentshop.presenter.TabHomePresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.LineView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TabHomeFragment extends BaseMvpFragment<TabHomeModel, TabHomePresenter> implements TabHomeContract.View {

    @BindView(R.id.sumMoney)
    TextView sumMoney;
    @BindView(R.id.sumMoneyTwo)
    TextView sumMoneyTwo;
    @BindView(R.id.overMoney)
    TextView overMoney;
    @BindView(R.id.unOverMoney)
    TextView unOverMoney;
    @BindView(R.id.delayMoney)
    TextView delayMoney;
    @BindView(R.id.delayLv)
    TextView delayLv;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.rg2)
    RadioGroup rg2;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.sumhtZB)
    TextView sumhtZB;
    @BindView(R.id.wdqAmount)
    TextView wdqAmount;
    @BindView(R.id.goOrderList)
    TextView goOrderList;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.lineView)
    LineView lineView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Status code of the checked radio button. It starts at "11" to match the first button, is
     * compared against each entry in the status-count results, and is sent as the "status" extra
     * to the order list.
     */
    private String status = "11";
    /**
     * Position of the checked radio button, from 1 to 4, set alongside status.
     */
    private int count = 1;
    /**
     * Holds the message dialog most recently built, so the close button's lambda can dismiss that
     * instance; each ivMessage click builds a new one.
     */
    private Dialog dialog;
    /**
     * Null until selectBusShopInfoResult stores it; count() and the iconMessage click send
     * whatever value it holds at that moment.
     */
    private String shopId;
    /**
     * Zero selects countOrderStatus and any other value selects countTravelOrderStatus; it stays 0
     * until initView reads the preference.
     */
    private int bizType;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setDarkMode(requireActivity());
        // Empty start and end strings request the totals with no creation-date range.
        countOrderPrice("", "");
        // The cast expects an Integer stored under "biztype"; 0 is used when nothing is stored.
        bizType = (int) SPUtil.get("biztype", 0);
        if (bizType != 0) {
            countTravelOrderStatus();
        } else {
            countOrderStatus();
        }
        selectBusShopInfo();
        getShopOrderCount();
        initData();

        // The chart is first drawn with this fixed series against the last seven days' labels;
        // when getShopOrderCountResult runs it replaces both with the fetched daily counts.
        List<String> yDataList = new ArrayList<>();
        yDataList.add("20%");
        yDataList.add("20%");
        yDataList.add("20%");
        yDataList.add("20%");
        yDataList.add("20%");
        yDataList.add("0.0%");
        List<String> xRawDatas = getCurrentWeekDay();
        lineView.setViewData(yDataList,xRawDatas);
        // 设置显示曲线类型
        lineView.setmLineType(LineView.LineType.ARC);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,R.color.red);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        // Pull-to-refresh reuses the same reload as onResume.
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private List<String> getCurrentWeekDay() {
        List<String> dateList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Going back seven days and adding one before each format gives the six previous days plus
        // today, oldest first; on 03-10 the list runs from 03-04 to 03-10.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        // 设置日期格式
        SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");
        // 将最近七天的日期加入集合中
        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            // These "MM-dd" strings are the keys getShopOrderCountResult uses to look up counts,
            // so the day strings in that result must match them exactly.
            String currentDate = monthDayFormat.format(calendar.getTime());
            dateList.add(currentDate);
        }
        return dateList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the tab reloads shop info, the daily counts and the unranged totals; the
        // order-status count is not part of this reload.
        onRefresh();
    }

    public void onRefresh() {
        selectBusShopInfo();
        getShopOrderCount();
        countOrderPrice("", "");
        // The spinner is stopped as soon as the requests are issued, not when their results
        // arrive.
        swipeRefreshLayout.setRefreshing(false);
    }

    @OnClick({R.id.allOrder, R.id.goOrderList, R.id.ivMessage, R.id.iconMessage})
    public void onViewClick(View view) {
        // allOrder opens the unfiltered list, goOrderList passes the current status, and
        // iconMessage passes shopId, which is null if the shop info has not arrived yet.
        switch (view.getId()) {
            case R.id.allOrder:
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;
            case R.id.goOrderList:
                startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("status", status));
                break;
            case R.id.ivMessage:
                showMessageDialog();
                break;
            case R.id.iconMessage:
                startActivity(new Intent(getActivity(), OrderMessageActivity.class).putExtra("shopId", shopId));
                break;
            default:
                break;
        }
    }

    private void showMessageDialog() {
        dialog = BaseDialog.showBottomDialog(getActivity(), R.layout.dialog_order_home_info);
        dialog.setCanceledOnTouchOutside(true);
        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void initData() {
        selectBusShopInfo();
        // Each branch sets status and count and relabels tvText before asking for the status count
        // again; status has to change first, because the result callbacks pick the entry that
        // matches it.
        rg2.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbutton:
                    status = "11";
                    tvText.setText("待审核订单：");
                    count = 1;
                    if (bizType != 0) {
                        countTravelOrderStatus();
                    } else {
                        countOrderStatus();
                    }
                    break;
                case R.id.rbutton2:
                    count = 2;
                    status = "04";
                    tvText.setText("待发货订单：");
                    if (bizType != 0) {
                        countTravelOrderStatus();
                    } else {
                        countOrderStatus();
                    }
                    break;
                case R.id.rbutton3:
                    count = 3;
                    status = "05";
                    tvText.setText("待收货订单：");
                    if (bizType != 0) {
                        countTravelOrderStatus();
                    } else {
                        countOrderStatus();
                    }
                    break;
                case R.id.rbutton4:
                    count = 4;
                    status = "07";
                    tvText.setText("待结算订单：");
                    if (bizType != 0) {
                        countTravelOrderStatus();
                    } else {
                        countOrderStatus();
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Parses strictly as year-month-day. The picker writes unpadded text such as 2024-3-5, which
     * still parses because numeric fields accept fewer digits. The placeholder text restored by
     * the reset button fails, so confirming then shows the toast.
     */
    private boolean isDateValid(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setLenient(false);
        try {
            sdf.parse(dateStr);
            return true; // 日期格式有效
        } catch (ParseException e) {
            return false; // 日期格式无效
        }
    }

    /**
     * Builds the date-range dialog. Confirm sends both chosen dates to countOrderPrice and closes
     * the dialog only when both parse; reset puts the placeholder text back in both fields.
     */
    private void showcustomdate() {
        Dialog dialog = BaseDialog.showBottomDialog(getActivity(), R.layout.dialog_date_home_info);
        dialog.setCanceledOnTouchOutside(true);
        ImageView close = dialog.findViewById(R.id.close);
        TextView tvIKnow = dialog.findViewById(R.id.tvIKnow);
        TextView startTime = dialog.findViewById(R.id.startTime);
        TextView endTime = dialog.findViewById(R.id.endTime);
        TextView tvcz = dialog.findViewById(R.id.tvcz);
        close.setOnClickListener(view -> dialog.dismiss());
        startTime.setOnClickListener(v -> {
            showDatePickDlg(startTime);
        });
        endTime.setOnClickListener(v -> {
            showDatePickDlg(endTime);
        });
        tvIKnow.setOnClickListener(view -> {
            String startText = startTime.getText().toString();
            String endText = endTime.getText().toString();
            if (isDateValid(startText) && isDateValid(endText)) {
                countOrderPrice(startText, endText);
                dialog.dismiss();
            } else {
                ToastUtils.SingleToastUtil(getActivity(), "必须确认开始日期和结束日期");
            }
        });
        tvcz.setOnClickListener(view -> {
            startTime.setText("开始日期");
            endTime.setText("结束日期");
        });
        dialog.show();
    }

    /**
     * Opens a picker set to today's date and writes the chosen date into the TextView passed in,
     * whichever of the two range fields that is.
     */
    public void showDatePickDlg(TextView startTime) {
        // 获取当前的年、月、日
        Calendar calendar = Calendar.getInstance();
        // 创建DatePickerDialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // 用户选择了日期
                    Calendar selectedCalendar = Calendar.getInstance();
                    // monthOfYear is zero-based, so the written text adds one: picking 5 March
                    // 2024 gives "2024-3-5", without zero padding.
                    selectedCalendar.set(year, monthOfYear, dayOfMonth);
                    // 在这里处理用户选择的日期
                    startTime.setText(year + "-" + (monthOfYear + 1) + "-" + (dayOfMonth));
                    startTime.setTextColor(Color.BLACK);
                    startTime.setTypeface(null, Typeface.BOLD);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // 显示DatePickerDialog
        datePickerDialog.show();
    }

    @Override
    protected void initStep() {
    }

    @Override
    protected TabHomePresenter initPresenter() {
        return new TabHomePresenter(getActivity(), this);
    }

    @Override
    protected TabHomeModel initModule() {
        return new TabHomeModel();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail(Throwable throwable) {
    }

    @Override
    public void onStartLoading() {
    }

    /**
     * Empty strings leave the creation-date range open; the statement range is always sent empty.
     */
    private void countOrderPrice(String createTimeStart, String createTimeEnd) {
        Map<String, Object> map = new HashMap<>();
        map.put("createTimeEnd", createTimeEnd);
        map.put("createTimeStart", createTimeStart);
        map.put("statementEnd", "");
        map.put("statementStart", "");
        Log.i("TAGGGG", createTimeEnd + "--------" + createTimeStart);
        presenter.countOrderPrice(map, presenter);
    }

    private void countOrderStatus() {
        HashMap<String, Object> map = new HashMap<>();
        presenter.countOrderStatus(map, presenter);
    }

    private void countTravelOrderStatus() {
        HashMap<String, Object> map = new HashMap<>();
        presenter.countTravelOrderStatus(map, presenter);
    }

    @Override
    public void countOrderPriceResult(CountOrderPriceBean data) {
        // When the payload has no data, every view keeps the values it already showed.
        CountOrderPriceBean.DataBean dataBean = data.getData();
        if (dataBean != null) {
            // 获取数值
            double regularContract = dataBean.getFutureContract();
            double regularPurchase = dataBean.getFuturePurchase();
            double regularReceived = dataBean.getFutureReceived();
            double regularNotReceived = dataBean.getFutureNotReceived();
            double regularOverdue = dataBean.getFutureOverdue();
            double expressTotalPrice = dataBean.getFuturePurchaseTotalContractAmount();
            double t8TotalPrice = dataBean.getFutureNotReceivedTotalContractAmount();
            // 将数值格式化
            String formattedRegularContract = String.format("%.2f", regularContract);
            String formattedRegularPurchase = String.format("%.2f", regularPurchase);
            String formattedRegularReceived = String.format("%.2f", regularReceived);
            String formattedRegularNotReceived = String.format("%.2f", regularNotReceived);
            String formattedRegularOverdue = String.format("%.2f", regularOverdue);
            // 设置文本
            sumMoney.setText(formattedRegularContract);
            sumMoneyTwo.setText(formattedRegularPurchase);
            overMoney.setText(formattedRegularReceived);
            unOverMoney.setText(formattedRegularNotReceived);
            delayMoney.setText(formattedRegularOverdue);
            // Both ratios are appended without formatting, so 0.5 is shown as "0.5".
            sumhtZB.setText("占合同总额 " + expressTotalPrice);
            wdqAmount.setText("占合同总额 " + t8TotalPrice);
            delayLv.setText(dataBean.getOverdueLv() + "%");
            // Overdue rate bands: below 10 is green, 10 up to but not including 30 is orange, 30
            // or more is red; a rate of 12.5 gives orange.
            if (dataBean.getOverdueLv() < 10) {
                tvStatus.setBackgroundResource(R.drawable.tab_home_status_green_bg);
                tvStatus.setText("低风险");
                delayLv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.green));
                tvStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.green));
            } else if (dataBean.getOverdueLv() >= 10 && dataBean.getOverdueLv() < 30) {
                tvStatus.setBackgroundResource(R.drawable.tab_home_status_orange_bg);
                tvStatus.setText("中风险");
                delayLv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.orangee));
                tvStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.orangee));
            } else if (dataBean.getOverdueLv() >= 30) {
                tvStatus.setBackgroundResource(R.drawable.tab_home_status_bg);
                tvStatus.setText("高风险");
                delayLv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red));
                tvStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red));
            }
        }
    }

    public void selectBusShopInfo() {
        HashMap<String, Object> map = new HashMap<>();
        presenter.selectBusShopInfo(map, presenter);
    }

    public void getShopOrderCount() {
        HashMap<String, Object> map = new HashMap<>();
        presenter.getShopOrderCount(map, presenter);
    }

    /**
     * Sends the stored shopId, which stays null until selectBusShopInfoResult has run.
     */
    public void count() {
        //通过id获取信息
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        presenter.count(map, presenter);
    }

    @Override
    public void countResult(OrderMessageCountBean data) {
    }

    /**
     * Resets to "0" so a status missing from the list shows zero, then scans for the entry whose
     * status equals the current one; if several match, the last one wins. With status "04" and
     * entries ("11", 3) and ("04", 7), it shows 7.
     */
    @Override
    public void countOrderStatusResult(CountOrderStatusBean data) {
        List<CountOrderStatusBean.DataBean> dataList = data.getData();
        orderNum.setText("0");
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                if (status.equals(dataList.get(i).getStatus())) {
                    int total = dataList.get(i).getTotal();
                    orderNum.setText(total + "");
                }
            }
        }
    }

    /**
     * Same lookup as countOrderStatusResult, applied to the travel order counts.
     */
    @Override
    public void countTravelOrderStatusResult(CountOrderStatusBean data) {
        List<CountOrderStatusBean.DataBean> dataList = data.getData();
        orderNum.setText("0");
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                if (status.equals(dataList.get(i).getStatus())) {
                    int total = dataList.get(i).getTotal();
                    orderNum.setText(total + "");
                }
            }
        }
    }

    /**
     * If the payload, its data or its shop is null, it logs a warning and leaves shopId, the logo
     * and the name as they were.
     */
    @Override
    public void selectBusShopInfoResult(ShopInfoBean data) {
        // 检查 data 是否为 null
        if (data != null && data.getData() != null && data.getData().getShop() != null) {
            // 设置 shopId
            shopId = data.getData().getShop().getShopId();
            // 设置 logo
            GlideEngine.createGlideEngine().loadImage(requireActivity(), data.getData().getShop().getLogo(), ivAvatar);
            // 设置店铺名称
            tvShopName.setText(data.getData().getShop().getName());
        } else {
            // 处理 data 为 null 或 Shop 为 null 的情况
            Log.w("TabHomeFragment", "Shop data is null");
        }
    }

    /**
     * Sums this month's order counts into tvOrderNum and redraws the chart for the last seven
     * days. Each result entry carries a day string of the form month-day and a count.
     */
    @Override
    public void getShopOrderCountResult(ShopOrderCountBean data) {
        List<ShopOrderCountBean.DataBean> dataList = data.getData();
        // 获取当前月份和年份
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH) + 1; // 月份是从0开始的
        int currentYear = calendar.get(Calendar.YEAR);
        int totalCount = 0;
        Map<String, Integer> dayNums = new HashMap<>();
        if (null != dataList) {
            for (int i = 0; i < dataList.size(); i++) {
                int num = dataList.get(i).getNum();
                String day = dataList.get(i).getDay();
                // If a day appears twice, the later count replaces the earlier one on the chart,
                // but both counts are added to the total.
                dayNums.put(day, num);
                // 分割字符串，获取月份和日期
                String[] dateParts = day.split("-");
                // The part before the first dash is read as the month, so "03-14" gives 3; a
                // non-numeric part throws NumberFormatException.
                int orderMonth = Integer.parseInt(dateParts[0]);
                // 判断是否是本月
                if (orderMonth == currentMonth) {
                    // 是本月的订单，将数量累加到总数中
                    totalCount += num;
                }
            }
        }
        // Only the month is compared with the current month: with entries ("03-14", 5) and
        // ("02-28", 4) in March, the total is 5.
        tvOrderNum.setText("总计（单）：" + totalCount );
        List<String> xRawDatas = getCurrentWeekDay();
        List<String> yDataList = new ArrayList<>();
        // Days with no entry in the result are plotted as 0.
        for (String x : xRawDatas) {
            yDataList.add(String.valueOf(dayNums.containsKey(x) ? dayNums.get(x) : 0));
        }
        lineView.setViewData(yDataList, xRawDatas);
    }
}
