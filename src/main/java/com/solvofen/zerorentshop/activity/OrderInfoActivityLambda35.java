/*
 * Click listener that captures an OrderInfoActivity together with four text views, an int array, a
 * linear layout, a string and two relative layouts. On every click it passes all of them, plus the
 * clicked view, to the activity's showServiceSelectDialog.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OrderInfoActivityLambda35 implements View.OnClickListener {
    public final OrderInfoActivity activity;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final int[] values;
    public final LinearLayout container;
    public final String value;
    public final TextView fourthText;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;

    /**
     * Only stores references, so the views and the array are the same objects the activity holds,
     * and any change the dialog makes to them shows there too.
     */
    public OrderInfoActivityLambda35(OrderInfoActivity orderInfoActivity, TextView textView, TextView textView2, TextView textView3, int[] iArr, LinearLayout linearLayout, String str, TextView textView4, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.activity = orderInfoActivity;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.values = iArr;
        this.container = linearLayout;
        this.value = str;
        this.fourthText = textView4;
        this.firstLayout = relativeLayout;
        this.secondLayout = relativeLayout2;
    }

    @Override
    public final void onClick(View view) {
        // The argument order must match showServiceSelectDialog's parameters, and the clicked view
        // goes last.
        this.activity.showServiceSelectDialog(this.firstText, this.secondText, this.thirdText, this.values, this.container, this.value, this.fourthText, this.firstLayout, this.secondLayout, view);
    }
}
