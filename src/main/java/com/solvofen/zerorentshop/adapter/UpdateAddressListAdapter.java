/*
 * Lists return addresses with region, name, phone text, a freight label and a marker view shown
 * only when the type is "1", each with a checkbox for choosing several addresses by id. The chosen
 * ids live in addIds, which is the caller's own list when one is given, so taps change that list
 * directly. After every tap the listener receives a fresh copy of the ids.
 */
package com.solvofen.zerorentshop.adapter;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.QueryAddressBean;
import com.solvofen.zerorentshop.untils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 退货地址RV适配器
 */
public class UpdateAddressListAdapter extends BaseQuickAdapter<QueryAddressBean.DataBean, BaseViewHolder> {
    private OnCheckChangeListener listener;
    private List<Integer> addIds; // 已选中的地址ID
    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    public UpdateAddressListAdapter(List<QueryAddressBean.DataBean> data,List<Integer>addIds) {
        super(R.layout.item_update_address_list, data);
        this.addIds = addIds == null ? new ArrayList<>() : addIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAddressBean.DataBean item) {
        // The phone text shown is the "b" entry of the map that StringUtils.jieMiShouJiFun returns
        // for the telephone.
        Map<String, String> stringStringMap = StringUtils.jieMiShouJiFun(item.getTelephone());
        String freightType = item.getFreightType();
        String nega = stringStringMap.get("b");
        //地址
        helper.setText(R.id.tvProvince, item.getProvinceStr() + item.getCityStr() + item.getAreaStr())
                .setText(R.id.tvName, item.getName())
                .setText(R.id.tvPhone,nega);

        TextView tvSendType = helper.getView(R.id.tvSendType);
        TextView tvMr = helper.getView(R.id.mr);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setChecked(addIds.contains(item.getId()));
        // Any other freight type, including null, sets no text here.
        if ("FREE".equals(freightType)) {
            tvSendType.setText("退货快递:包邮(租户承担运费)");
        } else if ("PAY".equals(freightType)) {
            tvSendType.setText("退货快递:到付(商家承担运费)");
        } else if ("SELF".equals(freightType)) {
            tvSendType.setText("退货快递:自提");
        }

        if("1".equals( item.getType())){
            tvMr.setVisibility(View.VISIBLE);
        }else{
            tvMr.setVisibility(View.GONE);
        }

        // The checkbox is made unfocusable, and its state is restored from addIds on every bind.
        checkBox.setFocusable(false);
        checkBox.setFocusableInTouchMode(false);
        checkBox.setChecked(addIds.contains(item.getId()));


            // A click listener, unlike a checked-change listener, fires only on user taps, so the
            // setChecked calls above never change addIds.
            checkBox.setOnClickListener(v -> {
                boolean isChecked = ((CheckBox) v).isChecked();
                int currentId = item.getId();

                if (isChecked) {
                    if (!addIds.contains(currentId)) {
                        addIds.add(currentId); // 添加选中的ID
                    }
                } else {
                    // The Integer cast selects remove(Object); without it, remove(int) would treat
                    // the id as a list index.
                    addIds.remove((Integer) currentId); // 移除对应ID
                }

                Log.d("AdapterDebug", "实时选中ID: " + addIds);
                if (listener != null) {
                    listener.onCheckChanged(new ArrayList<>(addIds)); // 实时回调
                }
            });
    }



    public interface OnCheckChangeListener {
        void onCheckChanged(List<Integer> checkedIds);
    }






}
