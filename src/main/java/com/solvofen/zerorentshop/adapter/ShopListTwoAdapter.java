/*
 * Binds company entries into rows of shop_list_two_layout, filling in only the name. The base
 * adapter handles inflation and calls convert for each bound row.
 */
package com.solvofen.zerorentshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.CompanysBean;

import java.util.List;

public class ShopListTwoAdapter extends BaseQuickAdapter<CompanysBean.DataBean, BaseViewHolder> {
    public ShopListTwoAdapter(List<CompanysBean.DataBean> data) {
        super(R.layout.shop_list_two_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanysBean.DataBean item) {
            helper.setText(R.id.tvShopName,item.getName());
    }
}
