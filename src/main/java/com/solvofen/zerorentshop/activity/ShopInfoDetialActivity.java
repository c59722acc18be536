/*
 * Form screen for entering device details for a number of items. onCreate reads the "number",
 * "shopInfo" and "bizType" extras and builds mDataList either as a copy of the passed items or as
 * that many blank numbered items. The same list object goes to AddShopInfoAdapter, so edits in the
 * adapter and writes made here act on the same ShopItemBean objects. A scan result arrives through
 * onActivityResult, is handled by the adapter and returns via the scan listener to
 * handleScanResult, which remembers the IMEI and position and asks the presenter to check it;
 * checkIMEIResult then writes or clears the IMEI at that position. Submitting is enabled only when
 * every item has an order id and a colour, and it returns the whole list as JSON to the caller.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.AddShopInfoAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.CheckImeiBean;
import com.solvofen.zerorentshop.bean.ShopItemBean;
import com.solvofen.zerorentshop.contract.ShopInfoDetialContract;
import com.solvofen.zerorentshop.model.ShopInfoDetialModel;
import com.solvofen.zerorentshop.presenter.ShopINfoDetialPresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopInfoDetialActivity extends BaseActMvpActivity<ShopInfoDetialModel, ShopINfoDetialPresenter> implements ShopInfoDetialContract.View {
    private static final int REQUEST_CODE_SCAN = 1001;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tvCommit)
    TextView tvCommit;

    /**
     * Backing list shared with the adapter. It is replaced or cleared once in initRecyclerView,
     * before the adapter exists, and is not reassigned afterwards.
     */
    private List<ShopItemBean> mDataList = new ArrayList<>();
    private Context mContext;
    private AddShopInfoAdapter addShopInfoAdapter;
    private List<ShopItemBean> shopInfo;
    /**
     * Pending scan state, where -1 means no check is waiting. Only one pending check is tracked,
     * so a second scan before the reply overwrites both fields and the reply is applied to the
     * later scan.
     */
    private int currentScanPosition = -1; // 当前扫码的位置
    private String currentScannedIMEI; // 当前扫描到的IMEI
    private int bizType; // 暂存 bizType

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info_detial);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        int totalCount = getIntent().getIntExtra("number", 0);
        // Unchecked cast of a Serializable extra. It is null when no list was passed, which
        // selects the blank-item path.
        shopInfo = (List<ShopItemBean>) getIntent().getSerializableExtra("shopInfo");
        int bizType = getIntent().getIntExtra("bizType", 0);
        this.bizType = bizType; // 存储 bizType
        // 初始化 RecyclerView
        initRecyclerView(totalCount, bizType);
        // 设置提交按钮点击事件
        tvCommit.setOnClickListener(v -> {
            // The click handler checks validity again instead of relying on clickability alone.
            if (isAllDataValid()) {
                saveAndReturnData();
            }
        });

        // 初始化按钮状态
        updateCommitButtonState();
    }

    /**
     * 处理扫码结果
     * @param imei IMEI字符串
     * @param position 位置索引
     */
    public void handleScanResult(String imei, int position) {
        this.currentScannedIMEI = imei;
        this.currentScanPosition = position;
        
        // 发送扫码结果给后台验证
        checkIMEI();
    }

    /**
     * 向后台验证当前扫描到的IMEI
     */
    private void checkIMEI() {
        // No request is sent for an empty IMEI, and the pending position stays set until the next
        // scan.
        if (currentScannedIMEI == null || currentScannedIMEI.isEmpty()) {
            ToastUtils.SingleToastUtil(mContext, "IMEI不能为空");
            return;
        }
        
        Map<String, Object> params = new HashMap<>();
        params.put("imei", currentScannedIMEI);
        
        presenter.checkIMEI(params, presenter);
    }


    // RecyclerView 的初始化和数据设置
    private void initRecyclerView(int totalCount, int bizType) {
        // 优先使用传递过来的实际数据
        if (shopInfo != null && !shopInfo.isEmpty()) {
            // 如果有传递过来的设备信息，直接使用
            mDataList = new ArrayList<>(shopInfo);
        } else {
            // 如果没有传递数据，生成空的设备信息项
            mDataList.clear();
            // Example: totalCount 3 yields items titled "设备信息 - 1" to "设备信息 - 3" with indices 0 to
            // 2. A count of 0 gives an empty list, for which isAllDataValid returns true and
            // submitting returns "[]".
            for (int i = 0; i < totalCount; i++) {
                ShopItemBean item = new ShopItemBean("设备信息 - " + (i + 1), i);
                mDataList.add(item);
            }
        }

        // 设置 RecyclerView 的布局管理器和适配器
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setHasFixedSize(true);

        // mDataList must be settled by this point, because the adapter keeps this same list.
        addShopInfoAdapter = new AddShopInfoAdapter(mDataList, bizType, this);
        recycler.setAdapter(addShopInfoAdapter);

        // 设置扫码结果监听器
        addShopInfoAdapter.setOnScanResultListener((imei, position) -> {
            handleScanResult(imei, position);
        });

        // 设置数据变化监听器
        addShopInfoAdapter.setOnDataChangeListener(() -> {
            updateCommitButtonState();
        });

        // 初始化时更新按钮状态
        updateCommitButtonState();
    }

    // 处理扫码结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将结果传递给适配器处理
        if (addShopInfoAdapter != null) {
            // Every request code is forwarded, and the adapter decides which results are scans.
            addShopInfoAdapter.handleScanResult(requestCode, resultCode, data);
        }
    }

    /**
     * Rechecks the items in order and reports the first missing field, order id before colour.
     */
    private void saveAndReturnData() {
        // 验证表单数据
        for (ShopItemBean item : mDataList) {
            if (item.getOrderId() == null || item.getOrderId().isEmpty()) {
                ToastUtils.SingleToastUtil(mContext, "请填写所有设备的串号");
                return;
            }
            if (item.getColor() == null || item.getColor().isEmpty()) {
                ToastUtils.SingleToastUtil(mContext, "请填写所有设备的颜色");
                return;
            }
        }

        // 准备返回数据
        Intent resultIntent = new Intent();
        Gson gson = new Gson();
        // Gson writes every field of each ShopItemBean, including any verified IMEI, into the
        // "shop_items" extra.
        String jsonData = gson.toJson(mDataList);
        resultIntent.putExtra("shop_items", jsonData);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * IMEI is not required here, so an item without a verified IMEI still counts as valid.
     */
    private boolean isAllDataValid() {
        for (ShopItemBean item : mDataList) {
            if (item.getOrderId() == null || item.getOrderId().isEmpty() ||
                    item.getColor() == null || item.getColor().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    // 更新提交按钮状态
    private void updateCommitButtonState() {
        if (isAllDataValid()) {
            tvCommit.setBackgroundResource(R.drawable.next_blue_bg);
            tvCommit.setTextColor(getResources().getColor(android.R.color.white));
            tvCommit.setClickable(true);
        } else {
            tvCommit.setBackgroundResource(R.drawable.next_bg);
            tvCommit.setTextColor(getResources().getColor(android.R.color.white));
            // View.setOnClickListener makes a view clickable again. onCreate therefore calls this
            // once more after attaching the submit listener, because the earlier call inside
            // initRecyclerView runs before that listener exists and its setClickable(false) would
            // be undone.
            tvCommit.setClickable(false);
        }
    }

    /**
     * 初始化Presenter
     */
    @Override
    protected ShopINfoDetialPresenter initPresenter() {
        return new ShopINfoDetialPresenter(mContext, this);
    }
    
    /**
     * 初始化Module
     */
    @Override
    protected ShopInfoDetialModel initModule() {
        return new ShopInfoDetialModel();
    }

    @Override
    public void checkIMEIResult(CheckImeiBean data) {
        // A null response counts as a failure and produces the "未知错误" message.
        if (data != null && data.isData()) {
            // IMEI验证成功，设置IMEI到对应位置
            if (currentScanPosition != -1 && currentScanPosition < mDataList.size()) {
                mDataList.get(currentScanPosition).setIMEI(currentScannedIMEI);
                // 通知适配器更新UI
                if (addShopInfoAdapter != null) {
                    addShopInfoAdapter.notifyItemChanged(currentScanPosition);
                }
                ToastUtils.SingleToastUtil(mContext, "IMEI验证成功");
            }
        } else {
            // IMEI验证失败
            String errorMsg = data != null ? (String) data.getErrorMessage() : "未知错误";
            ToastUtils.SingleToastUtil(mContext, "IMEI验证失败: " + errorMsg);
            
            // 清空当前位置的IMEI
            if (currentScanPosition != -1 && currentScanPosition < mDataList.size()) {
                // A failed check clears the slot to an empty string, not to null.
                mDataList.get(currentScanPosition).setIMEI("");
                // 通知适配器更新UI
                if (addShopInfoAdapter != null) {
                    addShopInfoAdapter.notifyItemChanged(currentScanPosition);
                }
            }
        }
        
        // 重置扫码状态
        currentScannedIMEI = null;
        currentScanPosition = -1;
        updateCommitButtonState();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable e) {

    }
}
