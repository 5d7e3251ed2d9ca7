/*
 * Wires the team screen's inflated views to the fields of its binding superclass. The constructor
 * has mapBindings walk the root view once and fill a 16-slot array. Slot 0 holds the root
 * ScrollView, and slots 1 to 15 hold the views whose ids are listed in sViewsWithIds. Those slots
 * are then cast and passed to the superclass in its parameter order. The layout binds no
 * variables, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * dirty flag.
 */
package com.telteza.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public class FragmentTeamsBindingImpl extends FragmentTeamsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sp_roles, 1);
        sViewsWithIds.put(R.id.team_name, 2);
        sViewsWithIds.put(R.id.lay_pending_member, 3);
        sViewsWithIds.put(R.id.invite_code, 4);
        sViewsWithIds.put(R.id.bt_invite_messgae, 5);
        sViewsWithIds.put(R.id.bt_copy_message, 6);
        sViewsWithIds.put(R.id.bt_send_email, 7);
        sViewsWithIds.put(R.id.tv_coach, 8);
        sViewsWithIds.put(R.id.rv_coachs, 9);
        sViewsWithIds.put(R.id.tv_player, 10);
        sViewsWithIds.put(R.id.rv_players, 11);
        sViewsWithIds.put(R.id.tv_staff, 12);
        sViewsWithIds.put(R.id.rv_staffs, 13);
        sViewsWithIds.put(R.id.tv_parent, 14);
        sViewsWithIds.put(R.id.rv_parents, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTeamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the slot count, one for the root plus the fifteen mapped ids. A missing or
        // mistyped view fails at the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTeamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after its slot has been read, then setRootTag links the root to
        // this binding. invalidateAll runs last so that the first rebind sees a non-zero flag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the single bit 0x1 replaces the all-ones starting
                // value before requestRebind schedules a pass.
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

    /**
     * No variables are declared for this layout, so nothing is stored and every id gets true.
     */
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
            // Clearing the flag under the lock is the whole bind pass, because there are no values
            // to copy to views. hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
