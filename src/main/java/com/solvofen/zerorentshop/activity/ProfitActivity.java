/*
 * Shows a shop's account log entries, 10 per page, in a pull-to-refresh list, for the shop id
 * passed in the intent. Every request goes through getShopAccountLogsOnShopForNew2, which first
 * saves its filter arguments so that loadMore repeats the same query for the next page; a
 * pull-down refresh calls the unfiltered variant and so clears those filters. The manager button
 * opens a bottom dialog whose confirm button runs a filtered page-1 query. Results and failures
 * come back through the contract callbacks, where swipeLoadMore decides between appending and
 * replacing rows and which indicator to close.
 */
package com.solvofen.zerorentshop.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.ProfitAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.DocType;
import com.solvofen.zerorentshop.bean.ProfitBean;
import com.solvofen.zerorentshop.contract.ProfitContract;
import com.solvofen.zerorentshop.dialog.DjTypeDialog;
import com.solvofen.zerorentshop.model.ProfitModel;
import com.solvofen.zerorentshop.presenter.ProfitPresenter;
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

public class ProfitActivity extends BaseActMvpActivity<ProfitModel, ProfitPresenter> implements ProfitContract.View {

    private Context mContext;
    private String shopId;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ProfitAdapter profitAdapter;
    @BindView(R.id.rvRental)
    RecyclerView rvRental;
    /**
     * Rows shown by the adapter. A refresh or a filter replaces this reference with the server's
     * list, and load-more appends to it.
     */
    private List<ProfitBean.DataBean.ResBean.PageDataBean.RecordsBean> list = new ArrayList<>();
    /**
     * Sent unchanged as enumDocTypeList in every request.
     */
    private final String[] statusList = {"08"};
    /**
     * Names of the default document types, in the same order as defaultTypes, offered by the type
     * picker dialog.
     */
    private final ArrayList<String> list2 = new ArrayList<>();
    private List<DocType> defaultTypes;
    /**
     * Index last chosen in the type picker dialog.
     */
    private int position;
    private int page = 1;
    private boolean swipeLoadMore;
    /**
     * Filters of the last request, reused by loadMore; all four are null after the unfiltered
     * query.
     */
    private String filterOrderId, filterDocSerlNum, filterTimeStart, filterTimeEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        shopId = getIntent().getStringExtra("shopid");
        // Asks for the first page before the adapter exists; autoRefresh in initRefreshLayout then
        // fires the refresh listener, which requests page 1 again.
        getShopAccountLogsOnShopForNew();
        initRecycler();
        initRefreshLayout();
        // The type names are collected after the first request has been sent, since they are
        // needed only once the filter dialog opens.
        defaultTypes = DocType.getDefaultDocTypes();
        for (DocType item : defaultTypes) {
            list2.add(item.getName());
        }
    }

    private void initRecycler() {
        profitAdapter = new ProfitAdapter(list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvRental.setLayoutManager(layoutManager);
        rvRental.setAdapter(profitAdapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsFooter footer = new ClassicsFooter(mContext);
        footer.setAccentColor(getResources().getColor(R.color.color_60));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.autoRefresh();
    }

    private void loadMore() {
        page += 1;
        swipeLoadMore = true;
        // totalPage is 0 until a response arrives, so an early pull-up shows the no-more-data
        // toast. Past the last page, the advanced page stays as it is until a refresh or a filter
        // resets it to 1.
        if (page <= totalPage) {
            // Repeats the saved filters so that later pages match the rows already shown.
            getShopAccountLogsOnShopForNew2(filterOrderId, filterDocSerlNum, filterTimeStart, filterTimeEnd);
        } else {
            delayedToast();
        }
    }

    private void delayedToast() {
        // Clears the load-more flag and closes the footer 100 ms later, while the toast appears at
        // once.
        rvRental.postDelayed(() -> {
            swipeLoadMore = false;
            refreshLayout.finishLoadMore();
        }, 100L);
        Toast.makeText(mContext, "没有更多数据啦~", Toast.LENGTH_SHORT).show();
    }

    private void refreshData() {
        page = 1;
        swipeLoadMore = false;
        // Goes through the unfiltered query, so a pull-down drops any filters set in the dialog.
        getShopAccountLogsOnShopForNew();
    }

    @OnClick({R.id.ivReturn, R.id.manager})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.manager: {
                //请填写搜索条件
                Dialog showBottomDialog = BaseDialog.showBottomDialog(this, R.layout.dialog_date_profig);
                EditText etOrderId = showBottomDialog.findViewById(R.id.etOrderId);//单据编号
                EditText etLiuShuiId = showBottomDialog.findViewById(R.id.etLiuShuiId);
                EditText etDjCode = showBottomDialog.findViewById(R.id.etDjCode);
                TextView etType = showBottomDialog.findViewById(R.id.etType);//款项条目
                TextView etTime = showBottomDialog.findViewById(R.id.etTime);//时间
                TextView etEndTime = showBottomDialog.findViewById(R.id.etEndTime);//时间
                TextView tvcz = showBottomDialog.findViewById(R.id.tvcz);//重置
                TextView etDjStatus = showBottomDialog.findViewById(R.id.etDjStatus);//单据状态
                TextView tvIKnow = showBottomDialog.findViewById(R.id.tvIKnow);
                ImageView close = showBottomDialog.findViewById(R.id.close);
                close.setOnClickListener(v -> showBottomDialog.dismiss());
                etType.setOnClickListener(v -> {
                    // onAgree shows the chosen name in the field and keeps its index in position;
                    // cancelling only shows a toast.
                    DjTypeDialog djTypeDialog = new DjTypeDialog(ProfitActivity.this, list2, false, false);
                    djTypeDialog.setOnSelectClickListener(new DjTypeDialog.OnSelectListener() {
                        @Override
                        public void onCancel() {
                            Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onAgree(String msg, int i) {
                            etType.setText(msg);
                            position = i;
                        }
                    });
                    djTypeDialog.show();
                });
                etTime.setOnClickListener(v -> showDatePickDlg(etTime));
                etEndTime.setOnClickListener(v -> showDatePickDlg(etEndTime));
                tvIKnow.setOnClickListener(v -> {
                    // The confirm button sends the order id field, the document code field and the
                    // text of both date fields, as written by the date pickers, as the four
                    // filters.
                    String trim = etOrderId.getText().toString().trim();
                    String trim1 = etDjCode.getText().toString().trim();
                    String start = etTime.getText().toString().trim();
                    String end = etEndTime.getText().toString().trim();
                    // Resetting the page and the flag first makes the result replace the list
                    // instead of appending to it.
                    page = 1;
                    swipeLoadMore = false;
                    getShopAccountLogsOnShopForNew2(trim, trim1, start, end);
                    showBottomDialog.dismiss();
                });
                showBottomDialog.show();
            }
            break;
        }
    }

    //日历 时间选择器
    public void showDatePickDlg(TextView etTime) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date. Month is 0-based, so month index 2 with day 5 is
        // written as Y-3-5, without zero padding.
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view13, year, month, dayOfMonth) -> {
            Calendar c = Calendar.getInstance();
            c.set(year, month, dayOfMonth);
            etTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            etTime.setTextColor(Color.BLACK);
            etTime.setTypeface(null, Typeface.BOLD);
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected ProfitPresenter initPresenter() {
        return new ProfitPresenter(mContext, this);
    }

    @Override
    protected ProfitModel initModule() {
        return new ProfitModel();
    }

    @Override
    public void onSuccess() {
        stopIOSDialogLoading(this);
    }

    @Override
    public void onStartLoading() {
        // Shows a modal loading dialog for the request; onSuccess and onFail close it.
        startIOSDialogLoading(mContext, "加载中...");
    }

    @Override
    public void onFail(Throwable e) {
        stopIOSDialogLoading(this);
        // A failed load-more gives back the page it claimed, so the next pull retries the same
        // page.
        if (swipeLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    private void getShopAccountLogsOnShopForNew() {
        // The unfiltered query: Gson leaves the null filters out of the body.
        getShopAccountLogsOnShopForNew2(null, null, null, null);
    }

    private void getShopAccountLogsOnShopForNew2(String queryByOrderId, String queryByDocSerlNum, String queryByTime_start, String queryByTime_end) {
        // Saving the filters before the request lets loadMore rebuild the same query for the next
        // page.
        filterOrderId = queryByOrderId;
        filterDocSerlNum = queryByDocSerlNum;
        filterTimeStart = queryByTime_start;
        filterTimeEnd = queryByTime_end;
        Map<String, Object> map = new HashMap();
        map.put("page", page);
        map.put("enumDocTypeList", statusList);
        map.put("enumRentQueryStatusCode", "4");
        map.put("queryByOrderId", queryByOrderId);
        map.put("queryByDocSerlNum", queryByDocSerlNum);
        map.put("queryByTime_start", queryByTime_start);
        map.put("queryByTime_end", queryByTime_end);
        // shopId comes from the intent extra shopid and is null if the launching intent did not
        // carry it.
        map.put("queryByshopId", shopId);
        map.put("size", 10);
        map.put("queryType", "shopId");
        map.put("typeoFentry", "2");
        presenter.getShopAccountLogsOnShopForSplitNew(map, presenter);
    }

    /**
     * Pages available for the current query, taken from the last response's page data.
     */
    private int totalPage;

    @Override
  public void getShopAccountLogsOnShopForSplitNewResult(ProfitBean bean) {
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        // A missing data or result block empties the list and shows the no-data view, even during
        // a load-more.
        if (bean.getData() == null || bean.getData().getRes() == null) {
            list.clear();
            profitAdapter.setNewData(null);
            profitAdapter.setEmptyView(getEmptyView("暂无数据"));
            return;
        }
        ProfitBean.DataBean.ResBean.PageDataBean pageData = bean.getData().getRes().getPageData();
        if (pageData != null) {
            totalPage = pageData.getPages();
            List<ProfitBean.DataBean.ResBean.PageDataBean.RecordsBean> newList = pageData.getRecords();
            if (newList == null || newList.isEmpty()) {
                // An empty page during load-more keeps what is already shown; after a refresh or a
                // filter it empties the list.
                if (!swipeLoadMore) {
                    list.clear();
                    profitAdapter.setNewData(list);
                    profitAdapter.setEmptyView(getEmptyView("暂无数据"));
                }
            } else {
                //根据情况，是否加载更多
                if (swipeLoadMore) {
                    list.addAll(newList);
                } else {
                    list = newList;
                }
                profitAdapter.setNewData(list);
            }
        } else {
            // Without page data the rows are cleared and the no-data view is set, while totalPage
            // keeps its previous value.
            list.clear();
            profitAdapter.setEmptyView(getEmptyView("暂无数据"));
        }
    }
}
