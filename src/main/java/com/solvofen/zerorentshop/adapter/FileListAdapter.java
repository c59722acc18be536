/*
 * Shows a list of files in a RecyclerView as numbered rows, each with a thumbnail or a generic
 * icon and a delete button. setFiles copies the URLs into fileUrls and builds a display name for
 * each one in fileNames. Each name is a fixed prefix, the file's 1-based position and the
 * extension taken from the URL. Delete taps are passed to OnDeleteClickListener. removeFile drops
 * a row, renumbers the rows after it and notifies the view, keeping the two lists index-aligned.
 */
package com.solvofen.zerorentshop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvofen.ZeroRentManager.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {
    private final Context context;
    /**
     * Index-aligned with fileNames: every add or remove touches both lists at the same position,
     * and getItemCount reads only this one.
     */
    private final List<String> fileUrls;
    /**
     * Derived from fileUrls and never set directly by callers; entry i always carries the number i
     * + 1.
     */
    private final List<String> fileNames; // 显示的文件名
    private OnDeleteClickListener deleteClickListener;
    private int maxCount = 3; // 最大数量限制

    public FileListAdapter(Context context) {
        this.context = context;
        this.fileUrls = new ArrayList<>();
        this.fileNames = new ArrayList<>();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Replaces the whole content, and null just clears it. For example, URLs ending in a.png and
     * b.pdf give the prefix with -1.png and -2.pdf. The elements are copied into the adapter's own
     * lists, so later edits to the caller's lists do not show.
     */
    public void setFiles(List<String> fileUrls, List<String> fileNames) {
        this.fileUrls.clear();
        this.fileNames.clear();

        if (fileUrls != null) {
            this.fileUrls.addAll(fileUrls);

            // 为每个URL生成固定的文件名：客户同意凭证-序号.扩展名
            for (int i = 0; i < fileUrls.size(); i++) {
                String fileUrl = fileUrls.get(i);

                // 提取文件扩展名（如果存在）
                String extension = getFileExtension(fileUrl);

                // 生成固定格式的文件名
                String fileName = "客户同意凭证-" + (i + 1);
                // A URL without an extension gets a name with no dot, just the prefix and its
                // number.
                if (!TextUtils.isEmpty(extension)) {
                    fileName += "." + extension;
                }

                this.fileNames.add(fileName);
            }
        }
        notifyDataSetChanged();
    }

    // 从文件URL中提取扩展名
    private String getFileExtension(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) {
            return "";
        }

        String path;
        // Any string starting with "http" (so https too) is split on '/' and its last segment
        // taken, with anything from '?' on cut off: photo.JPG?x=1 becomes photo.JPG. Other strings
        // are treated as local paths.
        if (fileUrl.startsWith("http")) {
            // 网络URL
            String[] parts = fileUrl.split("/");
            path = parts[parts.length - 1];
            // 去掉URL参数
            if (path.contains("?")) {
                path = path.substring(0, path.indexOf("?"));
            }
        } else {
            // 本地文件
            File file = new File(fileUrl);
            path = file.getName();
        }

        // Takes the text after the last dot, lower-cased and cut to five characters: photo.JPG
        // gives jpg, data.tarball gives tarba, and a name ending in a dot gives an empty string.
        if (path.contains(".")) {
            String ext = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
            // 只取前5个字符，避免后缀过长
            return ext.length() > 5 ? ext.substring(0, 5) : ext;
        }
        return "";
    }

    /**
     * Positions outside 0..size-1 are ignored. Removing index 0 of three rows leaves two,
     * renumbered 1 and 2, then notifies a removal at 0 and a change for rows 0 and 1.
     */
    public void removeFile(int position) {
        if (position >= 0 && position < fileUrls.size()) {
            fileUrls.remove(position);
            fileNames.remove(position);

            // 重新命名后续文件的序号
            renameFilesAfterDeletion(position);

            notifyItemRemoved(position);

            // 同时通知删除后续项有变化
            if (position < fileUrls.size()) {
                notifyItemRangeChanged(position, fileUrls.size() - position);
            }
        }
    }

    // 删除文件后重新命名后续文件的序号
    private void renameFilesAfterDeletion(int startPosition) {
        // Must run after both lists have shrunk, so index i already holds the row that moved up
        // and receives number i + 1.
        for (int i = startPosition; i < fileUrls.size(); i++) {
            // 更新文件名的序号
            String fileUrl = fileUrls.get(i);
            String newFileName = generateFileName(i + 1, fileUrl);
            fileNames.set(i, newFileName);
        }
    }

    // 生成文件名的工具方法
    private String generateFileName(int index, String fileUrl) {
        String extension = getFileExtension(fileUrl);
        String fileName = "客户同意凭证-" + index;
        if (!TextUtils.isEmpty(extension)) {
            fileName += "." + extension;
        }
        return fileName;
    }

    // 设置删除监听器
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteClickListener = listener;
    }

    /**
     * Decides from the generated display name, not from the URL. With no dot, lastIndexOf gives
     * -1, so the whole lower-cased name is compared and the result falls to "file".
     */
    private String getFileTypeIcon(String fileName) {
        if (TextUtils.isEmpty(fileName)) return "file";

        String extension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();

        switch (extension) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return "image";
            case "mp3":
            case "wav":
            case "aac":
            case "m4a":
                return "audio";
            default:
                return "file";
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_customer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding only proceeds for a position that still has an entry in the lists.
        if (position < fileUrls.size()) {
            String fileName = fileNames.get(position); // 使用生成的名称
            String fileUrl = fileUrls.get(position);

            holder.tvFileName.setText(fileName);
            holder.ivDelete.setVisibility(View.VISIBLE);

            // 根据文件名后缀显示对应图标
            String fileType = getFileTypeIcon(fileName);
            // Images are loaded from the URL itself. Audio and every other type get the same
            // static icon.
            if (fileType.equals("image")) {
                // 如果是图片，加载实际图片，加载中或失败时显示默认图标
                Glide.with(context)
                        .load(fileUrl)
                        .placeholder(R.mipmap.image_icon) // 使用这个占位图
                        .error(R.mipmap.image_icon) // 加载失败也显示这个图
                        .into(holder.ivImage);
            } else if (fileType.equals("audio")) {
                // 音频文件显示视频图标
                holder.ivImage.setImageResource(R.mipmap.video_icon);
            } else {
                // 其他文件也显示视频图标
                holder.ivImage.setImageResource(R.mipmap.video_icon);
            }

            // 设置删除按钮点击事件
            holder.ivDelete.setOnClickListener(v -> {
                if (deleteClickListener != null) {
                    // Passes the position as it was at bind time; the rebinds triggered in
                    // removeFile refresh it for the rows that shifted.
                    deleteClickListener.onDeleteClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return fileUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage, ivDelete;
        TextView tvFileName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }
}
