/*
 * Lists payment types with a title, description and icon, and lets the user pick one through each
 * row's button. selectedPosition holds the chosen adapter position and starts at -1, meaning none.
 * A tap updates it, rebinds the old and new rows so their button images follow, and passes the
 * chosen item to the registered listener.
 */
package com.solvofen.zerorentshop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.PayTypeBean;
import com.solvofen.zerorentshop.untils.GlideEngine;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected; any other value is an index into getData.
     */
    private int selectedPosition = -1;
    private OnBtnlClickListener btnListener;

    public PayTypeAdapter(Context context, List<PayTypeBean> data) {
        super(R.layout.item_pay_type, data);
    }

    public void setBtnClickListener(OnBtnlClickListener btnlClickListener) {
        this.btnListener = btnlClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean item) {
        TextView content = helper.getView(R.id.tvContent);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        ImageView ivType = helper.getView(R.id.ivType);
        ImageView ivBtn = helper.getView(R.id.ivBtn);

        tvTitle.setText(item.getTitle());
        content.setText(item.getContent());
        GlideEngine.createGlideEngine().loadImage(mContext, item.getImageUrl(), ivType);
        int position = helper.getAdapterPosition();
        // Every row sets its button image in both branches, so a recycled view never keeps another
        // row's selected look.
        if (position == selectedPosition) {
            ivBtn.setImageResource(R.mipmap.btn_select);
        } else {
            ivBtn.setImageResource(R.mipmap.btn_off);
        }
        // Uses the position captured at bind time. Rebinding the previous row switches its button
        // back to btn_off; for example, with row 2 selected, tapping row 0 refreshes rows 2 and 0.
        ivBtn.setOnClickListener(v -> {
            int previousSelectedPosition = selectedPosition;
            selectedPosition = position;

            if (previousSelectedPosition != -1) {
                notifyItemChanged(previousSelectedPosition);
            }
            notifyItemChanged(selectedPosition);
            if(btnListener!=null){
                btnListener.onbtnClick(item);
            }
        });


    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns null when nothing is selected or when the stored position lies beyond the current
     * data, for example after the list has shrunk.
     */
    public PayTypeBean getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getData().size()) {
            return getData().get(selectedPosition);
        }
        return null;
    }

    public interface OnBtnlClickListener {
        void onbtnClick(PayTypeBean payTypeBean);
    }

}
