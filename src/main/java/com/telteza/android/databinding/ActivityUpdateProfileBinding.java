/*
 * Exposes the seventeen id-carrying views of the profile update layout, together with a bindable
 * GetProfileResponse that the layout's text expressions read from. A subclass supplies the views
 * through the constructor and implements setDataModel to store the model and mark the binding
 * dirty; getDataModel returns what was stored. The inflate and bind helpers create or attach an
 * instance for the activity_update_profile layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.retrofit.responses.profile.GetProfileResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final Button btUpdateProfile;

  @NonNull
  public final CheckBox cbEmail;

  @NonNull
  public final CheckBox cbSearchBlock;

  @NonNull
  public final CheckBox cbSecondaryEmail;

  /**
   * Despite the et prefix this field is typed TextView, so EditText-only methods are not available
   * through it.
   */
  @NonNull
  public final TextView etEmail;

  @NonNull
  public final EditText etSecondaryEmail;

  @NonNull
  public final EditText etUsername;

  /**
   * The type comes from the de.hdodenhof circleimageview library, so any code using this field
   * needs that dependency on its classpath.
   */
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final Spinner spPosition;

  @NonNull
  public final Spinner spRole;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final EditText tvJerrsyNumber;

  @NonNull
  public final EditText tvMedicalAllergies;

  @NonNull
  public final EditText tvMedicalCondition;

  @NonNull
  public final EditText tvPhone;

  @Bindable
  protected GetProfileResponse mDataModel;

  /**
   * Views are stored in the fields of the same name. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields.
   */
  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btBack, Button btUpdateProfile, CheckBox cbEmail,
      CheckBox cbSearchBlock, CheckBox cbSecondaryEmail, TextView etEmail,
      EditText etSecondaryEmail, EditText etUsername, CircleImageView profilePic, Spinner spGender,
      Spinner spPosition, Spinner spRole, TextView tvDob, EditText tvJerrsyNumber,
      EditText tvMedicalAllergies, EditText tvMedicalCondition, EditText tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btUpdateProfile = btUpdateProfile;
    this.cbEmail = cbEmail;
    this.cbSearchBlock = cbSearchBlock;
    this.cbSecondaryEmail = cbSecondaryEmail;
    this.etEmail = etEmail;
    this.etSecondaryEmail = etSecondaryEmail;
    this.etUsername = etUsername;
    this.profilePic = profilePic;
    this.spGender = spGender;
    this.spPosition = spPosition;
    this.spRole = spRole;
    this.tvDob = tvDob;
    this.tvJerrsyNumber = tvJerrsyNumber;
    this.tvMedicalAllergies = tvMedicalAllergies;
    this.tvMedicalCondition = tvMedicalCondition;
    this.tvPhone = tvPhone;
  }

  /**
   * The implementation stores the model and requests a rebind; the views are written later in the
   * binding pass, not during this call.
   */
  public abstract void setDataModel(@Nullable GetProfileResponse dataModel);

  @Nullable
  public GetProfileResponse getDataModel() {
    return mDataModel;
  }

  /**
   * Uses the default component. root supplies layout parameters, and the tree is attached to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal build the binding matching activity_update_profile.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_update_profile.
    return (ActivityUpdateProfileBinding)bind(component, view, R.layout.activity_update_profile);
  }
}
