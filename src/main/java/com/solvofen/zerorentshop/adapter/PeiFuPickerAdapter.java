/*
 * Backs an image picker grid that holds up to maxImgCount image paths. While there is room, it
 * also holds one extra empty-string entry that renders as an add tile. setImages builds that
 * padded list, getImages strips the tile off again, and isAdded records whether the tile is
 * present. Each holder reports taps by position, using -1 for the add tile, and reports delete
 * taps through a separate listener.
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
import java.util.List;

public class PeiFuPickerAdapter extends RecyclerView.Adapter<PeiFuPickerAdapter.SelectedPicViewHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private List<String> mData;//图片数据源
    private final int maxImgCount;//图片最大数量

    /**
     * True when the last entry of mData is the "" add-tile placeholder rather than a real path.
     */
    private boolean isAdded;//是否额外添加了最后一个图片

    private OnRecyclerViewItemClickListener listener;
    private OnDelClickListener delListener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 删除监听
     */
    public void setOnDelClickListener(OnDelClickListener listener) {
        this.delListener = listener;
    }

    //item点击事件监听接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int i);
    }

    /**
     * 删除点击回调
     */
    public interface OnDelClickListener{
        void onDelClick(int position);
    }

    /**
     * 设置数据
     */
    public void setImages(List<String> images) {

        // Copies the input, so later changes to the caller's list do not reach the grid.
        mData = new ArrayList<>(images);

        // At this point getItemCount is still the real image count. For example, maxImgCount 3
        // with 2 images adds the tile for 3 items, while 3 images add none.
        if (getItemCount() < maxImgCount) {
            mData.add("");
            isAdded = true;
        } else {
            isAdded = false;
        }

        notifyDataSetChanged();
    }

    public List<String> getImages() {
        if (isAdded) {
            // Drops the trailing placeholder and returns a fresh list. When the grid is full, the
            // backing list itself is returned without copying.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    /**
     * @param maxImgCount 图片最大数量
     */
    public PeiFuPickerAdapter(Context context, List<String> data, int maxImgCount) {
        mContext = context;
        // maxImgCount must be assigned before setImages runs, because setImages compares the image
        // count against it.
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data == null ? new ArrayList<String>() : data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SelectedPicViewHolder holder = new SelectedPicViewHolder(mInflater.inflate(R.layout.image_item_layout, parent, false));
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

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RoundedImageView iv_img;
        private final ImageView image_item_del_iv;
        private final RelativeLayout image_item_rl;
        private final LinearLayout add_img_ll;

        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (RoundedImageView) itemView.findViewById(R.id.image_item_iv);
            add_img_ll = (LinearLayout) itemView.findViewById(R.id.image_item_add_ll);
            image_item_del_iv = itemView.findViewById(R.id.image_item_del_iv);
            image_item_rl = itemView.findViewById(R.id.image_item_rl);
        }

        public void bind(int position) {
            //设置点击监听
            itemView.setOnClickListener(this);

            String path = mData.get(position);

            // The add tile hides the image frame and sets clickPosition to -1, so onItemClick can
            // tell it apart from a real image.
            if (isAdded && position == getItemCount() - 1) {
                add_img_ll.setVisibility(View.VISIBLE);
                image_item_rl.setVisibility(View.GONE);
                clickPosition = -1;
            } else {
                add_img_ll.setVisibility(View.GONE);
                image_item_rl.setVisibility(View.VISIBLE);
                GlideEngine.loadImageView(mContext, path, iv_img);

                clickPosition = position;
                // Reports the position captured at this bind. The listener is rebound on every
                // bind because holders are reused for other positions.
                image_item_del_iv.setOnClickListener(view -> delListener.onDelClick(clickPosition));
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) listener.onItemClick(view, clickPosition);

        }
    }
}
