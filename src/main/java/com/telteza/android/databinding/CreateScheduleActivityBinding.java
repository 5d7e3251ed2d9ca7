/*
 * Gives typed, final handles to the views of the create_schedule_activity layout, plus one
 * bindable ScheduleObservable variable. Static factories either inflate that layout or attach to a
 * view that is already inflated. Each overload without a component argument forwards to its
 * Object-component twin, passing DataBindingUtil.getDefaultComponent(). Those twins end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The protected
 * constructor takes every view in a fixed positional order and stores each one once, so the view
 * fields never change afterwards; mIsEnable is the only mutable state.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteza.android.R;
import com.telteza.android.activity.create_schedule.CreateScheduleActivity;

/**
 * Abstract, with a protected constructor, so callers get instances through inflate or bind rather
 * than by construction. A concrete subclass must implement setIsEnable, so the update logic for
 * the bindable variable lives there and not here.
 */
public abstract class CreateScheduleActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView additionalCoachesRecyclerView;

  @NonNull
  public final RecyclerView additionalStuffRecyclerView;

  @NonNull
  public final TextView additionalcoachTv;

  @NonNull
  public final TextView additionalstuffTv;

  @NonNull
  public final TextView addressSelectLat;

  @NonNull
  public final TextView arrivalAMPMTv;

  @NonNull
  public final LinearLayout arrivalAMPMlay;

  @NonNull
  public final TextView arrivalTimeTV;

  @NonNull
  public final TextView arrivalhoursTv;

  @NonNull
  public final LinearLayout arrivalhourslay;

  @NonNull
  public final TextView arrivalminutesTv;

  @NonNull
  public final LinearLayout arrivalminuteslay;

  /**
   * Five CheckBox fields: chTbd, checkboxDepartureTime, checkboxRepeatForNextDay,
   * checkboxRepeatForNextweeks and savetodbCheck. Callers read their checked state directly
   * through these references.
   */
  @NonNull
  public final CheckBox chTbd;

  @NonNull
  public final CheckBox checkboxDepartureTime;

  @NonNull
  public final CheckBox checkboxRepeatForNextDay;

  @NonNull
  public final CheckBox checkboxRepeatForNextweeks;

  @NonNull
  public final TextView coachTv;

  /**
   * Six fields are EditText: complexNameEt, complexPhoneEt, complexurlEt, fieldNoEt, nameOfEventTv
   * and notesEt. Suffixes do not follow types, so check the declared type before calling
   * EditText-only methods.
   */
  @NonNull
  public final EditText complexNameEt;

  @NonNull
  public final LinearLayout complexNamelay;

  @NonNull
  public final EditText complexPhoneEt;

  @NonNull
  public final EditText complexurlEt;

  @NonNull
  public final TextView createScheduleForTv;

  @NonNull
  public final LinearLayout datePickerLay;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView departureAMPMTv;

  @NonNull
  public final LinearLayout departureAMPMlay;

  @NonNull
  public final TextView departureTimeTV;

  @NonNull
  public final TextView departurehoursTv;

  @NonNull
  public final LinearLayout departurehourslay;

  @NonNull
  public final TextView departureminutesTv;

  @NonNull
  public final LinearLayout departureminuteslay;

  /**
   * dialogBtn is an ImageView, not a button type, so only View-level click handling applies to it.
   */
  @NonNull
  public final ImageView dialogBtn;

  @NonNull
  public final TextView endTimeAMPMTv;

  @NonNull
  public final LinearLayout endTimeAMPMlay;

  @NonNull
  public final TextView endTimeHourseTv;

  @NonNull
  public final LinearLayout endTimeHourselay;

  @NonNull
  public final TextView endTimeMinutesTv;

  @NonNull
  public final LinearLayout endTimeMinuteslay;

  @NonNull
  public final TextView endTimeTV;

  @NonNull
  public final EditText fieldNoEt;

  @NonNull
  public final ImageView imgPluseMinus;

  @NonNull
  public final ImageView infoWindow;

  /**
   * Despite its Et suffix, kitcolorEt is declared as a TextView, not an EditText.
   */
  @NonNull
  public final TextView kitcolorEt;

  @NonNull
  public final LinearLayout kitcolorLL;

  @NonNull
  public final LinearLayout layAddToDb;

  @NonNull
  public final LinearLayout layEnddTime;

  @NonNull
  public final LinearLayout layGameType;

  /**
   * laySelectTeam is the only RelativeLayout here; every other container named lay or LL is a
   * LinearLayout. Casting its layout params to LinearLayout.LayoutParams would not fit.
   */
  @NonNull
  public final RelativeLayout laySelectTeam;

  @NonNull
  public final LinearLayout layStarttTime;

  @NonNull
  public final LinearLayout layadditionaCoachesOrStaff;

  @NonNull
  public final LinearLayout layarrivalTime;

  @NonNull
  public final LinearLayout laydepartureTime;

  @NonNull
  public final RecyclerView mainCoachesRecyclerView;

  @NonNull
  public final RecyclerView mainStuffRecyclerView;

  @NonNull
  public final EditText nameOfEventTv;

  /**
   * nextBtn is one of three AppCompatButton fields; submitAddItinerary and
   * submitCreatedScheduleBtn are the others.
   */
  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final LinearLayout nextdayslay;

  @NonNull
  public final LinearLayout nextweeklay;

  @NonNull
  public final EditText notesEt;

  @NonNull
  public final LinearLayout repeatForLay;

  @NonNull
  public final CheckBox savetodbCheck;

  /**
   * Two ScrollView fields are held, scorllSelectTeam and scorllcreateTeamSchedule, keeping their
   * spelling as declared.
   */
  @NonNull
  public final ScrollView scorllSelectTeam;

  @NonNull
  public final ScrollView scorllcreateTeamSchedule;

  @NonNull
  public final LinearLayout selectAdditionalCoachesLay;

  @NonNull
  public final LinearLayout selectCoachesLay;

  @NonNull
  public final TextView selectExisting;

  @NonNull
  public final LinearLayout selectExistingLL;

  @NonNull
  public final TextView selectedWeekTv;

  @NonNull
  public final TextView selecteddayTv;

  /**
   * spGameType is the only Spinner; its adapter and selection are not set anywhere in this class.
   */
  @NonNull
  public final Spinner spGameType;

  @NonNull
  public final TextView startTimeTV;

  @NonNull
  public final TextView starttimeAMPMTv;

  @NonNull
  public final LinearLayout starttimeAMPMlay;

  @NonNull
  public final TextView starttimehoursTv;

  @NonNull
  public final LinearLayout starttimehourslay;

  @NonNull
  public final TextView starttimeminuteTv;

  @NonNull
  public final LinearLayout starttimeminutelay;

  @NonNull
  public final TextView stuffTvMain;

  @NonNull
  public final AppCompatButton submitAddItinerary;

  @NonNull
  public final AppCompatButton submitCreatedScheduleBtn;

  @NonNull
  public final RecyclerView teamListRecyclerView;

  @NonNull
  public final TextView toolTip;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvGameType;

  @Bindable
  protected CreateScheduleActivity.ScheduleObservable mIsEnable;

  /**
   * Arguments are positional, and many neighbours share a type. Swapping two TextView or two
   * LinearLayout arguments still compiles but wires the wrong views to the wrong fields, so the
   * call that builds this class must keep exactly this order.
   */
  protected CreateScheduleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView additionalCoachesRecyclerView, RecyclerView additionalStuffRecyclerView,
      TextView additionalcoachTv, TextView additionalstuffTv, TextView addressSelectLat,
      TextView arrivalAMPMTv, LinearLayout arrivalAMPMlay, TextView arrivalTimeTV,
      TextView arrivalhoursTv, LinearLayout arrivalhourslay, TextView arrivalminutesTv,
      LinearLayout arrivalminuteslay, CheckBox chTbd, CheckBox checkboxDepartureTime,
      CheckBox checkboxRepeatForNextDay, CheckBox checkboxRepeatForNextweeks, TextView coachTv,
      EditText complexNameEt, LinearLayout complexNamelay, EditText complexPhoneEt,
      EditText complexurlEt, TextView createScheduleForTv, LinearLayout datePickerLay,
      TextView dateTV, TextView departureAMPMTv, LinearLayout departureAMPMlay,
      TextView departureTimeTV, TextView departurehoursTv, LinearLayout departurehourslay,
      TextView departureminutesTv, LinearLayout departureminuteslay, ImageView dialogBtn,
      TextView endTimeAMPMTv, LinearLayout endTimeAMPMlay, TextView endTimeHourseTv,
      LinearLayout endTimeHourselay, TextView endTimeMinutesTv, LinearLayout endTimeMinuteslay,
      TextView endTimeTV, EditText fieldNoEt, ImageView imgPluseMinus, ImageView infoWindow,
      TextView kitcolorEt, LinearLayout kitcolorLL, LinearLayout layAddToDb,
      LinearLayout layEnddTime, LinearLayout layGameType, RelativeLayout laySelectTeam,
      LinearLayout layStarttTime, LinearLayout layadditionaCoachesOrStaff,
      LinearLayout layarrivalTime, LinearLayout laydepartureTime,
      RecyclerView mainCoachesRecyclerView, RecyclerView mainStuffRecyclerView,
      EditText nameOfEventTv, AppCompatButton nextBtn, LinearLayout nextdayslay,
      LinearLayout nextweeklay, EditText notesEt, LinearLayout repeatForLay,
      CheckBox savetodbCheck, ScrollView scorllSelectTeam, ScrollView scorllcreateTeamSchedule,
      LinearLayout selectAdditionalCoachesLay, LinearLayout selectCoachesLay,
      TextView selectExisting, LinearLayout selectExistingLL, TextView selectedWeekTv,
      TextView selecteddayTv, Spinner spGameType, TextView startTimeTV, TextView starttimeAMPMTv,
      LinearLayout starttimeAMPMlay, TextView starttimehoursTv, LinearLayout starttimehourslay,
      TextView starttimeminuteTv, LinearLayout starttimeminutelay, TextView stuffTvMain,
      AppCompatButton submitAddItinerary, AppCompatButton submitCreatedScheduleBtn,
      RecyclerView teamListRecyclerView, TextView toolTip, TextView tvAlert, TextView tvGameType) {
    // Java requires the super call first. It hands the binding component, the root view and the
    // local field count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments run in the same order as the parameters, one per field. Adding a view means
    // adding a field, a parameter and an assignment here, or the final field is left unassigned
    // and the class will not compile.
    this.additionalCoachesRecyclerView = additionalCoachesRecyclerView;
    this.additionalStuffRecyclerView = additionalStuffRecyclerView;
    this.additionalcoachTv = additionalcoachTv;
    this.additionalstuffTv = additionalstuffTv;
    this.addressSelectLat = addressSelectLat;
    this.arrivalAMPMTv = arrivalAMPMTv;
    this.arrivalAMPMlay = arrivalAMPMlay;
    this.arrivalTimeTV = arrivalTimeTV;
    this.arrivalhoursTv = arrivalhoursTv;
    this.arrivalhourslay = arrivalhourslay;
    this.arrivalminutesTv = arrivalminutesTv;
    this.arrivalminuteslay = arrivalminuteslay;
    this.chTbd = chTbd;
    this.checkboxDepartureTime = checkboxDepartureTime;
    this.checkboxRepeatForNextDay = checkboxRepeatForNextDay;
    this.checkboxRepeatForNextweeks = checkboxRepeatForNextweeks;
    this.coachTv = coachTv;
    this.complexNameEt = complexNameEt;
    this.complexNamelay = complexNamelay;
    this.complexPhoneEt = complexPhoneEt;
    this.complexurlEt = complexurlEt;
    this.createScheduleForTv = createScheduleForTv;
    this.datePickerLay = datePickerLay;
    this.dateTV = dateTV;
    this.departureAMPMTv = departureAMPMTv;
    this.departureAMPMlay = departureAMPMlay;
    this.departureTimeTV = departureTimeTV;
    this.departurehoursTv = departurehoursTv;
    this.departurehourslay = departurehourslay;
    this.departureminutesTv = departureminutesTv;
    this.departureminuteslay = departureminuteslay;
    this.dialogBtn = dialogBtn;
    this.endTimeAMPMTv = endTimeAMPMTv;
    this.endTimeAMPMlay = endTimeAMPMlay;
    this.endTimeHourseTv = endTimeHourseTv;
    this.endTimeHourselay = endTimeHourselay;
    this.endTimeMinutesTv = endTimeMinutesTv;
    this.endTimeMinuteslay = endTimeMinuteslay;
    this.endTimeTV = endTimeTV;
    this.fieldNoEt = fieldNoEt;
    this.imgPluseMinus = imgPluseMinus;
    this.infoWindow = infoWindow;
    this.kitcolorEt = kitcolorEt;
    this.kitcolorLL = kitcolorLL;
    this.layAddToDb = layAddToDb;
    this.layEnddTime = layEnddTime;
    this.layGameType = layGameType;
    this.laySelectTeam = laySelectTeam;
    this.layStarttTime = layStarttTime;
    this.layadditionaCoachesOrStaff = layadditionaCoachesOrStaff;
    this.layarrivalTime = layarrivalTime;
    this.laydepartureTime = laydepartureTime;
    this.mainCoachesRecyclerView = mainCoachesRecyclerView;
    this.mainStuffRecyclerView = mainStuffRecyclerView;
    this.nameOfEventTv = nameOfEventTv;
    this.nextBtn = nextBtn;
    this.nextdayslay = nextdayslay;
    this.nextweeklay = nextweeklay;
    this.notesEt = notesEt;
    this.repeatForLay = repeatForLay;
    this.savetodbCheck = savetodbCheck;
    this.scorllSelectTeam = scorllSelectTeam;
    this.scorllcreateTeamSchedule = scorllcreateTeamSchedule;
    this.selectAdditionalCoachesLay = selectAdditionalCoachesLay;
    this.selectCoachesLay = selectCoachesLay;
    this.selectExisting = selectExisting;
    this.selectExistingLL = selectExistingLL;
    this.selectedWeekTv = selectedWeekTv;
    this.selecteddayTv = selecteddayTv;
    this.spGameType = spGameType;
    this.startTimeTV = startTimeTV;
    this.starttimeAMPMTv = starttimeAMPMTv;
    this.starttimeAMPMlay = starttimeAMPMlay;
    this.starttimehoursTv = starttimehoursTv;
    this.starttimehourslay = starttimehourslay;
    this.starttimeminuteTv = starttimeminuteTv;
    this.starttimeminutelay = starttimeminutelay;
    this.stuffTvMain = stuffTvMain;
    this.submitAddItinerary = submitAddItinerary;
    this.submitCreatedScheduleBtn = submitCreatedScheduleBtn;
    this.teamListRecyclerView = teamListRecyclerView;
    this.toolTip = toolTip;
    this.tvAlert = tvAlert;
    this.tvGameType = tvGameType;
  }

  /**
   * Abstract, so the code that stores the value and triggers any rebinding is in a subclass;
   * passing null is allowed.
   */
  public abstract void setIsEnable(@Nullable CreateScheduleActivity.ScheduleObservable isEnable);

  /**
   * Returns whatever was last stored in mIsEnable, or null if nothing has been set yet.
   */
  @Nullable
  public CreateScheduleActivity.ScheduleObservable getIsEnable() {
    return mIsEnable;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
   * component. root and attachToRoot pass through unchanged, so attachToRoot true with a non-null
   * root adds the inflated layout to that parent.
   */
  @NonNull
  public static CreateScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CreateScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal lets the result come back as this binding type
    // without a cast; the layout id is fixed to R.layout.create_schedule_activity.
    return ViewDataBinding.<CreateScheduleActivityBinding>inflateInternal(inflater, R.layout.create_schedule_activity, root, attachToRoot, component);
  }

  /**
   * Builds the binding with no parent. For example, inflate(inflater) calls inflate(inflater,
   * defaultComponent), which calls inflateInternal(inflater, layout, null, false,
   * defaultComponent), so the root view is not attached anywhere and the caller must add it.
   */
  @NonNull
  public static CreateScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CreateScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and attachToRoot false are hard-coded here, which is what makes the
    // single-inflater overload return a detached view tree.
    return ViewDataBinding.<CreateScheduleActivityBinding>inflateInternal(inflater, R.layout.create_schedule_activity, null, false, component);
  }

  /**
   * For a view tree that already exists, for example one set with setContentView. Forwards to the
   * two-argument bind with the default component.
   */
  @NonNull
  public static CreateScheduleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CreateScheduleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class. The layout
    // id passed is create_schedule_activity, so the view given should come from that layout.
    return (CreateScheduleActivityBinding)bind(component, view, R.layout.create_schedule_activity);
  }
}
