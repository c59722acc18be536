/*
 * Shows a paged list of order messages for the shop and message type passed in the fragment
 * arguments, five rows per request. A pull to refresh resets to page 1 and replaces the rows,
 * while load-more moves to the next page and appends them. Requests go out through the presenter,
 * and the answer comes back in listResult. The shared swipeLoadMore flag tells listResult, onFail
 * and the delayed toast whether the call was a refresh or a load-more. orderIdArray collects the
 * order id of every row now shown and is rebuilt on each refresh.
 */
package com.solvofen.zerorentshop.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.OrderMessageListAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseMvpFragment;
import com.solvofen.zerorentshop.bean.OrderMessageBean;
import com.solvofen.zerorentshop.contract.OrderMessageContract;
import com.solvofen.zerorentshop.model.OrderMessageModel;
import com.solvofen.zerorentshop.presenter.OrderMessagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class OrderMessageFragment extends BaseMvpFragment<OrderMessageModel, OrderMessagePresenter> implements OrderMessageContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rlayout)
    RelativeLayout rlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<OrderMessageBean.DataBean.ListBean>list;
    private OrderMessageListAdapter orderMessageListAdapter;
    private int page = 1;
    public String type;
    private String shopId;
    private int totalCount;
    private boolean swipeLoadMore;
    /**
     * Order ids of the loaded rows, in row order; other code can read it through getOrderIdArray.
     */
    public JSONArray orderIdArray;
    @Override
    protected void initView() {
        //拿到传过来的参数
        Bundle bundle = getArguments();
        // getArguments() must return a bundle here, or this line throws a NullPointerException.
        type = bundle.getString("type");
        shopId = bundle.getString("shopId");
        // Starts empty so getOrderIdArray never returns null before the first response.
        orderIdArray=new JSONArray();
        initRecycler();
    }

    //初始化列表
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(manager);
        orderMessageListAdapter = new OrderMessageListAdapter(list);
        recycler.setAdapter(orderMessageListAdapter);
    }

    public void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsFooter classicsFooter = new ClassicsFooter(requireActivity());
        classicsFooter.setAccentColor(getResources().getColor(R.color.color_60));
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // Runs the refresh listener at once, so page 1 is requested as soon as the layout is set
        // up.
        refreshLayout.autoRefresh();
    }

    /**
     * 刷新
     */
    public void refreshData() {
        page = 1;
        swipeLoadMore = false;
        list();
    }

    /**
     * 加载更多
     */
    public void loadMore(){
        // The page is raised before the check, so onFail has to lower it again when a load-more
        // request fails.
        page++;
        swipeLoadMore =true;
        int size=orderMessageListAdapter.getData().size();
        // Compares the rows already shown with the server's last totalCount. With 10 rows shown
        // and totalCount 12, page 3 is requested. With 12 rows shown, only the "no more data"
        // toast appears.
        if(size <totalCount){
            list();
        }else{
            delayedToast();
        }
    }

    /**
     * 没有更多数据提示
     */
    public void delayedToast() {
        // The footer is closed after 100 ms, and the flag is reset so the next response is handled
        // as a refresh.
        recycler.postDelayed(() -> {
            swipeLoadMore = false;
            refreshLayout.finishLoadMore();
        }, 100);
        Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
    }
    public JSONArray getOrderIdArray(){
        return orderIdArray;
    }

    @Override
    protected void initStep() {

    }

    public void list(){
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        // The page size is fixed at 5; pageNumber picks which block of 5 rows comes back.
        map.put("pageSize", 5);
        map.put("type", type);
        map.put("pageNumber", page);
        // With no presenter the request is skipped without a message, and the refresh indicator
        // stays open.
        if (presenter != null) {
            presenter.list(map, presenter);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_order_message;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected OrderMessagePresenter initPresenter() {
        return new OrderMessagePresenter(getActivity(),this);
    }

    @Override
    public void onPause() {
        
        super.onPause();
    }

    @Override
    protected OrderMessageModel initModule() {
        return new OrderMessageModel();
    }

    @Override
    public void listResult(OrderMessageBean orderMessageBean) {
        final OrderMessageBean.DataBean dataBean = orderMessageBean.getData();
        totalCount = dataBean.getTotalCount();
        // A refresh clears the collected ids so they match only the rows the new first page shows.
        if(!swipeLoadMore){
            orderIdArray=new JSONArray();
        }
        if(swipeLoadMore){
            refreshLayout.finishLoadMore();
        }else {
            refreshLayout.finishRefresh();
        }

        // An empty page on refresh clears the list and shows the empty view. An empty page on
        // load-more leaves the current rows unchanged.
        if(dataBean.getList()==null||dataBean.getList().isEmpty()){
            if(!swipeLoadMore){
                orderMessageListAdapter.setEmptyView(getEmptyViewNew("暂时没有消息哦", R.mipmap.icon_emptynew_new));
                orderMessageListAdapter.setNewData(new ArrayList<>());
                rlayout.setBackground(null);
            }
        }else {
            rlayout.setBackgroundColor(Color.parseColor("#FAFBFF"));
            if(swipeLoadMore){
                orderMessageListAdapter.addData(dataBean.getList());
            }else{
                orderMessageListAdapter.setNewData(dataBean.getList());
            }
            // Ids are added in the same order as the rows, both for a replaced list and for an
            // appended one.
            for (OrderMessageBean.DataBean.ListBean mListBean : dataBean.getList()) {
                //添加orderId数组
                orderIdArray.put(mListBean.getOrderId());
            }
        }
        System.out.println("Orders: "+orderIdArray.toString());
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onFail(Throwable e) {
        // Lowers the page raised by loadMore, so the next load-more asks for the same page again.
        if(swipeLoadMore){
            page--;
            refreshLayout.finishLoadMore();
        }else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onSuccess() {
    }
}
