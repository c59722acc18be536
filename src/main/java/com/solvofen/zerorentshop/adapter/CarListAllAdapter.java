/*
 * Fills one item_car_order_list row per car record with the user's name and phone, the car
 * picture, its lock status, its serial number, its charge and its last location. BaseQuickAdapter
 * recycles the row views and calls convert for each record shown, so every field must be set again
 * on each bind.
 */
package com.solvofen.zerorentshop.adapter;

import android.graphics.Color;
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

public class CarListAllAdapter extends BaseQuickAdapter<CarListBean.DataBean.RecordsBean, BaseViewHolder> {

    public CarListAllAdapter(@Nullable List<CarListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_car_order_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarListBean.DataBean.RecordsBean item) {
        ImageView orderImg = helper.getView(R.id.orderImg);
        TextView Tvname = helper.getView(R.id.Tvname);
        TextView tvCarPhone = helper.getView(R.id.tvCarPhone);
        TextView status = helper.getView(R.id.status);
        TextView tvCarName = helper.getView(R.id.tvCarName);
        TextView tvCarCode = helper.getView(R.id.tvCarCode);
        TextView carDianLiang = helper.getView(R.id.carDianLiang);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvLocation = helper.getView(R.id.tvLocation);

        Tvname.setText(item.getUserName());
        tvCarPhone.setText(item.getUserPhone());
        GlideEngine.createGlideEngine().loadImage(mContext, item.getImage(), orderImg);
        // Status "1" shows a green unlock badge and "0" a red lock badge. For any other value
        // the status text and badge are cleared.
        if ("1".equals(item.getStatus())) {
            status.setText("开锁");
            status.setBackgroundResource(R.drawable.kai_suo_bg);
            status.setTextColor(Color.parseColor("#00B42A"));
        } else if ("0".equals(item.getStatus())) {
            status.setText("关锁");
            status.setBackgroundResource(R.drawable.guan_suo_bg);
            status.setTextColor(Color.parseColor("#FF0000"));
        } else {
            status.setText("");
            status.setBackgroundResource(0);
        }
        tvCarName.setText(item.getProductName());
        tvCarCode.setText("车辆序列号：" + item.getImei());
        // The voltage value is shown as given, with a percent sign added, and is not converted.
        carDianLiang.setText("剩余电量：" + item.getVoltage() + "%");
        tvTime.setText(item.getLocateTime());
        // The locate time and address are shown as they come from the record.
        tvLocation.setText(item.getLocateAddr());


    }
}
