/*
 * Declares typed handles for the row_team_list layout's container, checkbox and name text, plus a
 * RowTeamListViewModel slot. All inflate overloads end in ViewDataBinding.inflateInternal, and
 * both bind overloads end in ViewDataBinding.bind, all keyed on R.layout.row_team_list. The data
 * binding library chooses the subclass that applies the view model from the layout.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.rowviewmodel.RowTeamListViewModel;

public abstract class RowTeamListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final CheckBox teamNameCheckBox;

  @NonNull
  public final TextView teamNameTv;

  @Bindable
  protected RowTeamListViewModel mViewModel;

  protected RowTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layContainer, CheckBox teamNameCheckBox, TextView teamNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layContainer = layContainer;
    this.teamNameCheckBox = teamNameCheckBox;
    this.teamNameTv = teamNameTv;
  }

  /**
   * Abstract, so the concrete subclass defines what setting the view model does.
   */
  public abstract void setViewModel(@Nullable RowTeamListViewModel viewModel);

  @Nullable
  public RowTeamListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTeamListBinding>inflateInternal(inflater, R.layout.row_team_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static RowTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTeamListBinding>inflateInternal(inflater, R.layout.row_team_list, null, false, component);
  }

  /**
   * Wraps an existing view; the two-argument form casts the result, so the view must come from
   * row_team_list.
   */
  public static RowTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTeamListBinding)bind(component, view, R.layout.row_team_list);
  }
}
