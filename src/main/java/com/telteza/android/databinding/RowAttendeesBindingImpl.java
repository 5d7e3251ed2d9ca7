/*
 * Concrete binding for the attendee row. It gives five view ids slots 1 to 5, keeps the root
 * LinearLayout from slot 0 in a private field, and passes the rest to the base constructor.
 * setViewModel only stores the view model, and executeBindings only clears the dirty bits, so
 * binding never changes a view. Bit 0x2 set by invalidateAll marks pending work until that first
 * pass.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.rowviewmodel.RowMessageViewModel;

public class RowAttendeesBindingImpl extends RowAttendeesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // detailLat is slot 1 here, not the root, so the root is held separately in mboundView0.
        sViewsWithIds.put(R.id.detailLat, 1);
        sViewsWithIds.put(R.id.readornot, 2);
        sViewsWithIds.put(R.id.tvname, 3);
        sViewsWithIds.put(R.id.tvemail, 4);
        sViewsWithIds.put(R.id.imgEmail, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RowAttendeesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five table entries at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAttendeesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (Button) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once it is held, and setRootTag then links this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this class uses.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the viewModel variable id
        if (15 == variableId) {
            setViewModel((RowMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RowMessageViewModel ViewModel) {
        // Only stores the view model: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a pass simply clears the pending bits and leaves
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
