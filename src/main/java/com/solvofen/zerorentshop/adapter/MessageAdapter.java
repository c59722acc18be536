/*
 * Lists message notes as text rows, drawing the first row in black and every later row in grey.
 */
package com.solvofen.zerorentshop.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataBean, BaseViewHolder> {


    public MessageAdapter(List<MessageBean.DataBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.DataBean item) {
        TextView tvMessage = helper.getView(R.id.tvMessage);
        // String concatenation turns the notes value into text before it is shown.
        helper.setText(R.id.tvMessage, item.getNotes() + "");
        // The colour is set in both branches, so a recycled row never keeps the first row's black
        // text.
        if (helper.getAdapterPosition() == 0) {
            tvMessage.setTextColor(Color.BLACK);
        } else {
            tvMessage.setTextColor(Color.GRAY);
        }

    }


}
