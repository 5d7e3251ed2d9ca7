/*
 * Gives typed access to the schedule details layout. It has one final field for each view that has
 * an id, filled once by the protected constructor, and two bindable variables, a view model and a
 * text string, whose setters a subclass must supply. The inflate overloads build
 * R.layout.schedule_details_activity through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Callers get
 * instances only through these factories.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.activity.schedule_details.ScheduleDetailsViewModel;

public abstract class ScheduleDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalTv;

  @NonNull
  public final TextView attendence;

  @NonNull
  public final TextView attendenceDetail;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout cancelLay;

  @NonNull
  public final TextView cancelledTv;

  @NonNull
  public final TextView complexPhoneTv;

  @NonNull
  public final TextView complexnameTV;

  @NonNull
  public final TextView complexurlTV;

  @NonNull
  public final CardView dateCard;

  @NonNull
  public final TextView endtimeTv;

  @NonNull
  public final TextView fieldTv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * imgAttendence and imgattendence differ only in letter case, and they are separate fields
   * holding separate views.
   */
  @NonNull
  public final ImageView imgAttendence;

  @NonNull
  public final ImageView imgattendence;

  @NonNull
  public final ImageView imgattendenceDetail;

  @NonNull
  public final ImageView imgitinerary;

  @NonNull
  public final ImageView imgmenu;

  @NonNull
  public final TextView kitcolorTv;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay11;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout lay4;

  @NonNull
  public final LinearLayout lay41;

  @NonNull
  public final LinearLayout lay5;

  @NonNull
  public final LinearLayout lay6;

  @NonNull
  public final LinearLayout lay7;

  @NonNull
  public final LinearLayout lay8;

  @NonNull
  public final RelativeLayout lay9;

  @NonNull
  public final LinearLayout laymaybe;

  @NonNull
  public final LinearLayout layno;

  @NonNull
  public final LinearLayout layyes;

  @NonNull
  public final View line;

  @NonNull
  public final View line11;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line41;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final RelativeLayout optionBtn2;

  @NonNull
  public final TextView optionBtn3;

  @NonNull
  public final RelativeLayout rlAttendence;

  /**
   * rlItenary and rlItinerary differ only in spelling, and they are separate fields holding
   * separate views.
   */
  @NonNull
  public final RelativeLayout rlItenary;

  @NonNull
  public final RelativeLayout rlItinerary;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final ScrollView scorllview;

  @NonNull
  public final TextView stadiumLocationTv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView teamNameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvItenary;

  @NonNull
  public final TextView tvRescheduleCancel;

  @NonNull
  public final TextView txtSession;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final LinearLayout typeTvLay;

  @Bindable
  protected ScheduleDetailsViewModel mViewModel;

  /**
   * Holds the text returned by getDataText. It is written only through the subclass's setDataText
   * and may be null.
   */
  @Bindable
  protected String mDataText;

  /**
   * Views arrive sorted by field name in character-code order, so complexPhoneTv comes before
   * complexnameTV and imgAttendence comes before imgattendence. A subclass must pass them in
   * exactly this order. Many neighbouring parameters share a type, so a swapped pair would still
   * compile but would bind the wrong view. _localFieldCount goes to the superclass as the number
   * of observed fields.
   */
  protected ScheduleDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrivalTv, TextView attendence, TextView attendenceDetail,
      TextView btnDelete, LinearLayout cancelLay, TextView cancelledTv, TextView complexPhoneTv,
      TextView complexnameTV, TextView complexurlTV, CardView dateCard, TextView endtimeTv,
      TextView fieldTv, Guideline guideline, Guideline guideline2, ImageView imgAttendence,
      ImageView imgattendence, ImageView imgattendenceDetail, ImageView imgitinerary,
      ImageView imgmenu, TextView kitcolorTv, LinearLayout lay1, LinearLayout lay11,
      LinearLayout lay2, LinearLayout lay3, LinearLayout lay4, LinearLayout lay41,
      LinearLayout lay5, LinearLayout lay6, LinearLayout lay7, LinearLayout lay8,
      RelativeLayout lay9, LinearLayout laymaybe, LinearLayout layno, LinearLayout layyes, View line,
      View line11, View line3, View line4, View line41, View line5, View line6, View line7,
      View line8, TextView locationTv, TextView menu, TextView noteTv, RelativeLayout optionBtn2,
      TextView optionBtn3, RelativeLayout rlAttendence, RelativeLayout rlItenary,
      RelativeLayout rlItinerary, RelativeLayout rlMenu, ScrollView scorllview,
      TextView stadiumLocationTv, TextView startTv, TextView teamNameTv, TextView titleTv,
      TextView tvItenary, TextView tvRescheduleCancel, TextView txtSession, TextView typeTv,
      LinearLayout typeTvLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalTv = arrivalTv;
    this.attendence = attendence;
    this.attendenceDetail = attendenceDetail;
    this.btnDelete = btnDelete;
    this.cancelLay = cancelLay;
    this.cancelledTv = cancelledTv;
    this.complexPhoneTv = complexPhoneTv;
    this.complexnameTV = complexnameTV;
    this.complexurlTV = complexurlTV;
    this.dateCard = dateCard;
    this.endtimeTv = endtimeTv;
    this.fieldTv = fieldTv;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imgAttendence = imgAttendence;
    this.imgattendence = imgattendence;
    this.imgattendenceDetail = imgattendenceDetail;
    this.imgitinerary = imgitinerary;
    this.imgmenu = imgmenu;
    this.kitcolorTv = kitcolorTv;
    this.lay1 = lay1;
    this.lay11 = lay11;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.lay41 = lay41;
    this.lay5 = lay5;
    this.lay6 = lay6;
    this.lay7 = lay7;
    this.lay8 = lay8;
    this.lay9 = lay9;
    this.laymaybe = laymaybe;
    this.layno = layno;
    this.layyes = layyes;
    this.line = line;
    this.line11 = line11;
    this.line3 = line3;
    this.line4 = line4;
    this.line41 = line41;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.locationTv = locationTv;
    this.menu = menu;
    this.noteTv = noteTv;
    this.optionBtn2 = optionBtn2;
    this.optionBtn3 = optionBtn3;
    this.rlAttendence = rlAttendence;
    this.rlItenary = rlItenary;
    this.rlItinerary = rlItinerary;
    this.rlMenu = rlMenu;
    this.scorllview = scorllview;
    this.stadiumLocationTv = stadiumLocationTv;
    this.startTv = startTv;
    this.teamNameTv = teamNameTv;
    this.titleTv = titleTv;
    this.tvItenary = tvItenary;
    this.tvRescheduleCancel = tvRescheduleCancel;
    this.txtSession = txtSession;
    this.typeTv = typeTv;
    this.typeTvLay = typeTvLay;
  }

  /**
   * Abstract so that the subclass decides how storing the model marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ScheduleDetailsViewModel viewModel);

  @Nullable
  public ScheduleDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel; the subclass stores the text and decides whether
   * a rebind follows.
   */
  public abstract void setDataText(@Nullable String dataText);

  @Nullable
  public String getDataText() {
    return mDataText;
  }

  /**
   * The root is the parent used for inflation. When attachToRoot is true, the inflated view is
   * also added to it. This overload only supplies the default component.
   */
  @NonNull
  public static ScheduleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.schedule_details_activity with the given component and returns the binding
   * as this type.
   */
  @NonNull
  @Deprecated
  public static ScheduleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleDetailsActivityBinding>inflateInternal(inflater, R.layout.schedule_details_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, then delegates with the default component.
   */
  @NonNull
  public static ScheduleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the result stands alone until the caller
    // adds its root to a hierarchy.
    return ViewDataBinding.<ScheduleDetailsActivityBinding>inflateInternal(inflater, R.layout.schedule_details_activity, null, false, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating a new one.
   */
  public static ScheduleDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view under R.layout.schedule_details_activity and casts
    // the result to this type.
    return (ScheduleDetailsActivityBinding)bind(component, view, R.layout.schedule_details_activity);
  }
}
