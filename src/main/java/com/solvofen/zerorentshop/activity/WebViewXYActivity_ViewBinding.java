/*
 * Binds WebViewXYActivity's WebView into its field on construction and clears it on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class WebViewXYActivity_ViewBinding implements Unbinder {
  private WebViewXYActivity target;

  public WebViewXYActivity_ViewBinding(WebViewXYActivity target) {
    // Searches the decor view, so the content view must be set first, or the required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewXYActivity_ViewBinding(WebViewXYActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewXYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
