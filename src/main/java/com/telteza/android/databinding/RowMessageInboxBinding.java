/*
 * Exposes typed references to six views of the row_message_inbox layout and holds a
 * RowAttendeesViewModel. It provides inflate and bind factories for that layout. Overloads without
 * a component use DataBindingUtil's default component and forward to the variants that give the
 * layout resource to ViewDataBinding, which builds the concrete subclass. The subclass passes the
 * resolved views to the protected constructor and implements setViewModel; getViewModel returns
 * the model that was stored last.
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
import com.telteza.android.rowviewmodel.RowAttendeesViewModel;

public abstract class RowMessageInboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attechFileIM;

  @NonNull
  public final LinearLayout detailLat;

  @NonNull
  public final TextView messageDetailTv;

  @NonNull
  public final TextView messagesubjectTv;

  @NonNull
  public final LinearLayout readornot;

  @NonNull
  public final TextView timeTv;

  @Bindable
  protected RowAttendeesViewModel mViewModel;

  /**
   * RowMessageInboxBindingImpl passes zero local fields, so no view model observation slot is
   * reserved.
   */
  protected RowMessageInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attechFileIM, LinearLayout detailLat, TextView messageDetailTv,
      TextView messagesubjectTv, LinearLayout readornot, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attechFileIM = attechFileIM;
    this.detailLat = detailLat;
    this.messageDetailTv = messageDetailTv;
    this.messagesubjectTv = messagesubjectTv;
    this.readornot = readornot;
    this.timeTv = timeTv;
  }

  /**
   * Abstract so the concrete binding decides how much work setting the model triggers.
   */
  public abstract void setViewModel(@Nullable RowAttendeesViewModel viewModel);

  @Nullable
  public RowAttendeesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowMessageInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageInboxBinding>inflateInternal(inflater, R.layout.row_message_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given, so the caller attaches the root.
    return ViewDataBinding.<RowMessageInboxBinding>inflateInternal(inflater, R.layout.row_message_inbox, null, false, component);
  }

  public static RowMessageInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_message_inbox layout for the cast to hold.
    return (RowMessageInboxBinding)bind(component, view, R.layout.row_message_inbox);
  }
}
