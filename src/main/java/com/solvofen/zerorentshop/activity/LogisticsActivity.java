/*
 * Shows the logistics tracking of one order. onCreate reads order and shipment details from the
 * launching Intent and asks the presenter to query express information; the presenter answers
 * through queryExpressInfoResult. That callback appends the returned entries to the shared list,
 * builds the RecyclerView adapter from it and fills the header views. The loading dialog is shown
 * by onStartLoading and dismissed by onSuccess or onFail.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.LogisticsAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.QueryExpressInfoBean;
import com.solvofen.zerorentshop.contract.LogisticsContract;
import com.solvofen.zerorentshop.model.LogisticsModel;
import com.solvofen.zerorentshop.presenter.LogisticsPresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsActivity extends BaseActMvpActivity<LogisticsModel, LogisticsPresenter> implements LogisticsContract.View{

    /**
     * These fields are filled by LogisticsActivity_ViewBinding and cleared again by its unbind.
     */
    @BindView(R.id.rvRecycler)
    RecyclerView rvRecycler;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.OrderImg)
    ImageView OrderImg;
    private Context mContext;
    /**
     * Final and never reassigned, so it only grows: each non-empty query result is appended, and
     * initRecycler hands the whole list to a new adapter.
     */
    private final List<QueryExpressInfoBean.DataBean.ResultBean.ListBean> list = new ArrayList<>();
    /**
     * Copied from Intent extras in onCreate; getStringExtra yields null for any extra the caller
     * did not put.
     */
    private String expressNo,orderId,image,time,shortName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);//状态栏透明
        StatusBarUtil.setDarkMode(this);//状态栏字体颜色
        mContext = this;
        orderId = getIntent().getStringExtra("orderId");
        expressNo = getIntent().getStringExtra("expressNo");
        shortName = getIntent().getStringExtra("shortName");
        time = getIntent().getStringExtra("time");
        image = getIntent().getStringExtra("image");
        // The query runs before initRecycler, yet the list is filled only in
        // queryExpressInfoResult, so this call builds nothing unless the result has already
        // arrived.
        queryExpressInfo();
        initRecycler();

    }

    private void initRecycler() {
        // An empty list leaves the RecyclerView without an adapter or layout manager.
        if(list == null || list.isEmpty()){
            return;
        }
        LogisticsAdapter adapter = new LogisticsAdapter(list);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecycler.setAdapter(adapter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected LogisticsPresenter initPresenter() {
        // Passes mContext, which onCreate assigns after super.onCreate; the presenter gets
        // whatever value mContext holds when the base class calls this.
        return new LogisticsPresenter(mContext,this);
    }

    @Override
    protected LogisticsModel initModule() {
        return new LogisticsModel();
    }

    @Override
    public void onSuccess() {
        stopIOSDialogLoading(this);
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext,"加载中");
    }

    @Override
    public void onFail(Throwable e) {
        stopIOSDialogLoading(this);
    }


    //物流查询接口
    private void queryExpressInfo(){
        // The request map sends the order id, express number, receiver phone and short name from
        // the Intent.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("expressNo", expressNo);
        map.put("receiverPhone", getIntent().getStringExtra("receiverPhone"));
        map.put("shortName", shortName);
        presenter.queryExpressInfo(map, presenter);

    }

    @Override
    public void queryExpressInfoResult(QueryExpressInfoBean result) {
        QueryExpressInfoBean.DataBean.ResultBean result1 = result.getData().getResult();
        List<QueryExpressInfoBean.DataBean.ResultBean.ListBean> list = result1 != null ? result1.getList() : null;
        // Missing or empty result data leaves the screen unchanged: nothing is appended and no
        // views are set.
        if (result1!=null && list != null && !list.isEmpty()){
            this.list.addAll(list);
            initRecycler();
            // The header is filled only when the shortName extra was given; otherwise the reason
            // text from the response is shown as a toast, although the list is still displayed.
            if (shortName != null){
                tvCompany.setText(result.getData().getResult().getCompany());
                tvOrderId.setText(result.getData().getResult().getNo());
                GlideEngine.createGlideEngine().loadImage(mContext,image,OrderImg);
                tvTime.setText(time);
            }else{
                ToastUtils.SingleToastUtil(mContext,result.getData().getReason());
            }
        }
    }
}
