/*
 * Holds typed references to the views of the activity_add_itinerary layout, so callers reach each
 * view as a field instead of looking it up by id. The static inflate methods build a new view tree
 * from R.layout.activity_add_itinerary. The bind methods wrap a tree that already exists. Both
 * routes hand the work to the androidx data binding library, which returns a concrete subclass
 * whose constructor fills these fields. Every view field is public, final and set once, in the
 * protected constructor, so the references stay fixed for the life of the binding. The overloads
 * without a component argument forward to their deprecated twins, passing DataBindingUtil's
 * default component.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteza.android.R;

/**
 * The class is abstract, so it cannot be created with new. Instances come from the static inflate
 * and bind methods at the end of the class, which obtain a concrete subtype through
 * ViewDataBinding and DataBindingUtil.
 */
public abstract class ActivityAddItineraryBinding extends ViewDataBinding {
  /**
   * This is one of five RecyclerView fields, with additionalStuffRecyclerView,
   * mainCoachesRecyclerView, mainStuffRecyclerView and teamListRecyclerView. This class sets no
   * adapter on any of them, so no rows appear until the caller attaches one.
   */
  @NonNull
  public final RecyclerView additionalCoachesRecyclerView;

  @NonNull
  public final RecyclerView additionalStuffRecyclerView;

  @NonNull
  public final TextView additionalcoachTv;

  @NonNull
  public final TextView additionalstuffTv;

  /**
   * EditText fields such as this one are read through getText(). The binding keeps no copy of the
   * text, so each read returns what the view holds at that moment.
   */
  @NonNull
  public final EditText addressET;

  @NonNull
  public final TextView addressSelectLat;

  /**
   * TextView fields like this one get no text from this class. Whatever the layout declares stays
   * on screen until the caller calls setText on the field.
   */
  @NonNull
  public final TextView arrivalTimeTV;

  /**
   * This field is spelled breackfastNoteET, while the neighbouring fields use the breakfast
   * prefix. The field name follows the view id in the layout, so code must use this exact
   * spelling.
   */
  @NonNull
  public final EditText breackfastNoteET;

  /**
   * This field opens the breakfast time group. The AMPM, hours and minutes parts each come as a
   * TextView paired with a LinearLayout. The lunch, dinner, meetInLobby, wakeUp, leaveForGame and
   * videoCoachingSessionTime groups repeat the same shape. lightsOut uses the names APPM, H and M
   * for it.
   */
  @NonNull
  public final TextView breakfastAMPMTv;

  /**
   * In each TextView and LinearLayout pair, the LinearLayout is a separate field from the TextView
   * it sits beside. A click listener set on one does not reach the other.
   */
  @NonNull
  public final LinearLayout breakfastAMPMlay;

  @NonNull
  public final LinearLayout breakfastLay;

  @NonNull
  public final EditText breakfastPhoneET;

  @NonNull
  public final TextView breakfastTV;

  @NonNull
  public final LinearLayout breakfastarrivalTime;

  @NonNull
  public final TextView breakfasthoursTv;

  @NonNull
  public final LinearLayout breakfasthourslay;

  @NonNull
  public final TextView breakfastminutesTv;

  @NonNull
  public final LinearLayout breakfastminuteslay;

  @NonNull
  public final TextView coachTv;

  @NonNull
  public final TextView commentTV;

  @NonNull
  public final LinearLayout complexAddLay;

  @NonNull
  public final TextView complexAddTV;

  /**
   * This field is declared as a TextView despite the Et suffix, as are complexPhoneEt,
   * complexurlEt, fieldNoEt and kitcolorEt. The field type allows only TextView methods without a
   * cast.
   */
  @NonNull
  public final TextView complexNameEt;

  @NonNull
  public final LinearLayout complexNamelay;

  @NonNull
  public final TextView complexPhoneEt;

  @NonNull
  public final LinearLayout complexphoneLay;

  @NonNull
  public final TextView complexphoneTV;

  @NonNull
  public final TextView complexurlEt;

  @NonNull
  public final LinearLayout complexurlLay;

  @NonNull
  public final TextView complexurlTV;

  @NonNull
  public final TextView createScheduleForTv;

  @NonNull
  public final LinearLayout dateScheduleLay;

  @NonNull
  public final TextView dateScheduleTv;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final LinearLayout dateTimeLay;

  @NonNull
  public final TextView departureTimeTV;

  @NonNull
  public final TextView dinnerAMPMTv;

  @NonNull
  public final LinearLayout dinnerAMPMlay;

  @NonNull
  public final EditText dinnerET;

  @NonNull
  public final LinearLayout dinnerLAy;

  @NonNull
  public final EditText dinnerPhoneET;

  @NonNull
  public final TextView dinnerTv;

  @NonNull
  public final EditText dinneraddressET;

  @NonNull
  public final LinearLayout dinnerarrivalTime;

  @NonNull
  public final TextView dinnerhoursTv;

  @NonNull
  public final LinearLayout dinnerhourslay;

  @NonNull
  public final EditText dinnerlocationet;

  @NonNull
  public final EditText dinnermenuchoiceET;

  @NonNull
  public final TextView dinnerminutesTv;

  @NonNull
  public final LinearLayout dinnerminuteslay;

  @NonNull
  public final EditText dinnerurllET;

  /**
   * Like the many Lay and lay fields, this is a LinearLayout. It lays its children out in a single
   * row or column, so views added to it at run time stack in the order they are added.
   */
  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final TextView endtimeTV;

  @NonNull
  public final LinearLayout fieldLay;

  @NonNull
  public final TextView fieldNoEt;

  @NonNull
  public final TextView fieldTv;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout hotelAddressLay;

  @NonNull
  public final TextView hotelAddressTV;

  @NonNull
  public final EditText hotelBookingLinkET;

  @NonNull
  public final LinearLayout hotelLay;

  @NonNull
  public final EditText hotelNameEt;

  @NonNull
  public final EditText hotelPhoneEt;

  @NonNull
  public final TextView hotelTV;

  /**
   * hotelUrl is a TextView, while hotelUrlET is an EditText. They are two distinct views, and only
   * the EditText is meant for typed input by its type.
   */
  @NonNull
  public final TextView hotelUrl;

  @NonNull
  public final EditText hotelUrlET;

  @NonNull
  public final LinearLayout hotelUrlLay;

  @NonNull
  public final EditText hoteladdET;

  @NonNull
  public final LinearLayout hotellinkLay;

  @NonNull
  public final TextView hotellinkTV;

  @NonNull
  public final LinearLayout hotelphoneLay;

  @NonNull
  public final TextView hotelphoneTV;

  /**
   * This is one of three ImageView fields, with ivCustomItinerary and showhideTimeIMG. This class
   * sets no image or click handler on any of them.
   */
  @NonNull
  public final ImageView imgPluseMinus;

  @NonNull
  public final ImageView ivCustomItinerary;

  @NonNull
  public final TextView kitcolorEt;

  @NonNull
  public final LinearLayout kitcolorLL;

  @NonNull
  public final TextView kitcolorTV;

  @NonNull
  public final TextView labelTemplatetext;

  @NonNull
  public final LinearLayout layEnddTime;

  @NonNull
  public final LinearLayout layStarttTime;

  @NonNull
  public final LinearLayout layadditionaCoachesOrStaff;

  @NonNull
  public final LinearLayout layarrivalTime;

  @NonNull
  public final LinearLayout laycontainerChaprone;

  @NonNull
  public final LinearLayout laycontainerCustom;

  @NonNull
  public final LinearLayout layvideoCoachingSessionTime;

  @NonNull
  public final TextView leaveForGameAMPMTv;

  @NonNull
  public final LinearLayout leaveForGameAMPMlay;

  @NonNull
  public final TextView leaveForGameHourseTv;

  @NonNull
  public final LinearLayout leaveForGameHourselay;

  @NonNull
  public final LinearLayout leaveForGameLay;

  @NonNull
  public final TextView leaveForGameMinutesTv;

  @NonNull
  public final LinearLayout leaveForGameMinuteslay;

  /**
   * leaveForGameTV and leaveForGameTv differ only in letter case and are two distinct TextView
   * fields. Swapping one name for the other still compiles but acts on a different view.
   */
  @NonNull
  public final TextView leaveForGameTV;

  @NonNull
  public final TextView leaveForGameTv;

  /**
   * lightsOut follows the same three-part time pattern as the other groups, but its fields end in
   * APPMLay, HLay and MLay, with the matching TV endings.
   */
  @NonNull
  public final LinearLayout lightsOutAPPMLay;

  @NonNull
  public final TextView lightsOutAPPMTV;

  @NonNull
  public final LinearLayout lightsOutHLay;

  @NonNull
  public final TextView lightsOutHTV;

  @NonNull
  public final LinearLayout lightsOutMLay;

  @NonNull
  public final TextView lightsOutMTV;

  @NonNull
  public final TextView lightsOutTv;

  @NonNull
  public final LinearLayout lightsOutTvlay;

  @NonNull
  public final EditText locationaddressET;

  @NonNull
  public final EditText locationet;

  @NonNull
  public final TextView lunchAMPMTv;

  @NonNull
  public final LinearLayout lunchAMPMlay;

  @NonNull
  public final LinearLayout lunchLay;

  @NonNull
  public final EditText lunchNoteET;

  @NonNull
  public final EditText lunchPhoneET;

  @NonNull
  public final TextView lunchTv;

  @NonNull
  public final EditText lunchaddressET;

  @NonNull
  public final LinearLayout luncharrivalTime;

  @NonNull
  public final TextView lunchhoursTv;

  @NonNull
  public final LinearLayout lunchhourslay;

  @NonNull
  public final EditText lunchlocationet;

  @NonNull
  public final EditText lunchmenuchoiceET;

  @NonNull
  public final TextView lunchminutesTv;

  @NonNull
  public final LinearLayout lunchminuteslay;

  @NonNull
  public final EditText lunchurllET;

  @NonNull
  public final RecyclerView mainCoachesRecyclerView;

  @NonNull
  public final RecyclerView mainStuffRecyclerView;

  /**
   * This is one of three AppCompatButton fields, with nextBtn and saveBtn. No click listener is
   * registered here, so each button does nothing until the caller sets one.
   */
  @NonNull
  public final AppCompatButton manageTemplateBtn;

  @NonNull
  public final TextView meetInLobbyAMPMTv;

  @NonNull
  public final LinearLayout meetInLobbyAMPMlay;

  @NonNull
  public final LinearLayout meetInLobbyLay;

  @NonNull
  public final TextView meetInLobbyTv;

  @NonNull
  public final TextView meetInLobbyhoursTv;

  @NonNull
  public final LinearLayout meetInLobbyhourslay;

  @NonNull
  public final TextView meetInLobbyminuteTv;

  @NonNull
  public final LinearLayout meetInLobbyminutelay;

  @NonNull
  public final EditText menuchoiceET;

  @NonNull
  public final TextView newItineraryTV;

  @NonNull
  public final AppCompatButton nextBtn;

  /**
   * The binding never toggles the visibility of any view itself. Fields such as this one show or
   * hide only when the caller changes them.
   */
  @NonNull
  public final TextView noItinearyTv;

  @NonNull
  public final EditText notesEt;

  @NonNull
  public final LinearLayout notesLAy;

  @NonNull
  public final TextView notesTv;

  @NonNull
  public final LinearLayout repeatForLay;

  @NonNull
  public final LinearLayout saveAsTemplateLay;

  @NonNull
  public final AppCompatButton saveBtn;

  /**
   * This CheckBox is the sixth in the binding, apart from the five tbd boxes. Its checked state is
   * held by the view alone, so isChecked() must be read from the field at the moment it is needed.
   */
  @NonNull
  public final CheckBox saveTineraryAsTemplate;

  /**
   * This is one of two ScrollView fields. An Android ScrollView accepts only one direct child, so
   * content added at run time must go inside that child rather than onto the ScrollView itself.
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
  public final LinearLayout selectTemplateLay;

  @NonNull
  public final TextView selectedTempalateTv;

  @NonNull
  public final LinearLayout selectitineraryLay;

  /**
   * showhideTimeIMG and showhideTimes are separate fields. Setting GONE on the showhideTimes
   * LinearLayout hides all of its children at once, because they are drawn through it.
   */
  @NonNull
  public final ImageView showhideTimeIMG;

  @NonNull
  public final LinearLayout showhideTimes;

  @NonNull
  public final TextView starttimeTV;

  @NonNull
  public final TextView stuffTvMain;

  /**
   * Five tbd CheckBoxes exist, one each for breakfast, dinner, lunch, meetlobby and video. None of
   * their states is mirrored in another field of this binding.
   */
  @NonNull
  public final CheckBox tbdBreakfast;

  @NonNull
  public final CheckBox tbdDinner;

  @NonNull
  public final CheckBox tbdLunch;

  @NonNull
  public final CheckBox tbdMeetlobby;

  @NonNull
  public final CheckBox tbdVideo;

  @NonNull
  public final RecyclerView teamListRecyclerView;

  @NonNull
  public final LinearLayout templateMainLayout;

  /**
   * templateNameET is an EditText, while labelTemplatetext and selectedTempalateTv are plain
   * TextViews. Only this field of the three is typed as accepting input.
   */
  @NonNull
  public final EditText templateNameET;

  @NonNull
  public final TextView tvCustomItinerary;

  @NonNull
  public final EditText urllET;

  @NonNull
  public final LinearLayout videoCoachingSessionLay;

  @NonNull
  public final TextView videoCoachingSessionTimeAMPMTv;

  @NonNull
  public final LinearLayout videoCoachingSessionTimeAMPMlay;

  @NonNull
  public final TextView videoCoachingSessionTimeHourseTv;

  @NonNull
  public final LinearLayout videoCoachingSessionTimeHourselay;

  @NonNull
  public final TextView videoCoachingSessionTimeMinutesTv;

  @NonNull
  public final LinearLayout videoCoachingSessionTimeMinuteslay;

  @NonNull
  public final TextView videoCoachingSessionTimeTV;

  @NonNull
  public final TextView videoCoachingSessionTv;

  @NonNull
  public final LinearLayout videoCoachinglocationLay;

  @NonNull
  public final TextView videoCoachinglocationTV;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * wakeUp is the last time group declared, with the same AMPM, hours and minutes TextView and
   * LinearLayout pairs as breakfast.
   */
  @NonNull
  public final TextView wakeUpAMPMTv;

  @NonNull
  public final LinearLayout wakeUpAMPMlay;

  @NonNull
  public final LinearLayout wakeUpTimeLay;

  @NonNull
  public final TextView wakeUpTimeTV;

  @NonNull
  public final TextView wakeUphoursTv;

  @NonNull
  public final LinearLayout wakeUphourslay;

  @NonNull
  public final TextView wakeUpminutesTv;

  @NonNull
  public final LinearLayout wakeUpminuteslay;

  /**
   * The constructor takes the binding component, the root view, a local field count and then one
   * argument per view field, in the same order the fields are declared. Many arguments share a
   * type, so passing two in the wrong order still compiles but binds the wrong views.
   */
  protected ActivityAddItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView additionalCoachesRecyclerView, RecyclerView additionalStuffRecyclerView,
      TextView additionalcoachTv, TextView additionalstuffTv, EditText addressET,
      TextView addressSelectLat, TextView arrivalTimeTV, EditText breackfastNoteET,
      TextView breakfastAMPMTv, LinearLayout breakfastAMPMlay, LinearLayout breakfastLay,
      EditText breakfastPhoneET, TextView breakfastTV, LinearLayout breakfastarrivalTime,
      TextView breakfasthoursTv, LinearLayout breakfasthourslay, TextView breakfastminutesTv,
      LinearLayout breakfastminuteslay, TextView coachTv, TextView commentTV,
      LinearLayout complexAddLay, TextView complexAddTV, TextView complexNameEt,
      LinearLayout complexNamelay, TextView complexPhoneEt, LinearLayout complexphoneLay,
      TextView complexphoneTV, TextView complexurlEt, LinearLayout complexurlLay,
      TextView complexurlTV, TextView createScheduleForTv, LinearLayout dateScheduleLay,
      TextView dateScheduleTv, TextView dateTV, LinearLayout dateTimeLay, TextView departureTimeTV,
      TextView dinnerAMPMTv, LinearLayout dinnerAMPMlay, EditText dinnerET, LinearLayout dinnerLAy,
      EditText dinnerPhoneET, TextView dinnerTv, EditText dinneraddressET,
      LinearLayout dinnerarrivalTime, TextView dinnerhoursTv, LinearLayout dinnerhourslay,
      EditText dinnerlocationet, EditText dinnermenuchoiceET, TextView dinnerminutesTv,
      LinearLayout dinnerminuteslay, EditText dinnerurllET, LinearLayout dynamicLayout,
      TextView endtimeTV, LinearLayout fieldLay, TextView fieldNoEt, TextView fieldTv,
      TextView gameName, LinearLayout hotelAddressLay, TextView hotelAddressTV,
      EditText hotelBookingLinkET, LinearLayout hotelLay, EditText hotelNameEt,
      EditText hotelPhoneEt, TextView hotelTV, TextView hotelUrl, EditText hotelUrlET,
      LinearLayout hotelUrlLay, EditText hoteladdET, LinearLayout hotellinkLay,
      TextView hotellinkTV, LinearLayout hotelphoneLay, TextView hotelphoneTV,
      ImageView imgPluseMinus, ImageView ivCustomItinerary, TextView kitcolorEt,
      LinearLayout kitcolorLL, TextView kitcolorTV, TextView labelTemplatetext,
      LinearLayout layEnddTime, LinearLayout layStarttTime, LinearLayout layadditionaCoachesOrStaff,
      LinearLayout layarrivalTime, LinearLayout laycontainerChaprone,
      LinearLayout laycontainerCustom, LinearLayout layvideoCoachingSessionTime,
      TextView leaveForGameAMPMTv, LinearLayout leaveForGameAMPMlay,
      TextView leaveForGameHourseTv, LinearLayout leaveForGameHourselay,
      LinearLayout leaveForGameLay, TextView leaveForGameMinutesTv,
      LinearLayout leaveForGameMinuteslay, TextView leaveForGameTV, TextView leaveForGameTv,
      LinearLayout lightsOutAPPMLay, TextView lightsOutAPPMTV, LinearLayout lightsOutHLay,
      TextView lightsOutHTV, LinearLayout lightsOutMLay, TextView lightsOutMTV,
      TextView lightsOutTv, LinearLayout lightsOutTvlay, EditText locationaddressET,
      EditText locationet, TextView lunchAMPMTv, LinearLayout lunchAMPMlay, LinearLayout lunchLay,
      EditText lunchNoteET, EditText lunchPhoneET, TextView lunchTv, EditText lunchaddressET,
      LinearLayout luncharrivalTime, TextView lunchhoursTv, LinearLayout lunchhourslay,
      EditText lunchlocationet, EditText lunchmenuchoiceET, TextView lunchminutesTv,
      LinearLayout lunchminuteslay, EditText lunchurllET, RecyclerView mainCoachesRecyclerView,
      RecyclerView mainStuffRecyclerView, AppCompatButton manageTemplateBtn,
      TextView meetInLobbyAMPMTv, LinearLayout meetInLobbyAMPMlay, LinearLayout meetInLobbyLay,
      TextView meetInLobbyTv, TextView meetInLobbyhoursTv, LinearLayout meetInLobbyhourslay,
      TextView meetInLobbyminuteTv, LinearLayout meetInLobbyminutelay, EditText menuchoiceET,
      TextView newItineraryTV, AppCompatButton nextBtn, TextView noItinearyTv,
      EditText notesEt, LinearLayout notesLAy, TextView notesTv, LinearLayout repeatForLay,
      LinearLayout saveAsTemplateLay, AppCompatButton saveBtn, CheckBox saveTineraryAsTemplate,
      ScrollView scorllSelectTeam, ScrollView scorllcreateTeamSchedule,
      LinearLayout selectAdditionalCoachesLay, LinearLayout selectCoachesLay,
      LinearLayout selectTemplateLay, TextView selectedTempalateTv, LinearLayout selectitineraryLay,
      ImageView showhideTimeIMG, LinearLayout showhideTimes, TextView starttimeTV,
      TextView stuffTvMain, CheckBox tbdBreakfast, CheckBox tbdDinner, CheckBox tbdLunch,
      CheckBox tbdMeetlobby, CheckBox tbdVideo, RecyclerView teamListRecyclerView,
      LinearLayout templateMainLayout, EditText templateNameET, TextView tvCustomItinerary,
      EditText urllET, LinearLayout videoCoachingSessionLay,
      TextView videoCoachingSessionTimeAMPMTv, LinearLayout videoCoachingSessionTimeAMPMlay,
      TextView videoCoachingSessionTimeHourseTv, LinearLayout videoCoachingSessionTimeHourselay,
      TextView videoCoachingSessionTimeMinutesTv, LinearLayout videoCoachingSessionTimeMinuteslay,
      TextView videoCoachingSessionTimeTV, TextView videoCoachingSessionTv,
      LinearLayout videoCoachinglocationLay, TextView videoCoachinglocationTV,
      LinearLayout viewContainer, TextView wakeUpAMPMTv, LinearLayout wakeUpAMPMlay,
      LinearLayout wakeUpTimeLay, TextView wakeUpTimeTV, TextView wakeUphoursTv,
      LinearLayout wakeUphourslay, TextView wakeUpminutesTv, LinearLayout wakeUpminuteslay) {
    // Java requires the superclass to be set up before any field is assigned. The component, root
    // and local field count are passed through unchanged for ViewDataBinding to keep.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores a reference to a view in the inflated tree, not a new view. Changes
    // made through a field therefore show on screen directly.
    this.additionalCoachesRecyclerView = additionalCoachesRecyclerView;
    this.additionalStuffRecyclerView = additionalStuffRecyclerView;
    this.additionalcoachTv = additionalcoachTv;
    this.additionalstuffTv = additionalstuffTv;
    this.addressET = addressET;
    this.addressSelectLat = addressSelectLat;
    this.arrivalTimeTV = arrivalTimeTV;
    this.breackfastNoteET = breackfastNoteET;
    this.breakfastAMPMTv = breakfastAMPMTv;
    this.breakfastAMPMlay = breakfastAMPMlay;
    this.breakfastLay = breakfastLay;
    this.breakfastPhoneET = breakfastPhoneET;
    this.breakfastTV = breakfastTV;
    this.breakfastarrivalTime = breakfastarrivalTime;
    this.breakfasthoursTv = breakfasthoursTv;
    this.breakfasthourslay = breakfasthourslay;
    this.breakfastminutesTv = breakfastminutesTv;
    this.breakfastminuteslay = breakfastminuteslay;
    this.coachTv = coachTv;
    this.commentTV = commentTV;
    this.complexAddLay = complexAddLay;
    this.complexAddTV = complexAddTV;
    this.complexNameEt = complexNameEt;
    this.complexNamelay = complexNamelay;
    this.complexPhoneEt = complexPhoneEt;
    this.complexphoneLay = complexphoneLay;
    this.complexphoneTV = complexphoneTV;
    this.complexurlEt = complexurlEt;
    this.complexurlLay = complexurlLay;
    this.complexurlTV = complexurlTV;
    this.createScheduleForTv = createScheduleForTv;
    this.dateScheduleLay = dateScheduleLay;
    this.dateScheduleTv = dateScheduleTv;
    this.dateTV = dateTV;
    this.dateTimeLay = dateTimeLay;
    this.departureTimeTV = departureTimeTV;
    this.dinnerAMPMTv = dinnerAMPMTv;
    this.dinnerAMPMlay = dinnerAMPMlay;
    this.dinnerET = dinnerET;
    this.dinnerLAy = dinnerLAy;
    this.dinnerPhoneET = dinnerPhoneET;
    this.dinnerTv = dinnerTv;
    this.dinneraddressET = dinneraddressET;
    this.dinnerarrivalTime = dinnerarrivalTime;
    this.dinnerhoursTv = dinnerhoursTv;
    this.dinnerhourslay = dinnerhourslay;
    this.dinnerlocationet = dinnerlocationet;
    this.dinnermenuchoiceET = dinnermenuchoiceET;
    this.dinnerminutesTv = dinnerminutesTv;
    this.dinnerminuteslay = dinnerminuteslay;
    this.dinnerurllET = dinnerurllET;
    this.dynamicLayout = dynamicLayout;
    this.endtimeTV = endtimeTV;
    this.fieldLay = fieldLay;
    this.fieldNoEt = fieldNoEt;
    this.fieldTv = fieldTv;
    this.gameName = gameName;
    this.hotelAddressLay = hotelAddressLay;
    this.hotelAddressTV = hotelAddressTV;
    this.hotelBookingLinkET = hotelBookingLinkET;
    this.hotelLay = hotelLay;
    this.hotelNameEt = hotelNameEt;
    this.hotelPhoneEt = hotelPhoneEt;
    this.hotelTV = hotelTV;
    this.hotelUrl = hotelUrl;
    this.hotelUrlET = hotelUrlET;
    this.hotelUrlLay = hotelUrlLay;
    this.hoteladdET = hoteladdET;
    this.hotellinkLay = hotellinkLay;
    this.hotellinkTV = hotellinkTV;
    this.hotelphoneLay = hotelphoneLay;
    this.hotelphoneTV = hotelphoneTV;
    this.imgPluseMinus = imgPluseMinus;
    this.ivCustomItinerary = ivCustomItinerary;
    this.kitcolorEt = kitcolorEt;
    this.kitcolorLL = kitcolorLL;
    this.kitcolorTV = kitcolorTV;
    this.labelTemplatetext = labelTemplatetext;
    this.layEnddTime = layEnddTime;
    this.layStarttTime = layStarttTime;
    this.layadditionaCoachesOrStaff = layadditionaCoachesOrStaff;
    this.layarrivalTime = layarrivalTime;
    this.laycontainerChaprone = laycontainerChaprone;
    this.laycontainerCustom = laycontainerCustom;
    this.layvideoCoachingSessionTime = layvideoCoachingSessionTime;
    this.leaveForGameAMPMTv = leaveForGameAMPMTv;
    this.leaveForGameAMPMlay = leaveForGameAMPMlay;
    this.leaveForGameHourseTv = leaveForGameHourseTv;
    this.leaveForGameHourselay = leaveForGameHourselay;
    this.leaveForGameLay = leaveForGameLay;
    this.leaveForGameMinutesTv = leaveForGameMinutesTv;
    this.leaveForGameMinuteslay = leaveForGameMinuteslay;
    // These two assignments keep the case-differing leaveForGame fields apart. Each takes the
    // parameter of exactly the same spelling.
    this.leaveForGameTV = leaveForGameTV;
    this.leaveForGameTv = leaveForGameTv;
    this.lightsOutAPPMLay = lightsOutAPPMLay;
    this.lightsOutAPPMTV = lightsOutAPPMTV;
    this.lightsOutHLay = lightsOutHLay;
    this.lightsOutHTV = lightsOutHTV;
    this.lightsOutMLay = lightsOutMLay;
    this.lightsOutMTV = lightsOutMTV;
    this.lightsOutTv = lightsOutTv;
    this.lightsOutTvlay = lightsOutTvlay;
    this.locationaddressET = locationaddressET;
    this.locationet = locationet;
    this.lunchAMPMTv = lunchAMPMTv;
    this.lunchAMPMlay = lunchAMPMlay;
    this.lunchLay = lunchLay;
    this.lunchNoteET = lunchNoteET;
    this.lunchPhoneET = lunchPhoneET;
    this.lunchTv = lunchTv;
    this.lunchaddressET = lunchaddressET;
    this.luncharrivalTime = luncharrivalTime;
    this.lunchhoursTv = lunchhoursTv;
    this.lunchhourslay = lunchhourslay;
    this.lunchlocationet = lunchlocationet;
    this.lunchmenuchoiceET = lunchmenuchoiceET;
    this.lunchminutesTv = lunchminutesTv;
    this.lunchminuteslay = lunchminuteslay;
    this.lunchurllET = lunchurllET;
    this.mainCoachesRecyclerView = mainCoachesRecyclerView;
    this.mainStuffRecyclerView = mainStuffRecyclerView;
    this.manageTemplateBtn = manageTemplateBtn;
    this.meetInLobbyAMPMTv = meetInLobbyAMPMTv;
    this.meetInLobbyAMPMlay = meetInLobbyAMPMlay;
    this.meetInLobbyLay = meetInLobbyLay;
    this.meetInLobbyTv = meetInLobbyTv;
    this.meetInLobbyhoursTv = meetInLobbyhoursTv;
    this.meetInLobbyhourslay = meetInLobbyhourslay;
    this.meetInLobbyminuteTv = meetInLobbyminuteTv;
    this.meetInLobbyminutelay = meetInLobbyminutelay;
    this.menuchoiceET = menuchoiceET;
    this.newItineraryTV = newItineraryTV;
    this.nextBtn = nextBtn;
    this.noItinearyTv = noItinearyTv;
    this.notesEt = notesEt;
    this.notesLAy = notesLAy;
    this.notesTv = notesTv;
    this.repeatForLay = repeatForLay;
    this.saveAsTemplateLay = saveAsTemplateLay;
    this.saveBtn = saveBtn;
    this.saveTineraryAsTemplate = saveTineraryAsTemplate;
    this.scorllSelectTeam = scorllSelectTeam;
    this.scorllcreateTeamSchedule = scorllcreateTeamSchedule;
    this.selectAdditionalCoachesLay = selectAdditionalCoachesLay;
    this.selectCoachesLay = selectCoachesLay;
    this.selectTemplateLay = selectTemplateLay;
    this.selectedTempalateTv = selectedTempalateTv;
    this.selectitineraryLay = selectitineraryLay;
    this.showhideTimeIMG = showhideTimeIMG;
    this.showhideTimes = showhideTimes;
    this.starttimeTV = starttimeTV;
    this.stuffTvMain = stuffTvMain;
    this.tbdBreakfast = tbdBreakfast;
    this.tbdDinner = tbdDinner;
    this.tbdLunch = tbdLunch;
    this.tbdMeetlobby = tbdMeetlobby;
    this.tbdVideo = tbdVideo;
    this.teamListRecyclerView = teamListRecyclerView;
    this.templateMainLayout = templateMainLayout;
    this.templateNameET = templateNameET;
    this.tvCustomItinerary = tvCustomItinerary;
    this.urllET = urllET;
    this.videoCoachingSessionLay = videoCoachingSessionLay;
    this.videoCoachingSessionTimeAMPMTv = videoCoachingSessionTimeAMPMTv;
    this.videoCoachingSessionTimeAMPMlay = videoCoachingSessionTimeAMPMlay;
    this.videoCoachingSessionTimeHourseTv = videoCoachingSessionTimeHourseTv;
    this.videoCoachingSessionTimeHourselay = videoCoachingSessionTimeHourselay;
    this.videoCoachingSessionTimeMinutesTv = videoCoachingSessionTimeMinutesTv;
    this.videoCoachingSessionTimeMinuteslay = videoCoachingSessionTimeMinuteslay;
    this.videoCoachingSessionTimeTV = videoCoachingSessionTimeTV;
    this.videoCoachingSessionTv = videoCoachingSessionTv;
    this.videoCoachinglocationLay = videoCoachinglocationLay;
    this.videoCoachinglocationTV = videoCoachinglocationTV;
    this.viewContainer = viewContainer;
    this.wakeUpAMPMTv = wakeUpAMPMTv;
    this.wakeUpAMPMlay = wakeUpAMPMlay;
    this.wakeUpTimeLay = wakeUpTimeLay;
    this.wakeUpTimeTV = wakeUpTimeTV;
    this.wakeUphoursTv = wakeUphoursTv;
    this.wakeUphourslay = wakeUphourslay;
    this.wakeUpminutesTv = wakeUpminutesTv;
    // This is the last of the assignments. Because the fields are final, the constructor is the
    // only place they can be set. Adding a view needs a field, a parameter and an assignment
    // together.
    this.wakeUpminuteslay = wakeUpminuteslay;
  }

  /**
   * Follows LayoutInflater's rules for attachToRoot. With a non-null root and true, the new tree
   * is added to root. With false, root only supplies layout parameters. For example,
   * inflate(inflater, parent, false) sizes the tree for parent but leaves adding it to the caller.
   */
  @NonNull
  public static ActivityAddItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last set through
    // DataBindingUtil.setDefaultComponent. It may be null when none has been set, and
    // inflateInternal accepts that as a nullable argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_itinerary through DataBindingUtil and returns
    // the binding for that tree. The explicit type argument lets it be returned as this type
    // without a cast.
    return ViewDataBinding.<ActivityAddItineraryBinding>inflateInternal(inflater, R.layout.activity_add_itinerary, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout_ attributes on the layout's root element have nothing to
   * resolve against, so they are not applied.
   */
  @NonNull
  public static ActivityAddItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the new tree detached on return. The
    // caller reaches it through getRoot() on the binding and must add it to a window or parent
    // itself.
    return ViewDataBinding.<ActivityAddItineraryBinding>inflateInternal(inflater, R.layout.activity_add_itinerary, null, false, component);
  }

  /**
   * bind wraps a view tree that was already inflated from activity_add_itinerary, rather than
   * inflating a new one. The view passed should be the root of that layout.
   */
  public static ActivityAddItineraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind helper takes the component first and the view second, the
    // reverse of this method's parameters. It resolves the binding by layout id and returns a
    // ViewDataBinding, which the cast narrows to this type.
    return (ActivityAddItineraryBinding)bind(component, view, R.layout.activity_add_itinerary);
  }
}
