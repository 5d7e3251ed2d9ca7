/*
 * Declares the five view fields of the row_delete_item_itinarary layout and offers static ways to
 * obtain a binding for it. The inflate overloads create the layout, either under a parent or
 * detached. bind wraps an already inflated root. The overloads without a component use
 * DataBindingUtil's default component. Unlike the other row bindings, this one declares no
 * bindable variable and no abstract setter, so a binding carries only view references.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public abstract class RowDeleteItemItinararyBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout detailLat;
    @NonNull
    public final TextView itinararyType;
    @NonNull
    public final TextView itinararyname;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout readornot;

    /**
     * The caller hands in views already found in the layout; the final fields keep them fixed.
     */
    protected RowDeleteItemItinararyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout detailLat, TextView itinararyType, TextView itinararyname, ImageView ivDelete
        , LinearLayout readornot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLat = detailLat;
        this.itinararyType = itinararyType;
        this.itinararyname = itinararyname;
        this.ivDelete = ivDelete;
        this.readornot = readornot;
    }

    @NonNull
    public static RowDeleteItemItinararyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowDeleteItemItinararyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDeleteItemItinararyBinding>inflateInternal(inflater, R.layout.row_delete_item_itinarary, root, attachToRoot, component);
    }
    @NonNull
    public static RowDeleteItemItinararyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowDeleteItemItinararyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, with no parent supplying layout parameters.
        return ViewDataBinding.<RowDeleteItemItinararyBinding>inflateInternal(inflater, R.layout.row_delete_item_itinarary, null, false, component);
    }
    public static RowDeleteItemItinararyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowDeleteItemItinararyBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a row_delete_item_itinarary layout for this lookup.
        return (RowDeleteItemItinararyBinding)bind(component, view, R.layout.row_delete_item_itinarary);
    }
}
