/*
 * Holds the email invite layout's close and send buttons, its email entry field and its message
 * text. It also provides static ways to inflate or bind layout_email_invite. No bindable variables
 * are declared, so callers work with the view fields directly. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones accept a component argument.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public abstract class LayoutEmailInviteBinding extends ViewDataBinding {

    @NonNull
    public final Button btClose;
    @NonNull
    public final Button btSend;
    @NonNull
    public final EditText etEmails;
    @NonNull
    public final TextView textMessage;

    /**
     * Only stores the views. The subclass decides which inflated view is passed as each argument.
     */
    protected LayoutEmailInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btClose, Button btSend, EditText etEmails, TextView textMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.btSend = btSend;
        this.etEmails = etEmails;
        this.textMessage = textMessage;
    }

    /**
     * Adds the new tree to root only when attachToRoot is true.
     */
    @NonNull
    public static LayoutEmailInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmailInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmailInviteBinding>inflateInternal(inflater, R.layout.layout_email_invite, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching.
     */
    @NonNull
    public static LayoutEmailInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmailInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmailInviteBinding>inflateInternal(inflater, R.layout.layout_email_invite, null, false, component);
    }
    /**
     * Expects a view inflated from layout_email_invite. The two-argument overload casts the result
     * to this type.
     */
    public static LayoutEmailInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEmailInviteBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutEmailInviteBinding)bind(component, view, R.layout.layout_email_invite);
    }
}
