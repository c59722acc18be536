package com.solvofen.zerorentshop.untils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts of the app. Only one is on screen at a time: a new message replaces the one shown.
 */
public class ToastUtils {

    private static Toast toast;

    /**
     * Shows the message at the default place, replacing the toast shown before.
     */
    public static void SingleToastUtil(Context context, String msg) {
        show(context, msg, false);
    }

    /**
     * Shows the message in the middle of the screen, replacing the toast shown before.
     */
    public static void showCustomToast(Context context, String msg) {
        show(context, msg, true);
    }

    private static void show(Context context, String msg, boolean center) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
