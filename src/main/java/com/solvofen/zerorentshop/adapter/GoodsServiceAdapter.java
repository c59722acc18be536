/*
 * Binds each service line of an order to a row that shows its goods name and a price-and-status
 * label. A cancel button appears only for unpaid services. convert runs per row, picks one of four
 * display states from the item's status and type, and hands the row's item to
 * OnCancelClickListener when cancel is tapped.
 */
package com.solvofen.zerorentshop.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.ListOrderBean;

import java.util.List;

public class GoodsServiceAdapter extends BaseQuickAdapter<ListOrderBean.DataBean.RecordsBean.OrderGoodsServiceBean, BaseViewHolder> {
    private OnCancelClickListener cancelClickListener;

    public void setCancelClickListener(OnCancelClickListener listener) {
        this.cancelClickListener = listener;
    }

    public GoodsServiceAdapter(List<ListOrderBean.DataBean.RecordsBean.OrderGoodsServiceBean> data) {
        super(R.layout.item_goods_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListOrderBean.DataBean.RecordsBean.OrderGoodsServiceBean item) {
        TextView ispay = helper.getView(R.id.ispay);
        TextView cancel = helper.getView(R.id.cancel);
        RelativeLayout rlayout = helper.getView(R.id.rlayout);
        // Reset on every bind because a recycled row may have been hidden by the closed state
        // below.
        rlayout.setVisibility(View.VISIBLE);

        helper.setText(R.id.tvOne, item.getGoodsName());

        // 点击取消事件
        cancel.setOnClickListener(v -> {
            // The listener field is read at click time, so a listener set after binding still
            // applies.
            if (cancelClickListener != null) {
                cancelClickListener.onCancelClick(item);
            }
        });

        // 根据订单状态显示文字和颜色
        if ("01".equals(item.getStatus())) {
            ispay.setText("￥" + item.getServicePrice() + "未付款");
            ispay.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            cancel.setVisibility(View.VISIBLE);
        } else if ("10".equals(item.getStatus())) {
            ispay.setText("￥" + item.getServicePrice() + "交易关闭");
            ispay.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            cancel.setVisibility(View.GONE);
            rlayout.setVisibility(View.GONE);
        } else if ("01".equals(item.getType())) { // 线下支付
            ispay.setText("￥" + item.getServicePrice() + "已线下付款");
            ispay.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            cancel.setVisibility(View.GONE);
        } else {
            ispay.setText("￥" + item.getServicePrice() + "已付款");
            ispay.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            cancel.setVisibility(View.GONE);
        }
    }

    // 取消点击回调接口
    public interface OnCancelClickListener {
        void onCancelClick(ListOrderBean.DataBean.RecordsBean.OrderGoodsServiceBean item);
    }
}
