/*
 * Connects ProductManagerFragment to its layout. The constructor finds the list and refresh views
 * by id in source and assigns them to the fragment's fields, failing if either is missing or of
 * the wrong type, and unbind sets those fields back to null.
 */
package com.solvofen.zerorentshop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductManagerFragment_ViewBinding implements Unbinder {
    private ProductManagerFragment target;

    public ProductManagerFragment_ViewBinding(ProductManagerFragment target, View source) {
        this.target = target;

        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rvOrderList, "field 'rvOrderList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProductManagerFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrderList = null;
        target.refreshLayout = null;
    }
}
