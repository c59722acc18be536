/*
 * Binds shop categories into rows that each show a title and a checkbox, and keeps a multi-select
 * list of the checked categories. Checkbox taps add or remove the row's item and then hand the
 * live selection to an optional listener. setSelectedCodes rebuilds the selection from category
 * codes, redraws every row and notifies the same listener. getSelectedCodes maps the current
 * selection to codes in the order the items were selected.
 */
package com.solvofen.zerorentshop.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.GetShopCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class ShopTypeAdapter extends BaseQuickAdapter<GetShopCategoryBean.DataBean, BaseViewHolder> {

    /**
     * Selected categories in the order they were checked; membership tests use contains, so
     * matching follows DataBean's equals.
     */
    private List<GetShopCategoryBean.DataBean> selectedItems = new ArrayList<>();

    public ShopTypeAdapter(List<GetShopCategoryBean.DataBean> data) {
        super(R.layout.item_shop_info_type, data);
    }

    public interface OnSelectionChangeListener {
        void onSelectionChanged(List<GetShopCategoryBean.DataBean> selectedItems);

    }

    private OnSelectionChangeListener selectionChangeListener;
    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.selectionChangeListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GetShopCategoryBean.DataBean item) {
        holder.setText(R.id.shopTitle, item.getName());
        CheckBox checkBox = holder.getView(R.id.checkbox);
        // Drop the listener of a recycled view so setChecked does not touch the previous item
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selectedItems.contains(item));

        // Keeps the selection in step with user toggles; the duplicate check stops one item from
        // being listed twice, and the listener receives the same list object this adapter keeps
        // changing.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!selectedItems.contains(item)) {
                    selectedItems.add(item);
                }
            } else {
                selectedItems.remove(item);
            }
            if (selectionChangeListener != null) {
                selectionChangeListener.onSelectionChanged(selectedItems);
            }
        });
    }

    public List<Integer> getSelectedCodes() {
        List<Integer> codes = new ArrayList<>();
        for (GetShopCategoryBean.DataBean item : selectedItems) {
            codes.add(item.getCode());
        }
        return codes;
    }

    public List<GetShopCategoryBean.DataBean> getSelectedItems() {
        // Returns the live list, so changes a caller makes to it alter the adapter's selection.
        return selectedItems;
    }

    /**
     * Codes with no matching item in the current data are dropped: with items coded 1, 2 and 3 and
     * codes [2, 5], only item 2 ends up selected; null codes leave the selection empty.
     */
    public void setSelectedCodes(List<Integer> selectedCodes) {
        selectedItems.clear();
        if (selectedCodes != null && getData() != null) {
            for (GetShopCategoryBean.DataBean item : getData()) {
                if (selectedCodes.contains(item.getCode())) {
                    selectedItems.add(item);
                }
            }
        }
        // Redraws every row so each checkbox picks up the new selection in convert.
        notifyDataSetChanged();
        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChanged(selectedItems);
        }
    }


}
