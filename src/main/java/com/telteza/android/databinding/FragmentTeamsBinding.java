/*
 * Holds typed references to the fragment_teams layout's buttons, invite and team texts, team
 * spinner, pending-member container and four RecyclerViews. It also offers static factories that
 * inflate or bind that layout. It declares no bindable variable, so nothing here pushes data into
 * the views; they are reached only through the public fields. Overloads without a component pass
 * the default one from DataBindingUtil to the overload that takes it.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public abstract class FragmentTeamsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btCopyMessage;
    @NonNull
    public final android.widget.Button btInviteMessgae;
    @NonNull
    public final android.widget.Button btSendEmail;
    @NonNull
    public final android.widget.TextView inviteCode;
    @NonNull
    public final android.widget.LinearLayout layPendingMember;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCoach;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvParent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPlayer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStaff;
    @NonNull
    public final android.widget.Spinner spTeams;
    @NonNull
    public final android.widget.TextView teamName;
    @NonNull
    public final android.widget.TextView tvCoach;
    @NonNull
    public final android.widget.TextView tvParent;
    @NonNull
    public final android.widget.TextView tvPlayer;
    @NonNull
    public final android.widget.TextView tvStaff;

    /**
     * Views come in the same order as the fields. _localFieldCount tells the base class how many
     * observed objects the subclass tracks.
     */
    protected FragmentTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btCopyMessage
        , android.widget.Button btInviteMessgae
        , android.widget.Button btSendEmail
        , android.widget.TextView inviteCode
        , android.widget.LinearLayout layPendingMember
        , androidx.recyclerview.widget.RecyclerView rvCoach
        , androidx.recyclerview.widget.RecyclerView rvParent
        , androidx.recyclerview.widget.RecyclerView rvPlayer
        , androidx.recyclerview.widget.RecyclerView rvStaff
        , android.widget.Spinner spTeams
        , android.widget.TextView teamName
        , android.widget.TextView tvCoach
        , android.widget.TextView tvParent
        , android.widget.TextView tvPlayer
        , android.widget.TextView tvStaff
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCopyMessage = btCopyMessage;
        this.btInviteMessgae = btInviteMessgae;
        this.btSendEmail = btSendEmail;
        this.inviteCode = inviteCode;
        this.layPendingMember = layPendingMember;
        this.rvCoach = rvCoach;
        this.rvParent = rvParent;
        this.rvPlayer = rvPlayer;
        this.rvStaff = rvStaff;
        this.spTeams = spTeams;
        this.teamName = teamName;
        this.tvCoach = tvCoach;
        this.tvParent = tvParent;
        this.tvPlayer = tvPlayer;
        this.tvStaff = tvStaff;
    }
    @NonNull
    public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_teams and casts the binding it yields to this
        // type.
        return ViewDataBinding.<FragmentTeamsBinding>inflateInternal(inflater, R.layout.fragment_teams, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach mean no parent layout params are applied to the root.
        return ViewDataBinding.<FragmentTeamsBinding>inflateInternal(inflater, R.layout.fragment_teams, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_teams, using the default component.
     */
    public static FragmentTeamsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTeamsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_teams.
        return (FragmentTeamsBinding)bind(component, view, R.layout.fragment_teams);
    }
}
