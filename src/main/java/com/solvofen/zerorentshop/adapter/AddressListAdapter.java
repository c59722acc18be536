/*
 * Fills each address row with the joined province, city and area, the street, and the contact name
 * next to the "b" value that StringUtils.jieMiShouJiFun returns for the telephone. The edit icon
 * is registered as a child click, so taps reach the host's item-child click listener.
 */
package com.solvofen.zerorentshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.QueryAddressListBean;
import com.solvofen.zerorentshop.untils.StringUtils;

import java.util.List;
import java.util.Map;

public class AddressListAdapter extends BaseQuickAdapter<QueryAddressListBean.DataBean, BaseViewHolder> {
    public AddressListAdapter(List<QueryAddressListBean.DataBean> data) {
        super(R.layout.item_address_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAddressListBean.DataBean item) {
        Map ts = StringUtils.jieMiShouJiFun(item.getTelephone());
        String tel = (String) ts.get("b");
        // The three region parts are joined with no separator, and name and phone are separated by
        // two spaces.
        helper.setText(R.id.tvProvince, item.getProvinceStr() + item.getCityStr() + item.getAreaStr())
                .setText(R.id.tvArea, item.getStreet())
                .setText(R.id.tvPhone, item.getName() + "  " + tel)
                .addOnClickListener(R.id.ivEditAddress);
    }


}
