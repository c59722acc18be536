/*
 * Backs an image picker grid in which selected image paths show as thumbnails with delete buttons.
 * While fewer than maxImgCount images are held, an extra trailing entry acts as an add tile.
 * setImages appends an empty string to mark that tile, and isAdded records whether it is present.
 * getItemCount, bind, getImages and onItemMove all treat the last position specially when it is.
 * Clicks, deletions and drag moves go out through the three listener interfaces.
 */
package com.solvofen.zerorentshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.widght.RoundedImage.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FuImagePickerAdapter extends RecyclerView.Adapter<FuImagePickerAdapter.SelectedPicViewHolder> {

    private List<String> mData;
    private final Context mContext;
    /**
     * True exactly when mData ends with the empty-string placeholder for the add tile.
     */
    private boolean isAdded;
    private final LayoutInflater mInflater;
    private final int maxImgCount;
    private boolean isDragEnabled = true;

    private OnRecyclerViewItemClickListener listener;
    private OnDelClickListener delListener;
    private OnItemMoveListener moveListener;


    public FuImagePickerAdapter(Context context, List<String> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        // A null list is treated as empty, which yields a grid holding only the add tile.
        setImages(data == null ? new ArrayList<>() : data);
    }

    public void setOnItemMoveListener(OnItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }


    public void setOnDelClickListener(OnDelClickListener listener) {
        this.delListener = listener;
    }


    public void setImages(List<String> data) {
        // Copies the input, then counts it before appending. With maxImgCount 9 and 4 paths the
        // grid holds 5 items; with 9 or more paths no add tile is added.
        mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            mData.add("");
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * 获取当前已选中的图片路径集合
     */
    public List<String> getImages() {
        // Drops the placeholder so callers see only real paths. With no placeholder, the backing
        // list itself is returned.
        if (isAdded) {
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }

    }


    @NonNull
    @Override
    public SelectedPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.image_shop_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedPicViewHolder holder, int position) {
        holder.bind(position);

    }


    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RoundedImageView iv_img;
        private final LinearLayout add_img_ll;
        private final ImageView image_item_del_iv;
        private final RelativeLayout image_item_rl;
        /**
         * Position reported to the item click listener; -1 means the add tile was tapped.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.image_item_iv);
            add_img_ll = view.findViewById(R.id.image_item_add_ll);
            image_item_del_iv = view.findViewById(R.id.image_item_del_iv);
            image_item_rl = view.findViewById(R.id.image_item_rl);
        }


        public void bind(int position) {
            itemView.setOnClickListener(this);
            String mediaPath = mData.get(position);
            // The last item is the add tile only when isAdded; in a full grid the last item is a
            // normal image.
            if (isAdded && position == getItemCount() - 1) {
                add_img_ll.setVisibility(View.VISIBLE);
                image_item_rl.setVisibility(View.GONE);
                clickPosition = -1;
            } else {
                add_img_ll.setVisibility(View.GONE);
                image_item_rl.setVisibility(View.VISIBLE);
                GlideEngine.loadImageView(mContext, mediaPath, iv_img);
                clickPosition = position;
                // Listeners are reattached on every bind, so a recycled holder reports the
                // position it currently shows.
                image_item_del_iv.setOnClickListener(v -> delListener.onDelClick(clickPosition));
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    public interface OnDelClickListener {
        void onDelClick(int position);
    }

    /**
     * 多媒体项拖拽移动
     *
     * @param from 开始位置
     * @param to 最终位置
     */
    public void onItemMove(int from, int to) {
        // Moves that start or end on the add tile are ignored, so the placeholder stays last.
        if (isAdded && (from == getItemCount() - 1 || to == getItemCount() - 1)) return;
        Collections.swap(mData, from, to);
        notifyItemMoved(from, to);

        // The listener is told only after the data and the view have both been updated.
        if (moveListener != null) {
            moveListener.onItemMove(from, to);
        }
    }


    public interface OnItemMoveListener {
        void onItemMove(int fromPosition, int toPosition);
    }
}
