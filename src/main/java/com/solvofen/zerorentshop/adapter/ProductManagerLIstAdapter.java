/*
 * Renders the product management list: image, name, category, SKU title, a listing-state icon, and
 * a toggle button whose look depends on the record's type. Five optional listeners, each set by
 * its own setter, receive the row's record for view code, delete, edit and the two toggle
 * directions. Each click checks its listener for null, so any of them can be left unset.
 */
package com.solvofen.zerorentshop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.ProductManagerBean;
import com.solvofen.zerorentshop.untils.GlideEngine;

import java.util.List;

public class ProductManagerLIstAdapter extends BaseQuickAdapter<ProductManagerBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Receives the record when the row's tvAdd (edit) text is tapped.
     */
    private OnAddClickListener m_addListener;

    public void setAddClickListener(OnAddClickListener addClickListener){
        this.m_addListener = addClickListener;
    }

    // 点击进入编辑监听
    public interface OnAddClickListener {
        void onAddClick(ProductManagerBean.DataBean.RecordsBean itemBean);
    }


    private OnDelClickListener m_delListener;

    public void setDelClickListener(OnDelClickListener delClickListener){
        this.m_delListener = delClickListener;
    }
    // 点击删除监听
    public interface OnDelClickListener {
        void onDelClick(ProductManagerBean.DataBean.RecordsBean itemBean);
    }


    /**
     * Fired by tvManager for any type other than 1.
     */
    private OnDownClickListener m_downListener;

    public void setDownClickListener(OnDownClickListener downClickListener){
        this.m_downListener = downClickListener;
    }
    public interface OnDownClickListener {
        void onDownClick(ProductManagerBean.DataBean.RecordsBean itemBean);
    }


    /**
     * Fired by tvManager when the row's type is 1, the state that shows the shangjia icon.
     */
    private OnTopClickListener m_topListener;

    public void setTopClickListener(OnTopClickListener topClickListener){
        this.m_topListener = topClickListener;
    }
    public interface OnTopClickListener {
        void onTopClick(ProductManagerBean.DataBean.RecordsBean itemBean);
    }


    private OnLookCodeClickListener m_lookCodeListener;

    public void setLookCodeClickListener(OnLookCodeClickListener topClickListener){
        this.m_lookCodeListener = topClickListener;
    }
    public interface OnLookCodeClickListener {
        void onLookCodeClick(ProductManagerBean.DataBean.RecordsBean itemBean);
    }





    public ProductManagerLIstAdapter(List<ProductManagerBean.DataBean.RecordsBean> Data) {
        super(R.layout.item_product_manager_list, Data);

    }

    @Override
    protected void convert(BaseViewHolder holder, ProductManagerBean.DataBean.RecordsBean data) {

        ImageView imgOne = holder.getView(R.id.orderImg);
        TextView lookCode = holder.getView(R.id.lookCode);
        ImageView ivStatus = holder.getView(R.id.ivStatus);
        TextView tvDel = holder.getView(R.id.tvDel);
        TextView tvAdd = holder.getView(R.id.tvAdd);
        TextView tvManager = holder.getView(R.id.tvManager);


        // Loads the product image from its src URL through GlideEngine into the reused ImageView.
        GlideEngine.createGlideEngine().loadImage(mContext, data.getSrc(), imgOne);

        // The setText calls are chained on the holder, and the category and SKU lines carry fixed
        // label prefixes.
        holder.setText(R.id.orderName, data.getName())
                .setText(R.id.orderType, "商品类目:" + data.getOpeCategoryStr())
                .setText(R.id.orderTao, "SKU:" + data.getTitle());


        // The type drives both the look and the click target. Type 1 shows the shangjia icon and
        // the button text 下架 in blue on manager_shop_bg. Type 2 shows the xiajia icon and 上架 in
        // red on manager_shop_xia_bg.
        int status = data.getType();

        if (status == 1) {
            ivStatus.setImageResource(R.mipmap.shangjia_icon);
            tvManager.setText("下架");
            tvManager.setBackgroundResource(R.drawable.manager_shop_bg);
            tvManager.setTextColor(Color.parseColor("#366EF4"));
        } else if (status == 2) {
            ivStatus.setImageResource(R.mipmap.xiajia_icon);
            tvManager.setText("上架");
            tvManager.setBackgroundResource(R.drawable.manager_shop_xia_bg);
            tvManager.setTextColor(Color.parseColor("#F53F3F"));
        }

        // 查看凭证
        lookCode.setOnClickListener(v -> {
            if (m_lookCodeListener != null) {
                m_lookCodeListener.onLookCodeClick(data);
            }
        });

        // 删除点击监听
        tvDel.setOnClickListener(v -> {
            if (m_delListener != null) {
                m_delListener.onDelClick(data);
            }
        });
        // 编辑点击监听
        tvAdd.setOnClickListener(v -> {
            if (m_addListener != null) {
                m_addListener.onAddClick(data);
            }
        });

        // 上/下监听
        tvManager.setOnClickListener(v -> {
            if(status ==1){
                if (m_topListener != null) {
                    m_topListener.onTopClick(data);
                }
            }else{
                if (m_downListener != null) {
                    m_downListener.onDownClick(data);
                }
            }

        });


    }
}
