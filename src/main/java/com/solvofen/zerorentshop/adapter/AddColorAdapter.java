/*
 * Shows a product's colour-variant pictures, each with its name, an image loaded through
 * GlideEngine and a delete icon. A delete tap goes to the registered listener if there is one;
 * otherwise the adapter removes the row itself from its own copy of the list.
 */
package com.solvofen.zerorentshop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.untils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class AddColorAdapter extends BaseQuickAdapter<UpdateProductBean.DataBean.ProductColorPicture, BaseViewHolder> {

    private OnDelClickListener delListener;

    /**
     * Copies the list so removals change only the adapter's data, not the caller's list; null
     * becomes an empty list.
     */
    public AddColorAdapter(Context context, List<UpdateProductBean.DataBean.ProductColorPicture> images) {
        super(R.layout.image_color_item_layout, images != null ? new ArrayList<>(images) : new ArrayList<>());
    }

    public void setOnDelClickListener(OnDelClickListener listener) {
        this.delListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, UpdateProductBean.DataBean.ProductColorPicture item) {
        TextView tv_name = holder.getView(butterknife.R.id.title);
        ImageView imageView = holder.getView(R.id.image_item_iv);
        ImageView delImageView = holder.getView(R.id.image_item_del_iv);

        tv_name.setText(item.getNames());

        GlideEngine loader = GlideEngine.createGlideEngine();
        loader.loadImage(mContext, item.getUrl(), imageView);

        // The position is read at tap time and is negative once the row is detached, so removal is
        // skipped in that case.
        delImageView.setOnClickListener(v -> {
            if (delListener != null) {
                delListener.onDelClick(item);
            } else {
                int position = holder.getAdapterPosition();
                if (position >= 0) {
                    remove(position);
                }
            }
        });
    }

    public interface OnDelClickListener {
        void onDelClick(UpdateProductBean.DataBean.ProductColorPicture item);
    }
}
