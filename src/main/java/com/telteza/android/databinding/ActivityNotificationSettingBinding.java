/*
 * Declares the notification-setting layout's back image, two switches and title as final public
 * fields, and provides static factories to inflate or bind it. The concrete subclass maps the
 * views and passes them to the protected constructor. The short overloads fill in the default
 * DataBindingComponent and then call the deprecated overloads that take one.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

/**
 * Base binding for activity_notification_setting: the views with ids, no variables.
 */
public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.Switch sAll;

  @NonNull
  public final android.widget.Switch sSelected;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * _localFieldCount is 0 from the subclass, since nothing observable is tracked.
   */
  protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack, android.widget.Switch sAll, android.widget.Switch sSelected,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.sAll = sAll;
    this.sSelected = sSelected;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent stored, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_notification_setting and creates its binding; root
    // receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not applied yet.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
  }

  public static ActivityNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding choose the binding class for the given view.
    return (ActivityNotificationSettingBinding)bind(component, view, R.layout.activity_notification_setting);
  }
}
