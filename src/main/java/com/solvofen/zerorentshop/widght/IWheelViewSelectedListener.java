package com.solvofen.zerorentshop.widght;

import java.util.List;

/**
 * Told the position a BaseDialog wheel stops at, with the list the wheel shows.
 */
public interface IWheelViewSelectedListener {
    void onItemSelected(int position, List<?> items);
}
