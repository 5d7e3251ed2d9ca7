/*
 * Wires the email invite layout's inflated views into the fields of its binding superclass.
 * mapBindings fills a 5-slot array: the root ScrollView goes in slot 0, and the four id-mapped
 * views go in slots 1 to 4. The constructor casts these slots to the superclass's parameter types.
 * With no variables declared, the binding pass only clears the dirty flag that invalidateAll sets.
 */
package com.telteza.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public class LayoutEmailInviteBindingImpl extends LayoutEmailInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, under the et_mailLay id, is cast to EditText and becomes etEmails, so that id
        // must belong to an EditText.
        sViewsWithIds.put(R.id.et_mailLay, 1);
        sViewsWithIds.put(R.id.text_message, 2);
        sViewsWithIds.put(R.id.bt_close, 3);
        sViewsWithIds.put(R.id.bt_send, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutEmailInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEmailInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is taken from slot 0 and its tag is cleared before setRootTag links it to this
        // binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1 before requesting a
                // rebind.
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
     * Stores nothing and reports true for any id, since the layout declares no variables.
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
        // The whole bind pass: it has no views to update and only resets the flag, so
        // hasPendingBindings becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
