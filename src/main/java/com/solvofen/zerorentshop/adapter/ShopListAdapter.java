/*
 * Binds shop entries into rows of shop_list_layout, showing each shop's name and address. The base
 * quick adapter creates the holders and calls convert for each row it binds.
 */
package com.solvofen.zerorentshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.ShopListBean;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopListBean.DataBean, BaseViewHolder> {
    public ShopListAdapter(List<ShopListBean.DataBean> data) {
        super(R.layout.shop_list_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataBean item) {
            helper.setText(R.id.tvShopName,item.getName())
            .setText(R.id.tvAdressInfo,item.getAddress());
    }
}
