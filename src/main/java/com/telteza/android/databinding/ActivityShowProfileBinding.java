/*
 * Declares the abstract binding for the activity_show_profile layout. It holds nine views (two
 * ImageViews, a Button, four LinearLayouts and two TextViews) plus a bindable GetProfileResponse.
 * The static inflate overloads create the binding for R.layout.activity_show_profile and the bind
 * overloads attach it to an existing view. When the caller gives no component, DataBindingUtil's
 * default component is supplied. Subclasses implement setDataModel, and getDataModel returns the
 * mDataModel field.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.retrofit.responses.profile.GetProfileResponse;

public abstract class ActivityShowProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final Button btUpdateprofile;

  @NonNull
  public final LinearLayout cancelOrg;

  @NonNull
  public final LinearLayout createOrg;

  @NonNull
  public final TextView joinOrg;

  @NonNull
  public final LinearLayout leaveOrg;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final ImageView updateOrg;

  @NonNull
  public final LinearLayout viewMembers;

  @Bindable
  protected GetProfileResponse mDataModel;

  protected ActivityShowProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, Button btUpdateprofile, LinearLayout cancelOrg, LinearLayout createOrg,
      TextView joinOrg, LinearLayout leaveOrg, TextView orgName, ImageView updateOrg,
      LinearLayout viewMembers) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btUpdateprofile = btUpdateprofile;
    this.cancelOrg = cancelOrg;
    this.createOrg = createOrg;
    this.joinOrg = joinOrg;
    this.leaveOrg = leaveOrg;
    this.orgName = orgName;
    this.updateOrg = updateOrg;
    // Every view field is final and assigned once here, so callers read them directly.
    this.viewMembers = viewMembers;
  }

  public abstract void setDataModel(@Nullable GetProfileResponse dataModel);

  @Nullable
  public GetProfileResponse getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ActivityShowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that resource.
    return ViewDataBinding.<ActivityShowProfileBinding>inflateInternal(inflater, R.layout.activity_show_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ActivityShowProfileBinding>inflateInternal(inflater, R.layout.activity_show_profile, null, false, component);
  }

  public static ActivityShowProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityShowProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree instead of inflating one, casting the result to this type.
    return (ActivityShowProfileBinding)bind(component, view, R.layout.activity_show_profile);
  }
}
