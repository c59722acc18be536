/*
 * Shows a shop's paged bill records, filtered by a status the user picks in a wheel dialog.
 * onCreate reads the shop id from the intent and the business type from preferences, and registers
 * this activity for the shared dialog's callbacks. Pull-to-refresh, load-more and a confirmed
 * filter each set page and swipeLoadMore first, then build a request for one of two endpoints,
 * chosen by bizType. The presenter's result and failure callbacks read the same two fields to
 * decide whether to append or replace rows and which spinner to close, and they update totalPage,
 * which later load-more calls check.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.PurseAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.ApplyChangeShopAccountBean;
import com.solvofen.zerorentshop.bean.CheckPriceBean;
import com.solvofen.zerorentshop.bean.PurseBean;
import com.solvofen.zerorentshop.bean.SendVerificationCodeBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean;
import com.solvofen.zerorentshop.contract.PurseContract;
import com.solvofen.zerorentshop.model.PurseModel;
import com.solvofen.zerorentshop.presenter.PursePresenter;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurseContractDetialActivity extends BaseActMvpActivity<PurseModel, PursePresenter> implements PurseContract.View, IWheelViewSelectedListener, MyOnClickListener {
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    private Dialog dialog;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvRecycler)
    RecyclerView rvRecycler;
    private Context mContext;
    private PurseAdapter purseAdapter;
    /**
     * Backing rows for the adapter; a refresh swaps in the response's own records list, and
     * load-more appends into whichever list is current.
     */
    private List<PurseBean.DataBeanX.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * One-based page sent as "page"; totalPage holds the "pages" value from the latest successful
     * response.
     */
    private int page = 1;
    private int totalPage;
    /**
     * True only while a load-more request is in flight, so callbacks finish the footer and append
     * rather than finishing the header and replacing.
     */
    private boolean swipeLoadMore;
    private final List<WheelViewDataBean> auditConditionList = new ArrayList<>();
    /**
     * Status filter sent as "status"; 910 equals the id of the first wheel entry, so the first
     * load matches that option until the user picks another.
     */
    private long id = 910;
    private String shopId;
    private int bizType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purse_contract_detial);
        setLeftTextView("");
        setTitleBackgroundTransparent(R.color.color_4f4ff5);
        setTitle("全部账单");
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        shopId = getIntent().getStringExtra("shopid");
        // Zero, which is also the default when nothing is stored, selects the shop endpoint; any
        // other value selects the travel endpoint.
        bizType = (int) SPUtil.get("biztype", 0);
        // BaseDialog is shared through getInstance, so registering here is what routes the wheel
        // dialog's onConfirm and onCancel to this activity.
        BaseDialog baseDialog = BaseDialog.getInstance();
        baseDialog.setOnWheelViewSelectedListener(this);
        baseDialog.setOnClickListener(this);
        initData();
        initRefreshLayout();
        initRecycler();
    }

    @Override
    protected void initView() {
    }

    private void initData() {
        // Order matters: onConfirm treats the dialog's returned string as an index into this list.
        auditConditionList.add(new WheelViewDataBean(910, "所有状态"));
        auditConditionList.add(new WheelViewDataBean(9, "充值记录"));
        auditConditionList.add(new WheelViewDataBean(0, "申请中"));
        auditConditionList.add(new WheelViewDataBean(2, "已拒绝"));
        auditConditionList.add(new WheelViewDataBean(1, "已入账"));
    }

    private void initRecycler() {
        purseAdapter = new PurseAdapter(list, bizType);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecycler.setAdapter(purseAdapter);
    }

    @OnClick({
                     R.id.tvStatus,
             })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvStatus:
                showDialogs();
                break;
        }
    }

    private void showDialogs() {
        dialog = BaseDialog.showWheelViewDialog(this, auditConditionList, "");
        dialog.show();
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setEnableLoadMore(true);
        // Load-more stays off while the rows do not fill the screen, so a short first page never
        // triggers a second request.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsFooter footer = new ClassicsFooter(mContext);
        footer.setAccentColor(getResources().getColor(R.color.color_60));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // Starts the first load by firing the refresh listener, which calls refreshData for page
        // 1.
        refreshLayout.autoRefresh();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Example: with totalPage 3 and page 3, page becomes 4, which is over the limit, so no
        // request is sent and the toast is shown.
        page += 1;
        swipeLoadMore = true;
        if (page <= totalPage) {
            if (bizType != 0) {
                getTravelShopAccountLogsVV1(id);
            } else {
                getShopAccountLogs(id);
            }
        } else {
            delayedToast();
        }
    }

    private void delayedToast() {
        // The footer is closed after a 100 ms delay, and swipeLoadMore is reset there.
        rvRecycler.postDelayed(() -> {
            swipeLoadMore = false;
            refreshLayout.finishLoadMore();
        }, 100);
        Toast.makeText(mContext, "没有更多数据啦~", Toast.LENGTH_SHORT).show();
    }

    private void refreshData() {
        // A refresh always restarts at page 1 and replaces the rows when the result arrives.
        page = 1;
        swipeLoadMore = false;
        if (bizType != 0) {
            getTravelShopAccountLogsVV1(id);
        } else {
            getShopAccountLogs(id);
        }
    }

    //获取账单记录
    private void getShopAccountLogs(Long s) {
        // Asks for 10 rows per page; this endpoint takes the shop under the key "shopId".
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("queryType", "shopId");
        map.put("shopId", shopId);
        map.put("size", 10);
        map.put("status", s);
        Log.i("Taaaaaaa", String.valueOf(s));
        presenter.getShopAccountLogs(map, presenter);
    }

    //获取旅行店铺账单记录
    private void getTravelShopAccountLogsVV1(Long status) {
        // Same query as the shop variant, except the shop goes under the key "shop_id".
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("queryType", "shopId");
        map.put("shop_id", shopId);
        map.put("size", 10);
        map.put("status", status);
        Log.i("Taaaaaaa", String.valueOf(status));
        presenter.getTravelShopAccountLogsVV1(map, presenter);
    }

    @Override
    protected PursePresenter initPresenter() {
        return new PursePresenter(mContext, this);
    }

    @Override
    protected PurseModel initModule() {
        return new PurseModel();
    }

    @Override
    public void onSuccess() {
        stopIOSDialogLoading(this);
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext, "加载中");
    }

    /**
     * On a failed load-more, page is stepped back so the next pull asks for the same page again.
     */
    @Override
    public void onFail(Throwable e) {
        stopIOSDialogLoading(this);
        if (swipeLoadMore) {
            page -= 1;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getShopAccountLogsResult(PurseBean bean) {
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        // The records sit two levels deep; a null at either level is handled like a missing page:
        // the rows are cleared and the empty view is shown.
        PurseBean.DataBeanX.DataBean data = bean.getData() != null ? bean.getData().getData() : null;
        if (data != null) {
            totalPage = data.getPages();
            List<PurseBean.DataBeanX.DataBean.RecordsBean> records = data.getRecords();
            if (records != null && !records.isEmpty()) {
                if (swipeLoadMore) {
                    list.addAll(list.size(), records);
                } else {
                    // This keeps the response's list object itself, so later load-more pages are
                    // appended into it.
                    list = records;
                }
                purseAdapter.setNewData(list);
            } else if (!swipeLoadMore) {
                list.clear();
                purseAdapter.notifyDataSetChanged();
                purseAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
            }
        } else {
            list.clear();
            purseAdapter.notifyDataSetChanged();
            purseAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
        }
    }

    @Override
    public void getTravelShopAccountLogsVV1Result(PurseBean bean) {
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        PurseBean.DataBeanX.DataBean data = bean.getData() != null ? bean.getData().getData() : null;
        if (data != null) {
            totalPage = data.getPages();
            List<PurseBean.DataBeanX.DataBean.RecordsBean> records = data.getRecords();
            if (records != null && !records.isEmpty()) {
                if (swipeLoadMore) {
                    list.addAll(list.size(), records);
                } else {
                    list = records;
                }
                purseAdapter.setNewData(list);
            } else if (!swipeLoadMore) {
                list.clear();
                purseAdapter.notifyDataSetChanged();
                purseAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
            }
        } else {
            list.clear();
            purseAdapter.notifyDataSetChanged();
            purseAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
        }
    }

    @Override
    public void sendVerificationCodeResult(SendVerificationCodeBean bean) {

    }

    @Override
    public void applyChangeShopAccountResult(ApplyChangeShopAccountBean bean) {

    }

    @Override
    public void tracelApplyChangeShopAccountResult(ApplyChangeShopAccountBean bean) {

    }

    @Override
    public void onCancel(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onConfirm(View view, String str) {
        // str must be a decimal index into auditConditionList; for example, "2" selects the entry
        // with id 0. Text that is not a number, or an index out of range, throws.
        WheelViewDataBean wheelViewDataBean = auditConditionList.get(Integer.parseInt(str));
        id = wheelViewDataBean.getId();
        String text = wheelViewDataBean.getName();
        tvStatus.setTag(wheelViewDataBean.getId());
        tvStatus.setText(text);
        // a new filter starts again from the first page
        page = 1;
        swipeLoadMore = false;
        if (bizType != 0) {
            getTravelShopAccountLogsVV1(id);
        } else {
            getShopAccountLogs(id);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onItemSelected(int position, List<?> datas) {

    }

    @Override
    public void checkBalanceResult(CheckPriceBean bean) {

    }

    @Override
    public void travelCheckBalanceResult(CheckPriceBean bean) {

    }
}
