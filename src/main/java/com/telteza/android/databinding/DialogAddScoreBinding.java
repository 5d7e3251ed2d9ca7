/*
 * Declares the typed view fields and two bindable variables, a Scores data model and a
 * HandlerAction, for the dialog_add_score layout, and leaves the setters abstract for a concrete
 * subclass. Each static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.base.HandlerAction;
import com.telteza.android.report.Scores;

public abstract class DialogAddScoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btClose;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText myScore;

  @NonNull
  public final EditText oppScore;

  @NonNull
  public final Spinner spGType;

  /**
   * Holds the last value passed to setDataModel; the getter returns it as-is, and it may be null.
   */
  @Bindable
  protected Scores mDataModel;

  @Bindable
  protected HandlerAction mHandler;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the table of
   * observable fields this binding can watch.
   */
  protected DialogAddScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btClose, Button btSave, EditText myScore, EditText oppScore, Spinner spGType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btSave = btSave;
    this.myScore = myScore;
    this.oppScore = oppScore;
    this.spGType = spGType;
  }

  @Nullable
  public Scores getDataModel() {
    return mDataModel;
  }

  @Nullable
  public HandlerAction getHandler() {
    return mHandler;
  }

  /**
   * Assigning through these setters, rather than the protected fields, is what marks the binding
   * dirty in the subclass.
   */
  public abstract void setDataModel(@Nullable Scores dataModel);

  public abstract void setHandler(@Nullable HandlerAction handler);

  @NonNull
  public static DialogAddScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  @Deprecated
  public static DialogAddScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_score, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_score, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static DialogAddScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddScoreBinding)bind(component, view, R.layout.dialog_add_score);
  }
}
