/*
 * Click listener for an address-editing dialog of ShopInfoOneActivity. It captures three
 * EditTexts, a result TextView and the dialog, and on click hands all of them plus the clicked
 * view to confirmEditAddress. It reads no text and does not dismiss the dialog itself; all
 * handling is left to that method.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class ShopInfoOneActivityEditAddressClickListener implements View.OnClickListener {
  public final ShopInfoOneActivity activity;

  public final EditText firstEditText;

  public final EditText secondEditText;

  public final EditText thirdEditText;

  public final TextView resultView;

  public final Dialog dialog;

  public ShopInfoOneActivityEditAddressClickListener(ShopInfoOneActivity activity,
      EditText firstEditText, EditText secondEditText, EditText thirdEditText, TextView resultView,
      Dialog dialog) {
    this.activity = activity;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.resultView = resultView;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // The captured views are fixed at construction, so each dialog needs its own listener instance
    // tied to its own views.
    activity.confirmEditAddress(firstEditText, secondEditText, thirdEditText, resultView, dialog, view);
  }
}
