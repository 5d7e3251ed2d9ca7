/*
 * Finds the twelve child views of the organization layout by id, plus its SwipeRefreshLayout root,
 * and passes them to FragmentOrganizationBinding. No variables are bound, so the dirty-flag word
 * only records whether a rebind has been requested. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, all under the same lock.
 */
package com.telteza.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telteza.android.R;

public class FragmentOrganizationBindingImpl extends FragmentOrganizationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 come from this table and slot 0 is the root, so the array that mapBindings
        // returns holds 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pending_member, 1);
        sViewsWithIds.put(R.id.all_member, 2);
        sViewsWithIds.put(R.id.business_center, 3);
        sViewsWithIds.put(R.id.img_edit, 4);
        sViewsWithIds.put(R.id.org_nam, 5);
        sViewsWithIds.put(R.id.lay_pending_member, 6);
        sViewsWithIds.put(R.id.invite_code, 7);
        sViewsWithIds.put(R.id.bt_invite_messgae, 8);
        sViewsWithIds.put(R.id.bt_invite_org, 9);
        sViewsWithIds.put(R.id.bt_send_email, 10);
        sViewsWithIds.put(R.id.recyclerViewPending, 11);
        sViewsWithIds.put(R.id.recyclerViewAll, 12);
    }

    public FragmentOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] data) {
        // The root in slot 0 becomes swipeRefresh, so that field and the binding's root refer to
        // the same view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) data[2]
            , (android.widget.Button) data[8]
            , (android.widget.Button) data[9]
            , (android.widget.Button) data[10]
            , (android.widget.ImageView) data[3]
            , (android.widget.ImageView) data[4]
            , (android.widget.TextView) data[7]
            , (android.widget.LinearLayout) data[6]
            , (android.widget.TextView) data[5]
            , (android.widget.TextView) data[1]
            , (androidx.recyclerview.widget.RecyclerView) data[12]
            , (androidx.recyclerview.widget.RecyclerView) data[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) data[0]
            );
        // Clears the marker tag from the root before setRootTag links the binding to it. No
        // separate rootLayout field is needed, because swipeRefresh already holds the root.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means executeBindings has not
            // run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so a rebind just resets the flags; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
