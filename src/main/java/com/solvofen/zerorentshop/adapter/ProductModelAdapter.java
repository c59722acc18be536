/*
 * Binds product-model records into list rows showing id, creation time, name, title and category
 * text. It loads the picture through GlideEngine and picks a condition badge from oldNewDegree.
 */
package com.solvofen.zerorentshop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.ProductModelBean;
import com.solvofen.zerorentshop.untils.GlideEngine;

import java.util.List;

public class ProductModelAdapter extends BaseQuickAdapter<ProductModelBean.DataBean.RecordsBean, BaseViewHolder> {

    public ProductModelAdapter(List<ProductModelBean.DataBean.RecordsBean> list) {
        super(R.layout.item_product_model_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductModelBean.DataBean.RecordsBean item) {
        ImageView orderImage = helper.getView(R.id.orderImg);
        ImageView ivStatus = helper.getView(R.id.ivStatus);

        // Appending "" turns the numeric id into text, so the string overload of setText is used
        // rather than one taking a resource id. The setText calls chain on the returned holder.
        helper.setText(R.id.tvID, item.getId()+"")
                .setText(R.id.createTime,item.getCreateTime())
                .setText(R.id.orderName, item.getName())
                .setText(R.id.orderTao, item.getTitle())
                .setText(R.id.orderType, item.getOpeCategoryStr());
        GlideEngine.createGlideEngine().loadImage(mContext,item.getSrc(),orderImage);
        // badge image by the product's condition degree
        int oldNewDegree = item.getOldNewDegree();
        // Seven degree codes map to seven badges, with 9 checked second although it is out of
        // numeric order. No other code sets an image, so for those the ImageView keeps what it
        // last showed.
        if (oldNewDegree == 1){
            ivStatus.setImageResource(R.mipmap.product_all_bg);
        }else if (oldNewDegree == 9){
            ivStatus.setImageResource(R.mipmap.product_zx);
        }else if (oldNewDegree == 2){
            ivStatus.setImageResource(R.mipmap.product_jj);
        }else if (oldNewDegree == 3){
            ivStatus.setImageResource(R.mipmap.product_jwx);
        }else if (oldNewDegree == 4){
            ivStatus.setImageResource(R.mipmap.product_jx);
        }else if (oldNewDegree == 5){
            ivStatus.setImageResource(R.mipmap.product_bx);
        }else if (oldNewDegree == 6){
            ivStatus.setImageResource(R.mipmap.product_qx);
        }
    }
}
