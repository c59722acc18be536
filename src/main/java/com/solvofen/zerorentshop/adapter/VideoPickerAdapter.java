/*
 * Shows picked videos as thumbnail tiles and, while fewer than maxVideoCount videos are held,
 * appends an add tile at the end. setVideos copies the incoming paths, adds an empty-string
 * placeholder for the add tile and records that in isAdded. bind then shows either the add layout
 * or the thumbnail with a delete button. Item taps report the row position, or -1 for the add
 * tile, to one listener, and delete taps report the row position to the other.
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

public class VideoPickerAdapter extends RecyclerView.Adapter<VideoPickerAdapter.SelectedVideoViewHolder> {
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Copy of the video paths, plus a trailing "" placeholder when isAdded is true.
     */
    private List<String> mData;
    /**
     * True when the last entry of mData is the add-tile placeholder rather than a video.
     */
    private boolean isAdded;
    private final int maxVideoCount;
    private VideoPickerAdapter.OnRecyclerViewItemClickListener listener;
    private VideoPickerAdapter.OnDelClickListener delListener;

    public void setOnItemClickListener(VideoPickerAdapter.OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnDelClickListener(VideoPickerAdapter.OnDelClickListener listener) {
        this.delListener = listener;
    }
    /**
     * 刷新数据：根据最新的视频列表重新绘制“添加按钮”和数据
     *
     * @param selectVideo 最新的视频列表
     */
    public void setVideos(List<String> selectVideo) {
        mData = new ArrayList<>(selectVideo);

        // 当数据个数小于最大允许的个数的时候，显示添加按钮
        if (getItemCount() < maxVideoCount) {
            mData.add("");
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public VideoPickerAdapter(Context context, List<String> selectVideo, int maxVideoCount) {
        mContext = context;
        // maxVideoCount must be assigned before setVideos runs, because setVideos compares the
        // item count against it; a null list is replaced by an empty one first.
        this.maxVideoCount = maxVideoCount;
        mInflater = LayoutInflater.from(mContext);
        setVideos(selectVideo == null ? new ArrayList<>() : selectVideo);
    }

    @Override
    public VideoPickerAdapter.SelectedVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoPickerAdapter.SelectedVideoViewHolder(mInflater.inflate(R.layout.video_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoPickerAdapter.SelectedVideoViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RoundedImageView iv_video;
        private final LinearLayout add_video_ll;
        private final ImageView video_item_del_iv;
        private final RelativeLayout video_item_rl;
        private int clickPosition;

        public SelectedVideoViewHolder(View itemView) {
            super(itemView);
            iv_video = itemView.findViewById(R.id.video_item_iv);
            add_video_ll = itemView.findViewById(R.id.video_item_add_ll);
            video_item_del_iv = itemView.findViewById(R.id.video_item_del_iv);
            video_item_rl = itemView.findViewById(R.id.video_item_rl);

        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            // This also reads the placeholder, but the path is only passed to Glide for real video
            // rows.
            String video = mData.get(position);
            // 如果是添加的就显示添加按钮
            if (isAdded && position == getItemCount() - 1) {
                add_video_ll.setVisibility(View.VISIBLE);
                video_item_rl.setVisibility(View.GONE);
                // -1 tells the item-click listener that the add tile was tapped.
                clickPosition = -1;
            } else {
                add_video_ll.setVisibility(View.GONE);
                video_item_rl.setVisibility(View.VISIBLE);
                // 加载视频图片
                GlideEngine.loadVideoImageView(mContext, video, iv_video);
                // The delete callback uses the position captured at this bind, so rows must be
                // rebound after a removal, which setVideos does through notifyDataSetChanged.
                clickPosition = position;
                video_item_del_iv.setOnClickListener(v -> {
                    delListener.onDelClick(clickPosition);
                });

            }
        }

        @Override
        public void onClick(View v) {
            // The item listener is optional; without it, taps are ignored.
            if (null != listener) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int position);
    }
    public interface OnDelClickListener {
        void onDelClick(int position);
    }
}
