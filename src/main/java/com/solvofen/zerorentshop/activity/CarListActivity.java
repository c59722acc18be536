/*
 * Shows a shop's vehicles as a paged list with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped vehicle. Each request goes through the presenter with the page number, a
 * page size of 10 and the shop id from the launching intent. The result or the failure comes back
 * through the view callbacks below. The fields page, totalPage, swipeLoadMore and recList are
 * shared state: the refresh and load-more handlers set them before a request, and
 * getDeviceInfoListResult and onFail read them to decide whether to replace or append rows and
 * which spinner to stop.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.CarListAllAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.CarListBean;
import com.solvofen.zerorentshop.bean.CardInfoBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.ResultDeviceBean;
import com.solvofen.zerorentshop.bean.VehicleDeviceBean;
import com.solvofen.zerorentshop.contract.CarListContract;
import com.solvofen.zerorentshop.model.CarListModel;
import com.solvofen.zerorentshop.presenter.CarListPresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarListActivity extends BaseActMvpActivity<CarListModel, CarListPresenter> implements CarListContract.View {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvRental)
    RecyclerView rvRental;
    @BindView(R.id.ivReturn)
    ImageView ivReturn;

    private Context mContext;
    private CarListAllAdapter carListAllAdapter;

    /**
     * 1-based page for the next request; refreshData resets it to 1 and loadMore advances it
     * before asking.
     */
    private int page = 1;
    /**
     * True while the current request is a load-more, so the result and failure callbacks append
     * rows and stop the footer instead of replacing rows and stopping the header.
     */
    private boolean swipeLoadMore;
    private String shopId;
    /**
     * Page count from the last successful response; loadMore stops requesting once page passes it.
     */
    private int totalPage;
    /**
     * Rows behind the adapter and the click handler; a refresh replaces this reference with the
     * response list, so the click handler reads the field each time.
     */
    private List<CarListBean.DataBean.RecordsBean> recList = new ArrayList<>();

    @Override
    protected CarListPresenter initPresenter() {
        return new CarListPresenter(mContext, this);
    }

    @Override
    protected CarListModel initModule() {
        return new CarListModel();
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list_activity);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;

        // Null if the launcher passed no shopId; it is sent unchanged in every list request.
        shopId = getIntent().getStringExtra("shopId");

        getDeviceInfoList();
        initRecycler();
        initRefreshLayout();

        ivReturn.setOnClickListener(view -> finish());

    }


    private void initRecycler() {
        carListAllAdapter = new CarListAllAdapter(recList);
        rvRental.setLayoutManager(new LinearLayoutManager(mContext));
        rvRental.setAdapter(carListAllAdapter);
        carListAllAdapter.setOnItemClickListener((adapter, view, position) -> {
            CarListBean.DataBean.RecordsBean recordsBean = recList.get(position);
            // The record goes to the detail screen as the carList extra, so RecordsBean must stay
            // Serializable or Parcelable for this putExtra to compile.
            startActivity(new Intent(mContext, CarInfoDetialActivity.class)
                    .putExtra("carList",recordsBean));
        });
    }


    private void getTelAndVerify() {
        Map<String, Object> map = new HashMap<>();
        map.put("frontDescription", "shop-d");
        presenter.getTelAndVerify(map, presenter);
    }


    private void getDeviceInfoList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        map.put("shopId", shopId);
        presenter.getDeviceInfoList(map, presenter);
    }


    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setEnableLoadMore(true);
        // Load-more only fires once the rows fill the screen, so a short first page does not
        // trigger a second request.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsFooter footer = new ClassicsFooter(mContext);
        footer.setAccentColor(getResources().getColor(R.color.color_60));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(refreshlayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> loadMore());
        // autoRefresh plays the header and runs the refresh listener, which asks for page 1
        // through refreshData.
        refreshLayout.autoRefresh();
    }

    private void loadMore() {
        // page advances before the check: with totalPage 3 and page 3, page becomes 4, 4 > 3, and
        // delayedToast ends the footer without a request; page stays past totalPage until a
        // refresh resets it.
        page++;
        swipeLoadMore = true;
        if (page <= totalPage) {
            getDeviceInfoList();
        } else {
            delayedToast();
        }
    }

    /**
     * 延迟结束加载，并提示没有更多数据
     */
    private void delayedToast() {
        // The footer is finished and the flag cleared here on a short delay, since no result
        // callback will arrive to do it.
        rvRental.postDelayed(() -> {
            swipeLoadMore = false;
            refreshLayout.finishLoadMore();
        }, 100);
        Toast.makeText(mContext, "没有更多数据啦~", Toast.LENGTH_SHORT).show();
    }

    /**
     * 刷新
     */
    private void refreshData() {
        page = 1;
        swipeLoadMore = false;
        getDeviceInfoList();
    }


    @Override
    public void onSuccess() {
        stopIOSDialogLoading(this);
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(this, "加载中....");
    }

    @Override
    public void onFail(Throwable error) {
        stopIOSDialogLoading(this);
        // A failed load-more rolls page back, so the next pull asks for the same page again; a
        // failed refresh only closes the header.
        if (swipeLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }


    @Override
    public void setTravelVehicleDeviceStatusResult(VehicleDeviceBean vehicleDeviceBean) {


    }

    @Override
    public void getTravelVehicleDeviceStatusResult(ResultDeviceBean resultDeviceBean) {


    }


    @Override
    public void getDeviceInfoListResult(CarListBean carListBean) {
        // The spinner stopped is the one the request started, chosen by the same flag.
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        CarListBean.DataBean data = carListBean.getData();
        if (data != null) {
            //总页数
            totalPage = data.getPages();
            List<CarListBean.DataBean.RecordsBean> records = data.getRecords();
            if (records != null && !records.isEmpty()) {
                if (swipeLoadMore) {
                    // Load-more appends the new page after the rows already shown; a refresh swaps
                    // in the response list itself.
                    recList.addAll(recList.size(), records);
                } else {
                    recList = records;
                }
                carListAllAdapter.setNewData(recList);
            } else if (!swipeLoadMore) {
                recList.clear();
                carListAllAdapter.notifyDataSetChanged();
                carListAllAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
            }
        } else {
            recList.clear();
            carListAllAdapter.notifyDataSetChanged();
            carListAllAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
        }
    }

    @Override
    public void selectTravelVehicleInfoResult(CardInfoBean cardInfoBean) {

    }

    @Override
    public void getTelAndVerifyResult(LookPhoneBean lookPhoneBean) {
        lookPhoneBean.getData();
    }



}
