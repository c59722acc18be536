/*
 * Edits product parameters as rows of a name and a value, writing each change typed into a row's
 * value field straight back into that row's bean. Delete taps are reported by position through
 * OnDelClickListener. Because rows are recycled, each EditText keeps its current watcher in a view
 * tag so the watcher can be detached before the field is rebound.
 */
package com.solvofen.zerorentshop.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.UpdateProductBean;

import java.util.List;

public class ParametersAdapter extends BaseQuickAdapter<UpdateProductBean.DataBean.ParametersBean, BaseViewHolder> {
    public ParametersAdapter(List<UpdateProductBean.DataBean.ParametersBean> data) {
        super(R.layout.item_canshu_layout, data);
    }


    private OnDelClickListener delListener;


    public void setOnDelClickListener(OnDelClickListener delClickListener) {
        this.delListener = delClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UpdateProductBean.DataBean.ParametersBean item) {
        TextView name = helper.getView(R.id.name);
        ImageView delete = helper.getView(R.id.productmapdel);
        EditText title = helper.getView(R.id.title);
        // The old watcher must be removed before the setText below; otherwise filling in this
        // item's value would fire the previous watcher and overwrite the value of the item bound
        // to this view earlier.
        Object oldWatcher = title.getTag(R.id.title);
        if (oldWatcher instanceof TextWatcher) {
            title.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        title.setText(item.getValue());
        name.setText(item.getName());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke updates the bean, so getData reflects edits without a separate
                // save step.
                item.setValue(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        title.addTextChangedListener(watcher);
        // Stored under the field's own id so the next bind of this view finds it and removes it.
        title.setTag(R.id.title, watcher);

        int pos = helper.getAdapterPosition();
        // The position is captured when the row is bound, not when the icon is tapped.
        delete.setOnClickListener(v -> delListener.onDelClick(pos));



    }

    public interface OnDelClickListener {
        void onDelClick(int pos);
    }
}
