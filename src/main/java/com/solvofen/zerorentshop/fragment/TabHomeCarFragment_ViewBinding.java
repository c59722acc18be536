/*
 * Connects TabHomeCarFragment to its layout. The constructor finds the title RecyclerView by id in
 * source and assigns it, failing if it is missing or of the wrong type, and unbind sets the field
 * back to null.
 */
package com.solvofen.zerorentshop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class TabHomeCarFragment_ViewBinding implements Unbinder {
    private TabHomeCarFragment target;


    public TabHomeCarFragment_ViewBinding(TabHomeCarFragment target, View source) {
        this.target = target;
        target.titleRecycler = Utils.findRequiredViewAsType(source, R.id.titleRecycler, "field 'titleRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TabHomeCarFragment target = this.target;
        // target is nulled on the first unbind, so calling it twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleRecycler = null;
    }
}
