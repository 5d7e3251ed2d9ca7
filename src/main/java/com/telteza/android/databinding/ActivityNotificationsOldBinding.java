/*
 * Declares the abstract binding for the activity_notifications_old layout, exposing its image,
 * list and error-text views plus a bindable NotificationsViewModel. Callers obtain one through the
 * static inflate or bind methods. The shorter overloads pass DataBindingUtil's default component
 * to the deprecated ones, which ask ViewDataBinding for the binding registered for that layout
 * resource. A subclass implements setViewModel.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteza.android.R;
import com.telteza.android.activity.notifications.NotificationsViewModel;

public abstract class ActivityNotificationsOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView notiRecycle;

  @NonNull
  public final TextView tvErrorText;

  @Bindable
  protected NotificationsViewModel mViewModel;

  protected ActivityNotificationsOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNoData, RecyclerView notiRecycle, TextView tvErrorText) {
    // _localFieldCount is the number of observable slots the subclass registers listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoData = imgNoData;
    this.notiRecycle = notiRecycle;
    this.tvErrorText = tvErrorText;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsOldBinding>inflateInternal(inflater, R.layout.activity_notifications_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree for the caller to place.
    return ViewDataBinding.<ActivityNotificationsOldBinding>inflateInternal(inflater, R.layout.activity_notifications_old, null, false, component);
  }

  public static ActivityNotificationsOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNotificationsOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the library bind call is cast to this type for a view inflated from
    // activity_notifications_old.
    return (ActivityNotificationsOldBinding)bind(component, view, R.layout.activity_notifications_old);
  }
}
