/*
 * Lists the values of one product spec as titled chips with a close icon. It reports the tapped
 * row's position to a MainImagePickerAdapter.OnDelClickListener and leaves removal to that
 * listener.
 */
package com.solvofen.zerorentshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.UpdateProductBean;

import java.util.List;

public class AddGuiOneTitleAdapter extends BaseQuickAdapter<UpdateProductBean.DataBean.SpecsBean.ValuesBean, BaseViewHolder> {
    private MainImagePickerAdapter.OnDelClickListener delListener;

    public void setOnDelClickListener(MainImagePickerAdapter.OnDelClickListener listener) {
        this.delListener = listener;
    }

    public AddGuiOneTitleAdapter(List<UpdateProductBean.DataBean.SpecsBean.ValuesBean> list) {
        super(R.layout.item_add_title, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, UpdateProductBean.DataBean.SpecsBean.ValuesBean valuesBean) {
        TextView tv_name = holder.getView(butterknife.R.id.title);
        ImageView image_item_del_iv = holder.getView(R.id.close);

        tv_name.setText(valuesBean.getName());
        // The listener is called without a null check, so it must be set before any close icon is
        // tapped; negative positions from a detached row are skipped.
        image_item_del_iv.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position >= 0) {
                delListener.onDelClick(position);
            }
        });
    }
}
