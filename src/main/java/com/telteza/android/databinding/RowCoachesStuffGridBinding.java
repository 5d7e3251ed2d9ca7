/*
 * Declares the single CheckBox field and the bindable RowCoachesMainItemViewModel for the
 * row_coaches_stuff_grid layout, plus static ways to obtain a binding. inflate creates the layout,
 * either under a parent or detached. bind wraps a view that is already inflated. Overloads without
 * a component use DataBindingUtil's default one. The subclass supplies setViewModel.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.rowviewmodel.RowCoachesMainItemViewModel;

public abstract class RowCoachesStuffGridBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox coachstuffCheckBox;

    /**
     * Null until setViewModel stores one; getViewModel returns that stored reference.
     */
    @Bindable
    protected RowCoachesMainItemViewModel mViewModel;

    protected RowCoachesStuffGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox coachstuffCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coachstuffCheckBox = coachstuffCheckBox;
    }

    public abstract void setViewModel(@Nullable RowCoachesMainItemViewModel ViewModel);

    @Nullable
    public RowCoachesMainItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RowCoachesStuffGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowCoachesStuffGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCoachesStuffGridBinding>inflateInternal(inflater, R.layout.row_coaches_stuff_grid, root, attachToRoot, component);
    }
    @NonNull
    public static RowCoachesStuffGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowCoachesStuffGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is inflated detached.
        return ViewDataBinding.<RowCoachesStuffGridBinding>inflateInternal(inflater, R.layout.row_coaches_stuff_grid, null, false, component);
    }
    public static RowCoachesStuffGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowCoachesStuffGridBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a row_coaches_stuff_grid layout for this lookup.
        return (RowCoachesStuffGridBinding)bind(component, view, R.layout.row_coaches_stuff_grid);
    }
}
