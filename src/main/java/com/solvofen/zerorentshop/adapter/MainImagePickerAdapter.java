/*
 * Shows a grid of picked image paths that can be clicked, deleted and reordered, with a trailing
 * "add image" cell while fewer than maxImgCount images are present. setImages copies the given
 * list and decides whether that placeholder cell exists, recording the result in isAdded.
 * getImages strips the placeholder again, and onItemMove refuses any move that touches it. Clicks
 * report an image position, or -1 for the add cell, through the registered listeners.
 */
package com.solvofen.zerorentshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.widght.RoundedImage.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainImagePickerAdapter extends RecyclerView.Adapter<MainImagePickerAdapter.SelectedPicViewHolder> {
    /**
     * Upper limit on real images; once it is reached the add cell is not shown.
     */
    private final int maxImgCount;

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Holds the image paths, plus one extra entry at the end for the add cell when isAdded is
     * true.
     */
    private List<String> mData;

    private OnRecyclerViewItemClickListener listener;
    private OnDelClickListener delListener;
    private OnItemMoveListener moveListener;

    private boolean isDragEnabled = true;
    /**
     * True when the last entry of mData is the add placeholder rather than an image.
     */
    private boolean isAdded;


    public MainImagePickerAdapter(Context context, List<String> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data == null ? new ArrayList<>() : data);
    }


    public void setOnItemMoveListener(OnItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnDelClickListener(OnDelClickListener delClickListener) {
        this.delListener = delClickListener;
    }


    /**
     * The list is copied first, so later changes to the caller's list do not reach the adapter.
     * With maxImgCount 9, three paths become four items with the add cell last, while nine paths
     * stay nine items with no add cell; the whole grid is then redrawn.
     */
    public void setImages(List<String> imageList) {
        mData = new ArrayList<>(imageList);
        if (getItemCount() < maxImgCount) {
            mData.add("");
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<String> getImages() {
        // When a placeholder exists, returns a new list without it; otherwise returns the internal
        // list itself, so changes made to that result change the adapter's data.
        return isAdded ? new ArrayList<>(mData.subList(0, mData.size() - 1)) : mData;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.image_shop_item_layout, parent, false);
        SelectedPicViewHolder holder = new SelectedPicViewHolder(mView);
        return holder;
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {

        holder.bind(position);

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps the two entries, animates the move and tells the move listener. A move from or onto
     * the add cell is ignored: with three images and the add cell at index 3, moving 1 to 3 does
     * nothing and the listener is not told.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        // 判断移动的是否为最后一个位置
        if (isAdded && (fromPosition == getItemCount() - 1 || toPosition == getItemCount() - 1))
            return;
        Collections.swap(mData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

        // 通知外部监听器关于排序位置变化的信息
        if (moveListener != null) {
            moveListener.onItemMove(fromPosition, toPosition);
        }
    }


    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RoundedImageView iv_img;
        private final LinearLayout add_img_ll;
        private final ImageView image_item_del_iv;

        private final RelativeLayout image_item_rl;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.image_item_iv);
            add_img_ll = itemView.findViewById(R.id.image_item_add_ll);
            image_item_del_iv = itemView.findViewById(R.id.image_item_del_iv);
            image_item_rl = itemView.findViewById(R.id.image_item_rl);
        }

        /**
         * The click listener is set again on each bind, and clickPosition is refreshed to match
         * the position being bound.
         */
        public void bind(int position) {
            itemView.setOnClickListener(this);

            String photoPath = mData.get(position);
            // The add cell hides the image layout and stores -1 instead of a position, so the
            // click listener can tell "add" apart from an image.
            if (isAdded && position == getItemCount() - 1) {
                add_img_ll.setVisibility(View.VISIBLE);
                image_item_rl.setVisibility(View.GONE);
                // 添加一个特别的ID，代表添加图片的按钮
                clickPosition = -1;
            } else {
                add_img_ll.setVisibility(View.GONE);
                image_item_rl.setVisibility(View.VISIBLE);
                GlideEngine.loadImageView(mContext, photoPath, iv_img);
                this.clickPosition = position;

                // The delete icon reports the position stored at bind time; it is set only for
                // image cells and never for the add cell.
                image_item_del_iv.setOnClickListener(v -> delListener.onDelClick(clickPosition));
            }
        }

        /**
         * Forwards the view and the stored clickPosition to the item click listener when one is
         * registered; otherwise the click does nothing.
         */
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemClick(view, clickPosition);
            }
        }
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int pos);
    }


    public interface OnDelClickListener {
        void onDelClick(int pos);
    }

    public interface OnItemMoveListener {
        void onItemMove(int fromPosition, int toPosition);
    }
}
