/*
 * Shows a paged list of orders that can be pulled down to refresh and pulled up to load more,
 * filtered by the title, status and search fields passed in the fragment arguments. initView
 * copies those arguments into fields and builds the adapter. Each onResume sets up the refresh
 * layout and auto-refreshes, which resets page to 1 and calls one of two query builders, chosen by
 * the stored biztype. The page, swipeLoadMore and totalPage fields are shared between the request
 * side and the result callbacks, which either replace or append rows. Tapping a row, or its audit
 * button, opens OrderInfoActivity with the order's fields as extras.
 */
package com.solvofen.zerorentshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.activity.OrderInfoActivity;
import com.solvofen.zerorentshop.adapter.OrderLIstAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseMvpFragment;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.contract.OrderListContract;
import com.solvofen.zerorentshop.model.OrderListModel;
import com.solvofen.zerorentshop.presenter.OrderListPresenter;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListFragment  extends BaseMvpFragment<OrderListModel, OrderListPresenter> implements OrderListContract.View {

    @BindView(R.id.rvOrderList)
    RecyclerView rvOrderList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing rows for the adapter; a refresh result replaces this reference with the response's
     * records list, and load-more appends to it, so the adapter is always re-pointed with
     * setNewData afterwards.
     */
    private List<ListOrderBean.DataBean.RecordsBean>  orderList = new ArrayList<>();
    private OrderLIstAdapter orderLIstAdapter;
    /**
     * One-based page number sent as pageNumber; refreshData resets it to 1, loadMore increments it
     * before checking totalPage, and onFail steps it back after a failed load-more.
     */
    private int page = 1;
    //标题
    private String title;
    private String status;
    /**
     * Page count from the last successful response; it stays 0 until the first result arrives, so
     * any earlier loadMore sees page 2 > 0 and only shows the no-more toast.
     */
    private int totalPage;
    /**
     * True while a pull-up request is in flight; result and failure handlers read it to decide
     * between finishLoadMore and finishRefresh, and between appending and replacing rows.
     */
    private boolean swipeLoadMore;
    /**
     * Search filters copied from the arguments in initView and sent unchanged with every page
     * request; any missing argument stays null and is put into the map as null.
     */
    private String addressUserPhone;
    private String createTimeEnd;
    private String createTimestart;
    private String nextStatementDate;
    private String idCard;
    private String orderId;
    private String productName;
    private String name;
    private String personName;
    private String nextStatementStatus;
    private String telephone;

    @Override
    protected int setLayoutResourceID() { return R.layout.fragment_order_list; }

    @Override
    protected void initData() { }

    /**
     * Read from SPUtil under "biztype" with default 0; only the value 1 routes requests to
     * queryTravelOrderByCondition, and every other value uses queryOrderList.
     */
    private int bizType;
    @Override
    protected void initView() {
        // The arguments bundle must be present and must carry "title", because both query builders
        // call title.contains on each request.
        Bundle arguments = getArguments();
        //用作设定后续方法
        bizType = (int) SPUtil.get("biztype",0);

        title = arguments.getString("title");
        addressUserPhone = arguments.getString("addressUserPhone");
        createTimeEnd = arguments.getString("createTimeEnd");
        createTimestart = arguments.getString("createTimestart");
        nextStatementDate = arguments.getString("nextStatementDate");
        idCard = arguments.getString("idCard");
        orderId = arguments.getString("orderId");
        productName = arguments.getString("productName");
        status = arguments.getString("status");
        name = arguments.getString("name");
        personName = arguments.getString("personName");
        nextStatementStatus = arguments.getString("nextStatementStatus");
        telephone = arguments.getString("telephone");
        // The adapter is created here, before onResume, which is why onResume and onPause can
        // start and stop its countdowns whenever it is non-null.
        initRecycler();
    }

    private void initRefreshLayout() {
        // This runs on every onResume, so the header, footer and listeners are set again each time
        // and autoRefresh reloads page 1 whenever the fragment comes back to the foreground.
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        refreshLayout.setEnableLoadMore(true);
        // With this off, pull-up is not offered while the rows do not fill the screen, for example
        // a single page of four short rows.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsFooter smartRefreshFooter = new ClassicsFooter(requireActivity());
        smartRefreshFooter.setAccentColor(getResources().getColor(R.color.color_60));
        refreshLayout.setRefreshFooter(smartRefreshFooter);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // autoRefresh fires the refresh listener above, which is how the first page is requested;
        // no other code path starts the initial load.
        refreshLayout.autoRefresh();
    }

    /**
     * 根据标题加载相应状态的订单
     */
    private void loadMore() {
        // page is raised before the bounds check and is not lowered when the check fails; for
        // example with totalPage 3 and page 3, a pull-up makes page 4, shows the toast, and page
        // stays 4 until refreshData resets it.
        page++;
        swipeLoadMore = true;
        // Only pages up to totalPage from the last response are requested; beyond that no network
        // call is made.
        if (page <= totalPage) {
            if (bizType != 1) {
                queryOrderList();
            }else {
                queryTravelOrderByCondition();
            }
        } else {//没有更多了
            delayedToast();
        }
    }
    /**
     * 隐藏loadmore
     */
    private void delayedToast() {
        // The load-more footer is closed and swipeLoadMore cleared after a 100 ms post on the
        // RecyclerView rather than at once; the toast itself is shown immediately.
        rvOrderList.postDelayed(() -> {
            swipeLoadMore = false;
            refreshLayout.finishLoadMore();
        }, 100);
        Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
    }

    /**
     * 根据标题从第一页加载相应状态的订单
     */
    private void refreshData() {
        // Resetting page and clearing swipeLoadMore before the request makes the result handler
        // replace the list instead of appending to it.
        page = 1;
        swipeLoadMore = false;
        if (bizType != 1) {
            queryOrderList();
        }else {
            queryTravelOrderByCondition();
        }
    }

    /**
     * 根据不同标题调用相应的接口加载数据
     */
    //出行
    private void queryTravelOrderByCondition() {
        // 创建参数的Map
        Map<String, Object> params = new HashMap<>();
        // 向Map中添加key-value对
        params.put("pageNumber", page);
        // Four orders per page, so totalPage from the server is expected to be computed for this
        // page size.
        params.put("pageSize", 4);
        // HashMap keeps one value per key, so the later put of "uid" with an empty string replaces
        // ConstantUtils.UID and the request carries an empty uid.
        params.put("uid", ConstantUtils.UID);
        params.put("userOrderStatus", "");
        params.put("addressUserPhone", addressUserPhone);
        params.put("createDate", "");
        params.put("idCard", idCard);
        params.put("nextStatementStatus", nextStatementStatus);
        params.put("nextStatementDate", nextStatementDate);
        params.put("createTimeEnd", createTimeEnd);
        params.put("createTimeStart", createTimestart);
        params.put("orderId", orderId);
        params.put("productName", productName);
        params.put("telephone", telephone);
        params.put("uid", "");
        params.put("userName", name);
        params.put("personName", personName);

        // The branches are tested in order and the first title match wins; "全部" only yields an
        // empty status when no status argument was given, otherwise the chain continues and, if no
        // other title matches, the final else sends the status argument as is, e.g. title "全部"
        // with status "06" sends "06".
        if (title.contains("全部") && status == null) {//全部
            params.put("status", "");
        }else if (title.contains("待审核")) {
            params.put("status", "11");
        }else if (title.contains("待发货")) {
            params.put("status", "04");
        }else if (title.contains("待收货")) {
            params.put("status", "05");
        }else if (title.contains("租用中")) {
            params.put("status", "06");
        }else if (title.contains("待结算")) {
            params.put("status", "07");
        }else if (title.contains("订单完成")) {
            params.put("status", "09");
        }else if (title.contains("待归还")) {
            params.put("status", "12");
        }else if (title.contains("归还中")) {
            params.put("status", "19");
        }else if (title.contains("已逾期")) {
            params.put("status", "20");
        }else if (title.contains("今日未还")) {
            params.put("status", "21");
        }else if (title.contains("今日已还")) {
            params.put("status", "22");
        }else if (title.contains("明日到期")) {
            params.put("status", "23");
        }else {
            // When the title matches nothing and no status argument exists, the "status" key is
            // left out of the map entirely rather than sent empty.
            if (status != null) {
                params.put("status", status);
            }
        }


        // Dumps every request parameter to standard output before sending; HashMap order means the
        // printed order is not the insertion order.
        System.out.println("传递的参数：");

        // 遍历并打印Map中的内容
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            System.out.println(entry.getKey() + " = " + entry.getValue());
        }
        // The presenter is passed both as receiver and as argument; the ListOrderBean result
        // handlers below are the fragment's entry points for responses.
        presenter.queryTravelOrderByCondition(params, presenter);
    }

    /**
     * Builds the same parameter map as queryTravelOrderByCondition, including the same
     * title-to-status mapping and the same uid overwrite, and differs only in the presenter method
     * it calls.
     */
    private void queryOrderList() {
        // 创建参数的Map
        Map<String, Object> params = new HashMap<>();
        // 向Map中添加key-value对
        params.put("pageNumber", page);
        params.put("pageSize", 4);
        params.put("uid", ConstantUtils.UID);
        params.put("userOrderStatus", "");
        params.put("addressUserPhone", addressUserPhone);
        params.put("createDate", "");
        params.put("idCard", idCard);
        params.put("nextStatementStatus", nextStatementStatus);
        params.put("nextStatementDate", nextStatementDate);
        params.put("createTimeEnd", createTimeEnd);
        params.put("createTimeStart", createTimestart);
        params.put("orderId", orderId);
        params.put("productName", productName);
        params.put("telephone", telephone);
        params.put("uid", "");
        params.put("userName", name);
        params.put("personName", personName);

        if (title.contains("全部") && status == null) {//全部
            params.put("status", "");
        }else if (title.contains("待审核")) {
            params.put("status", "11");
        }else if (title.contains("待发货")) {
            params.put("status", "04");
        }else if (title.contains("待收货")) {
            params.put("status", "05");
        }else if (title.contains("租用中")) {
            params.put("status", "06");
        }else if (title.contains("待结算")) {
            params.put("status", "07");
        }else if (title.contains("订单完成")) {
            params.put("status", "09");
        }else if (title.contains("待归还")) {
            params.put("status", "12");
        }else if (title.contains("归还中")) {
            params.put("status", "19");
        }else if (title.contains("已逾期")) {
            params.put("status", "20");
        }else if (title.contains("今日未还")) {
            params.put("status", "21");
        }else if (title.contains("今日已还")) {
            params.put("status", "22");
        }else if (title.contains("明日到期")) {
            params.put("status", "23");
        }else {
            if (status != null) {
                params.put("status", status);
            }
        }


        System.out.println("传递的参数：");

        // 遍历并打印Map中的内容
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            System.out.println(entry.getKey() + " = " + entry.getValue());
        }
        presenter.queryOrderList(params, presenter);
    }

    /**
     * 给RecyclerView设置适配器，
     * 其中的点击事件跳到订单详情页面
     */
    private void initRecycler() {
        // The adapter starts with the same list object as orderList; result handlers later call
        // setNewData so it follows orderList when that field is reassigned.
        orderLIstAdapter = new OrderLIstAdapter(orderList, getActivity());
        rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrderList.setAdapter(orderLIstAdapter);
        //条目点击事件
        orderLIstAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // 获取当前点击的数据的模型
            ListOrderBean.DataBean.RecordsBean.XianyuOrderDepositVOBean xianyuOrderDepositVO = orderList.get(position).getXianyuOrderDepositVO();

            // Every extra is read from orderList at the clicked position, so the list must still
            // match what the adapter shows; the extra keys are the names OrderInfoActivity reads
            // and must be kept as spelled, including those containing spaces.
            Intent putExtra = new Intent(getActivity(), OrderInfoActivity.class).putExtra("uid", orderList.get(position).getUid())
                    .putExtra("orderId", orderList.get(position).getOrderId())
                    .putExtra("returnTime", orderList.get(position).getReturnTime())
                    .putExtra("backStatusPush", orderList.get(position).getBackStatusPush())
                    .putExtra("modifyPackageModalStatus", orderList.get(position).isModifyPackageStatus())
                    .putExtra("CancelDetail", orderList.get(position).getCancelStatusDetail())
                    .putExtra("userOrdersAftersalesXzId", orderList.get(position).getUserOrdersAftersalesXzId())
                    .putExtra("userOrdersAftersalesXzEndTime", orderList.get(position).getUserOrdersAftersalesXzEndTime())
                    .putExtra("auditButton", orderList.get(position).isAuditButton())
                    .putExtra("freezeAmount", xianyuOrderDepositVO  !=null ? xianyuOrderDepositVO.getFreezeAmount() : 0.0)
                    .putExtra("depositOrderId", orderList.get(position).getDepositOrderId())
                    .putExtra("dqAmount", orderList.get(position).getCurrentDepositAmount())
                    .putExtra("sesameRisk", orderList.get(position).isSesameRisk())
                    .putExtra("status", orderList.get(position).getStatus())
                    .putExtra("statesmanlike", orderList.get(position).getDepositOrderStatus())
                    .putExtra("statesmanlike2", orderList.get(position).getRefundStatus())
                    .putExtra("enjoy first", orderList.get(position).getEnjoyFirst())
                    .putExtra("discount type", orderList.get(position).getDiscountType())
                    .putExtra("procurement", orderList.get(position).getProductQuantity())
                    .putExtra("isAliPayDiscount", orderList.get(position).isAliPayDiscount())
                    .putExtra("modifyPackageStatus", orderList.get(position).isModifyPackageStatus())
                    .putExtra("position", position) // 传递当前点击的item的position
                    .putExtra("type", orderList.get(position).getType())
                    .putExtra("CouPonPrice", orderList.get(position).getShowPriceDto().getCouponPrice())
                    .putExtra("shopId", orderList.get(position).getShopid())
                    .putExtra("riskType", orderList.get(position).getRiskType())
                    .putExtra("isBrOrXy", orderList.get(position).isBrOrXy())
                    .putExtra("hasPdData", orderList.get(position).isHasPdData())
                    .putExtra("hasNewBr",  orderList.get(position).isHasNewBr())
                    .putExtra("product", orderList.get(position).getProductId())
                    .putExtra("applyType", orderList.get(position).getApplyType())
                    .putExtra("leaseRate",orderList.get(position).getLeaseRate())
                    .putExtra("withOldStatus", orderList.get(position).getWithholdType())
                    .putExtra("channelGroup", orderList.get(position).getChannelGroupCode())
                    .putExtra("channelId", orderList.get(position).getChannelId())
                    .putExtra("channelProvenance", orderList.get(position).getChannelProvenance())
                    .putExtra("grazeSignPdfUrl", orderList.get(position).getGrzxSignPdfUrl())
                    .putExtra("wtdbSignPdfUrl", orderList.get(position).getWtdbSignPdfUrl())
                    .putExtra("orderContractUrl", orderList.get(position).getOrderContractUrl())
                    .putExtra("rzzlSignPdfUrl", orderList.get(position).getRzzlSignPdfUrl())
                    .putExtra("yhxySignPdfUrl", orderList.get(position).getYhxySignPdfUrl())
                    .putExtra("zhanQuanZhuanRangSignPdf", orderList.get(position).getZhanQuanZhuanRangSignPdf())
                    .putExtra("zhanLueHeZuoSignPdf", orderList.get(position).getZhanLueHeZuoSignPdf())
                    .putExtra("zhaiQuanQueRenSignPdf", orderList.get(position).getZhaiQuanQueRenSignPdf());

                // 启动Activity
                startActivity(putExtra);
        });

        // 审核按钮点击事件
        orderLIstAdapter.setOnShenHeClickListener((position, orderListBean) -> {
            // Builds nearly the same extras as the row click, but from the bean the adapter passes
            // in; returnTime and backStatusPush are still read from orderList at the given
            // position.
            Intent intent = new Intent(getActivity(), OrderInfoActivity.class);

            // 传递所需数据并跳转
            // 获取当前点击的数据的模型
            ListOrderBean.DataBean.RecordsBean.XianyuOrderDepositVOBean xianyuOrderDepositVO = orderListBean.getXianyuOrderDepositVO();
            intent.putExtra("uid", orderListBean.getUid())
                    .putExtra("orderId", orderListBean.getOrderId())
                    .putExtra("returnTime", orderList.get(position).getReturnTime())
                    .putExtra("backStatusPush", orderList.get(position).getBackStatusPush())
                    .putExtra("modifyPackageModalStatus", orderListBean.isModifyPackageStatus())
                    .putExtra("CancelDetail", orderListBean.getCancelStatusDetail())
                    .putExtra("auditButton", orderListBean.isAuditButton())
                    .putExtra("freezeAmount", xianyuOrderDepositVO  !=null ? xianyuOrderDepositVO.getFreezeAmount() : 0.0)
                    .putExtra("userOrdersAftersalesXzId", orderListBean.getUserOrdersAftersalesXzId())
                    .putExtra("userOrdersAftersalesXzEndTime", orderListBean.getUserOrdersAftersalesXzEndTime())
                    .putExtra("depositOrderId", orderListBean.getDepositOrderId())
                    .putExtra("dqAmount", orderListBean.getCurrentDepositAmount())
                    .putExtra("sesameRisk", orderListBean.isSesameRisk())
                    .putExtra("status", orderListBean.getStatus())
                    .putExtra("statesmanlike", orderListBean.getDepositOrderStatus())
                    .putExtra("statesmanlike2", orderListBean.getRefundStatus())
                    .putExtra("enjoy first", orderListBean.getEnjoyFirst())
                    .putExtra("discount type", orderListBean.getDiscountType())
                    .putExtra("procurement", orderListBean.getProductQuantity())
                    .putExtra("isAliPayDiscount", orderListBean.isAliPayDiscount())
                    .putExtra("modifyPackageStatus", orderListBean.isModifyPackageStatus())
                    .putExtra("position", position) // 传递当前点击的item的position
                    .putExtra("type", orderListBean.getType())
                    .putExtra("CouPonPrice", orderListBean.getShowPriceDto().getCouponPrice())
                    .putExtra("shopId", orderListBean.getShopid())
                    .putExtra("riskType", orderListBean.getRiskType())
                    .putExtra("isBrOrXy", orderListBean.isBrOrXy())
                    .putExtra("hasPdData", orderListBean.isHasPdData())
                    .putExtra("hasNewBr",  orderListBean.isHasNewBr())
                    .putExtra("product", orderListBean.getProductId())
                    .putExtra("applyType", orderListBean.getApplyType())
                    .putExtra("leaseRate",orderListBean.getLeaseRate())
                    .putExtra("withOldStatus",orderListBean.getWithholdType())
                    .putExtra("channelGroup", orderListBean.getChannelGroupCode())
                    .putExtra("channelId", orderListBean.getChannelId())
                    .putExtra("channelProvenance", orderListBean.getChannelProvenance())
                    .putExtra("grazeSignPdfUrl", orderListBean.getGrzxSignPdfUrl())
                    .putExtra("wtdbSignPdfUrl", orderListBean.getWtdbSignPdfUrl())
                    .putExtra("orderContractUrl", orderListBean.getOrderContractUrl())
                    .putExtra("rzzlSignPdfUrl", orderListBean.getRzzlSignPdfUrl())
                    .putExtra("yhxySignPdfUrl", orderListBean.getYhxySignPdfUrl())
                    .putExtra("zhanQuanZhuanRangSignPdf", orderListBean.getZhanQuanZhuanRangSignPdf())
                    .putExtra("zhanLueHeZuoSignPdf", orderListBean.getZhanLueHeZuoSignPdf())
                    .putExtra("zhaiQuanQueRenSignPdf", orderListBean.getZhaiQuanQueRenSignPdf());

            // The only difference from a plain row tap is this flag, which tells OrderInfoActivity
            // the screen was opened from the audit button.
            intent.putExtra("fromShenHe", true);
            startActivity(intent);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (orderLIstAdapter != null) {
            // Countdowns are restarted on each resume, pairing with the stop in onPause so timers
            // do not run while the fragment is hidden.
            orderLIstAdapter.startAllCountdowns();
        }
        // Calling this on each resume also auto-refreshes, so returning from OrderInfoActivity
        // reloads the list from page 1.
        initRefreshLayout();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (orderLIstAdapter != null) {
            orderLIstAdapter.stopAllCountdowns();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (orderLIstAdapter != null) {
            // Stopped again here because the view and its rows are being torn down; the null check
            // covers a view destroyed before initRecycler ran.
            orderLIstAdapter.stopAllCountdowns();
        }
    }

    @Override
    public void onSuccess() {
        // Only dismisses the loading dialog; rows and refresh indicators are updated in the result
        // callbacks, not here.
        stopIOSDialogLoading(getActivity());

    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(getContext(), "加载中");
    }

    @Override
    public void onFail(Throwable e) {
        stopIOSDialogLoading(getActivity());
        // A failed pull-up rolls page back so the next pull-up asks for the same page again, e.g.
        // failing on page 2 returns page to 1 and the retry requests 2; a failed refresh just
        // closes the header.
        if (swipeLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initStep() {

    }

    @Override
    protected OrderListPresenter initPresenter() {
        // Built with this fragment as the view, so presenter responses are delivered to the
        // callbacks in this class.
        return new OrderListPresenter(getActivity(), this);
    }

    @Override
    protected OrderListModel initModule() {
        return new OrderListModel();
    }
    /**
     * 处理订单列表查询结果：刷新时替换数据，加载更多时追加数据
     */

    @Override
    public void onQueryOrderListResult(ListOrderBean result) {
        // Indicators are closed first, before any early return below, so the header or footer
        // never stays spinning after a response.
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }

        ListOrderBean.DataBean data = result.getData();
        // A response without data clears the list and shows the empty view even during load-more,
        // discarding rows already loaded.
        if (data == null) {
            orderList.clear();
            orderLIstAdapter.notifyDataSetChanged();
            orderLIstAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
            return;
        }
        // totalPage is refreshed on every response, so loadMore's bound follows the latest count
        // the server reports.
        totalPage = data.getPages();
        List<ListOrderBean.DataBean.RecordsBean> records = data.getRecords();
        if (records == null || records.isEmpty()) {
            // An empty page during load-more keeps the rows already shown; only an empty refresh
            // clears them and shows the empty view.
            if (swipeLoadMore) {
                return;
            }
            orderList.clear();
            orderLIstAdapter.notifyDataSetChanged();
            orderLIstAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
        } else {
            if (swipeLoadMore) {
                // Appends at the end; after a refresh orderList is the response's own records
                // list, so this adds into that list object.
                orderList.addAll(orderList.size(), records);
            } else {
                // Replaces the reference rather than copying, so the click listeners, which read
                // orderList, see the new rows only because setNewData below hands the same list to
                // the adapter.
                orderList = records;
            }
            orderLIstAdapter.setNewData(orderList);
        }
    }

    @Override
    public void queryTravelOrderByConditionResult(ListOrderBean result) {
        // Same handling as onQueryOrderListResult, applied to responses of the travel-order query
        // chosen when biztype is 1.
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }

        ListOrderBean.DataBean data = result.getData();
        if (data == null) {
            orderList.clear();
            orderLIstAdapter.notifyDataSetChanged();
            orderLIstAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
            return;
        }
        totalPage = data.getPages();
        List<ListOrderBean.DataBean.RecordsBean> records = data.getRecords();
        if (records == null || records.isEmpty()) {
            if (swipeLoadMore) {
                return;
            }
            orderList.clear();
            orderLIstAdapter.notifyDataSetChanged();
            orderLIstAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
        } else {
            if (swipeLoadMore) {
                orderList.addAll(orderList.size(), records);
            } else {
                orderList = records;
            }
            orderLIstAdapter.setNewData(orderList);
        }
    }

    @Override
    public void queryBackstageUserPageResult(QueryBackstageUserPageBean result) {

    }

    @Override
    public void countOrderStatusResult(CountOrderStatusBean result) {

    }
    @Override
    public void countTravelOrderStatusResult(CountOrderStatusBean result) {

    }

}
