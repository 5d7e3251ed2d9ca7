/*
 * Gives typed access to the views of the activity_game_attendence layout and to the
 * GameAttendanceViewModel bound to it. The static inflate methods build the view tree from that
 * layout, and the bind methods attach to a tree that is already inflated. Both routes hand off to
 * ViewDataBinding, which returns an instance of the concrete subclass. The constructor receives
 * every view already located and keeps each one in a public final field, so callers read views
 * through these fields instead of searching the tree. The view model is held in mViewModel, which
 * the subclass's setViewModel writes before it schedules a rebind.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteza.android.R;
import com.telteza.android.activity.game_attendance.GameAttendanceViewModel;

public abstract class ActivityGameAttendenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendence;

  @NonNull
  public final RelativeLayout bntPresentmark;

  @NonNull
  public final RelativeLayout btnAbsentMark;

  @NonNull
  public final CardView dateCard;

  @NonNull
  public final TextView fieldTv;

  @NonNull
  public final ImageView imgAbsent;

  @NonNull
  public final ImageView imgAttendence;

  @NonNull
  public final ImageView imgPresentmark;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView imgattendence;

  @NonNull
  public final ImageView imgattendenceStatus;

  @NonNull
  public final RecyclerView mRecyclerViewUser;

  @NonNull
  public final RelativeLayout rlItenary;

  @NonNull
  public final RelativeLayout rlabsentees;

  @NonNull
  public final RelativeLayout rldoubt;

  @NonNull
  public final RelativeLayout rlpresentees;

  @NonNull
  public final ScrollView scorllview;

  @NonNull
  public final TextView stadiumLocationTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAbsent;

  @NonNull
  public final TextView tvAttendanceText;

  @NonNull
  public final TextView tvPresentees;

  @NonNull
  public final TextView tvPresentmark;

  @NonNull
  public final TextView tvabsentees;

  @NonNull
  public final TextView tvdobut;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView txtArrivalTimeValue;

  @NonNull
  public final TextView txtStartTimeValue;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final View viewabsentees;

  @NonNull
  public final View viewdoubt;

  @NonNull
  public final View viewpresentees;

  @Bindable
  protected GameAttendanceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes
   * 1, for the view model. Each view argument arrives already cast from the subclass's mapped
   * bindings array and is stored as given.
   */
  protected ActivityGameAttendenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendence, RelativeLayout bntPresentmark, RelativeLayout btnAbsentMark,
      CardView dateCard, TextView fieldTv, ImageView imgAbsent, ImageView imgAttendence,
      ImageView imgPresentmark, ImageView imgType, ImageView imgattendence,
      ImageView imgattendenceStatus, RecyclerView mRecyclerViewUser, RelativeLayout rlItenary,
      RelativeLayout rlabsentees, RelativeLayout rldoubt, RelativeLayout rlpresentees,
      ScrollView scorllview, TextView stadiumLocationTv, TextView titleTv, TextView tvAbsent,
      TextView tvAttendanceText, TextView tvPresentees, TextView tvPresentmark,
      TextView tvabsentees, TextView tvdobut, TextView tvname, TextView txtArrivalTimeValue,
      TextView txtStartTimeValue, TextView typeTv, View viewabsentees, View viewdoubt,
      View viewpresentees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendence = attendence;
    this.bntPresentmark = bntPresentmark;
    this.btnAbsentMark = btnAbsentMark;
    this.dateCard = dateCard;
    this.fieldTv = fieldTv;
    this.imgAbsent = imgAbsent;
    this.imgAttendence = imgAttendence;
    this.imgPresentmark = imgPresentmark;
    this.imgType = imgType;
    this.imgattendence = imgattendence;
    this.imgattendenceStatus = imgattendenceStatus;
    this.mRecyclerViewUser = mRecyclerViewUser;
    this.rlItenary = rlItenary;
    this.rlabsentees = rlabsentees;
    this.rldoubt = rldoubt;
    this.rlpresentees = rlpresentees;
    this.scorllview = scorllview;
    this.stadiumLocationTv = stadiumLocationTv;
    this.titleTv = titleTv;
    this.tvAbsent = tvAbsent;
    this.tvAttendanceText = tvAttendanceText;
    this.tvPresentees = tvPresentees;
    this.tvPresentmark = tvPresentmark;
    this.tvabsentees = tvabsentees;
    this.tvdobut = tvdobut;
    this.tvname = tvname;
    this.txtArrivalTimeValue = txtArrivalTimeValue;
    this.txtStartTimeValue = txtStartTimeValue;
    this.typeTv = typeTv;
    this.viewabsentees = viewabsentees;
    this.viewdoubt = viewdoubt;
    this.viewpresentees = viewpresentees;
  }

  /**
   * Implemented by the subclass, which stores the model, registers it for change notices and
   * schedules a rebind. Passing null unregisters the old model, and the next pass writes default
   * values to every bound view.
   */
  public abstract void setViewModel(@Nullable GameAttendanceViewModel viewModel);

  @Nullable
  public GameAttendanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_game_attendence with the default binding component. With attachToRoot true
   * the new tree is added to root; otherwise root only supplies layout parameters, and may be
   * null.
   */
  @NonNull
  public static ActivityGameAttendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameAttendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding tied to the new root. The
    // explicit type argument lets the result come back without a cast.
    return ViewDataBinding.<ActivityGameAttendenceBinding>inflateInternal(inflater, R.layout.activity_game_attendence, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * someone attaches it.
   */
  @NonNull
  public static ActivityGameAttendenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameAttendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameAttendenceBinding>inflateInternal(inflater, R.layout.activity_game_attendence, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout. The view must be that layout's
   * root, because the lookup is keyed by R.layout.activity_game_attendence.
   */
  public static ActivityGameAttendenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameAttendenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, so the cast narrows it to this
    // class.
    return (ActivityGameAttendenceBinding)bind(component, view, R.layout.activity_game_attendence);
  }
}
