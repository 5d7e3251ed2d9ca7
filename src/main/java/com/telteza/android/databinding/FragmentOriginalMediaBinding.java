/*
 * Exposes the twelve views of the fragment_original_media layout and one bindable variable, an
 * OriginalMediaViewModel, from which the list setup is read. Static inflate and bind methods
 * create an instance through ViewDataBinding using that layout id. Callers then call setViewModel,
 * whose body is in the concrete subclass, to store the model and schedule a rebind. getViewModel
 * only reports what was last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteza.android.R;
import com.telteza.android.fragment.originalmedia.OriginalMediaViewModel;

@SuppressWarnings("deprecation")
public abstract class FragmentOriginalMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVideoType;

  /**
   * During rebinds, the implementation takes this view's adapter and layout manager from the view
   * model rather than from fragment code.
   */
  @NonNull
  public final RecyclerView rcyView;

  @NonNull
  public final LinearLayout rlList;

  @NonNull
  public final RelativeLayout rlVideoType;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvOriginalMedia;

  @NonNull
  public final TextView tvVideoDate;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoSize;

  /**
   * Written by the subclass's setViewModel and read by its executeBindings. It is null until a
   * model is set.
   */
  @Bindable
  protected OriginalMediaViewModel mViewModel;

  /**
   * The implementation passes 1 as _localFieldCount, giving a single observed slot, which the view
   * model uses.
   */
  protected FragmentOriginalMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNoData, ImageView imgPlay, ImageView imgShare, ImageView imgVideoType,
      RecyclerView rcyView, LinearLayout rlList, RelativeLayout rlVideoType,
      TextView tvErrorText, TextView tvOriginalMedia, TextView tvVideoDate, TextView tvVideoName,
      TextView tvVideoSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoData = imgNoData;
    this.imgPlay = imgPlay;
    this.imgShare = imgShare;
    this.imgVideoType = imgVideoType;
    this.rcyView = rcyView;
    this.rlList = rlList;
    this.rlVideoType = rlVideoType;
    this.tvErrorText = tvErrorText;
    this.tvOriginalMedia = tvOriginalMedia;
    this.tvVideoDate = tvVideoDate;
    this.tvVideoName = tvVideoName;
    this.tvVideoSize = tvVideoSize;
  }

  @Nullable
  public OriginalMediaViewModel getViewModel() {
    // Returns null before setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  /**
   * The implementation also registers the model for change notifications and requests a rebind.
   * Assigning mViewModel directly skips both steps, so the views would not update.
   */
  public abstract void setViewModel(@Nullable OriginalMediaViewModel viewModel);

  @NonNull
  public static FragmentOriginalMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The view model still has to be set afterwards before
    // the RecyclerView receives an adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOriginalMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: true adds the tree to root, and
    // false only borrows its layout parameters.
    return ViewDataBinding.<FragmentOriginalMediaBinding>inflateInternal(inflater, R.layout.fragment_original_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOriginalMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the result is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOriginalMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOriginalMediaBinding>inflateInternal(inflater, R.layout.fragment_original_media, null, false, component);
  }

  public static FragmentOriginalMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOriginalMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.fragment_original_media returning a subclass of
    // this type.
    return (FragmentOriginalMediaBinding)bind(component, view, R.layout.fragment_original_media);
  }
}
