/*
 * Holds typed references to the thirty-two views of the fragment_schedule_list layout and one
 * bindable ScheduleListViewModel. The views include four RadioButtons, a RadioGroup, a CheckBox, a
 * SwipeRefreshLayout, several TextViews and plain divider-like Views. The static inflate and bind
 * factories hand the layout id to ViewDataBinding, which looks up the binding class registered for
 * that layout; the protected constructor only stores each received view in its field. setViewModel
 * is abstract, so storing the model and scheduling a rebind happen in the concrete class, and
 * getViewModel returns whatever was last stored.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telteza.android.R;
import com.telteza.android.fragment.ScheduleListViewModel;

@SuppressWarnings("deprecation")
public abstract class FragmentScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final RadioButton allradio;

  @NonNull
  public final CheckBox chHideRe;

  @NonNull
  public final TextView clickblanck;

  @NonNull
  public final RadioButton eventradio;

  @NonNull
  public final RadioButton gameradio;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RelativeLayout layHideRe;

  @NonNull
  public final LinearLayout layall;

  @NonNull
  public final LinearLayout layoutFilter;

  /**
   * line through line3, lineView, llayTrance and the two *Selected fields are typed as plain View,
   * so only View methods can be called on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineView;

  @NonNull
  public final View llayTrance;

  @NonNull
  public final ImageView messageTv;

  @NonNull
  public final ConstraintLayout messageTvLay;

  @NonNull
  public final LinearLayout myView;

  @NonNull
  public final TextView optionTv;

  @NonNull
  public final ConstraintLayout optionTvLay;

  @NonNull
  public final ImageView pluseTv;

  @NonNull
  public final RadioButton practiceradio;

  @NonNull
  public final LinearLayout selectTeamTv;

  @NonNull
  public final RadioGroup selectTypeRadio;

  @NonNull
  public final View showcreateSelected;

  @NonNull
  public final View showscheduleSelected;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView totallistCount;

  @NonNull
  public final TextView totallistCount1;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView unreadmessagecountTv;

  @Bindable
  protected ScheduleListViewModel mViewModel;

  /**
   * Parameters come in the same name-sorted order as the fields, and the concrete class must pass
   * views in exactly this order. Swapping two of the same type, such as line1 and line2, would
   * compile and bind the wrong views.
   */
  protected FragmentScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTv, RadioButton allradio, CheckBox chHideRe, TextView clickblanck,
      RadioButton eventradio, RadioButton gameradio, ImageView imgNoData,
      RelativeLayout layHideRe, LinearLayout layall, LinearLayout layoutFilter, View line,
      View line1, View line2, View line3, View lineView, View llayTrance, ImageView messageTv,
      ConstraintLayout messageTvLay, LinearLayout myView, TextView optionTv,
      ConstraintLayout optionTvLay, ImageView pluseTv, RadioButton practiceradio,
      LinearLayout selectTeamTv, RadioGroup selectTypeRadio, View showcreateSelected,
      View showscheduleSelected, SwipeRefreshLayout swipeRefreshLayout, TextView totallistCount,
      TextView totallistCount1, TextView tvErrorText, TextView unreadmessagecountTv) {
    // _localFieldCount tells ViewDataBinding how many observable slots to allocate for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.allradio = allradio;
    this.chHideRe = chHideRe;
    this.clickblanck = clickblanck;
    this.eventradio = eventradio;
    this.gameradio = gameradio;
    this.imgNoData = imgNoData;
    this.layHideRe = layHideRe;
    this.layall = layall;
    this.layoutFilter = layoutFilter;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineView = lineView;
    this.llayTrance = llayTrance;
    this.messageTv = messageTv;
    this.messageTvLay = messageTvLay;
    this.myView = myView;
    this.optionTv = optionTv;
    this.optionTvLay = optionTvLay;
    this.pluseTv = pluseTv;
    this.practiceradio = practiceradio;
    this.selectTeamTv = selectTeamTv;
    this.selectTypeRadio = selectTypeRadio;
    this.showcreateSelected = showcreateSelected;
    this.showscheduleSelected = showscheduleSelected;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totallistCount = totallistCount;
    this.totallistCount1 = totallistCount1;
    this.tvErrorText = tvErrorText;
    this.unreadmessagecountTv = unreadmessagecountTv;
  }

  @Nullable
  public ScheduleListViewModel getViewModel() {
    // Null before any setViewModel call, or after setViewModel(null).
    return mViewModel;
  }

  /**
   * The concrete class decides how the model is observed and when the views refresh; writing
   * mViewModel directly bypasses that.
   */
  public abstract void setViewModel(@Nullable ScheduleListViewModel viewModel);

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root is used only for layout
    // parameters, the usual choice in a fragment's onCreateView.
    return ViewDataBinding.<FragmentScheduleListBinding>inflateInternal(inflater, R.layout.fragment_schedule_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentScheduleListBinding>inflateInternal(inflater, R.layout.fragment_schedule_list, null, false, component);
  }

  public static FragmentScheduleListBinding bind(@NonNull View view) {
    // For a view that is already inflated; it must come from fragment_schedule_list, because the
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup for R.layout.fragment_schedule_list returns a subclass of
    // this type.
    return (FragmentScheduleListBinding)bind(component, view, R.layout.fragment_schedule_list);
  }
}
