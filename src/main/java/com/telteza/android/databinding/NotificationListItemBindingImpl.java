/*
 * Concrete binding for a notification row. It gives four view ids slots 1 to 4 in the array that
 * mapBindings fills, and uses slot 0 for the root. It then hands the views to the base
 * constructor. No view reads the bean here: setViewModel only stores it, and executeBindings just
 * clears the dirty bits. The constructor and invalidateAll set bit 0x2, so hasPendingBindings
 * reports pending work until the first pass runs.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.retrofit.responses.NotificationBean;

public class NotificationListItemBindingImpl extends NotificationListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.readornot, 1);
        sViewsWithIds.put(R.id.markReadCheck, 2);
        sViewsWithIds.put(R.id.imgaeuser, 3);
        sViewsWithIds.put(R.id.messagesubjectTv, 4);
    }

    public NotificationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root plus the four table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (CheckBox) bindings[2]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            );
        // detailLat is the root in slot 0; its tag is cleared once it is held, and setRootTag
        // links this binding to root.
        this.detailLat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used, so hasPendingBindings turns true until executeBindings
                // runs.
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
            setViewModel((NotificationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationBean ViewModel) {
        // Stores the bean without setting a dirty bit or requesting a rebind, since no expression
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the bits, so one pass ends all
            // pending work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
