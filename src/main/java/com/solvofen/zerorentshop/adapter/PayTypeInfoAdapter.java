/*
 * Lists in-progress instalment payments, one row per part showing its channel name, creation time
 * and amount. Each row's button opens PayInfoActivity and passes it a channel flag, the amount,
 * the current and total periods, and the pay URL under the key "weixinCode". The channel is chosen
 * by a substring match on the channel name. The flag field is shared by every row of the adapter.
 */
package com.solvofen.zerorentshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.activity.PayInfoActivity;
import com.solvofen.zerorentshop.bean.OrderPartInfo;

import java.util.List;

public class PayTypeInfoAdapter extends BaseQuickAdapter<OrderPartInfo.DataBean.OrderByStagesPartVOListBean, BaseViewHolder> {


    private OnBtnlClickListener btnListener;

    public void setBtnClickListener(OnBtnlClickListener listener) {
        this.btnListener = listener;
    }

    public interface OnBtnlClickListener {
        void onbtnClick(OrderPartInfo.DataBean.OrderByStagesPartVOListBean data);
    }

    /**
     * Holds the channel flag last written by convert or by a click: "2" for names containing 支付宝
     * and "1" for names containing 微信. There is one value for all rows.
     */
    private String flag;

    public PayTypeInfoAdapter(Context context, List<OrderPartInfo.DataBean.OrderByStagesPartVOListBean> data) {
        super(R.layout.item_pay_type_info, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, OrderPartInfo.DataBean.OrderByStagesPartVOListBean data) {
        TextView tvContent = holder.getView(R.id.tvContent);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        ImageView imgType = holder.getView(R.id.ivType);
        TextView ivBtn = holder.getView(R.id.ivBtn);
        TextView tvTime = holder.getView(R.id.tvTime);

        tvTitle.setText(data.getPayChannelName());
        tvTime.setText("发起时间：" + data.getCreateTime());
        tvContent.setText("有一笔" + data.getPayChannelName() + ",进行中，扣款金额：" + data.getPartMoney() + "元");
        // Only these two channels show the button. Any other name clears the icon and hides the
        // button, so a row whose flag was never set cannot be clicked.
        if (data.getPayChannelName().contains("支付宝")) {
            flag = "2";
            imgType.setImageResource(R.mipmap.zfb_icon);
            ivBtn.setVisibility(View.VISIBLE);
        } else if (data.getPayChannelName().contains("微信")) {
            flag = "1";
            imgType.setImageResource(R.mipmap.weixin_icon);
            ivBtn.setVisibility(View.VISIBLE);
        } else {
            imgType.setImageResource(0);
            ivBtn.setVisibility(View.GONE);
        }
        int position = holder.getAdapterPosition();


        // The flag is set again here because the shared field holds whichever row was bound last.
        // Without this, a click could send another row's channel.
        ivBtn.setOnClickListener(view -> {
            if (data.getPayChannelName().contains("支付宝")) {
                flag = "2";
            } else if (data.getPayChannelName().contains("微信")) {
                flag = "1";
            }
            mContext.startActivity(new Intent(mContext, PayInfoActivity.class).putExtra("flag", flag).putExtra("Money", data.getPartMoney()).putExtra("currentPeriods", data.getCurrentPeriods()).putExtra("totalPeriods", data.getTotalPeriods()).putExtra("weixinCode", data.getPayUrl()));
        });
    }

}
