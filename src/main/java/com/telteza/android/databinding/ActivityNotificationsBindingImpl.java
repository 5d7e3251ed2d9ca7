/*
 * Binds the notifications screen's layout to a NotificationsViewModel in two steps: change notices
 * mark work, and a later pass does it. When the view model is set, or one of its observables
 * changes, a bit is set in mDirtyFlags. A later executeBindings pass reads those bits and
 * refreshes only the views they cover. The noDataFount flag drives the visibility of the
 * empty-state image and error text. The notification type picks which of two observable lists goes
 * to the RecyclerView adapter. Bits are only set elsewhere and are taken and cleared under the
 * same lock, so updates that arrive mid-pass wait for the next pass.
 */
package com.telteza.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds maps five view ids to slots 5 through 9 of the bindings array. The
        // remaining slots hold the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.lll, 6);
        sViewsWithIds.put(R.id.mark_cross, 7);
        sViewsWithIds.put(R.id.sss, 8);
        sViewsWithIds.put(R.id.laymarkasread1, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots, 0 through 9, which covers the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves observable slots 0 to 3, the same ids onFieldChange switches on and
        // executeBindings passes to updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.imgNoData.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 1 a LinearLayout; this class keeps them but
        // never writes values to them.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.notiRecycle.setTag(null);
        this.tvErrorText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet it lies inside both masks 0x32 and 0x3d, so the next
                // pass reads every view-model value and refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change listener, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id returns false and changes nothing, and a
        // value of another type fails the cast.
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
            // Bit 0x10 lies in both 0x32 and 0x3d, so a new or null view model refreshes both the
            // visibility and the adapter list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the chosen list, 1
        // noDataFount, 2 notificationDataList, 3 notificationCantList. Returning true reports that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationTypeInt1ViewModelNotificationCantListViewModelNotificationDataList((androidx.databinding.ObservableList<com.telteza.android.retrofit.responses.notification_response.DetailsItem>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDataFount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNotificationDataList((androidx.databinding.ObservableList<com.telteza.android.retrofit.responses.notification_response.DetailsItem>) object, fieldId);
            case 3 :
                return onChangeViewModelNotificationCantList((androidx.databinding.ObservableList<com.telteza.android.retrofit.responses.notification_response.DetailsItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotificationTypeInt1ViewModelNotificationCantListViewModelNotificationDataList(androidx.databinding.ObservableList<com.telteza.android.retrofit.responses.notification_response.DetailsItem> ViewModelNotificationTypeInt1ViewModelNotificationCantListViewModelNotificationDataList, int fieldId) {
        // Only a notice with fieldId 0 marks a bit. Any other id is ignored and returns false; the
        // three handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNoDataFount(androidx.databinding.ObservableBoolean ViewModelNoDataFount, int fieldId) {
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
    private boolean onChangeViewModelNotificationDataList(androidx.databinding.ObservableList<com.telteza.android.retrofit.responses.notification_response.DetailsItem> ViewModelNotificationDataList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNotificationCantList(androidx.databinding.ObservableList<com.telteza.android.retrofit.responses.notification_response.DetailsItem> ViewModelNotificationCantList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and zeroing the bits under the lock means a change reported during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNoDataFount = false;
        androidx.databinding.ObservableBoolean viewModelNoDataFount1 = null;
        com.telteza.android.activity.notifications.NotificationsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.telteza.android.retrofit.responses.notification_response.DetailsItem> viewModelNotificationCantList = null;
        androidx.databinding.ObservableList<com.telteza.android.retrofit.responses.notification_response.DetailsItem> viewModelNotificationTypeInt1ViewModelNotificationCantListViewModelNotificationDataList = null;
        androidx.databinding.ObservableList<com.telteza.android.retrofit.responses.notification_response.DetailsItem> viewModelNotificationDataList = null;
        int viewModelNotificationType = 0;
        boolean viewModelNotificationTypeInt1 = false;

        // After invalidateAll the bits are 0x20, which passes this check and both inner masks.
        // After only a noDataFount change the bits are 0x2, which passes 0x32 but not 0x3d, so the
        // adapter is left alone.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDataFount
                        viewModelNoDataFount1 = viewModel.getNoDataFount();
                    }
                // Re-registering slot 1 on each pass keeps change notices tied to the
                // ObservableBoolean the current view model returns.
                updateRegistration(1, viewModelNoDataFount1);


                    // With no view model or no observable, the flag stays false.
                    if (viewModelNoDataFount1 != null) {
                        // read viewModel.noDataFount.get()
                        viewModelNoDataFount = viewModelNoDataFount1.get();
                    }
            }
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notification_type
                        viewModelNotificationType = viewModel.getNotification_type();
                    }


                    // read viewModel.notification_type == 1
                    viewModelNotificationTypeInt1 = (viewModelNotificationType) == (1);
                if(viewModelNotificationTypeInt1) {
                        // Bits 0x80 and 0x40 live only in this local copy. They choose which list
                        // getter runs below, so the unused list is not read or re-registered in
                        // this pass.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notificationDataList
                    viewModelNotificationDataList = viewModel.getNotificationDataList();
                }
                updateRegistration(2, viewModelNotificationDataList);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notificationCantList
                    viewModelNotificationCantList = viewModel.getNotificationCantList();
                }
                updateRegistration(3, viewModelNotificationCantList);
        }

        if ((dirtyFlags & 0x3dL) != 0) {

                // With type 1 and a cant list L, bit 0x80 was set, so L was read and registered in
                // slot 3, and L now becomes the adapter list. With type 2, the data list from slot
                // 2 is used instead.
                if (viewModelNotificationTypeInt1) {
                    viewModelNotificationTypeInt1ViewModelNotificationCantListViewModelNotificationDataList = viewModelNotificationCantList;
                }
                else {
                    viewModelNotificationTypeInt1ViewModelNotificationCantListViewModelNotificationDataList = viewModelNotificationDataList;
                }
                // Slot 0 follows whichever list was chosen. A change in it sets 0x1, which lies in
                // 0x3d, so the selection and setAdapter run again.
                updateRegistration(0, viewModelNotificationTypeInt1ViewModelNotificationCantListViewModelNotificationDataList);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both empty-state views follow the same flag. The mapping from true or false to
            // visibility lives in CustomBindingAdapter.showHide.
            com.telteza.android.adapter.CustomBindingAdapter.showHide(this.imgNoData, viewModelNoDataFount);
            com.telteza.android.adapter.CustomBindingAdapter.showHide(this.tvErrorText, viewModelNoDataFount);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            com.telteza.android.adapter.CustomBindingAdapter.setAdapter(this.notiRecycle, viewModelNotificationTypeInt1ViewModelNotificationCantListViewModelNotificationDataList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notification_type == 1 ? viewModel.notificationCantList : viewModel.notificationDataList
        flag 1 (0x2L): viewModel.noDataFount
        flag 2 (0x4L): viewModel.notificationDataList
        flag 3 (0x8L): viewModel.notificationCantList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.notification_type == 1 is false
        flag 7 (0x80L): viewModel.notification_type == 1 is true
    flag mapping end*/
}
