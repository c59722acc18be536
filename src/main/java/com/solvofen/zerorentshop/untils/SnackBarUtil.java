package com.solvofen.zerorentshop.untils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * The explanation shown at the top of a screen while a permission is asked for. It stays until the
 * caller dismisses it.
 */
public class SnackBarUtil {

    public static Snackbar show(Activity activity, View view, String title, String msg) {
        Snackbar snackbar = Snackbar.make(view, title + "\n" + msg, Snackbar.LENGTH_INDEFINITE);
        View snackView = snackbar.getView();
        ViewGroup.LayoutParams params = snackView.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
            snackView.setLayoutParams(params);
        }
        TextView text = snackView.findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setMaxLines(4);
        }
        snackbar.show();
        return snackbar;
    }
}
