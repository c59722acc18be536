/*
 * Satisfies ButterKnife's Unbinder contract for ShopInfoRzActivity without binding any view or
 * listener, so unbind has nothing to release.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

public class ShopInfoRzActivity_ViewBinding implements Unbinder {

    public ShopInfoRzActivity_ViewBinding(ShopInfoRzActivity target) {
        // The activity is passed as its own Context.
        this(target, target);
    }

    @Deprecated
    public ShopInfoRzActivity_ViewBinding(ShopInfoRzActivity target, View source) {
        this(target, source.getContext());
    }

    public ShopInfoRzActivity_ViewBinding(ShopInfoRzActivity target, Context context) {

    }

    @Override
    public void unbind() {

    }
}
