/*
 * Holds typed handles to the four views of the row_tamplate_itinarary layout and the static
 * factories that inflate or wrap it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both
 * keyed on R.layout.row_tamplate_itinarary. The class declares no bindable variable. Its only
 * state is the four final view fields, which the constructor sets once.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public abstract class RowTamplateItinararyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout detailLat;

  @NonNull
  public final TextView itinararyname;

  @NonNull
  public final CheckBox markReadCheck;

  @NonNull
  public final RelativeLayout readornot;

  /**
   * Stores views that the subclass has already located: readornot, itinararyname and markReadCheck
   * come from ID lookups, and detailLat comes from the remaining slot.
   */
  protected RowTamplateItinararyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout detailLat, TextView itinararyname, CheckBox markReadCheck,
      RelativeLayout readornot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLat = detailLat;
    this.itinararyname = itinararyname;
    this.markReadCheck = markReadCheck;
    this.readornot = readornot;
  }

  @NonNull
  public static RowTamplateItinararyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTamplateItinararyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTamplateItinararyBinding>inflateInternal(inflater, R.layout.row_tamplate_itinarary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static RowTamplateItinararyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTamplateItinararyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTamplateItinararyBinding>inflateInternal(inflater, R.layout.row_tamplate_itinarary, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the two-argument form assumes the view was inflated from
   * row_tamplate_itinarary.
   */
  public static RowTamplateItinararyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTamplateItinararyBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTamplateItinararyBinding)bind(component, view, R.layout.row_tamplate_itinarary);
  }
}
