/*
 * Concrete binding for the inbox row. A static table maps five view ids to slots 1 to 5 of the
 * bindings array, and the root LinearLayout takes slot 0. setVariable routes id 15 to
 * setViewModel, which only stores the model. No view is read from or written to during binding,
 * and executeBindings only clears the dirty flags. The constructor's invalidateAll leaves flag 1
 * pending until the first rebind.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public class RowMessageInboxBindingImpl extends RowMessageInboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.readornot, 1);
        sViewsWithIds.put(R.id.messagesubjectTv, 2);
        sViewsWithIds.put(R.id.attechFileIM, 3);
        sViewsWithIds.put(R.id.messageDetailTv, 4);
        sViewsWithIds.put(R.id.timeTv, 5);
    }

    public RowMessageInboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array: the root plus the five views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowMessageInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag is cleared and then set to this binding by setRootTag, so bind on the
        // same view returns this instance.
        this.detailLat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which stands for the whole layout; flag 0 for the view model is
                // listed in the mapping but not set anywhere in this class.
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
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((com.telteza.android.rowviewmodel.RowAttendeesViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that this layout lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telteza.android.rowviewmodel.RowAttendeesViewModel ViewModel) {
        // Stores the model without registering it, setting a dirty bit or requesting a rebind, so
        // the rows' views do not change when the model changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered, so there are no field notifications to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags under the lock, which makes hasPendingBindings return
            // false afterwards.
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
