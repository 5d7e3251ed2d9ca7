/*
 * Exposes typed references to seven views of the row_item_originalmedia layout and holds the
 * RowOriginalMediaAdapterViewModel that the layout reads. Callers get an instance from an inflate
 * or bind factory and then pass a model to setViewModel. The concrete subclass implements
 * setViewModel so that it also registers the model and schedules a rebind; getViewModel returns
 * whatever was stored last. Factory overloads without a component use DataBindingUtil's default
 * component and forward to the variants that pass the layout resource to ViewDataBinding.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.rowviewmodel.RowOriginalMediaAdapterViewModel;

public abstract class RowItemOriginalmediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout rlList;

  @NonNull
  public final TextView tvVideoDate;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoSize;

  @Bindable
  protected RowOriginalMediaAdapterViewModel mViewModel;

  /**
   * The subclass passes a local field count of 1 here, which reserves one observable slot for the
   * view model.
   */
  protected RowItemOriginalmediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlay, ImageView imgShare, LinearLayout ll, LinearLayout rlList,
      TextView tvVideoDate, TextView tvVideoName, TextView tvVideoSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlay = imgPlay;
    this.imgShare = imgShare;
    this.ll = ll;
    this.rlList = rlList;
    this.tvVideoDate = tvVideoDate;
    this.tvVideoName = tvVideoName;
    this.tvVideoSize = tvVideoSize;
  }

  /**
   * Abstract so that the concrete binding can register the model for change callbacks and mark
   * itself dirty, as well as store the reference.
   */
  public abstract void setViewModel(@Nullable RowOriginalMediaAdapterViewModel viewModel);

  @Nullable
  public RowOriginalMediaAdapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowItemOriginalmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOriginalmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemOriginalmediaBinding>inflateInternal(inflater, R.layout.row_item_originalmedia, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemOriginalmediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOriginalmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attach, so the caller places the root itself.
    return ViewDataBinding.<RowItemOriginalmediaBinding>inflateInternal(inflater, R.layout.row_item_originalmedia, null, false, component);
  }

  public static RowItemOriginalmediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemOriginalmediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_item_originalmedia layout for the cast to this type to
    // hold.
    return (RowItemOriginalmediaBinding)bind(component, view, R.layout.row_item_originalmedia);
  }
}
