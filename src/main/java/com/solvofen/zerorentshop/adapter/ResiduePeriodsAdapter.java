/*
 * Binds a confirmed order's installment list into rows that show each period's label and its rent
 * with a ￥ prefix.
 */
package com.solvofen.zerorentshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.ConfirmOrderBean;
import com.solvofen.zerorentshop.untils.StringUtils;

import java.util.List;

public class ResiduePeriodsAdapter extends BaseQuickAdapter<ConfirmOrderBean.DataBean.OrderPricesDtoBean.OrderByStagesDtoListBean, BaseViewHolder> {


    public ResiduePeriodsAdapter(List<ConfirmOrderBean.DataBean.OrderPricesDtoBean.OrderByStagesDtoListBean> list) {
        super(R.layout.item_residueperioads_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.DataBean.OrderPricesDtoBean.OrderByStagesDtoListBean item) {
        //设置数据
        if (item.getCurrentPeriods()==1){
            helper.setText(R.id.tvNumberPeriods,"首付租金");
        }else {
            helper.setText(R.id.tvNumberPeriods,"第"+item.getCurrentPeriods()+"期");
        }
        helper.setText(R.id.tvPrice,"￥"+ StringUtils.formatDouble(item.getCurrentPeriodsRent()));
    }
}
