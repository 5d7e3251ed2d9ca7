/*
 * Gives typed access to the team data dialog layout: four views with ids held as final fields, and
 * one bindable Playerlist variable whose setter a subclass supplies. Instances come from the
 * inflate overloads, which build R.layout.teams_data_dialog through
 * ViewDataBinding.inflateInternal, or from bind on a view that is already inflated. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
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

import com.telteza.android.R;
import com.telteza.android.retrofit.responses.profile.Playerlist;
import com.telteza.android.utils.view.CircleImageView;

public abstract class TeamsDataDialogBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cirProfileimg;

  @NonNull
  public final ImageView closeDia;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView userName;

  /**
   * Holds the player returned by getDataDialog. It is written only through the subclass's
   * setDataDialog and may be null.
   */
  @Bindable
  protected Playerlist mDataDialog;

  /**
   * The four views must be passed in this order. tvTeamName and userName share a type, so swapping
   * them would still compile but would bind the wrong text views.
   */
  protected TeamsDataDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cirProfileimg, ImageView closeDia, TextView tvTeamName, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cirProfileimg = cirProfileimg;
    this.closeDia = closeDia;
    this.tvTeamName = tvTeamName;
    this.userName = userName;
  }

  /**
   * Abstract so that the subclass decides how storing the player marks the binding dirty and
   * triggers a rebind.
   */
  public abstract void setDataDialog(@Nullable Playerlist dataDialog);

  @Nullable
  public Playerlist getDataDialog() {
    return mDataDialog;
  }

  @NonNull
  public static TeamsDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamsDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamsDataDialogBinding>inflateInternal(inflater, R.layout.teams_data_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TeamsDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamsDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamsDataDialogBinding>inflateInternal(inflater, R.layout.teams_data_dialog, null, false, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating a new one.
   */
  public static TeamsDataDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamsDataDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeamsDataDialogBinding)bind(component, view, R.layout.teams_data_dialog);
  }
}
