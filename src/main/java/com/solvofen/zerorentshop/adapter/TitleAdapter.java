/*
 * Binds each custom label of an order record into a row built from the item_orderlist_title
 * layout, showing only the label name in the title view.
 */
package com.solvofen.zerorentshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.ListOrderBean;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<ListOrderBean.DataBean.RecordsBean.CustomizeLabelDtosBean, BaseViewHolder> {

    public TitleAdapter(List<ListOrderBean.DataBean.RecordsBean.CustomizeLabelDtosBean> data) {
        super(R.layout.item_orderlist_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListOrderBean.DataBean.RecordsBean.CustomizeLabelDtosBean item) {
        helper.setText(R.id.title, item.getLabelName());
    }
}
