/*
 * Binds a row layout made of a root LinearLayout, a container, a checkbox and a text view, and
 * hands the last three to the superclass. The constructor maps the inflated tree into a four-slot
 * array, tags the root and marks the binding dirty so that a first rebind is requested.
 * setVariable sends one variable id to setViewModel, which only stores the model. executeBindings
 * writes nothing to the views and only clears the dirty flags, so this binding never fills the
 * row's content.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public class RowTeamListBindingImpl extends RowTeamListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so the three
        // named views take slots 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.layContainer, 1);
        sViewsWithIds.put(R.id.teamNameCheckBox, 2);
        sViewsWithIds.put(R.id.teamNameTv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root,
        // so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Any nonzero value makes hasPendingBindings
                // return true until executeBindings sets the flags back to zero.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 15 is the only id accepted. Any other id returns false, which tells the
            // caller that the variable does not belong to this layout.
            if (15 == variableId) {
                setViewModel((com.telteza.android.rowviewmodel.RowTeamListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.telteza.android.rowviewmodel.RowTeamListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
