/*
 * Sets up a car home tab: a horizontal strip of four order-status titles, plus a request to the
 * presenter for order price totals. The titles are 待审核 (pending review), 待发货 (to ship), 待收货 (to
 * receive) and 待结算 (to settle). Choosing a title only logs its position and text, and the result,
 * loading and failure callbacks have empty bodies.
 */
package com.solvofen.zerorentshop.fragment;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.TabHomeCarAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseMvpFragment;
import com.solvofen.zerorentshop.bean.CountOrderPriceBean;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.OrderMessageCountBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.bean.ShopOrderCountBean;
import com.solvofen.zerorentshop.contract.TabHomeContract;
import com.solvofen.zerorentshop.model.TabHomeModel;
import com.solvofen.zerorentshop.presenter.TabHomePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabHomeCarFragment extends BaseMvpFragment<TabHomeModel, TabHomePresenter> implements TabHomeContract.View {
    @BindView(R.id.titleRecycler)
    RecyclerView titleRecycler;
    /**
     * Filled in initView before the adapter is built, so the adapter starts with all four titles.
     */
    private List<String> titleList = new ArrayList<>();
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_tab_home_car;
    }

    @Override
    protected void initView() {
        titleList.add("待审核");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("待结算");
        // Passes empty strings for both bounds of the creation time range.
        countOrderPrice("","");
        initTitleRecycler();
    }

    private void initTitleRecycler() {
        // Horizontal, with the titles in insertion order from left to right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        TabHomeCarAdapter adapter = new TabHomeCarAdapter(titleList);
        adapter.setOnItemSelectedListener((position, text) -> {
            // 处理选中事件
            Log.i("TabHomeCarFragment", "选中位置: " + position + ", 文字: " + text);
        });
        titleRecycler.setLayoutManager(linearLayoutManager);
        titleRecycler.setAdapter(adapter);
    }
    /**
     * 统计订单金额
     */
    private void countOrderPrice(String startTime, String endTime) {
       // All four range bounds are sent as strings; the statement range is always empty, and the
       // creation range comes from the arguments.
       Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("createTimeEnd",endTime);
        mHashMap.put("createTimeStart",startTime);
        mHashMap.put("statementEnd","");
        mHashMap.put("statementStart","");
        Log.i("TAGGGG",endTime+"--------"+startTime);
      presenter.countOrderPrice(mHashMap,presenter);
    }

    @Override
    public void countOrderPriceResult(CountOrderPriceBean mObject) {

    }
    @Override
    protected void initData() {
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
    public void onStartLoading() {
    }

    @Override
    public void onFail(Throwable throwable) {
    }

    @Override
    public void selectBusShopInfoResult(ShopInfoBean mObject) {

    }

    @Override
    public void getShopOrderCountResult(ShopOrderCountBean mObject) {

    }

    @Override
    public void countResult(OrderMessageCountBean mObject) {

    }

    @Override
    public void countOrderStatusResult(CountOrderStatusBean mObject) {

    }

    @Override
    public void countTravelOrderStatusResult(CountOrderStatusBean mObject) {

    }

}
