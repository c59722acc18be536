/*
 * Lists the members of one shop in a RecyclerView. onCreate reads the shop id and the channel
 * group code from the intent and attaches an adapter built on personList. Every onResume requests
 * the member page again, so the list refreshes after the user returns from adding a member.
 * queryMemberPageResult either clears the list and shows an empty view, or hands the new records
 * to the adapter.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.PersonManagerAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.PersonManagerBean;
import com.solvofen.zerorentshop.bean.RoleAllBean;
import com.solvofen.zerorentshop.contract.PersonManagerContract;
import com.solvofen.zerorentshop.model.PersonManagerModel;
import com.solvofen.zerorentshop.presenter.PersonManagerPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人员管理：本店成员列表，添加成员进入 AddMemberActivity（带上 "shopid"、"channelGroupCode"）
 */
public class PersonManagerActivity extends BaseActMvpActivity<PersonManagerModel, PersonManagerPresenter> implements PersonManagerContract.View {

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    private Context mContext;
    private String shopid;
    private String channelGroupCode;
    /**
     * The adapter is created with this list; queryMemberPageResult later replaces the reference
     * and gives the new list to the adapter through setNewData.
     */
    private List<PersonManagerBean.DataBean.RecordsBean> personList = new ArrayList<>();
    private PersonManagerAdapter personManagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_manager);
        setTitle("人员管理");
        setLeftTextView("");
        showTitle();
        mContext = this;
        // The intent key is lowercase "shopid", while the request map below uses "shopId".
        shopid = getIntent().getStringExtra("shopid");
        channelGroupCode = getIntent().getStringExtra("channelGroupCode");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        personManagerAdapter = new PersonManagerAdapter(personList);
        recyclerView.setAdapter(personManagerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        queryMemberPage();
    }

    private void queryMemberPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopid);
        // Only the first page, of up to 100 records, is requested, and no further pages are
        // loaded.
        params.put("pageNumber", 1);
        params.put("pageSize", 100);
        params.put("useVersion", 2);
        presenter.queryMemberPage(params, presenter);
    }

    @OnClick({R.id.tvAdd})
    public void onViewClick(View view) {
        // Passes the same two extras on under the same keys.
        startActivity(new Intent(mContext, AddMemberActivity.class).putExtra("shopid", shopid).putExtra("channelGroupCode", channelGroupCode));
    }

    @Override
    public void queryMemberPageResult(PersonManagerBean bean) {
        PersonManagerBean.DataBean data = bean.getData();
        // A null data object, null records and an empty list all count as empty.
        if (data == null || data.getRecords() == null || data.getRecords().isEmpty()) {
            // Needed on a reload, so members from the previous response do not stay on screen.
            personList.clear();
            personManagerAdapter.notifyDataSetChanged();
            personManagerAdapter.setEmptyView(getEmptyView("暂无数据"));
            return;
        }
        personList = data.getRecords();
        personManagerAdapter.setNewData(personList);
    }

    @Override
    public void getRoleAllResult(RoleAllBean bean) {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onSuccess() {
        stopIOSDialogLoading(this);
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext, "加载中..");
    }

    @Override
    public void onFail(Throwable e) {
        stopIOSDialogLoading(this);
    }

    @Override
    protected PersonManagerPresenter initPresenter() {
        return new PersonManagerPresenter(this, this);
    }

    @Override
    protected PersonManagerModel initModule() {
        return new PersonManagerModel();
    }
}
