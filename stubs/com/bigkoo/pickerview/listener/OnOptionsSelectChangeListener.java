// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (not served by a reachable registry):
// receives the wheels' indexes each time the user turns one of them.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
