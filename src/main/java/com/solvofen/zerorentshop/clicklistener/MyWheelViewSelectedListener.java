/*
 * Implements the wheel-view selection callback with an empty body, so selecting an item has no
 * effect.
 */
package com.solvofen.zerorentshop.clicklistener;

import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;

import java.util.List;

public class MyWheelViewSelectedListener implements IWheelViewSelectedListener {

    @Override
    public void onItemSelected(int position, List<?> items) {
    }
}
