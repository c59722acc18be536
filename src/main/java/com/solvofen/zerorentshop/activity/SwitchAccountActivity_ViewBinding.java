/*
 * Binds SwitchAccountActivity's RecyclerView and add-account row by id and sends clicks on the row
 * to onViewClick through a debouncing listener. A missing required view makes the constructor
 * throw. unbind clears the bindings and may run only once.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class SwitchAccountActivity_ViewBinding implements Unbinder {
    private SwitchAccountActivity target;

    private View addUserView;

    public SwitchAccountActivity_ViewBinding(SwitchAccountActivity target) {
        // Uses the window's decor view as the root for lookups, so any view in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public SwitchAccountActivity_ViewBinding(final SwitchAccountActivity target, View source) {
        this.target = target;

        View view;
        target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rvAccount, "field 'rvAccount'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.addUser, "field 'addUser' and method 'onViewClick'");
        target.addUser = Utils.castView(view, R.id.addUser, "field 'addUser'", RelativeLayout.class);
        addUserView = view;
        // Repeat clicks that come too quickly are dropped, so a double tap on the row acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SwitchAccountActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAccount = null;
        target.addUser = null;

        // Removing the listener drops the view's reference back to the activity.
        addUserView.setOnClickListener(null);
        addUserView = null;
    }
}
