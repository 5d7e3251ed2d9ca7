/*
 * Declares the five view fields and the bindable NotificationBean for the notification_list_item
 * layout, and provides static ways to obtain a binding for it. The inflate overloads build the
 * layout, either under a parent or detached. bind wraps a view that has already been inflated. The
 * overloads without a component fall back to DataBindingUtil's default component. A subclass
 * supplies setViewModel, and the protected constructor only stores the views it is given.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.retrofit.responses.NotificationBean;

public abstract class NotificationListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout detailLat;
    @NonNull
    public final ImageView imgaeuser;
    @NonNull
    public final CheckBox markReadCheck;
    @NonNull
    public final TextView messagesubjectTv;
    @NonNull
    public final ConstraintLayout readornot;

    /**
     * Stays null until a subclass's setViewModel stores a bean; getViewModel returns it unchanged.
     */
    @Bindable
    protected NotificationBean mViewModel;

    /**
     * The views arrive already looked up from the layout; being final, they cannot be swapped
     * later.
     */
    protected NotificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout detailLat, ImageView imgaeuser, CheckBox markReadCheck, TextView messagesubjectTv
        , ConstraintLayout readornot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLat = detailLat;
        this.imgaeuser = imgaeuser;
        this.markReadCheck = markReadCheck;
        this.messagesubjectTv = messagesubjectTv;
        this.readornot = readornot;
    }

    public abstract void setViewModel(@Nullable NotificationBean ViewModel);

    @Nullable
    public NotificationBean getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, null, false, component);
    }
    public static NotificationListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a notification_list_item layout for this lookup and cast to
        // apply.
        return (NotificationListItemBinding)bind(component, view, R.layout.notification_list_item);
    }
}
