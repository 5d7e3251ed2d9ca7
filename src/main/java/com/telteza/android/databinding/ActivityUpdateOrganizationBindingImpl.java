/*
 * Concrete binding for the organization update layout. It maps the view tree into an array of
 * fifteen slots, passes slots 1 to 14 to the parent constructor as typed views, and keeps slot 0
 * as the root LinearLayout. The layout has no variables or expressions, so the dirty-flag cycle
 * only records and clears a pending pass. invalidateAll sets 0x1, hasPendingBindings reports it,
 * and executeBindings resets it to zero.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public class ActivityUpdateOrganizationBindingImpl extends ActivityUpdateOrganizationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array, and these numbers must match the
        // indexes read in the private constructor; for example, bt_submit sits at 14 and becomes
        // btSubmit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_back, 1);
        sViewsWithIds.put(R.id.tv_titile, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_orgdetails, 4);
        sViewsWithIds.put(R.id.sp_timezone, 5);
        sViewsWithIds.put(R.id.sp_playerEvaluation, 6);
        sViewsWithIds.put(R.id.minussign, 7);
        sViewsWithIds.put(R.id.tv_kit, 8);
        sViewsWithIds.put(R.id.et_kitColor, 9);
        sViewsWithIds.put(R.id.cb_secondaryEmail, 10);
        sViewsWithIds.put(R.id.sp_endTime, 11);
        sViewsWithIds.put(R.id.sp_startTime, 12);
        sViewsWithIds.put(R.id.cb_blockParents, 13);
        sViewsWithIds.put(R.id.bt_submit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus the fourteen id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed. The casts follow the
        // parent constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on the
        // root so later lookups on that view return it. invalidateAll runs last to schedule the
        // first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so each reads
        // or resets the flags as a single step.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports every id as accepted; the class has no variable field to hold
        // a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
