/*
 * Holds direct references to the thirteen views of the fragment_organization layout. Static
 * factories either inflate that layout or attach to a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_organization, which look
 * up the binding class registered for that layout id; the protected constructor only stores the
 * views found. No variables are declared, so callers reach views through the fields and set their
 * content themselves.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telteza.android.R;

@SuppressWarnings("deprecation")
public abstract class FragmentOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final TextView allMember;

  @NonNull
  public final Button btInviteMessgae;

  @NonNull
  public final Button btInviteOrg;

  @NonNull
  public final Button btSendEmail;

  @NonNull
  public final ImageView businessCenter;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final LinearLayout layPendingMember;

  @NonNull
  public final TextView orgNam;

  @NonNull
  public final TextView pendingMember;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final RecyclerView recyclerViewPending;

  /**
   * The implementation passes data[0], the layout's root, here, so this field is also the root
   * view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is the number of observable slots tracked for change listeners; the
   * implementation passes 0 because nothing is observed.
   */
  protected FragmentOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allMember, Button btInviteMessgae, Button btInviteOrg, Button btSendEmail,
      ImageView businessCenter, ImageView imgEdit, TextView inviteCode,
      LinearLayout layPendingMember, TextView orgNam, TextView pendingMember,
      RecyclerView recyclerViewAll, RecyclerView recyclerViewPending,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMember = allMember;
    this.btInviteMessgae = btInviteMessgae;
    this.btInviteOrg = btInviteOrg;
    this.btSendEmail = btSendEmail;
    this.businessCenter = businessCenter;
    this.imgEdit = imgEdit;
    this.inviteCode = inviteCode;
    this.layPendingMember = layPendingMember;
    this.orgNam = orgNam;
    this.pendingMember = pendingMember;
    this.recyclerViewAll = recyclerViewAll;
    this.recyclerViewPending = recyclerViewPending;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This matches LayoutInflater.inflate. With attachToRoot true, the inflated tree is added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentOrganizationBinding>inflateInternal(inflater, R.layout.fragment_organization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is attached nowhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentOrganizationBinding>inflateInternal(inflater, R.layout.fragment_organization, null, false, component);
  }

  public static FragmentOrganizationBinding bind(@NonNull View view) {
    // Meant for a view inflated without data binding. The view must come from
    // fragment_organization, because the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup for this layout id yields a subclass of this type.
    return (FragmentOrganizationBinding)bind(component, view, R.layout.fragment_organization);
  }
}
