package com.solvofen.zerorentshop.widght;

import android.view.View;

/**
 * Like {@link MyOnClickListener}, with the tag the dialog was opened with, so one screen can tell
 * its pickers apart.
 */
public interface MyOnClickListener2 {
    void onCancel(View view);

    void onConfirm(View view, String text, String tag);
}
