/*
 * Shows a tab strip of order lists with a count in each tab title, plus bottom-sheet search
 * filters that open OrderListActivity. initView reads the stored business type and fires two
 * presenter queries: the staff list, and either the travel or the normal order-status counts. The
 * count callback copies each total into a field keyed by status code, then calls initTabLayout; a
 * failed query builds the tabs with zero counts. The filter sheet's pickers write their choices into
 * TextViews and the status field, and its confirm button reads them back into Intent extras. The
 * staff list is held in dataList and is searched only locally by the person picker.
 */
package com.solvofen.zerorentshop.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.activity.OrderListActivity;
import com.solvofen.zerorentshop.adapter.PersonAdapter;
import com.solvofen.zerorentshop.adapter.ViewpagerAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseMvpFragment;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean;
import com.solvofen.zerorentshop.bean.WheelViewDataUtil;
import com.solvofen.zerorentshop.contract.OrderListContract;
import com.solvofen.zerorentshop.dialog.OrderStatusDialog;
import com.solvofen.zerorentshop.model.OrderListModel;
import com.solvofen.zerorentshop.presenter.OrderListPresenter;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StepDateRangePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

//选项卡封装
public class TabRecommendFragment extends BaseMvpFragment<OrderListModel, OrderListPresenter> implements OrderListContract.View {

    private Context mContext;

    //Tab选项栏目
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    //fragment
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    //每个fragment标题
    private final ArrayList<String> mTitle = new ArrayList<>();

    /**
     * Order status code picked in the status dialog; null until a choice is made. It is cleared
     * each time a filter sheet opens, so a new sheet sends no code until a status is picked in it.
     */
    private String status;
    private final List<WheelViewDataBean> auditConditionListTwo = new ArrayList<>();
    /**
     * The totals below are set only by the count callbacks, by status code. A code missing from
     * the response leaves its field at 0, and the tab then reads "(0)".
     */
    private int totalAll;//数量统计
    private int totalPendingAudit;
    private int totalPendingShip;
    private int totalPendingReceive;
    private int totalRenting;
    private int totalPendingSettle;
    private int totalCompleted;
    private int totalPendingReturn;
    private int totalReturning;
    private int totalOverdue;
    private int totalNotReturnedToday;
    private int totalReturnedToday;
    private int totalDueTomorrow;
    /**
     * Nonzero selects the travel count query in initView; read from SPUtil under "biztype".
     */
    private int bizType;

    /**
     * Staff records from the first page of queryBackstageUserPage; null until that result arrives.
     * Both the person dialog's adapter and its search filter read it.
     */
    private List<QueryBackstageUserPageBean.DataBean.RecordsBean> dataList;//负责人员列表对象

    @Override
    protected void initView() {

        // Falls back to 0, the normal-order count query, when no "biztype" value is stored.
        bizType = (int) SPUtil.get("biztype", 0);

        // The two queries are independent: tabs wait for the count result or a failure, and the
        // staff list is read only when the person dialog opens.
        queryBackstageUserPage();
        // bizType 非 0 时查询旅游订单统计，否则查询普通订单统计
        if (bizType != 0){
            countTravelOrderStatus();
        }else {
            countOrderStatus();
        }


    }

    /**
     * An empty map sends no filters, so the counts cover all orders.
     */
    private void countOrderStatus() {
        HashMap<String, Object> map = new HashMap<>();
        presenter.countOrderStatus(map, presenter);
    }

    private void countTravelOrderStatus() {
        HashMap<String, Object> map = new HashMap<>();
        presenter.countTravelOrderStatus(map, presenter);
    }
    /**
     * Asks for one page of up to 100 staff, with empty department and name. Only these records can
     * be found by the local search in the person dialog.
     */
    private void queryBackstageUserPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("departmentId", "");
        map.put("name", "");
        map.put("pageNumber", 1);//页码
        map.put("pageSize", 100);
        presenter.queryBackstageUserPage(map, presenter);
    }

    /**
     * Sets the 13 titles anew and makes the fragments on the first call only. Each title carries
     * its count; for example, totalPendingAudit = 5 gives "待审核(5)".
     */
    private void initTabLayout() {
        mTitle.clear();
        mTitle.add("全部(" + totalAll + ")");
        mTitle.add("待审核(" + totalPendingAudit + ")");
        mTitle.add("待发货(" + totalPendingShip + ")");
        mTitle.add("待收货(" + totalPendingReceive + ")");
        mTitle.add("租用中(" + totalRenting + ")");
        mTitle.add("待结算(" + totalPendingSettle + ")");
        mTitle.add("订单完成(" + totalCompleted + ")");
        mTitle.add("待归还(" + totalPendingReturn + ")");
        mTitle.add("归还中(" + totalReturning + ")");
        mTitle.add("已逾期(" + totalOverdue + ")");
        mTitle.add("今日未还(" + totalNotReturnedToday + ")");
        mTitle.add("今日已还(" + totalReturnedToday + ")");
        mTitle.add("明日到期(" + totalDueTomorrow + ")");

        // One OrderListFragment per title. Its "title" argument is the full label, including the
        // "(n)" count suffix.
        for (int i = mFragments.size(); i < mTitle.size(); i++) {
            OrderListFragment orderListFragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", mTitle.get(i));
            orderListFragment.setArguments(bundle);
            mFragments.add(orderListFragment);
        }
        //创建ViewPager适配器
        ViewpagerAdapter myAdapter = new ViewpagerAdapter(requireActivity().getSupportFragmentManager(), mFragments, mTitle);
        //ViewPager加载适配器
        viewPager.setAdapter(myAdapter);
        //TabLayout加载ViewPager
        tabLayout.setupWithViewPager(viewPager);

        // All three callbacks are empty; tab switching is left to setupWithViewPager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 设置初始页面
        viewPager.setCurrentItem(0); // 默认显示第一个页面
    }


    @OnClick({R.id.select})
    public void onViewClick(View view) {
        // R.id.select is the only bound click target, so this check always passes when Butter
        // Knife calls it.
        if (view.getId() == R.id.select) {
            showShopTypeSelectionDialog();
        }
    }

    /**
     * Builds the filter sheet. The time, status and person pickers write their choices into its
     * TextViews or the status field, and tvIKnow gathers everything into an OrderListActivity
     * Intent.
     */
    private void showShopTypeSelectionDialog() {
        status = null;
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.dialog_bottomsheet_order_list, null);
        // Returns without showing anything if inflation yields null.
        if (view == null) {
            return;
        }
        dialog.setContentView(view);

        // Called after setContentView, because the dialog's sheet container is looked up by id
        // inside the dialog.
        setupBottomSheetBehavior(dialog, view);

        ImageView ivClose = view.findViewById(R.id.ivClose);
        EditText etName = view.findViewById(R.id.etName);
        EditText downPhone = view.findViewById(R.id.downPhone);
        EditText shopName = view.findViewById(R.id.shopName);
        EditText etOrderId = view.findViewById(R.id.etOrderId);
        TextView orderStatus = view.findViewById(R.id.orderStatus);
        TextView createTime = view.findViewById(R.id.createTime);
        TextView personName = view.findViewById(R.id.personName);
        TextView tvIKnow = view.findViewById(R.id.tvIKnow);
        EditText overPhone = view.findViewById(R.id.overPhone);

        createTime.setOnClickListener((view1) -> {
            showStepTimePicker(createTime);
        });

        orderStatus.setOnClickListener((view1) -> {
            selectOrderStatusDiaog(orderStatus);
        });

        ivClose.setOnClickListener((view1 -> {
            dialog.dismiss();
        }));

        personName.setOnClickListener(view1 -> {
            showBottomPersonDialog(personName);
        });

        tvIKnow.setOnClickListener(view12 -> {
            String dname = etName.getText().toString().trim();
            String downPhoneText = downPhone.getText().toString().trim();
            String shopNameText = shopName.getText().toString().trim();
            String orderId = etOrderId.getText().toString().trim();
            // Taken from the field, not from the orderStatus label, so it is null if no status was
            // picked in this sheet.
            String statusText = status;
            String createTimeText = createTime.getText().toString();
            // Sent exactly as displayed, so an untouched field passes whatever placeholder text
            // the layout holds.
            String personNameTextStr = personName.getText().toString();
            String overPhoneText = overPhone.getText().toString().trim();


            String timeStart = "";
            String timeEnd = "";
            // Splits the picker's "start 至 end" text. For example, "A 至 B" splits into "A " and "
            // B", which are trimmed to "A" and "B". With the "选择时间" placeholder, or any text
            // lacking "至", both bounds stay empty strings.
            if (!createTimeText.equals("选择时间") && createTimeText.contains("至")){
                String[] s = createTimeText.split("至");
                timeStart = s[0].trim();
                timeEnd = s[1].trim();
            }

            // Every filter goes into an extra even when empty, so the receiving activity has to
            // treat "" as no filter.
            Intent intent = new Intent(getActivity(), OrderListActivity.class);
            intent.putExtra("name", dname);
            intent.putExtra("telephone", downPhoneText);
            intent.putExtra("productName", shopNameText);
            intent.putExtra("orderId", orderId);
            intent.putExtra("status", statusText);
            intent.putExtra("createTimestart", timeStart);
            intent.putExtra("createTimeEnd", timeEnd);
            intent.putExtra("personName", personNameTextStr);
            intent.putExtra("addressUserPhone", overPhoneText);
            startActivity(intent);
            // The sheet closes after the activity starts; its entered values are not kept.
            dialog.dismiss();
        });

        dialog.show();
    }
    //负责人员选择
    private void showBottomPersonDialog(TextView personNameText) {
        // Staff picker. It lists dataList, filters it when tvSearch is tapped, and writes the
        // chosen name into the TextView it was given.
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.dialog_bottomsheet_person, null);
        if (view == null) {
            return;
        }
        dialog.setContentView(view);
        //设置弹出效果
        setupBottomSheetBehavior(dialog, view);

        EditText etSearch = view.findViewById(R.id.etName);
        TextView tvSearch = view.findViewById(R.id.tvSearch);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);


        // The adapter starts with the raw dataList, which may still be null if the staff query has
        // not returned. A tap closes the dialog and shows the name in bold black, the same styling
        // used for other chosen values.
        PersonAdapter adapter = new PersonAdapter(dataList, bean -> {
            dialog.dismiss();
            personNameText.setText(bean.getName());
            personNameText.setTextColor(Color.BLACK);
            personNameText.setTypeface(null, Typeface.BOLD);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);


        // Filtering runs only when the search button is tapped, not while typing.
        tvSearch.setOnClickListener(view1 -> {
            String searchText = etSearch.getText().toString().trim();
            filterAndUpdateAdapter(searchText, adapter);
        });

        dialog.show();
    }

    /**
     * Rebuilds the adapter's list from dataList without changing dataList itself, so clearing the
     * search box and searching again brings everyone back.
     */
    private void filterAndUpdateAdapter(String searchText, PersonAdapter adapter) {
        // Leaves the adapter as it is when no staff list has arrived.
        if (dataList == null) return;

        List<QueryBackstageUserPageBean.DataBean.RecordsBean> filteredList = new ArrayList<>();

        // 如果 searchText 为空，直接使用原始列表
        if (searchText.isEmpty()) {
            filteredList.addAll(dataList);
        } else {
            // 否则根据姓名过滤
            for (QueryBackstageUserPageBean.DataBean.RecordsBean contact : dataList) {
                // Case-insensitive substring match: "ab" matches a name "XABC". Records with a
                // null name are skipped.
                if (contact.getName() != null &&
                        contact.getName().toLowerCase().contains(searchText.toLowerCase())) {
                    filteredList.add(contact);
                }
            }
        }

        // setNewData receives a new list each time, and notifyDataSetChanged redraws all rows.
        adapter.setNewData(filteredList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the status wheel and turns the chosen position into a status code stored in the status
     * field. The TextView only shows the chosen name.
     */
    private void selectOrderStatusDiaog(TextView shopName) {
        OrderStatusDialog dialog = new OrderStatusDialog(requireActivity(),
                WheelViewDataUtil.OrderStatusList(),
                false, false);
        dialog.setOnSelectClickListener(new OrderStatusDialog.OnSelectListener() {
            @Override
            public void onAgree(String name,int selectTime) {
                // 将选中位置映射为订单状态码
                if (selectTime == 0){
                    status = "01";
                }else if (selectTime == 1){
                    status = "11";
                }else if (selectTime == 2){
                    status = "04";
                }else if (selectTime == 3){
                    status = "05";
                }else if (selectTime == 4){
                    status = "06";
                }else if (selectTime == 5){
                    status = "07";
                }else if (selectTime == 6){
                    status = "08";
                }else if (selectTime == 7){
                    status = "09";
                }else if (selectTime == 8){
                    status = "10";
                }else if (selectTime == 9){
                    status = "13";
                }else if (selectTime == 10){
                    status = "14";
                }else if (selectTime == 11){
                    status = "12";
                }else if (selectTime == 12){
                    status = "19";
                }else if (selectTime == 13){
                    status = "20";
                }else if (selectTime == 14){
                    status = "21";
                }else if (selectTime == 15){
                    status = "22";
                } else if (selectTime == 16) {
                    status = "23";
                }
                Log.i("sdasdasdsa", selectTime+status);
                // Shows the label from the dialog, while the code goes to the status field; the
                // two can differ in text.
                shopName.setText(name);
                shopName.setTextColor(Color.BLACK);
                shopName.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onCancel() {

            }
        });

        dialog.show();
    }

    //创建时间范围选择
    private void showStepTimePicker(TextView on) {
        // Date-range picker whose result is written as text into the given TextView, which tvIKnow
        // later parses.
        StepDateRangePicker picker = new StepDateRangePicker(requireContext(), new StepDateRangePicker.DateSelectListener() {
            @Override
            public void onDateSelected(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                // 格式化日期显示
                String startDate = String.format(Locale.getDefault(), "%d-%02d-%02d", startYear, startMonth, startDay);
                // %02d pads month and day, so month 3 and day 7 become "03" and "07".
                String endDate = String.format(Locale.getDefault(), "%d-%02d-%02d", endYear, endMonth, endDay);
                // The " 至 " separator must stay in step with the split in the confirm handler, or
                // both time bounds will be sent empty.
                on.setText(startDate + " 至 " + endDate);
            }
        });
        picker.show();
    }

    /**
     * Sizes a bottom sheet: peek height is 40% of the screen and full height 75%. If the sheet
     * container is not found, the method changes nothing.
     */
    private void setupBottomSheetBehavior(BottomSheetDialog dialog, View view) {
        // 获取 BottomSheetDialog 的根视图
        View bottomSheet = dialog.findViewById(com.flyco.tablayout.R.id.design_bottom_sheet);
        if (bottomSheet == null) return;

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);

        // 设置初始展开高度（例如：占屏幕 40%）
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // For example, a 2000 px tall screen gives a peek of 800 px and a full sheet height of
        // 1500 px.
        int peekHeight = (int) (screenHeight * 0.4);

        behavior.setPeekHeight(peekHeight); // 首次显示高度
        // 设置根视图高度为屏幕 75%
        bottomSheet.post(() -> {
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            params.height = (int) (screenHeight * 0.75);
            bottomSheet.setLayoutParams(params);
        });
        // 添加滑动监听
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Sets the rounded white background again on every slide step.
                bottomSheet.setBackgroundResource(R.drawable.shape_bg_fff_16dp_radius);
            }
        });



    }

    @Override
    protected OrderListPresenter initPresenter() {
        return new OrderListPresenter(mContext, this);
    }

    @Override
    protected OrderListModel initModule() {
        return new OrderListModel();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_tab_recommend;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initStep() {

    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable e) {
        if (mFragments.isEmpty()) {
            initTabLayout();
        }
    }

    @Override
    public void onQueryOrderListResult(ListOrderBean listOrderBean) {

    }



//    普通订单数量统计
    @Override
    public void countOrderStatusResult(CountOrderStatusBean countOrderStatusBean) {
        // 获取数据列表
        List<CountOrderStatusBean.DataBean> dataList = countOrderStatusBean.getData();
        // A null or empty list skips the mapping, but initTabLayout still runs, giving tabs with
        // all counts 0. Codes not listed below are ignored.
        if (dataList != null && !dataList.isEmpty()) {
            for (CountOrderStatusBean.DataBean item : dataList) {
                // 根据各个 status 映射到对应的变量
                switch (item.getStatus()) {
                    case "00": // 全部
                        totalAll = item.getTotal();
                        break;
                    case "11": // 待审核
                        totalPendingAudit = item.getTotal();
                        break;
                    case "04": // 待发货
                        totalPendingShip = item.getTotal();
                        break;
                    case "05": // 待收货
                        totalPendingReceive = item.getTotal();
                        break;
                    case "06": // 租用中
                        totalRenting = item.getTotal();
                        break;
                    case "07": // 待结算
                        totalPendingSettle = item.getTotal();
                        break;
                    case "09": // 订单完成
                        totalCompleted = item.getTotal();
                        break;
                    case "12": // 待归还
                        totalPendingReturn = item.getTotal();
                        break;
                    case "19": // 归还中
                        totalReturning = item.getTotal();
                        break;
                    case "20": // 已逾期
                        totalOverdue = item.getTotal();
                        break;
                    case "21": // 今日未还
                        totalNotReturnedToday = item.getTotal();
                        break;
                    case "22": // 今日已还
                        totalReturnedToday = item.getTotal();
                        break;
                    case "23": // 明日到期
                        totalDueTomorrow = item.getTotal();
                        break;
                }
            }
        }
        // Tabs are built here, in the travel callback, or with zero counts in onFail.
        initTabLayout();
    }

//    旅游交易数量统计
    @Override
    public void countTravelOrderStatusResult(CountOrderStatusBean countOrderStatusBean) {
        // 获取数据列表
        List<CountOrderStatusBean.DataBean> dataList = countOrderStatusBean.getData();
        // Uses the same code-to-field mapping as the normal count; only the query behind it
        // differs.
        if (dataList != null && !dataList.isEmpty()) {
            for (CountOrderStatusBean.DataBean item : dataList) {
                // 根据各个 status 映射到对应的变量
                switch (item.getStatus()) {
                    case "00": // 全部
                        totalAll = item.getTotal();
                        break;
                    case "11": // 待审核
                        totalPendingAudit = item.getTotal();
                        break;
                    case "04": // 待发货
                        totalPendingShip = item.getTotal();
                        break;
                    case "05": // 待收货
                        totalPendingReceive = item.getTotal();
                        break;
                    case "06": // 租用中
                        totalRenting = item.getTotal();
                        break;
                    case "07": // 待结算
                        totalPendingSettle = item.getTotal();
                        break;
                    case "09": // 订单完成
                        totalCompleted = item.getTotal();
                        break;
                    case "12": // 待归还
                        totalPendingReturn = item.getTotal();
                        break;
                    case "19": // 归还中
                        totalReturning = item.getTotal();
                        break;
                    case "20": // 已逾期
                        totalOverdue = item.getTotal();
                        break;
                    case "21": // 今日未还
                        totalNotReturnedToday = item.getTotal();
                        break;
                    case "22": // 今日已还
                        totalReturnedToday = item.getTotal();
                        break;
                    case "23": // 明日到期
                        totalDueTomorrow = item.getTotal();
                        break;
                }
            }
        }
        // Builds the tabs the same way as the normal count result.
        initTabLayout();
    }

//    获取负责人员列表
    @Override
    public void queryBackstageUserPageResult(QueryBackstageUserPageBean queryBackstageUserPageBean) {
        // When data is null, dataList keeps its previous value, which is null on the first
        // response.
        if (queryBackstageUserPageBean.getData() != null){
            dataList = queryBackstageUserPageBean.getData().getRecords();
        }
    }

    @Override
    public void queryTravelOrderByConditionResult(ListOrderBean listOrderBean) {

    }

}
