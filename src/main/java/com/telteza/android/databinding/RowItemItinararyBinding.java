/*
 * Holds typed references to four views of the row_item_itinarary layout and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. Each
 * inflate and bind overload without a component argument supplies DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload passes the layout resource
 * to ViewDataBinding, which builds the concrete subclass. The subclass hands the resolved views to
 * the protected constructor, so every field is set exactly once.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public abstract class RowItemItinararyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout detailLat;

  @NonNull
  public final TextView itinararyname;

  @NonNull
  public final CheckBox markReadCheck;

  @NonNull
  public final LinearLayout readornot;

  /**
   * _localFieldCount goes straight to ViewDataBinding and counts the observable fields the
   * subclass tracks; RowItemItinararyBindingImpl passes zero.
   */
  protected RowItemItinararyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout detailLat, TextView itinararyname, CheckBox markReadCheck,
      LinearLayout readornot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLat = detailLat;
    this.itinararyname = itinararyname;
    this.markReadCheck = markReadCheck;
    this.readornot = readornot;
  }

  @NonNull
  public static RowItemItinararyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; the returned binding still exposes the
    // row's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemItinararyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemItinararyBinding>inflateInternal(inflater, R.layout.row_item_itinarary, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemItinararyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemItinararyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached, so the caller must add its
    // root to a container.
    return ViewDataBinding.<RowItemItinararyBinding>inflateInternal(inflater, R.layout.row_item_itinarary, null, false, component);
  }

  public static RowItemItinararyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemItinararyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated row_item_itinarary layout, because the
    // cast relies on ViewDataBinding resolving a binding for that layout id.
    return (RowItemItinararyBinding)bind(component, view, R.layout.row_item_itinarary);
  }
}
