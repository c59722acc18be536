/*
 * Butter Knife binding for MainActivity. The constructor looks up views under a root view, assigns
 * rbHome, rlCount1 and tvCount1 on the activity, and wires the home, recommend and task tabs to
 * onViewClick through debounced listeners. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.solvofen.zerorentshop;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbTabHomeView;
  private View rbTabRecommendView;
  private View rbTabTaskView;

  public MainActivity_ViewBinding(MainActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method used in that error.
    view = Utils.findRequiredView(source, R.id.rb_tab_home, "field 'rbHome' and method 'onViewClick'");
    target.rbHome = Utils.castView(view, R.id.rb_tab_home, "field 'rbHome'", RadioButton.class);
    rbTabHomeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rlCount1 = Utils.findRequiredViewAsType(source, R.id.rlCount1, "field 'rlCount1'", RelativeLayout.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tvCount1, "field 'tvCount1'", TextView.class);
    // The recommend and task tabs get no activity field; the view is kept only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.rb_tab_recommend, "method 'onViewClick'");
    rbTabRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_task, "method 'onViewClick'");
    rbTabTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbHome = null;
    target.rlCount1 = null;
    target.tvCount1 = null;

    rbTabHomeView.setOnClickListener(null);
    rbTabHomeView = null;
    rbTabRecommendView.setOnClickListener(null);
    rbTabRecommendView = null;
    rbTabTaskView.setOnClickListener(null);
    rbTabTaskView = null;
  }
}
