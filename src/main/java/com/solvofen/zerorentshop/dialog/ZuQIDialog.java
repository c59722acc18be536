package com.solvofen.zerorentshop.dialog;

import android.content.Context;

import java.util.ArrayList;

/**
 * The bottom picker of one list with cancel and confirm, reporting the chosen entry and its position
 * to OnSelectListener: NewOldDialog under the name its callers use.
 */
public class ZuQIDialog extends NewOldDialog {

    public ZuQIDialog(Context context, ArrayList<String> dates, boolean isCancelable, boolean isBackCancelable) {
        super(context, dates, isCancelable, isBackCancelable);
    }
}
