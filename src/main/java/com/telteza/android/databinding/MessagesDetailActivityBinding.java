/*
 * Describes the message detail screen's bindable surface. It has eighteen view fields, including
 * the reply, forward and mark-as-read buttons and the subject, recipient, date and file views,
 * plus a MessageDetailCallback and a MessageDetailViewModel as bindable values. Static inflate and
 * bind methods create an instance for R.layout.messages_detail_activity. A subclass must implement
 * the two abstract setters, and the getters here return the stored fields as they are.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.activity.message.MessageDetailCallback;
import com.telteza.android.activity.message.MessageDetailViewModel;

public abstract class MessagesDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btForward;
    @NonNull
    public final AppCompatButton btReplyAll;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final ImageView fileDownBtn;
    @NonNull
    public final ConstraintLayout fileDownConstraintLayout;
    @NonNull
    public final TextView fileNameTv;
    @NonNull
    public final AppCompatButton keepasRead;
    @NonNull
    public final LinearLayout lay11;
    @NonNull
    public final AppCompatButton markAsReadBtn;
    @NonNull
    public final TextView messageTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView recipientTv;
    @NonNull
    public final LinearLayout recipientlay;
    @NonNull
    public final AppCompatButton replyBtn;
    /**
     * Typed as a plain View rather than a widget class, so only View methods are available without
     * a cast.
     */
    @NonNull
    public final View senthideView;
    @NonNull
    public final LinearLayout showButtons;
    @NonNull
    public final LinearLayout showForInbox;
    @NonNull
    public final TextView subjectTv;
    /**
     * Written by a subclass's setCallback and read back through getCallback.
     */
    @Bindable
    protected MessageDetailCallback mCallback;
    /**
     * Written by a subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected MessageDetailViewModel mViewModel;

    /**
     * Each view argument is assigned to the field with the same name. The subclass must pass the
     * views in this exact parameter order, because several parameters share a type and a swap
     * would not fail to compile.
     */
    protected MessagesDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btForward, AppCompatButton btReplyAll, TextView dateTv, ImageView fileDownBtn, ConstraintLayout fileDownConstraintLayout, TextView fileNameTv, AppCompatButton keepasRead, LinearLayout lay11, AppCompatButton markAsReadBtn, TextView messageTv, ProgressBar progressBar, TextView recipientTv, LinearLayout recipientlay, AppCompatButton replyBtn, View senthideView, LinearLayout showButtons, LinearLayout showForInbox, TextView subjectTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btForward = btForward;
        this.btReplyAll = btReplyAll;
        this.dateTv = dateTv;
        this.fileDownBtn = fileDownBtn;
        this.fileDownConstraintLayout = fileDownConstraintLayout;
        this.fileNameTv = fileNameTv;
        this.keepasRead = keepasRead;
        this.lay11 = lay11;
        this.markAsReadBtn = markAsReadBtn;
        this.messageTv = messageTv;
        this.progressBar = progressBar;
        this.recipientTv = recipientTv;
        this.recipientlay = recipientlay;
        this.replyBtn = replyBtn;
        this.senthideView = senthideView;
        this.showButtons = showButtons;
        this.showForInbox = showForInbox;
        this.subjectTv = subjectTv;
    }

    /**
     * Left abstract, so this class only declares the field that getCallback returns.
     */
    public abstract void setCallback(@Nullable MessageDetailCallback callback);

    @Nullable
    public MessageDetailCallback getCallback() {
        return mCallback;
    }

    public abstract void setViewModel(@Nullable MessageDetailViewModel viewModel);

    @Nullable
    public MessageDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated tree is added
     * to root.
     */
    @NonNull
    public static MessagesDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit component, which is handed unchanged to
     * inflateInternal along with the layout id.
     */
    @NonNull
    @Deprecated
    public static MessagesDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessagesDetailActivityBinding>inflateInternal(inflater, R.layout.messages_detail_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MessagesDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false for attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static MessagesDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessagesDetailActivityBinding>inflateInternal(inflater, R.layout.messages_detail_activity, null, false, component);
    }
    /**
     * Expects a view inflated from messages_detail_activity. The two-argument overload casts the
     * result to this type.
     */
    public static MessagesDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessagesDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessagesDetailActivityBinding)bind(component, view, R.layout.messages_detail_activity);
    }
}
