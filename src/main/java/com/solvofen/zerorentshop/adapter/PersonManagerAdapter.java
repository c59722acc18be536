/*
 * Shows staff records with an initial-letter badge, the name, the role name, and a phone number
 * produced by StringUtils.jieMiShouJiFun. The edit icon on each row only shows a toast and changes
 * nothing.
 */
package com.solvofen.zerorentshop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.PersonManagerBean;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.util.List;
import java.util.Map;

public class PersonManagerAdapter extends BaseQuickAdapter<PersonManagerBean.DataBean.RecordsBean, BaseViewHolder> {
    public PersonManagerAdapter(List<PersonManagerBean.DataBean.RecordsBean> data) {
        super(R.layout.item_person_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonManagerBean.DataBean.RecordsBean data) {

        TextView tvXing = holder.getView(R.id.tvXing);
        TextView tvName = holder.getView(R.id.tvName);
        ImageView ivUpdate = holder.getView(R.id.ivUpdate);
        TextView tvZhiWei = holder.getView(R.id.tvZhiWei);
        TextView tvPhone = holder.getView(R.id.tvPhone);

        String name = data.getName();
        // The badge is the first character of the name, or empty when the name is null or empty,
        // so substring never runs on an empty string.
        String xing = "";
        if (name != null && !name.isEmpty()) {
            xing = name.substring(0, 1);
        }

        // 设置数据
        tvXing.setText(xing);
        tvName.setText(data.getName());

        tvZhiWei.setText(data.getRefactNewRoleName());


        // 解密
        Map<String, String> stringMap = StringUtils.jieMiShouJiFun(data.getMobile());

        String a = stringMap.get("b");
        String c = stringMap.get("c");
        tvPhone.setText(a);

        int adapterPosition = holder.getAdapterPosition();
        ivUpdate.setOnClickListener(v -> {
            // Shows the fixed toast "暂未开放" and has no other effect.
            ToastUtils.showCustomToast(mContext, "暂未开放");
        });
    }

}
