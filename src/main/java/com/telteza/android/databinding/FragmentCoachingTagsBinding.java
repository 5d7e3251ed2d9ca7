/*
 * Holds typed references to ten views of the fragment_coaching_tags layout and offers static
 * inflate and bind methods that create or attach them. The class declares no variables, so callers
 * use the public fields directly after inflating. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteza.android.R;

public abstract class FragmentCoachingTagsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout layCoachsTags;

  @NonNull
  public final LinearLayout layTags;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RecyclerView rvDefense;

  @NonNull
  public final RecyclerView rvOffense;

  @NonNull
  public final Spinner spTags;

  @NonNull
  public final TextView tvCoachsAudio;

  @NonNull
  public final TextView tvJump;

  /**
   * Stores the views it is given; the concrete subclass finds them in the inflated tree and passes
   * them in this parameter order.
   */
  protected FragmentCoachingTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, LinearLayout layCoachsTags, LinearLayout layTags,
      ImageView leftArrow, ImageView rightArrow, RecyclerView rvDefense, RecyclerView rvOffense,
      Spinner spTags, TextView tvCoachsAudio, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.layCoachsTags = layCoachsTags;
    this.layTags = layTags;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.rvDefense = rvDefense;
    this.rvOffense = rvOffense;
    this.spTags = spTags;
    this.tvCoachsAudio = tvCoachsAudio;
    this.tvJump = tvJump;
  }

  @NonNull
  public static FragmentCoachingTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument form above passes the default component into this one.
   */
  @NonNull
  @Deprecated
  public static FragmentCoachingTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coaching_tags, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachingTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachingTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coaching_tags, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_coaching_tags rather than creating a new one.
   */
  @NonNull
  public static FragmentCoachingTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachingTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoachingTagsBinding)bind(component, view, R.layout.fragment_coaching_tags);
  }
}
