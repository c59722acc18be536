/*
 * Binds the RecyclerView of a PersonManagerActivity, found under the layout id recycleView, into
 * its recyclerView field, and routes debounced clicks on the add view to onViewClick; unbind
 * reverses both.
 */
package com.solvofen.zerorentshop.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvofen.ZeroRentManager.R;

public class PersonManagerActivity_ViewBinding implements Unbinder {
  private PersonManagerActivity target;

  private View tvAddView;

  public PersonManagerActivity_ViewBinding(PersonManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonManagerActivity_ViewBinding(final PersonManagerActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // findRequiredView throws when the layout lacks tvAdd.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonManagerActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching the listener drops its reference to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
