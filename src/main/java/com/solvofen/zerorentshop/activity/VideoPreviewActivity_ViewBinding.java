/*
 * Binds VideoPreviewActivity's one VideoView into its field on construction and clears it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
    // Searches the decor view, so the content view must already be set, or the required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
