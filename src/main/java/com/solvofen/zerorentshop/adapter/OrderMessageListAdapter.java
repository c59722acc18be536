/*
 * Shows order messages as rows of a time and a message text, taken straight from each list item
 * without formatting.
 */
package com.solvofen.zerorentshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.OrderMessageBean;

import java.util.List;

public class OrderMessageListAdapter extends BaseQuickAdapter<OrderMessageBean.DataBean.ListBean, BaseViewHolder> {

    public OrderMessageListAdapter(List<OrderMessageBean.DataBean.ListBean> data) {
        super(R.layout.item_ordermessage_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMessageBean.DataBean.ListBean item) {
        // setText returns the holder, so both texts are set in one chained call.
        helper.setText(R.id.tvTime,item.getTime())
                .setText(R.id.tvMessage,item.getMessage());

    }

}
