/*
 * Shows the attached files of an order period change as images. Each entry's file URL is loaded
 * through GlideEngine into the single ImageView of item_pic.
 */
package com.solvofen.zerorentshop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.OrderPeriodModifyGetByOrderIdBean;
import com.solvofen.zerorentshop.untils.GlideEngine;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<OrderPeriodModifyGetByOrderIdBean.DataBean.FileAttributesDtosBean, BaseViewHolder> {
    public PicAdapter(List<OrderPeriodModifyGetByOrderIdBean.DataBean.FileAttributesDtosBean> Data) {
        super(R.layout.item_pic,Data);

    }

    @Override
    protected void convert(BaseViewHolder holder, OrderPeriodModifyGetByOrderIdBean.DataBean.FileAttributesDtosBean data) {
        ImageView Image = holder.getView(R.id.Image);
        // Each bind starts a new load into the reused ImageView, so a recycled row is repainted
        // with its own file.
        GlideEngine.createGlideEngine().loadImage(mContext,data.getFileUrl(),Image);
    }
}
