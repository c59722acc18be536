/*
 * Shows an order's risk identification entries in a vertical list. onCreate uses the list from the
 * "list" extra when one is present; otherwise it asks FengXianPresenter for the entries by the
 * orderId extra. The reply arrives in getInteractiveRiskInfoResult, which fills the same
 * RecyclerView, or shows a toast when the reply holds no entries.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.FengXianAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.FengXianBean;
import com.solvofen.zerorentshop.contract.FengXianContract;
import com.solvofen.zerorentshop.model.FengXianModel;
import com.solvofen.zerorentshop.presenter.FengXianPresenter;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FengXianActivity extends BaseActMvpActivity<FengXianModel, FengXianPresenter> implements FengXianContract.View{

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private String orderId;
    private Context mContext;
    /**
     * Entries handed over by the caller. This is null when the "list" extra is absent, and that
     * null selects the network request path.
     */
    private List<FengXianBean.DataBean.IdentificationBean> list;
    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feng_xian);
        setLeftTextView("");
        setTitle("风险咨询");
        showTitle();
        mContext = this;
        orderId = getIntent().getStringExtra("orderId");
        // Unchecked cast: the extra must be a Serializable List of IdentificationBean, such as an
        // ArrayList. An extra that is not a List throws ClassCastException here.
        list = (List<FengXianBean.DataBean.IdentificationBean>) getIntent().getSerializableExtra("list");
        // A non-null but empty list still goes to initRecycler and shows an empty list, without
        // the "no information" toast that the network path gives.
        if (null != list){
            initRecycler();
        }else {
            getInteractiveRiskInfo();
        }

    }

    /**
     * Sends only orderId. The presenter is passed as its own second argument, and the answer comes
     * back through getInteractiveRiskInfoResult.
     */
    private void getInteractiveRiskInfo() {
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",orderId);
        presenter.getInteractiveRiskInfo(params,presenter);
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable throwable) {

    }

    @Override
    protected FengXianPresenter initPresenter() {
        return new FengXianPresenter(mContext, this);
    }

    @Override
    protected BaseModule initModule() {
        return new FengXianModel();
    }

    //初始化列表数据
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        FengXianAdapter adapter = new FengXianAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getInteractiveRiskInfoResult(FengXianBean fengXianBean) {
        // getData() and getIdentification() must be non-null here. When the list is empty, only
        // the toast appears and the RecyclerView gets no adapter.
        List<FengXianBean.DataBean.IdentificationBean> identification = fengXianBean.getData().getIdentification();
        if (!identification.isEmpty()){
            Log.i("TAGGGGGGGGG",identification.toString());
            // Uses the same vertical layout as initRecycler, but the adapter is built from the
            // server's entries; the list field stays as it was.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            FengXianAdapter adapter = new FengXianAdapter(identification);
            recyclerView.setAdapter(adapter);
        }else {
            ToastUtils.SingleToastUtil(this,"暂无信息");
        }
    }
}
