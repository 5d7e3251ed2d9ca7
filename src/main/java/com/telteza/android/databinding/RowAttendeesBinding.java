/*
 * Declares the view fields and the bindable RowMessageViewModel for the row_attendees layout, and
 * offers static ways to build a binding for it. The inflate overloads create the layout, either
 * under a parent or detached. bind wraps an existing root view. The overloads without a component
 * use DataBindingUtil's default component. The constructor only stores the views it receives, and
 * a subclass decides what setViewModel does.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.rowviewmodel.RowMessageViewModel;

public abstract class RowAttendeesBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout detailLat;
    @NonNull
    public final Button imgEmail;
    @NonNull
    public final LinearLayout readornot;
    @NonNull
    public final TextView tvemail;
    @NonNull
    public final TextView tvname;

    /**
     * Null until setViewModel stores a view model; getViewModel hands back the same reference.
     */
    @Bindable
    protected RowMessageViewModel mViewModel;

    /**
     * The views are passed in already resolved from the layout, and the final fields fix them for
     * the binding's life.
     */
    protected RowAttendeesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout detailLat, Button imgEmail, LinearLayout readornot, TextView tvemail
        , TextView tvname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLat = detailLat;
        this.imgEmail = imgEmail;
        this.readornot = readornot;
        this.tvemail = tvemail;
        this.tvname = tvname;
    }

    public abstract void setViewModel(@Nullable RowMessageViewModel ViewModel);

    @Nullable
    public RowMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RowAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowAttendeesBinding>inflateInternal(inflater, R.layout.row_attendees, root, attachToRoot, component);
    }
    @NonNull
    public static RowAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return ViewDataBinding.<RowAttendeesBinding>inflateInternal(inflater, R.layout.row_attendees, null, false, component);
    }
    public static RowAttendeesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowAttendeesBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of a row_attendees layout for this lookup to give a
        // RowAttendeesBinding.
        return (RowAttendeesBinding)bind(component, view, R.layout.row_attendees);
    }
}
