/*
 * Links FengWebViewActivity's webView field to the view with id webView and clears that field
 * again on unbind. findRequiredViewAsType stops binding with an exception if the view is absent or
 * is not a WebView.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class FengWebViewActivity_ViewBinding implements Unbinder {
  private FengWebViewActivity target;

  public FengWebViewActivity_ViewBinding(FengWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FengWebViewActivity_ViewBinding(FengWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FengWebViewActivity target = this.target;
    // unbind works only once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
