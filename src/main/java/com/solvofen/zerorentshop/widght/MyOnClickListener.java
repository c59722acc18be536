package com.solvofen.zerorentshop.widght;

import android.view.View;

/**
 * What a BaseDialog wheel or province picker reports: onConfirm gets the chosen wheel position as
 * text, or the chosen "province/city/area".
 */
public interface MyOnClickListener {
    void onCancel(View view);

    void onConfirm(View view, String text);
}
