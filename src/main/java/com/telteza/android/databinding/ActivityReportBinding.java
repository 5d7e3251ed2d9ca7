/*
 * Declares the abstract binding for the activity_report layout. It holds eleven views and no
 * bindable variables: text labels, three images, a RecyclerView, a SearchView, a LinearLayout and
 * a Spinner. The static inflate overloads create the binding for R.layout.activity_report, and the
 * bind methods attach it. When no component is given, DataBindingUtil's default component is used.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteza.android.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView center;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView icResetdate;

  @NonNull
  public final ImageView imgCal;

  @NonNull
  public final ImageView imgCal1;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout selectTeamTv;

  @NonNull
  public final Spinner spGameType;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView teamList;

  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView center, TextView endDate, ImageView icResetdate, ImageView imgCal, ImageView imgCal1,
      RecyclerView rvReport, SearchView searchView, LinearLayout selectTeamTv, Spinner spGameType,
      TextView startDate, TextView teamList) {
    // The count passed through reserves observable slots for the subclass; the report binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.endDate = endDate;
    this.icResetdate = icResetdate;
    this.imgCal = imgCal;
    this.imgCal1 = imgCal1;
    this.rvReport = rvReport;
    this.searchView = searchView;
    this.selectTeamTv = selectTeamTv;
    this.spGameType = spGameType;
    this.startDate = startDate;
    // Each field is final and assigned once here from views the subclass located, so callers reach
    // them directly.
    this.teamList = teamList;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding registered for it.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves placement of the new view tree to the caller.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree that already exists instead of inflating one, casting the result to
    // this type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
