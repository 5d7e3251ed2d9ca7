/*
 * Declares the typed view handles and the view-model slot for the row_schedule_list layout, plus
 * the static entry points that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.row_schedule_list. Every bind overload ends in
 * ViewDataBinding.bind with the same layout, so the data binding library picks the concrete
 * subclass from the layout rather than here. The protected constructor fills the view fields once
 * and they are final. The view model is the only mutable state and is written through the abstract
 * setViewModel.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.rowviewmodel.ScheduleListAdapterViewModel;

public abstract class RowScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView attendence;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final CardView dateCard;

  @NonNull
  public final TextView fieldTv;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgattendence;

  @NonNull
  public final ConstraintLayout layRowSchedule;

  @NonNull
  public final RelativeLayout rlItenary;

  @NonNull
  public final LinearLayout stadiumLocationLay;

  @NonNull
  public final TextView stadiumLocationTv;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView txtSession;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final LinearLayout typeTvLay;

  @Bindable
  protected ScheduleListAdapterViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy and stores each
   * one; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected RowScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalText, TextView arrivalTime, TextView attendence, ConstraintLayout container1,
      CardView dateCard, TextView fieldTv, ImageView imgStatus, ImageView imgattendence,
      ConstraintLayout layRowSchedule, RelativeLayout rlItenary, LinearLayout stadiumLocationLay,
      TextView stadiumLocationTv, TextView startText, TextView startTime, TextView txtSession,
      TextView typeTv, LinearLayout typeTvLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalText = arrivalText;
    this.arrivalTime = arrivalTime;
    this.attendence = attendence;
    this.container1 = container1;
    this.dateCard = dateCard;
    this.fieldTv = fieldTv;
    this.imgStatus = imgStatus;
    this.imgattendence = imgattendence;
    this.layRowSchedule = layRowSchedule;
    this.rlItenary = rlItenary;
    this.stadiumLocationLay = stadiumLocationLay;
    this.stadiumLocationTv = stadiumLocationTv;
    this.startText = startText;
    this.startTime = startTime;
    this.txtSession = txtSession;
    this.typeTv = typeTv;
    this.typeTvLay = typeTvLay;
  }

  /**
   * The subclass implements this so that setting a value also marks the row dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ScheduleListAdapterViewModel viewModel);

  @Nullable
  public ScheduleListAdapterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component; with attachToRoot false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static RowScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowScheduleListBinding>inflateInternal(inflater, R.layout.row_schedule_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static RowScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowScheduleListBinding>inflateInternal(inflater, R.layout.row_schedule_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_schedule_list; the cast in the two-argument
   * form assumes that layout.
   */
  public static RowScheduleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowScheduleListBinding)bind(component, view, R.layout.row_schedule_list);
  }
}
