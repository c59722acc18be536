/*
 * Shows one check box per option. The checked state comes from a list of selected value strings
 * held in the adapter, not in the items. Either setSelectedIds overload replaces that list and
 * redraws every row. User toggles are only reported to the listener and do not change selectedIds
 * here.
 */
package com.solvofen.zerorentshop.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.SelectProductMatchOtherBean;

import java.util.ArrayList;
import java.util.List;

public class SelectOtherAdapter extends BaseQuickAdapter<SelectProductMatchOtherBean.DataBean, BaseViewHolder> {

    private OnItemCheckListener onItemCheckListener;
    private List<String> selectedIds = new ArrayList<>();

    public SelectOtherAdapter( List<SelectProductMatchOtherBean.DataBean> data) {
        super(R.layout.item_title_other, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SelectProductMatchOtherBean.DataBean item) {
        CheckBox cbName = helper.getView(R.id.CbName);
        cbName.setText(item.getLabel());

        // 设置选中状态
        cbName.setOnCheckedChangeListener(null); // 先移除监听器
        // The listener was detached just before this call, so restoring the state of a recycled
        // box does not fire a check event for the newly bound item.
        cbName.setChecked(selectedIds.contains(item.getValue()));
        cbName.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onItemCheckListener != null) {
                onItemCheckListener.onItemCheck(item.getValue(), isChecked);
            }
        });
    }

    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds.clear();
        if (selectedIds != null) {
            this.selectedIds.addAll(selectedIds);
        }
        notifyDataSetChanged();
    }

    /**
     * Splits on commas, trims each piece and drops empty ones. For example, " a, ,b," gives [a,
     * b].
     */
    public void setSelectedIds(String selectedIdsString) {
        this.selectedIds.clear();
        if (selectedIdsString != null && !selectedIdsString.isEmpty()) {
            String[] ids = selectedIdsString.split(",");
            for (String id : ids) {
                String trimmedId = id.trim();
                if (!trimmedId.isEmpty()) {
                    this.selectedIds.add(trimmedId);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a copy, so callers cannot change the adapter's selection through it.
     */
    public List<String> getSelectedIds() {
        return new ArrayList<>(selectedIds);
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.onItemCheckListener = listener;
    }

    public interface OnItemCheckListener {
        void onItemCheck(String value, boolean isChecked);
    }
}
