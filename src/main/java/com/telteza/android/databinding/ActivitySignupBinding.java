/*
 * Declares final handles to the nine views of the sign-up form and the signupViewModel variable,
 * plus the static inflate and bind entry points for R.layout.activity_signup. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which create the binding through ViewDataBinding. ActivitySignupBindingImpl calls the
 * constructor with each view taken from its slot.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.activity.signup.SignUpViewModel;

/**
 * Binding for activity_signup: the sign-up form, bound to the SignUpViewModel (focus listener and
 * text watcher of the fields, the two spinners' adapters, the click listener of the date and the button).
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etCpassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etLname;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerUserType;

  @NonNull
  public final TextView tvDob;

  @Bindable
  protected SignUpViewModel mSignupViewModel;

  /**
   * The views must arrive in parameter order; the fields are final, so each keeps its view for the
   * life of the binding.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister,
      EditText etCpassword,
      EditText etEmail,
      EditText etFname,
      EditText etLname,
      EditText etPassword,
      Spinner spinnerGender,
      Spinner spinnerUserType,
      TextView tvDob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etCpassword = etCpassword;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etLname = etLname;
    this.etPassword = etPassword;
    this.spinnerGender = spinnerGender;
    this.spinnerUserType = spinnerUserType;
    this.tvDob = tvDob;
  }

  /**
   * ActivitySignupBindingImpl stores the model in mSignupViewModel, sets dirty flag 0x1 and
   * requests a rebind; until then getSignupViewModel returns null.
   */
  public abstract void setSignupViewModel(@Nullable SignUpViewModel signupViewModel);

  @Nullable
  public SignUpViewModel getSignupViewModel() {
    return mSignupViewModel;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_signup into root, attaching it only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root without a parent, and the caller must add
    // it.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of an activity_signup layout for
   * the cast below to hold.
   */
  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding that ViewDataBinding creates for the view is not an
    // ActivitySignupBinding.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
