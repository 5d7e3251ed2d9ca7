/*
 * Binds the activity_notifications_old layout to a NotificationsViewModel, using the same
 * dirty-bit scheme as the newer screen but with a single list. Setting the view model, or a change
 * in its noDataFount flag or notificationDataList, sets a bit in mDirtyFlags. executeBindings then
 * takes and clears those bits and reads only the values they cover. It then updates either the
 * empty-state views' visibility or the RecyclerView adapter. No view is mapped by id, so every
 * slot the constructor reads is a bound view.
 */
package com.telteza.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNotificationsOldBindingImpl extends ActivityNotificationsOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public ActivityNotificationsOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4. With sViewsWithIds null, every one is a bound view whose tag the
        // constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for noDataFount and 1 for notificationDataList, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imgNoData.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.notiRecycle.setTag(null);
        this.tvErrorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both 0xd and 0xe, so the first pass refreshes both the
                // visibility and the adapter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id returns false and stores nothing.
        if (15 == variableId) {
            setViewModel((com.telteza.android.activity.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteza.android.activity.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new or null model triggers both refreshes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataFount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationDataList((androidx.databinding.ObservableList<com.telteza.android.retrofit.responses.notification_response.DetailsItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoDataFount(androidx.databinding.ObservableBoolean ViewModelNoDataFount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only a notice with fieldId 0 marks bit 0x1; other ids return false, and the
                    // list handler below follows the same rule.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNotificationDataList(androidx.databinding.ObservableList<com.telteza.android.retrofit.responses.notification_response.DetailsItem> ViewModelNotificationDataList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock keeps a change reported during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        boolean viewModelNoDataFount = false;
        androidx.databinding.ObservableBoolean viewModelNoDataFount1 = null;
        com.telteza.android.activity.notifications.NotificationsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.telteza.android.retrofit.responses.notification_response.DetailsItem> viewModelNotificationDataList = null;

        // A notificationDataList change sets 0x2. Since 0x2 & 0xd is 0, visibility is untouched,
        // while 0x2 & 0xe is 0x2, so the list is reread and passed to setAdapter. A noDataFount
        // change, bit 0x1, does the reverse.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDataFount
                        viewModelNoDataFount1 = viewModel.getNoDataFount();
                    }
                // Re-registering slot 0 on each pass keeps notices tied to the ObservableBoolean
                // the current model returns.
                updateRegistration(0, viewModelNoDataFount1);


                    // Falls back to false when there is no model or no observable.
                    if (viewModelNoDataFount1 != null) {
                        // read viewModel.noDataFount.get()
                        viewModelNoDataFount = viewModelNoDataFount1.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationDataList
                        viewModelNotificationDataList = viewModel.getNotificationDataList();
                    }
                // Slot 1 follows the list just read, so item changes reach onFieldChange and set
                // 0x2.
                updateRegistration(1, viewModelNotificationDataList);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both empty-state views take the same flag through CustomBindingAdapter.showHide.
            com.telteza.android.adapter.CustomBindingAdapter.showHide(this.imgNoData, viewModelNoDataFount);
            com.telteza.android.adapter.CustomBindingAdapter.showHide(this.tvErrorText, viewModelNoDataFount);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.telteza.android.adapter.CustomBindingAdapter.setAdapter(this.notiRecycle, viewModelNotificationDataList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noDataFount
        flag 1 (0x2L): viewModel.notificationDataList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
