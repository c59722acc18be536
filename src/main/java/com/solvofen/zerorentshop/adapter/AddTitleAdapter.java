/*
 * Shows a list of title strings, each with a close icon whose tap reports that row's position to a
 * delete listener typed by MainImagePickerAdapter's interface.
 */
package com.solvofen.zerorentshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;

import java.util.List;

public class AddTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private MainImagePickerAdapter.OnDelClickListener delListener;
    public AddTitleAdapter(List<String> list) {
        super(R.layout.item_add_title, list);
    }


    public void setOnDelClickListener(MainImagePickerAdapter.OnDelClickListener delListener) {
        this.delListener = delListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView tvTitle = helper.getView(butterknife.R.id.title);
        ImageView ivClose = helper.getView(R.id.close);
        tvTitle.setText(item);
        final int position = helper.getAdapterPosition();
        // Reports the position held at bind time; setOnDelClickListener must be called before any
        // tap, as the listener is used without a null check.
        ivClose.setOnClickListener(v -> delListener.onDelClick(position));

    }
}
