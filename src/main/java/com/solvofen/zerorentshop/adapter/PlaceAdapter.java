/*
 * Lists arbitration places by name in the same row layout as PersonAdapter: a name and a radio
 * button. The clicked place is passed to the listener given at construction.
 */
package com.solvofen.zerorentshop.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.PlaceBean;

import java.util.List;

public class PlaceAdapter extends BaseQuickAdapter<PlaceBean.DataBean, BaseViewHolder> {
    private OnPersonSelectListener listener;

    public PlaceAdapter(List<PlaceBean.DataBean> Data, OnPersonSelectListener listener) {
        super(R.layout.item_person_title,Data);
        this.listener = listener;

    }

    /**
     * Replaces the whole list through the library's setNewData, which also refreshes the view.
     */
    public void updateData(List<PlaceBean.DataBean> newData) {
        setNewData(newData);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlaceBean.DataBean data) {
        TextView tvName = holder.getView(R.id.tvName);
        RadioButton rb = holder.getView(R.id.rb);
        tvName.setText(data.getArbitrationName());
        // Only the radio button reports a selection, and with a null listener clicks do nothing.
        rb.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPersonSelected(data);
            }
        });

    }
    public interface OnPersonSelectListener {
        void onPersonSelected(PlaceBean.DataBean data);
    }
}
