/*
 * Declares typed view fields and a bindable OriginalMediaViewModel for the fragment_shared_media
 * layout, plus static factories that inflate or bind that layout. Each overload without a
 * component gets the default component from DataBindingUtil and passes it to the overload that
 * takes one. The concrete subclass fills the view fields through the protected constructor and
 * implements setViewModel.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.fragment.originalmedia.OriginalMediaViewModel;

public abstract class FragmentSharedMediaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgNoData;
    @NonNull
    public final android.widget.ImageView imgPlay;
    @NonNull
    public final android.widget.ImageView imgShare;
    @NonNull
    public final android.widget.ImageView imgVideoType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyView;
    @NonNull
    public final android.widget.LinearLayout rlList;
    @NonNull
    public final android.widget.RelativeLayout rlVideoType;
    @NonNull
    public final android.widget.TextView tvErrorText;
    @NonNull
    public final android.widget.TextView tvOriginalMedia;
    @NonNull
    public final android.widget.TextView tvVideoDate;
    @NonNull
    public final android.widget.TextView tvVideoName;
    @NonNull
    public final android.widget.TextView tvVideoSize;
    /**
     * Set by the subclass's setViewModel; getViewModel returns null until a model has been set.
     */
    @Bindable
    protected OriginalMediaViewModel mViewModel;

    /**
     * Views arrive already found and cast by the subclass. _localFieldCount tells the base class
     * how many observed objects the subclass tracks.
     */
    protected FragmentSharedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgNoData
        , android.widget.ImageView imgPlay
        , android.widget.ImageView imgShare
        , android.widget.ImageView imgVideoType
        , androidx.recyclerview.widget.RecyclerView rcyView
        , android.widget.LinearLayout rlList
        , android.widget.RelativeLayout rlVideoType
        , android.widget.TextView tvErrorText
        , android.widget.TextView tvOriginalMedia
        , android.widget.TextView tvVideoDate
        , android.widget.TextView tvVideoName
        , android.widget.TextView tvVideoSize
    ) {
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
    /**
     * The subclass stores the model, registers it for change notifications and schedules a rebind;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable OriginalMediaViewModel viewModel);
    @Nullable
    public OriginalMediaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSharedMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSharedMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_shared_media and casts the binding it yields
        // to this type.
        return ViewDataBinding.<FragmentSharedMediaBinding>inflateInternal(inflater, R.layout.fragment_shared_media, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSharedMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSharedMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so no parent layout params are applied to the
        // root.
        return ViewDataBinding.<FragmentSharedMediaBinding>inflateInternal(inflater, R.layout.fragment_shared_media, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_shared_media, using the default component.
     */
    public static FragmentSharedMediaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSharedMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_shared_media.
        return (FragmentSharedMediaBinding)bind(component, view, R.layout.fragment_shared_media);
    }
}
