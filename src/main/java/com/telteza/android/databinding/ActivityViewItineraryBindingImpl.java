/*
 * Concrete binding for the itinerary layout. It maps eleven slots and hands them to the parent as
 * typed views, with slot 0 as the root LinearLayout. It declares one observable local field;
 * onFieldChange routes changes on that field to onChangeViewModel, which sets dirty flag 0x1 for
 * field id 0. setViewModel only stores the reference and executeBindings writes no view, so a pass
 * just resets the flags set by invalidateAll (0x2) or by a view-model change.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public class ActivityViewItineraryBindingImpl extends ActivityViewItineraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 10 must match the bindings indexes cast in the private constructor;
        // for example, viewNoData sits at 10.
        sViewsWithIds.put(R.id.scorllview, 1);
        sViewsWithIds.put(R.id.dateTimeLay, 2);
        sViewsWithIds.put(R.id.rel_buttons, 3);
        sViewsWithIds.put(R.id.btn_update, 4);
        sViewsWithIds.put(R.id.print_itn, 5);
        sViewsWithIds.put(R.id.dateScheduleLay, 6);
        sViewsWithIds.put(R.id.titleTv, 7);
        sViewsWithIds.put(R.id.dateScheduleTv, 8);
        sViewsWithIds.put(R.id.dynamicLayout, 9);
        sViewsWithIds.put(R.id.viewNoData, 10);
    }

    public ActivityViewItineraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten id views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityViewItineraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers one local field; that is the index onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Only the root had a tag to clear, because every other view is found by id. setRootTag
        // then stores this binding on the root.
        this.linearLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The lock pairs with hasPendingBindings and executeBindings, so each reads or resets the
        // flags as a single step.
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
        // 15 is the id this class accepts for the view model; any other id returns false.
        if (15 == variableId) {
            setViewModel((com.telteza.android.activity.schedule_details.ViewItineraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteza.android.activity.schedule_details.ViewItineraryViewModel ViewModel) {
        // No dirty flag, notification or rebind follows this assignment, so the views are not
        // refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only case handled; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.telteza.android.activity.schedule_details.ViewItineraryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.telteza.android.activity.schedule_details.ViewItineraryViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Returning true lets the framework schedule a
        // pass, while any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
