/*
 * Declares typed handles to the views of activity_notifications and the static entry points that
 * build a binding for that layout. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those call
 * ViewDataBinding with R.layout.activity_notifications. A subclass supplies the views through the
 * constructor and implements setViewModel.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteza.android.R;
import com.telteza.android.activity.notifications.NotificationsViewModel;

/**
 * Base binding for activity_notifications: the views ActivityNotificationsBindingImpl passes, in its
 * order, and the viewModel variable.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ConstraintLayout markCross;

  @NonNull
  public final TextView laymarkasread1;

  @NonNull
  public final TextView lll;

  @NonNull
  public final RecyclerView notiRecycle;

  @NonNull
  public final ImageView sss;

  @NonNull
  public final TextView tvErrorText;

  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * The view fields are final and set only here, so they keep the same view objects for the life
   * of the binding; _localFieldCount goes to ViewDataBinding as the number of objects the subclass
   * may observe.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView imgNoData, ConstraintLayout markCross, TextView laymarkasread1,
      TextView lll, RecyclerView notiRecycle, ImageView sss, TextView tvErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imgNoData = imgNoData;
    this.markCross = markCross;
    this.laymarkasread1 = laymarkasread1;
    this.lll = lll;
    this.notiRecycle = notiRecycle;
    this.sss = sss;
    this.tvErrorText = tvErrorText;
  }

  /**
   * Left to the subclass; getViewModel returns whatever that subclass stores in mViewModel, which
   * is null until a model is set.
   */
  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view has no parent yet, and the caller must
    // add it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated; the cast holds only when that view
    // is the root of activity_notifications.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
