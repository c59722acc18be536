/*
 * Shows a shop's consumption bill as a paged list with pull-to-refresh and pull-up loading, and
 * lets the user filter it from a bottom dialog. Every request is a parameter map sent through
 * presenter.getShopFinaceAccountLogs. The reply comes back in getShopFinaceAccountLogsNewResult,
 * which either replaces or extends the shared list that ConSumeBillAdapter renders. The fields
 * page, totalPage and swipeLoadMore carry state between a request and its reply: refreshData and
 * the filter reset page to 1 and clear swipeLoadMore, while loadMore advances page and sets the
 * flag so the reply is appended. The filter's type choice is kept in position and mapped through
 * defaultTypes.
 */
package com.solvofen.zerorentshop.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.ConSumeBillAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.ConSumeBillBean;
import com.solvofen.zerorentshop.bean.DocType;
import com.solvofen.zerorentshop.contract.ConSumeBillContract;
import com.solvofen.zerorentshop.dialog.DjTypeDialog;
import com.solvofen.zerorentshop.model.ConSumeBillModel;
import com.solvofen.zerorentshop.presenter.ConSumeBillPresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConSumeBillActivity extends BaseActMvpActivity<ConSumeBillModel, ConSumeBillPresenter> implements ConSumeBillContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvRental)
    RecyclerView rvRental;
    private Context mContext;
    /**
     * Backing list shared by reference with the adapter; it is only changed in place with clear
     * and addAll, so the adapter keeps seeing the same instance.
     */
    private List<ConSumeBillBean.DataBeanX.DataBean.RecordsBean> list = new ArrayList<>();
    private ConSumeBillAdapter conSumeBillAdapter;
    /**
     * Display names of defaultTypes in the same order, so an index picked in DjTypeDialog also
     * indexes defaultTypes.
     */
    private final ArrayList<String> list2 = new ArrayList<>();
    /**
     * 1-based page number sent as "page"; reset to 1 by refresh and by the filter, incremented by
     * loadMore.
     */
    private int page = 1;
    /**
     * True while the pending reply belongs to a pull-up load; it tells the result handler to
     * append rather than replace, and to call finishLoadMore instead of finishRefresh.
     */
    private boolean swipeLoadMore;
    /**
     * Page count from the last reply's getPages; it stays 0 until a reply arrives.
     */
    private int totalPage;
    private final String[] statusList = {"01", "02", "03", "05"};
    private final String[] statusList2 = {};
    private String shopId;
    /**
     * Index of the type last chosen in DjTypeDialog; it starts at 0 (所有, all types) and is reset
     * to 0 each time the filter dialog opens.
     */
    private int position;
    private List<DocType> defaultTypes;
    /**
     * Filter query last sent from the dialog, reused by load-more; null when unfiltered.
     */
    private Map<String, Object> filterMap;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        Intent intent = getIntent();
        // Shop id sent as "shop_id" in every request; null if the extra is missing.
        shopId = intent.getStringExtra("shopid");
        getShopAccountLogsOnShopForNew();
        initRecycler();
        initRefreshLayout();
        // Filled after the adapter and refresh layout are set up; the filter dialog reads
        // defaultTypes and list2 only when the manager button is clicked.
        defaultTypes = DocType.getDefaultDocTypes();
        for (DocType type : defaultTypes) {
            list2.add(type.getName());
        }

    }

    private void initRecycler() {
        conSumeBillAdapter = new ConSumeBillAdapter(list);
        rvRental.setLayoutManager(new LinearLayoutManager(mContext));
        rvRental.setAdapter(conSumeBillAdapter);
    }


    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setEnableLoadMore(true);
        // Pull-up loading stays off while the list doesn't fill the screen, so a short first page
        // never triggers loadMore.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsFooter footer = new ClassicsFooter(mContext);
        footer.setAccentColor(getResources().getColor(R.color.color_60));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // autoRefresh plays the header animation and fires the refresh listener, so refreshData
        // runs once at start.
        refreshLayout.autoRefresh();
    }


    /**
     * Advances the page first and only then compares it with totalPage. With totalPage 3 and page
     * 3, page becomes 4, no request is sent and the no-more-data path runs. page stays past
     * totalPage until refreshData or the filter resets it.
     */
    private void loadMore() {
        page++;
        swipeLoadMore = true;
        if (page <= totalPage) {
            if (filterMap != null) {
                Map<String, Object> map = new HashMap<>(filterMap);
                map.put("page", page);
                presenter.getShopFinaceAccountLogs(map, presenter);
            } else {
                getShopAccountLogsOnShopForNew();
            }
        } else {
            delayedToast();
        }
    }

    /**
     * Ends the pull-up state without sending a request. The footer is closed 100 ms later through
     * the RecyclerView's message queue, while the toast shows at once.
     */
    private void delayedToast() {
        //延迟
        rvRental.postDelayed(() -> {
            swipeLoadMore = false;
            refreshLayout.finishLoadMore();
        }, 100);

        Toast.makeText(mContext, "没有更多数据啦~", Toast.LENGTH_SHORT).show();
    }

    private void refreshData() {
        page = 1;
        swipeLoadMore = false;
        filterMap = null;
        getShopAccountLogsOnShopForNew();

    }

    @OnClick({R.id.ivReturn,R.id.manager})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.manager:
                // The dialog's views are looked up fresh on each click, so typed values are not
                // kept between openings; position is reset as well.
                position = 0;
                Dialog dialog = BaseDialog.showBottomDialog(ConSumeBillActivity.this, R.layout.dialog_consume);
                TextView etOrderId = dialog.findViewById(R.id.etOrderId);
                TextView etType = dialog.findViewById(R.id.etType);
                TextView etTime = dialog.findViewById(R.id.etTime);
                TextView etEndTime = dialog.findViewById(R.id.etEndTime);
                TextView tvcz = dialog.findViewById(R.id.tvcz);
                TextView tvIKnow = dialog.findViewById(R.id.tvIKnow);
                ImageView close = dialog.findViewById(R.id.close);
                close.setOnClickListener(v -> dialog.dismiss());
                etType.setOnClickListener(v -> {
                    DjTypeDialog dialog1 = new DjTypeDialog(ConSumeBillActivity.this, list2, false, false);
                    dialog1.setOnSelectClickListener(new DjTypeDialog.OnSelectListener() {
                        @Override
                        public void onCancel() {
                            Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onAgree(String msg, int position) {
                            etType.setText(msg);
                            // Stores the index in the activity field rather than the listener
                            // parameter, so the confirm button can map it to defaultTypes.
                            ConSumeBillActivity.this.position=position;
                        }
                    });
                    dialog1.show();
                });

                etTime.setOnClickListener(v -> {
                    showDatePickDlg(etTime);
                });
                etEndTime.setOnClickListener(v -> {
                    showDatePickDlg(etEndTime);
                });
                tvIKnow.setOnClickListener(v -> {
                    String trim = etOrderId.getText().toString().trim();
                    String trim2 = etTime.getText().toString().trim();
                    String trim3  = etEndTime.getText().toString().trim();

                    // position indexes defaultTypes; if no type was chosen in this opening it is 0,
                    // so the first default type (所有, all types) is sent.
                    getShopAccountLogsOnShopForNew2(defaultTypes.get(position).getId(),trim, trim2, trim3);
                    dialog.dismiss();
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the filtered query for page 1 and clears swipeLoadMore, so the reply replaces the
     * list. Times go in separately as begin_time and end_time, each only when non-empty, and
     * createDate holds both as a two-element array only when both are set; a start time alone
     * gives begin_time only. Later load-more requests reuse these filters; a refresh goes through
     * getShopAccountLogsOnShopForNew, which carries none of them.
     */
    private void getShopAccountLogsOnShopForNew2(Integer typeId, String trim, String trim2, String trim3) {
        page = 1;
        swipeLoadMore = false;
        Map<String, Object> map = new HashMap<>();

        map.put("accType","4");
        if (!TextUtils.isEmpty(trim2)) {
            map.put("begin_time",trim2);
        }if (!TextUtils.isEmpty(trim3)) {
            map.put("end_time",trim3);
        }
        if (!TextUtils.isEmpty(trim2) && !TextUtils.isEmpty(trim3)) {
            map.put("createDate", new String[]{trim2, trim3});

        }

        map.put("page", page);
        map.put("queryType", "shopId");
        map.put("shop_id", shopId);
        map.put("size", 10);
        map.put("status", 34);
        // types is left out entirely when typeId is null.
        if (typeId!=null) {
            map.put("types",typeId);
        }
        filterMap = new HashMap<>(map);
        presenter.getShopFinaceAccountLogs(map, presenter);

    }

    /**
     * Opens a date picker preset to today and writes the choice into tvTime as year-month-day with
     * no zero padding. The callback's month is 0-based, so month index 2 with day 5 ends in
     * "-3-5". The text is then drawn bold and black to show it has been set.
     */
    public void showDatePickDlg(TextView tvTime) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
            // 更新日期

            Calendar tempCalendar = Calendar.getInstance();
            tempCalendar.set(year, monthOfYear, dayOfMonth);
            tvTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            tvTime.setTextColor(Color.BLACK);
            tvTime.setTypeface(null, Typeface.BOLD);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    @Override
    protected ConSumeBillPresenter initPresenter() {
        return new ConSumeBillPresenter(mContext, ConSumeBillActivity.this);
    }

    @Override
    protected ConSumeBillModel initModule() {
        return new ConSumeBillModel();
    }

    @Override
    public void onSuccess() {
        // Closes the loading dialog opened in onStartLoading; onFail does the same, so a failed
        // request never leaves it open.
        stopIOSDialogLoading(this);
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext, "加载中...");
    }

    @Override
    public void onFail(Throwable e) {
        stopIOSDialogLoading(this);
        runOnUiThread(() -> {
            if (swipeLoadMore) {
                page--;
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Unfiltered query for the current page: 10 rows, status 34 and a fixed types value. Whether
     * the reply is appended or replaces the list depends on swipeLoadMore as the caller left it.
     */
    private void getShopAccountLogsOnShopForNew() {
        Map<String, Object> map = new HashMap<>();

        map.put("page", page);
        map.put("queryType", "shopId");
        map.put("shop_id", shopId);
        map.put("size", 10);
        map.put("status", 34);
        map.put("types", "97111213");
        presenter.getShopFinaceAccountLogs(map, presenter);
    }

    /**
     * Receives the reply to either query and runs on the UI thread because it touches views. The
     * refresh or load-more animation is ended first, chosen by swipeLoadMore.
     */
    @Override
    public void getShopFinaceAccountLogsNewResult(ConSumeBillBean bean) {
        runOnUiThread(() -> {
            if (swipeLoadMore) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
            if (bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().getRecords() != null) {
                ConSumeBillBean.DataBeanX.DataBean data = bean.getData().getData();
                if (data != null) {
                    // totalPage is updated from every reply, filtered ones included, and it bounds
                    // later loadMore calls.
                    totalPage = data.getPages();
                    List<ConSumeBillBean.DataBeanX.DataBean.RecordsBean> records = data.getRecords();
                    if (records != null && !records.isEmpty()) {
                        if (swipeLoadMore) {
                            // Appending inserts at the old size: with 10 rows shown and 10 new
                            // records, rows 10 to 19 are announced.
                            int curSize = list.size();
                            list.addAll(records);
                            conSumeBillAdapter.notifyItemRangeInserted(curSize, records.size());
                        } else {
                            list.clear();
                            list.addAll(records);
                            conSumeBillAdapter.notifyDataSetChanged();
                        }
                    } else if (!swipeLoadMore) {
                        // An empty page outside a pull-up load clears the list, then shows the
                        // empty view.
                        list.clear();
                        conSumeBillAdapter.notifyDataSetChanged();
                        conSumeBillAdapter.setEmptyView(getEmptyView("暂无数据"));
                    }
                } else {
                    list.clear();
                    conSumeBillAdapter.notifyDataSetChanged();
                    conSumeBillAdapter.setEmptyView(getEmptyView("暂无数据"));
                }
            } else {
                list.clear();
                conSumeBillAdapter.notifyDataSetChanged();
                conSumeBillAdapter.setEmptyView(getEmptyView("暂无数据"));
            }
        });

    }

}
