/*
 * Draws a shipment tracking timeline with one row per tracking event, showing its time and remark.
 * The first row is highlighted in blue with its own icon and line style, later rows are grey, and
 * the last row hides its connecting line. After layout, each row's line is stretched to the
 * measured row height so that consecutive lines meet.
 */
package com.solvofen.zerorentshop.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.QueryExpressInfoBean;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<QueryExpressInfoBean.DataBean.ResultBean.ListBean, BaseViewHolder> {
    public LogisticsAdapter(List<QueryExpressInfoBean.DataBean.ResultBean.ListBean> data) {
        super(R.layout.item_logistics_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryExpressInfoBean.DataBean.ResultBean.ListBean item) {
        View line = helper.getView(R.id.line);
        ImageView ice = helper.getView(R.id.ice);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvRemark = helper.getView(R.id.tvRemark);


        RelativeLayout rlayout_high = helper.getView(R.id.rlayout_high);
        // The position is compared with the last index: with five events, count is 4 and only the
        // row at position 4 loses its line.
        int position = helper.getAdapterPosition();
        int count = getData().size() - 1;
        // Both branches set every styled property, so a recycled view never keeps the first row's
        // highlight.
        if (helper.getAdapterPosition() == 0) {
            line.setBackgroundResource(R.drawable.item_feedback_item_bg);
            ice.setBackgroundResource(R.mipmap.statustwo);
            tvTime.setTextColor(Color.parseColor("#2449FF"));
            tvRemark.setTextColor(Color.parseColor("#2449FF"));

        } else {
            line.setBackgroundResource(R.drawable.item_feedback_item_bg2);
            ice.setBackgroundResource(R.mipmap.statusone);
            tvTime.setTextColor(Color.parseColor("#8F93A6"));
            tvRemark.setTextColor(Color.parseColor("#5A5F73"));
        }
        if (position == count) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }


        // 在适配器中更新高度
        rlayout_high.post(() -> {
            // Runs after the row has been laid out, because getHeight returns 0 before
            // measurement. The line ends up 12 pixels taller than the row; for example a 100 px
            // row gives a 112 px line.
            int dynamicHeight = rlayout_high.getHeight();
            ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
            // Only LinearLayout and RelativeLayout parameters are resized; any other parent type
            // leaves the line height unchanged.
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).height = dynamicHeight + 12;
                line.setLayoutParams(layoutParams);
            } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).height = dynamicHeight + 12;
                line.setLayoutParams(layoutParams);
            }
        });


        helper.setText(R.id.tvTime, item.getDatetime());
        helper.setText(R.id.tvRemark, item.getRemark());
    }
}
