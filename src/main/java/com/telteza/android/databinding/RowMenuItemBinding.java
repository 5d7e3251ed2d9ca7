/*
 * Holds typed references to five views of the row_menu_item layout: the root RelativeLayout, a
 * LinearLayout and three TextViews. It provides static factories that inflate the layout or bind
 * an existing view tree. Overloads without a component fill in DataBindingUtil's default component
 * and delegate to the component-taking variants. Those variants give the layout resource to
 * ViewDataBinding, which creates RowMenuItemBindingImpl and hands it the resolved views once.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public abstract class RowMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout detailLat;

  @NonNull
  public final TextView itinararyType;

  @NonNull
  public final TextView itinararyname;

  @NonNull
  public final LinearLayout readornot;

  @NonNull
  public final TextView specialNotesTV;

  /**
   * RowMenuItemBindingImpl passes zero local fields because the layout observes nothing.
   */
  protected RowMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout detailLat, TextView itinararyType, TextView itinararyname,
      LinearLayout readornot, TextView specialNotesTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLat = detailLat;
    this.itinararyType = itinararyType;
    this.itinararyname = itinararyname;
    this.readornot = readornot;
    this.specialNotesTV = specialNotesTV;
  }

  @NonNull
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; the fields still point at the row's own
    // views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMenuItemBinding>inflateInternal(inflater, R.layout.row_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach inflates the row on its own; the caller adds the root to a
    // container.
    return ViewDataBinding.<RowMenuItemBinding>inflateInternal(inflater, R.layout.row_menu_item, null, false, component);
  }

  public static RowMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_menu_item layout for the cast to this binding type to
    // hold.
    return (RowMenuItemBinding)bind(component, view, R.layout.row_menu_item);
  }
}
