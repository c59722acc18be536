/*
 * Shows the saved receiving addresses in a RecyclerView and lets the user pick one, edit one or
 * add a new one. The list is reloaded from the presenter on every onResume, so changes made in
 * AddEditAddressActivity appear when the user comes back. Results arrive through the contract
 * callbacks: onQueryAddressListResult fills or empties the adapter, while onStartLoading,
 * onSuccess and onFail show and hide the loading dialog. Tapping a row returns that address to the
 * calling screen and closes this one. Tapping a child view inside a row opens the editor with type
 * 1, and the add button opens it with type 2.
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
import com.solvofen.zerorentshop.adapter.AddressListAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.QueryAddressListBean;
import com.solvofen.zerorentshop.contract.AddressManagerContract;
import com.solvofen.zerorentshop.model.AddressManagerModel;
import com.solvofen.zerorentshop.presenter.AddressManagerPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressManagerActivity extends BaseActMvpActivity<AddressManagerModel, AddressManagerPresenter> implements AddressManagerContract.View {

    /**
     * Passed to setResult as the result code when an address is picked, so the caller can
     * recognize the returned address by the value 111.
     */
    private static final int REQUEST_ADDRESS_CODE = 111;

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        setTitle("收货地址");
        setLeftTextView("");
        showTitle();
        // mContext is assigned only here; initRecycleView and the click handlers read it, so it
        // must be set before initRecycleView runs.
        mContext = this;
        initRecycleView();
    }

    private Context mContext;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    private List<QueryAddressListBean.DataBean> addressList = new ArrayList<>();
    private AddressListAdapter addressListAdapter;

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        addressListAdapter = new AddressListAdapter(addressList);
        recyclerView.setAdapter(addressListAdapter);

        // child click opens the address for editing
        addressListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            QueryAddressListBean.DataBean item = adapter.getItem(position);
            if (item != null) {
                // type 1 marks edit mode (the add button sends 2). Every field of the row,
                // including the region ids and the record id, is passed as an extra.
                startActivity(new Intent(mContext, AddEditAddressActivity.class).putExtra("type", 1)
                        .putExtra("provinceStr", item.getProvinceStr())
                        .putExtra("cityStr", item.getCityStr())
                        .putExtra("areaStr", item.getAreaStr())
                        .putExtra("streetStr", item.getStreet())
                        .putExtra("realName", item.getName())
                        .putExtra("shopId", item.getShopId())
                        .putExtra("telephone", item.getTelephone())
                        .putExtra("FreightType", item.getFreightType())
                        .putExtra("provinceStrId", item.getProvinceId())
                        .putExtra("channelGroupName", item.getChannelGroupName())
                        .putExtra("cityStrId", item.getCityId())
                        .putExtra("areaStrId", item.getAreaId())
                        .putExtra("id", item.getId()));
            }

        });

        // item click returns the chosen address to the caller
        addressListAdapter.setOnItemClickListener((adapter, view, position) -> {

            QueryAddressListBean.DataBean item = adapter.getItem(position);
            // When item is null nothing is returned and the screen stays open.
            if (item != null) {
                int areaId = item.getAreaId();
                int cityId = item.getCityId();
                int provinceId = item.getProvinceId();
                String areaStr = item.getAreaStr();
                String provinceStr = item.getProvinceStr();
                String cityStr = item.getCityStr();
                String name = item.getName();
                String telephone = item.getTelephone();
                String street = item.getStreet();
                int id = item.getId();
                Intent intent = new Intent();
                // These keys differ from the edit intent: region ids go under area, city and
                // province rather than the *StrId keys, and the street goes under street.
                intent.putExtra("area", areaId);
                intent.putExtra("city", cityId);
                intent.putExtra("province", provinceId);
                intent.putExtra("areaStr", areaStr);
                intent.putExtra("provinceStr", provinceStr);
                intent.putExtra("cityStr", cityStr);
                intent.putExtra("realName", name);
                intent.putExtra("telephone", telephone);
                intent.putExtra("street", street);
                intent.putExtra("id", id);
                // finish() right after setResult closes the list and hands the address back to the
                // caller.
                setResult(REQUEST_ADDRESS_CODE, intent);
                finish();
            }

        });

    }

    private void queryAddressList() {
        Map<String, Object> paramsMap = new HashMap<>();
        // Every query filters by the fixed channel group code "001".
        paramsMap.put("channelGroupCode", "001");
        presenter.queryAddressList(paramsMap);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in onCreate reloads the list each time the screen becomes
        // visible again, for example after returning from the add/edit screen.
        queryAddressList();

    }

    @OnClick({R.id.tvAdd})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvAdd:
                // The editor is started without waiting for a result; a new entry shows up through
                // the onResume reload.
                startActivity(new Intent(mContext, AddEditAddressActivity.class).putExtra("type", 2));
                break;
        }
    }

    @Override
    protected AddressManagerPresenter initPresenter() {
        return new AddressManagerPresenter(mContext, this);
    }

    @Override
    protected BaseModule initModule() {
        return new AddressManagerModel();
    }

    /**
     * onSuccess and onFail both only dismiss the dialog started by onStartLoading, so a failure
     * leaves the current list unchanged.
     */
    @Override
    public void onSuccess() {
        stopIOSDialogLoading(this);
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext, "加载中..");
    }

    @Override
    public void onFail(Throwable error) {
        stopIOSDialogLoading(this);
    }

    @Override
    public void onQueryAddressListResult(QueryAddressListBean queryAddressListBean) {
        List<QueryAddressListBean.DataBean> data = queryAddressListBean.getData();
        // A null or empty data list clears the shown rows and sets the "no data" empty view, so
        // addresses from an earlier load do not remain.
        if (data == null || data.isEmpty()) {
            addressList.clear();
            addressListAdapter.notifyDataSetChanged();
            addressListAdapter.setEmptyView(getEmptyView("暂无数据"));
            return;
        }
        // Otherwise the field is re-pointed at the response list and given to the adapter, which
        // replaces all rows at once.
        addressList = data;
        addressListAdapter.setNewData(addressList);

    }
}
