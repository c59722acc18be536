/*
 * Provides a one-row RecyclerView that reuses the item_scrollable_row layout and fills its date
 * and stock cells with fixed label text instead of data. The result is a single column of row
 * names.
 */
package com.solvofen.zerorentshop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvofen.ZeroRentManager.R;

/**
 * 库存表的固定列：与 ScrollableContentAdapter 的每一列同样的行（日期、库存），只显示行名
 */
public class FixedColumnAdapter extends RecyclerView.Adapter<FixedColumnAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scrollable_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.dateTextView.setText("日期");
        holder.stockTextView.setText("库存");
    }

    @Override
    public int getItemCount() {
        // Always one row. onBindViewHolder ignores position because the labels never change.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateTextView;
        TextView stockTextView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in item_scrollable_row; otherwise findViewById returns null and
            // setText in onBindViewHolder throws.
            dateTextView = itemView.findViewById(R.id.date_text);
            stockTextView = itemView.findViewById(R.id.stock_text);
        }
    }
}
