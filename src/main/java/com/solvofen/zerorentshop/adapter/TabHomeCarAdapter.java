/*
 * Shows string tabs and highlights the one at selectedPosition with its own text color. A row
 * click moves the selection through setSelectedPosition and then reports the position and text to
 * an optional listener. Calling setSelectedPosition directly redraws the rows but does not call
 * that listener.
 */
package com.solvofen.zerorentshop.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;

import java.util.List;

public class TabHomeCarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedPosition = 0; // 选中位置：0表示默认选中第一个

    // 选中状态变化监听器
    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String text);
    }

    public TabHomeCarAdapter(List<String> tabList) {
        super(R.layout.item_tab_home_car, tabList);
        // 点击事件：更新选中位置
        setOnItemClickListener((adapter, view, position) -> {
            setSelectedPosition(position);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(position, getItem(position));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTitle = helper.getView(R.id.title);
        tvTitle.setText(item);
        // The color comes from comparing the holder's adapter position with selectedPosition, so a
        // row only changes color when it is rebound, which setSelectedPosition triggers.
        if (helper.getAdapterPosition () == selectedPosition) {
            tvTitle.setTextColor(Color.parseColor("#1D2129")); // 选中色
        } else {
            tvTitle.setTextColor(Color.parseColor("#86909C"));
        }
    }

    /**
     * 主动设置选中位置
     */
    public void setSelectedPosition(int position) {
        // Both the old and the new row are redrawn so the previous tab loses its highlight; when
        // the position is unchanged, the same row is simply redrawn twice.
        int oldPos = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldPos); // 刷新旧选中项
        notifyItemChanged(selectedPosition); // 刷新新选中项
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedText() {
        return getItem(selectedPosition);
    }


    /**
     * 设置选中状态变化监听器
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }
}
