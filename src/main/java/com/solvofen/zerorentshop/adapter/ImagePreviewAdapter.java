/*
 * Pages through a fixed list of already-built views in a ViewPager. Each view is added to the
 * container when its page is created and removed when the page is destroyed.
 */
package com.solvofen.zerorentshop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter {
    Context mContext;
    List<View> imgs;

    public ImagePreviewAdapter(Context context, List<View> imgs) {
        this.mContext = context;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        return imgs.size();
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // An identity check is enough because instantiateItem returns the view itself as the page
        // key.
        return view==o;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view must leave the container because a view can have only one parent, and the same
        // view is added again when its page returns.
        container.removeView((View) object);
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every page be recreated on notifyDataSetChanged, so changes to imgs
        // appear.
        return POSITION_NONE;
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View v = imgs.get(position);
        container.addView(v);
        return v;
    }

}
