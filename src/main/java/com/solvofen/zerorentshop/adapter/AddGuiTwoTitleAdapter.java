/*
 * Shows the values of one spec group as removable title chips, each with a close icon that reports
 * its position to a delete listener. The listener type comes from MainImagePickerAdapter, and this
 * adapter only reports clicks; it does not remove items itself.
 */
package com.solvofen.zerorentshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.UpdateProductBean;

import java.util.List;

//规格的标题
public class AddGuiTwoTitleAdapter extends BaseQuickAdapter<
        UpdateProductBean.DataBean.SpecsBean.ValuesBean,
        BaseViewHolder
        > {
    private MainImagePickerAdapter.OnDelClickListener delListener;

    public AddGuiTwoTitleAdapter(List<UpdateProductBean.DataBean.SpecsBean.ValuesBean> list) {
        super(R.layout.item_add_title,list);
    }
    /**
     * Must be called before any close icon is clicked, because the click handler calls the
     * listener without a null check.
     */
    public void setOnDelClickListener(MainImagePickerAdapter.OnDelClickListener listener){
        this.delListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, UpdateProductBean.DataBean.SpecsBean.ValuesBean valuesBean) {
        TextView title = holder.getView(butterknife.R.id.title);

        ImageView close = holder.getView(R.id.close);

        title.setText(valuesBean.getName());

        close.setOnClickListener(v -> {
            // The position is read when the click happens rather than at bind time, so it stays
            // correct after earlier chips are removed.
            int position = holder.getAdapterPosition();
            // A holder that is no longer bound reports a negative position, and such clicks are
            // ignored.
            if (position >= 0) {
                delListener.onDelClick(position);
            }
        });
    }
}
