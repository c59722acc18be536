/*
 * Lists the shops from the login data as single-choice radio rows and preselects the shop whose id
 * matches the one passed in. mSelectedIndex, an index into getData(), is the only selection state.
 * A tap stores the tapped row's position and rebinds every row, so only that row's button stays
 * checked. The two getters read the shop id and people id of the chosen entry.
 */
package com.solvofen.zerorentshop.adapter;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.LoginBean;

import java.util.List;

public class ChangeShopListAdapter extends BaseQuickAdapter<LoginBean.DataBean.ShopListBean, BaseViewHolder> {

    // 记录当前选中的位置
    private int mSelectedIndex = -1;
    private String shopId;

    public ChangeShopListAdapter(@Nullable List<LoginBean.DataBean.ShopListBean> data, String shopId) {
        super(R.layout.change_login_item, data);
        this.shopId = shopId;
        // Runs after super has stored the list, so getData() already holds the shops. The first
        // matching shop wins, and if none matches the index stays -1.
        setInitialSelectedIndex();
    }

    // 根据shopId设置初始选中位置
    private void setInitialSelectedIndex() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getShopId().equals(shopId)) {
                mSelectedIndex = i;
                break;
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LoginBean.DataBean.ShopListBean item) {
        TextView shopName = helper.getView(R.id.shopName);
        RadioButton rb = helper.getView(R.id.rb);

        shopName.setText(item.getShopName());

        // 根据位置设置选中状态
        rb.setChecked(helper.getLayoutPosition() == mSelectedIndex);

        // 点击事件
        rb.setOnClickListener(v -> {
            mSelectedIndex = helper.getLayoutPosition();
            // A full rebind is needed so the button that was checked before gets unchecked.
            notifyDataSetChanged();
        });
    }

    // 获取选中的店铺ID
    public String getSelectedOrderId() {
        // Returns the chosen entry's shop id.
        if (mSelectedIndex != -1) {
            return getData().get(mSelectedIndex).getShopId();
        }
        return null; // 返回null明确表示未选中
    }

    public Integer getSelectedPeopleId() {
        if (mSelectedIndex != -1) {
            return getData().get(mSelectedIndex).getPeopleId();
        }
        return null; // 返回null明确表示未选中
    }
}
