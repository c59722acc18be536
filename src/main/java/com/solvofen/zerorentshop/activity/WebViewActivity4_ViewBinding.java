package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class WebViewActivity4_ViewBinding implements Unbinder {
  private WebViewActivity4 target;

  public WebViewActivity4_ViewBinding(WebViewActivity4 target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity4_ViewBinding(WebViewActivity4 target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
