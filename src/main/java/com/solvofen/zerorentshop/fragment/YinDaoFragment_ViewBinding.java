/*
 * Wires YinDaoFragment's views from an inflated layout root and sends clicks on both copy buttons
 * to onViewClcick; unbind undoes this. Every lookup is required, so the root must contain each
 * referenced id or the constructor throws. unbind may run once only.
 */
package com.solvofen.zerorentshop.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class YinDaoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind clears it, and a second unbind then fails the check.
     */
    private YinDaoFragment target;

    private View copyView;
    /**
     * copy2 has no field on the fragment, so this reference is unbind's only way to remove that
     * button's listener.
     */
    private View copy2View;

    public YinDaoFragment_ViewBinding(final YinDaoFragment target, View source) {
        this.target = target;

        target.textMessage = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'textMessage'", TextView.class);
        target.emailMessage = Utils.findRequiredViewAsType(source, R.id.emailMessage, "field 'emailMessage'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClcick'");
        target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
        copyView = view;
        // The debouncing listener ignores a click that comes right after another, so a rapid
        // double tap copies once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClcick(v);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.copy2, "method 'onViewClcick'");
        copy2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClcick(v);
            }
        });
    }

    @Override
    public void unbind() {
        YinDaoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes any later unbind call fail at the check above.
        this.target = null;

        target.textMessage = null;
        target.emailMessage = null;
        target.copy = null;
        target.tv2 = null;

        // Removing the listeners stops the views from holding references back to the fragment
        // through these callbacks.
        copyView.setOnClickListener(null);
        copyView = null;
        copy2View.setOnClickListener(null);
        copy2View = null;
    }
}
