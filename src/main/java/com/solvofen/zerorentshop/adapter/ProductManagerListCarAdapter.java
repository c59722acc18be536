/*
 * Binds each product record of a shop's product-management list into a card row. Each row shows
 * the image, name, lease and inventory counts and a price or price range. A badge and a manager
 * button are chosen by type, and either a review banner or the action buttons are chosen by
 * auditState. Clicks are not handled here: each button forwards its row's record to a listener the
 * host sets through the setters, and a click with no listener set does nothing. The type read
 * during binding also decides, at click time, which of two listeners the manager button calls.
 */
package com.solvofen.zerorentshop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.ProductManagerBean;
import com.solvofen.zerorentshop.untils.GlideEngine;

import java.util.List;

public class ProductManagerListCarAdapter extends BaseQuickAdapter<ProductManagerBean.DataBean.RecordsBean, BaseViewHolder> {

    public void setLookCodeClickListener(OnLookCodeClickListener lookCodeClickListener) {
        this.lookCodeClickListener = lookCodeClickListener;
    }

    /**
     * Each callback is null until its setter runs. The click lambdas read these fields when
     * clicked, not when bound, so a listener set after binding still receives clicks.
     */
    private OnLookCodeClickListener lookCodeClickListener;

    public void setTopClickListener(OnTopClickListener topClickListener) {
        this.topClickListener = topClickListener;
    }

    private OnTopClickListener topClickListener;

    public void setDownClickListener(OnDownClickListener downClickListener) {
        this.downClickListener = downClickListener;
    }

    private OnDownClickListener downClickListener;

    public void setAddClickListener(OnAddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    private OnAddClickListener addClickListener;


    public ProductManagerListCarAdapter(List<ProductManagerBean.DataBean.RecordsBean> list) {
        super(R.layout.item_product_manager_list_car, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductManagerBean.DataBean.RecordsBean item) {

        ImageView orderImage = helper.getView(R.id.orderImg);
        TextView lookCode = helper.getView(R.id.lookCode);
        RelativeLayout messageLayout = helper.getView(R.id.messageLayout);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextView tvLook = helper.getView(R.id.tvLook);
        ImageView ivType = helper.getView(R.id.ivStatus);
        TextView tvAdd = helper.getView(R.id.tvAdd);
        TextView tvManager = helper.getView(R.id.tvManager);


        GlideEngine.createGlideEngine().loadImage(mContext, item.getSrc(), orderImage);
        helper.setText(R.id.orderName, item.getName())
                .setText(R.id.tvYzNum, item.getLeaseNum() + "")
                .setText(R.id.tvKuCun, item.getInventory() + "");

        // Two or more prices show the first two as a range, e.g. [99, 199] becomes ￥99-￥199, and
        // entries past the second are ignored. Both branches read index 0, so each record needs at
        // least one price.
        if (item.getPrices().size() > 1) {
            helper.setText(R.id.tvPrice, "￥" + item.getPrices().get(0) + "-￥" + item.getPrices().get(1));
        } else {
            helper.setText(R.id.tvPrice, "￥" + item.getPrices().get(0));
        }

        int type = item.getType();
        int auditState = item.getAuditState();

        // type 1 shows the listed badge and a blue 下架 (take off shelf) button. Type 2 shows the
        // unlisted badge and a red 上架 (put on shelf) button, so the button offers the action
        // opposite to the current state.
        if (type == 1) {
            ivType.setImageResource(R.mipmap.shangjia_icon);
            tvManager.setText("下架");
            tvManager.setBackgroundResource(R.drawable.manager_shop_bg);
            tvManager.setTextColor(Color.parseColor("#366EF4"));
        } else if (type == 2){
            ivType.setImageResource(R.mipmap.xiajia_icon);
            tvManager.setText("上架");
            tvManager.setBackgroundResource(R.drawable.manager_shop_xia_bg);
            tvManager.setTextColor(Color.parseColor("#F53F3F"));
        }


        // auditState 0 (under review) hides all three actions and shows only the orange banner.
        // State 1 (rejected) keeps just tvLook with a grey banner. State 2 (approved) shows all
        // three actions and hides the banner. Visibility set here overrides the type branch above,
        // so an unapproved product never shows the shelf button.
        if (auditState == 0){//审核中
            tvManager.setVisibility(View.GONE);
            tvLook.setVisibility(View.GONE);
            lookCode.setVisibility(View.GONE);
            messageLayout.setVisibility(View.VISIBLE);
            messageLayout.setBackgroundResource(R.drawable.shenhe_bg);
            tvStatus.setTextColor(Color.parseColor("#FF7D00"));
            tvStatus.setText("商品正在审核中，请耐心等待");
        } else if (auditState == 1){//已拒绝
            tvManager.setVisibility(View.GONE);
            tvLook.setVisibility(View.VISIBLE);
            lookCode.setVisibility(View.GONE);
            messageLayout.setVisibility(View.VISIBLE);
            messageLayout.setBackgroundResource(R.drawable.ju_jue_bg);
            tvStatus.setTextColor(Color.parseColor("#86909C"));
            tvStatus.setText("商品审核未通过，请调整后重新提交审核");
        }else if (auditState == 2){//已审核
            tvManager.setVisibility(View.VISIBLE);
            tvLook.setVisibility(View.VISIBLE);
            lookCode.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.GONE);
        }

        // Listeners are reattached on every bind, so each lambda captures the record of the row
        // now shown rather than one from an earlier use of the recycled view.
        lookCode.setOnClickListener(v -> {
            if (lookCodeClickListener!=null){
                lookCodeClickListener.onLookCodeClick(item);
            }
        });

        tvAdd.setOnClickListener(v -> {
            if (addClickListener!=null){
                addClickListener.onAddClick(item);
            }
        });

        // type is captured at bind time. Type 1 routes to onTopClick, and every other value,
        // including 2, routes to onDownClick.
        tvManager.setOnClickListener(v -> {
           if (type == 1){
               if (topClickListener!=null){
                   topClickListener.onTopClick(item);
               }
           }else {
               if (downClickListener!=null){
                   downClickListener.onDownClick(item);
               }
           }
        });
    }


    /**
     * Callback interfaces the host implements; each receives the bound record of the clicked row.
     */
    public interface OnLookCodeClickListener {
        void onLookCodeClick(ProductManagerBean.DataBean.RecordsBean item);
    }

    public interface OnTopClickListener {
        void onTopClick(ProductManagerBean.DataBean.RecordsBean item);
    }
    public interface OnDownClickListener {
        void onDownClick(ProductManagerBean.DataBean.RecordsBean item);
    }
    public interface OnAddClickListener {
        void onAddClick(ProductManagerBean.DataBean.RecordsBean item);
    }
    public interface OnDelClickListener {
        void onDelClick(ProductManagerBean.DataBean.RecordsBean item);
    }
}
