/*
 * Holds typed references to the fourteen id-carrying views of the organization update layout, and
 * provides the static entry points that create such a holder. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_update_organization resource, and bind wraps a
 * view that was already inflated. The constructor only stores views that a subclass has already
 * mapped out of the view tree.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public abstract class ActivityUpdateOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox cbBlockParents;

  @NonNull
  public final CheckBox cbSecondaryEmail;

  @NonNull
  public final EditText etKitColor;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOrgdetails;

  @NonNull
  public final ImageView minussign;

  @NonNull
  public final Spinner spEndTime;

  @NonNull
  public final Spinner spPlayerEvaluation;

  @NonNull
  public final Spinner spStartTime;

  @NonNull
  public final Spinner spTimezone;

  @NonNull
  public final TextView tvKit;

  @NonNull
  public final TextView tvTitile;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. Each
   * view arrives already cast and is stored in the field of the same name, so callers must keep
   * this parameter order.
   */
  protected ActivityUpdateOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btBack, Button btSubmit, CheckBox cbBlockParents,
      CheckBox cbSecondaryEmail, EditText etKitColor, EditText etName, EditText etOrgdetails,
      ImageView minussign, Spinner spEndTime, Spinner spPlayerEvaluation, Spinner spStartTime,
      Spinner spTimezone, TextView tvKit, TextView tvTitile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btSubmit = btSubmit;
    this.cbBlockParents = cbBlockParents;
    this.cbSecondaryEmail = cbSecondaryEmail;
    this.etKitColor = etKitColor;
    this.etName = etName;
    this.etOrgdetails = etOrgdetails;
    this.minussign = minussign;
    this.spEndTime = spEndTime;
    this.spPlayerEvaluation = spPlayerEvaluation;
    this.spStartTime = spStartTime;
    this.spTimezone = spTimezone;
    this.tvKit = tvKit;
    this.tvTitile = tvTitile;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, root supplies layout
   * parameters, and the inflated tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityUpdateOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id lets inflateInternal create the binding that belongs to this layout.
    // The component may be null.
    return ViewDataBinding.<ActivityUpdateOrganizationBinding>inflateInternal(inflater, R.layout.activity_update_organization, root, attachToRoot, component);
  }

  /**
   * Delegates with no parent and without attaching, so the caller must place the returned root
   * view in a hierarchy itself.
   */
  @NonNull
  public static ActivityUpdateOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateOrganizationBinding>inflateInternal(inflater, R.layout.activity_update_organization, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ActivityUpdateOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_update_organization; a binding for any other
    // layout would not be of this type.
    return (ActivityUpdateOrganizationBinding)bind(component, view, R.layout.activity_update_organization);
  }
}
