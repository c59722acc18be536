/*
 * Fills each row of a risk-detail list with four text fields (creation time, code, level and
 * content) from one identification record, inflating item_fengxian_list for every row.
 */
package com.solvofen.zerorentshop.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.FengXianBean;

import java.util.List;

/**
 * 风险详情列表
 **/
public class FengXianAdapter extends BaseQuickAdapter<FengXianBean.DataBean.IdentificationBean, BaseViewHolder> {


    public FengXianAdapter(@Nullable List<FengXianBean.DataBean.IdentificationBean> data) {
        super(R.layout.item_fengxian_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, FengXianBean.DataBean.IdentificationBean item) {

        // The setText calls are chained on the holder, and each value goes in just as the getter
        // returns it, with no formatting.
        helper.setText(butterknife.R.id.time, item.getCreateTime())
                .setText(R.id.code, item.getCode())
                .setText(R.id.level, item.getLevel())
                .setText(com.bumptech.glide.R.id.content, item.getContent())
        ;

    }
}
