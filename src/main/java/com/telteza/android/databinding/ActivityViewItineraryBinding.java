/*
 * Holds the eleven id-carrying views of the itinerary layout (five TextViews, four LinearLayouts,
 * a RelativeLayout and a ScrollView) plus a bindable ViewItineraryViewModel reference. A subclass
 * supplies the views and implements setViewModel, and getViewModel returns whatever that setter
 * stored. The static inflate and bind helpers build or attach the binding for the
 * activity_view_itinerary layout.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.activity.schedule_details.ViewItineraryViewModel;

public abstract class ActivityViewItineraryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final LinearLayout dateScheduleLay;

  @NonNull
  public final TextView dateScheduleTv;

  @NonNull
  public final LinearLayout dateTimeLay;

  @NonNull
  public final LinearLayout dynamicLayout;

  /**
   * This is the layout's root view; the subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout linearLay;

  @NonNull
  public final TextView printItn;

  @NonNull
  public final RelativeLayout relButtons;

  @NonNull
  public final ScrollView scorllview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView viewNoData;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected ViewItineraryViewModel mViewModel;

  /**
   * Each view is stored in the field of the same name. _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass registers.
   */
  protected ActivityViewItineraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnUpdate, LinearLayout dateScheduleLay,
      TextView dateScheduleTv, LinearLayout dateTimeLay, LinearLayout dynamicLayout,
      LinearLayout linearLay, TextView printItn, RelativeLayout relButtons, ScrollView scorllview,
      TextView titleTv, TextView viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.dateScheduleLay = dateScheduleLay;
    this.dateScheduleTv = dateScheduleTv;
    this.dateTimeLay = dateTimeLay;
    this.dynamicLayout = dynamicLayout;
    this.linearLay = linearLay;
    this.printItn = printItn;
    this.relButtons = relButtons;
    this.scorllview = scorllview;
    this.titleTv = titleTv;
    this.viewNoData = viewNoData;
  }

  /**
   * The implementation in this package only stores the reference; it does not schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ViewItineraryViewModel viewModel);

  @Nullable
  public ViewItineraryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies layout parameters, and the tree is attached only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityViewItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal build the binding matching activity_view_itinerary.
    return ViewDataBinding.<ActivityViewItineraryBinding>inflateInternal(inflater, R.layout.activity_view_itinerary, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivityViewItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewItineraryBinding>inflateInternal(inflater, R.layout.activity_view_itinerary, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ActivityViewItineraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_view_itinerary.
    return (ActivityViewItineraryBinding)bind(component, view, R.layout.activity_view_itinerary);
  }
}
