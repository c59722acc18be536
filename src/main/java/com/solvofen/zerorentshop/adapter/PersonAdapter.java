/*
 * Lists user records by name, each with a radio button whose click hands that record to the
 * listener given at construction. setNewData is overridden so that a null list becomes an empty
 * one before the whole list is refreshed.
 */
package com.solvofen.zerorentshop.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;

import java.util.ArrayList;
import java.util.List;

public class PersonAdapter  extends BaseQuickAdapter<QueryBackstageUserPageBean.DataBean.RecordsBean, BaseViewHolder> {
    private OnPersonSelectListener listener;

    public PersonAdapter(List<QueryBackstageUserPageBean.DataBean.RecordsBean> Data, OnPersonSelectListener listener) {
        super(R.layout.item_person_title, Data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, QueryBackstageUserPageBean.DataBean.RecordsBean data) {
        TextView tvName = holder.getView(R.id.tvName);
        RadioButton rb = holder.getView(R.id.rb);
        tvName.setText(data.getName());

        // Only clicks are reported. The adapter keeps no selection state of its own, and with a
        // null listener clicks do nothing.
        rb.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPersonSelected(data);
            }
        });
    }

    @Override
    public void setNewData(List<QueryBackstageUserPageBean.DataBean.RecordsBean> data) {
        // Null input becomes an empty list, so mData is never null after this call.
        if (data == null) {
            mData = new ArrayList<QueryBackstageUserPageBean.DataBean.RecordsBean>();
        } else {
            mData = data;
        }
        notifyDataSetChanged();
    }

    public interface OnPersonSelectListener {
        void onPersonSelected(QueryBackstageUserPageBean.DataBean.RecordsBean record);
    }

}
