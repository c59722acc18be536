/*
 * Connects AddEditAddressActivity's views to their layout ids and sends clicks on five views to
 * its onViewClick through debouncing listeners. unbind nulls the activity fields and detaches
 * those listeners, and it may be called only once. Three of the clickable views are also stored as
 * activity fields; tvSaveAddress and layoutSetDefault are bound only for their clicks.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class AddEditAddressActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which uses null to detect a repeated call.
     */
    private AddEditAddressActivity target;

    /**
     * The five view fields keep one clickable view each (tvChooseAddress first) only so unbind can
     * remove its listener.
     */
    private View view7f0a05a9;

    private View view7f0a01c4;

    private View view7f0a029b;

    private View view7f0a0618;

    private View view7f0a02db;

    public AddEditAddressActivity_ViewBinding(AddEditAddressActivity target) {
        // Uses the window's decor view as the search root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public AddEditAddressActivity_ViewBinding(final AddEditAddressActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View because the same instance becomes the field and is kept for
        // listener removal; a missing id fails with an error naming the field.
        view = Utils.findRequiredView(source, R.id.tvChooseAddress, "field 'tvChooseAddress' and method 'onViewClick'");
        target.tvChooseAddress = Utils.castView(view, R.id.tvChooseAddress, "field 'tvChooseAddress'", TextView.class);
        view7f0a05a9 = view;
        // Debounced: rapid repeat taps are ignored, and the clicked view is passed to onViewClick,
        // which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etReturnAddress, "field 'etReturnAddress' and method 'onViewClick'");
        target.etReturnAddress = Utils.castView(view, R.id.etReturnAddress, "field 'etReturnAddress'", TextView.class);
        view7f0a01c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These three edit fields are only assigned and get no listener.
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etStreet = Utils.findRequiredViewAsType(source, R.id.etStreet, "field 'etStreet'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivDefalut, "field 'ivDefalut' and method 'onViewClick'");
        target.ivDefalut = Utils.castView(view, R.id.ivDefalut, "field 'ivDefalut'", ImageView.class);
        view7f0a029b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // No activity field receives tvSaveAddress; only its click is wired.
        view = Utils.findRequiredView(source, R.id.tvSaveAddress, "method 'onViewClick'");
        view7f0a0618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // layoutSetDefault and ivDefalut both reach the same toggle case in onViewClick.
        view = Utils.findRequiredView(source, R.id.layoutSetDefault, "method 'onViewClick'");
        view7f0a02db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddEditAddressActivity target = this.target;
        // A second unbind throws instead of dereferencing the already cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChooseAddress = null;
        target.etReturnAddress = null;
        target.etName = null;
        target.etPhone = null;
        target.etStreet = null;
        target.ivDefalut = null;

        // Detaching each listener drops the view's reference back to the activity through the
        // anonymous listener.
        view7f0a05a9.setOnClickListener(null);
        view7f0a05a9 = null;
        view7f0a01c4.setOnClickListener(null);
        view7f0a01c4 = null;
        view7f0a029b.setOnClickListener(null);
        view7f0a029b = null;
        view7f0a0618.setOnClickListener(null);
        view7f0a0618 = null;
        view7f0a02db.setOnClickListener(null);
        view7f0a02db = null;
    }
}
