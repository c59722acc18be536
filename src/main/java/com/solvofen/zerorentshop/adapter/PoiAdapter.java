/*
 * Lists AMap PoiItem search results, showing each item's title, snippet and direction text, and
 * hands the tapped item to the listener. The list passed in is held, not copied, so getItemCount
 * and binding follow whatever the caller later puts in it. The caller must still notify the
 * adapter after any change.
 */
package com.solvofen.zerorentshop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.solvofen.ZeroRentManager.R;

import java.util.List;

public class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.ViewHolder> {
    private List<PoiItem> poiItems;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(PoiItem poiItem);
    }

    public PoiAdapter(List<PoiItem> poiItems, OnItemClickListener listener) {
        this.poiItems = poiItems;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_poi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PoiItem item = poiItems.get(position);
        holder.tvName.setText(item.getTitle());
        holder.tvAddress.setText(item.getSnippet());
        // The view laid out for distance shows the item's getDirection text.
        holder.tvDistance.setText(item.getDirection());
        // The click captures the item from this bind, so a reused holder reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return poiItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvAddress,tvDistance;
        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_poi_name);
            tvAddress = itemView.findViewById(R.id.tv_poi_address);
            tvDistance = itemView.findViewById(R.id.tv_poi_distance);
        }
    }
}
