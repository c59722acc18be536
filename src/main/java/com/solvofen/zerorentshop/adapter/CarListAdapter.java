/*
 * Fills one car_list row per car record with the product name, the IMEI and a picture.
 * BaseQuickAdapter calls convert for each row it shows and passes in the record at that position.
 */
package com.solvofen.zerorentshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.CarListBean;
import com.solvofen.zerorentshop.untils.GlideEngine;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarListBean.DataBean.RecordsBean, BaseViewHolder> {
    public CarListAdapter(@Nullable List<CarListBean.DataBean.RecordsBean> data) {
        super(R.layout.car_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarListBean.DataBean.RecordsBean item) {
        ImageView ivCar = helper.getView(R.id.ivCar);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvCode = helper.getView(R.id.tvCode);
        tvName.setText(item.getProductName());
        // mContext is the context BaseQuickAdapter holds; fetching and showing the image is left
        // to GlideEngine.
        GlideEngine.createGlideEngine().loadImage(mContext,item.getImage(),ivCar);
        tvCode.setText(item.getImei());

    }
}
