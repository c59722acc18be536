package com.solvofen.zerorentshop.untils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The section tabs of a long form: the chosen tab is bold and dark, the others plain and grey.
 */
public class TextViewStyleHelper {

    private static final int SELECTED = Color.parseColor("#333333");
    private static final int NORMAL = Color.parseColor("#999999");

    private final Activity activity;

    public TextViewStyleHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Marks the tab whose id is selectedId. An id that is none of the tabs changes nothing.
     */
    public void updateTextViews(int selectedId, TextView... tabs) {
        boolean found = false;
        for (TextView tab : tabs) {
            found |= tab != null && tab.getId() == selectedId;
        }
        if (!found || activity.isFinishing()) {
            return;
        }
        for (TextView tab : tabs) {
            if (tab == null) {
                continue;
            }
            boolean selected = tab.getId() == selectedId;
            tab.setTextColor(selected ? SELECTED : NORMAL);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
