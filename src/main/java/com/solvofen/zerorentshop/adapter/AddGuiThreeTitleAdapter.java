/*
 * Renders each rental-period entry of one SKU as an item_gui row showing the period length, the
 * average price and the sale price. A sale price set through updateSalePriceForItem overrides each
 * entry's own sale price as rows are bound; zero means no override. The delete and add listeners
 * are stored here for callers to supply.
 */
package com.solvofen.zerorentshop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.UpdateProductBean;

import java.util.ArrayList;
import java.util.List;

public class AddGuiThreeTitleAdapter extends BaseQuickAdapter <
UpdateProductBean.DataBean.ProductSkusesBean.CycsBean,
BaseViewHolder
>{

    private OnDelClickListener delListener;
    private OnAddClickListener addListener;

    private double threeSalePrice;

    //继承了BaseQuickAdapter，将BaseViewHolder设置为它的ViewHolder

    public AddGuiThreeTitleAdapter(List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> list) {
        // A null list is swapped for an empty ArrayList, so the base adapter always gets a list
        // object.
        super(R.layout.item_gui,list==null ? new ArrayList<>() :list);
    }

    public interface OnDelClickListener{
        void onDelClick(int position);
    }

    public interface OnAddClickListener{
        void onAddClick(int position);
    }

    public void setOnDelClickListener(OnDelClickListener listener){
        this.delListener = listener;
    }

    public void setOnAddClickListener(OnAddClickListener listener){
        this.addListener = listener;
    }

    /**
     * Only stores the value and does not refresh, so rows already on screen keep their old sale
     * price until they are bound again.
     */
    public void updateSalePriceForItem(double salePrice) {
        this.threeSalePrice = salePrice;
    }


    @Override
    protected void convert(BaseViewHolder holder, UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cycsBean) {
        TextView etZuqi = holder.getView(R.id.etZuqi);
        TextView etPJprice = holder.getView(R.id.etPJprice);

        TextView etSalePrice = holder.getView(R.id.etSalePrice);

        //租期
        if ("month".equals(cycsBean.getDayOrMonth())) {
            etZuqi.setText(cycsBean.getMontyNum()+"月");
        }else {
            etZuqi.setText(cycsBean.getDays()+"天");
        }

        //平均价格
        etPJprice.setText(cycsBean.getPrice()+"");
        //商品销售价格
        if (threeSalePrice != 0) {
            cycsBean.setSalePrice(threeSalePrice);
            etSalePrice.setText(cycsBean.getSalePrice()+"");
        }else {
            etSalePrice.setText(cycsBean.getSalePrice()+"");
        }
    }
}
