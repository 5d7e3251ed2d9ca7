/*
 * Exposes the id'd views of activity_join_organization as final public fields and offers static
 * factories to inflate the layout or bind an existing view. The concrete subclass maps the views
 * and hands them to the protected constructor, and this class stores them. Each short overload
 * passes the app-wide default DataBindingComponent on to the deprecated overload that takes one.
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
 * Base binding for activity_join_organization: the views with ids, no variables.
 */
public abstract class ActivityJoinOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btBack;

  @NonNull
  public final android.widget.ImageView ivSearchCode;

  @NonNull
  public final android.widget.ImageView laySearchname;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  /**
   * The subclass passes 0 for _localFieldCount, since the layout observes no fields.
   */
  protected ActivityJoinOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btBack, android.widget.ImageView ivSearchCode,
      android.widget.ImageView laySearchname, androidx.recyclerview.widget.RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.ivSearchCode = ivSearchCode;
    this.laySearchname = laySearchname;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, and
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for its root; with attachToRoot
    // true, that root is also added to root.
    return ViewDataBinding.<ActivityJoinOrganizationBinding>inflateInternal(inflater, R.layout.activity_join_organization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityJoinOrganizationBinding>inflateInternal(inflater, R.layout.activity_join_organization, null, false, component);
  }

  public static ActivityJoinOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to create for the given view.
    return (ActivityJoinOrganizationBinding)bind(component, view, R.layout.activity_join_organization);
  }
}
