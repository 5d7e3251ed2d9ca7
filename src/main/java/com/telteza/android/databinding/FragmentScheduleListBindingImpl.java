/*
 * Binds the schedule-list screen's views to a ScheduleListViewModel. The public constructor finds
 * the views, and then setViewModel or a property change on the view model sets bits in
 * mDirtyFlags. Later, executeBindings reads only the getters those bits call for and pushes the
 * values into the views. mDirtyFlags is shared between whatever sends the notifications and the
 * binding pass, and it is only touched inside synchronized(this). Bit 0x20 forces every view to
 * update, so the first pass after construction writes every bound value.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public class FragmentScheduleListBindingImpl extends FragmentScheduleListBinding  {

    /**
     * No included layouts, so mapBindings merges no child bindings into this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that is found by id to its slot in the bindings array: slots 13 to 33 are
     * filled this way, while slots 0 to 12 come from the views the constructor clears tags on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.layall, 14);
        sViewsWithIds.put(R.id.showscheduleSelected, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.showcreateSelected, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.imgAddTeam, 19);
        sViewsWithIds.put(R.id.allteamsLine, 20);
        sViewsWithIds.put(R.id.optionTv, 21);
        sViewsWithIds.put(R.id.layoutFilter, 22);
        sViewsWithIds.put(R.id.lay_hide_re, 23);
        sViewsWithIds.put(R.id.ch_hide_re, 24);
        sViewsWithIds.put(R.id.lineView, 25);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 26);
        sViewsWithIds.put(R.id.llayTrance, 27);
        sViewsWithIds.put(R.id.my_view, 28);
        sViewsWithIds.put(R.id.clickblanck, 29);
        sViewsWithIds.put(R.id.allradio, 30);
        sViewsWithIds.put(R.id.practiceradio, 31);
        sViewsWithIds.put(R.id.gameradio, 32);
        sViewsWithIds.put(R.id.eventradio, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and the RecyclerView (slot 11) have no public field in the parent class,
     * so they are held here; only the RecyclerView receives bindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelSetOnCheckedChangeListenerAndroidWidgetRadioGroupOnCheckedChangeListener;

    /**
     * mapBindings walks the view tree into a 34-slot array, indices 0 to 33, which the private
     * constructor casts into typed fields.
     */
    public FragmentScheduleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: only the view model, which setViewModel
        // registers in slot 0. Each slot cast here must match the view type the parent constructor
        // expects in that position.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on every view found through its tag, slots 0 to 12, once lookup is done.
        this.allTv.setTag(null);
        this.imgNoData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.messageTvLay.setTag(null);
        this.optionTvLay.setTag(null);
        this.pluseTv.setTag(null);
        this.selectTeamTv.setTag(null);
        this.selectTypeRadio.setTag(null);
        this.totallistCount.setTag(null);
        this.totallistCount1.setTag(null);
        this.tvErrorText.setTag(null);
        this.unreadmessagecountTv.setTag(null);
        // setRootTag ties the root view back to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough because 0x20 alone already matches every mask in
        // executeBindings: 0x21, 0x23, 0x25, 0x29, 0x31 and 0x3f all contain it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings, which resets the flags to zero under
        // the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 15 (viewModel) is accepted; any other id changes nothing and returns
        // false, so the caller can tell the value was not applied.
        boolean variableSet = true;
        // 15: viewModel
        if (15 == variableId) {
            setViewModel((com.telteza.android.fragment.ScheduleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteza.android.fragment.ScheduleListViewModel ViewModel) {
        // Replaces the old registration in slot 0, so later property notifications from the new
        // model reach onFieldChange. Bit 0x1 makes the next pass reread every getter, since each
        // mask in executeBindings contains 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that viewModel changed; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.telteza.android.fragment.ScheduleListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to one dirty bit and returns true so a rebind follows; any other id
     * returns false. Example: a selectedTeam change (id 12) sets 0x2, which only the 0x23 mask
     * tests, so only totallistCount1 is rewritten.
     */
    private boolean onChangeViewModel(com.telteza.android.fragment.ScheduleListViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selectedTeam
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selectedEvent
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // countEvent
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // noDataFount
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, and the views receive these values when the view model
        // is null; a write to a view uses the same mask as the read that feeds it.
        int unreadmessagecountVisibility = 0;
        java.lang.String selectedEvent = null;
        androidx.recyclerview.widget.LinearLayoutManager layoutManagerJavaLangObjectNull = null;
        boolean unreadmessagecountEquals0 = false;
        java.lang.String unreadmessagecount = null;
        java.lang.String role = null;
        com.telteza.android.adapter.ScheduleListAdapter adapterJavaLangObjectNull = null;
        java.lang.String countEvent = null;
        com.telteza.android.fragment.ScheduleListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickCallback = null;
        java.lang.String selectedTeam = null;
        OnCheckedChangeListenerImpl viewModelSetOnCheckedChangeListener = null;
        boolean noDataFount = false;
        int noDataFountVisibility = 0;

        // 0x3f covers bits 0 to 5. Inside it, 0x21 means the model was replaced or everything was
        // invalidated; only those cases reread the layout manager, adapter, role, click callback,
        // radio listener and unread count.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                // The radio listener object is created once, cached in the field, and pointed at
                // the current model; for a non-null model, setValue returns that same object.
                if (viewModel != null) {
                    // read layoutManager
                    layoutManagerJavaLangObjectNull = viewModel.getLayoutManager();
                    // read role
                    role = viewModel.getRole();
                    // read viewModel.unreadmessagecount
                    unreadmessagecount = viewModel.getUnreadmessagecount();
                    // read adapter
                    adapterJavaLangObjectNull = viewModel.getAdapter();
                    // read viewModel.onClick()
                    viewModelOnClickCallback = viewModel.onClick();
                    // read viewModel.setOnCheckedChangeListener
                    viewModelSetOnCheckedChangeListener = ((mViewModelSetOnCheckedChangeListenerAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelSetOnCheckedChangeListenerAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelSetOnCheckedChangeListenerAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel);
                }

                // Guards equals against a null count, which leaves the flag false. Example: "0"
                // gives GONE, while "3" or null gives VISIBLE.
                if (unreadmessagecount != null) {
                    // read viewModel.unreadmessagecount.equals("0")
                    unreadmessagecountEquals0 = unreadmessagecount.equals("0");
                }

                // Records the equals outcome only in the local copy, as 0x80 for true or 0x40 for
                // false.
                if((dirtyFlags & 0x21L) != 0) {
                    if(unreadmessagecountEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.unreadmessagecount.equals("0") ? View.GONE : View.VISIBLE
                    unreadmessagecountVisibility = unreadmessagecountEquals0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // Runs when the model was replaced, everything was invalidated, or noDataFount changed
        // (0x10). A true value shows both the no-data image and the error text; false, or a null
        // model, hides both.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNoDataFount()
                    noDataFount = viewModel.getNoDataFount();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(noDataFount) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.getNoDataFount() ? View.VISIBLE : View.GONE
                    noDataFountVisibility = noDataFount ? android.view.View.VISIBLE : android.view.View.GONE;
            }

        // Each string is reread only for its own bit plus 0x1 or 0x20: selectedTeam with 0x2,
        // countEvent with 0x8 and selectedEvent with 0x4.
        if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedTeam
                    selectedTeam = viewModel.getSelectedTeam();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countEvent
                    countEvent = viewModel.getCountEvent();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedEvent
                    selectedEvent = viewModel.getSelectedEvent();
                }
        }
        // All writes come after all reads and reuse the same masks, so a view changes only when
        // its source value was just read.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allTv, selectedEvent);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.imgNoData.setVisibility(noDataFountVisibility);
            this.tvErrorText.setVisibility(noDataFountVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The single callback from onClick() is attached to messageTvLay, pluseTv,
            // selectTeamTv and optionTvLay.
            this.mboundView11.setLayoutManager(layoutManagerJavaLangObjectNull);
            this.mboundView11.setAdapter(adapterJavaLangObjectNull);
            this.messageTvLay.setOnClickListener(viewModelOnClickCallback);
            // The role string is handed to CustomBindingAdapter.showHide1 along with pluseTv.
            com.telteza.android.adapter.CustomBindingAdapter.showHide1(this.pluseTv, role);
            this.pluseTv.setOnClickListener(viewModelOnClickCallback);
            this.selectTeamTv.setOnClickListener(viewModelOnClickCallback);
            // The null InverseBindingListener means the checked radio is never written back;
            // selection changes reach the model only through onCheckedChanged.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.selectTypeRadio, (android.widget.RadioGroup.OnCheckedChangeListener)viewModelSetOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadmessagecountTv, unreadmessagecount);
            this.unreadmessagecountTv.setVisibility(unreadmessagecountVisibility);
            this.optionTvLay.setOnClickListener(viewModelOnClickCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totallistCount, countEvent);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totallistCount1, selectedTeam);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * The view model that receives radio changes, replaced on each pass that rereads the
         * listener.
         */
        private com.telteza.android.fragment.ScheduleListViewModel value;
        /**
         * Returns null for a null model, so the RadioGroup is left without a listener; otherwise
         * it returns this same instance.
         */
        public OnCheckedChangeListenerImpl setValue(com.telteza.android.fragment.ScheduleListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            // Hands the group and checked id unchanged to the model's setOnCheckedChangeListener.
            this.value.setOnCheckedChangeListener(group, checkedId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectedTeam
        flag 2 (0x4L): viewModel.selectedEvent
        flag 3 (0x8L): viewModel.countEvent
        flag 4 (0x10L): viewModel.noDataFount
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.unreadmessagecount.equals("0") is false
        flag 7 (0x80L): viewModel.unreadmessagecount.equals("0") is true
        flag 8 (0x100L): viewModel.getNoDataFount() is false
        flag 9 (0x200L): viewModel.getNoDataFount() is true
    flag mapping end*/
}
