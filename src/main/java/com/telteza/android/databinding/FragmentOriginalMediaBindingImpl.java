/*
 * Wires the original-media layout to an OriginalMediaViewModel, so the RecyclerView takes its
 * adapter and layout manager from the model. setViewModel stores the model, subscribes to it in
 * observed slot 0 and sets dirty bit 0x1; invalidateAll sets bit 0x2 instead. When the model
 * reports a change to all its properties, onChangeViewModel sets 0x1 again. executeBindings takes
 * and clears the bits under the lock. If either bit was set, it reads both objects from the model
 * and applies them, or applies null when no model is set.
 */
package com.telteza.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telteza.android.BR;
import com.telteza.android.R;

public class FragmentOriginalMediaBindingImpl extends FragmentOriginalMediaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is absent from this table because the RecyclerView is found by the tag it carries
        // in the layout, not by id. Slot 0 is the root, giving 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlVideoType, 2);
        sViewsWithIds.put(R.id.imgVideoType, 3);
        sViewsWithIds.put(R.id.tvOriginalMedia, 4);
        sViewsWithIds.put(R.id.rl_list, 5);
        sViewsWithIds.put(R.id.tvVideoName, 6);
        sViewsWithIds.put(R.id.tvVideoSize, 7);
        sViewsWithIds.put(R.id.tvVideoDate, 8);
        sViewsWithIds.put(R.id.imgPlay, 9);
        sViewsWithIds.put(R.id.imgShare, 10);
        sViewsWithIds.put(2131296753, 11);
        sViewsWithIds.put(R.id.tvErrorText, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentOriginalMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOriginalMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] data) {
        // Passes 1 as the observed-slot count, so updateRegistration(0, ...) in setViewModel has a
        // slot to use.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) data[11]
            , (android.widget.ImageView) data[9]
            , (android.widget.ImageView) data[10]
            , (android.widget.ImageView) data[3]
            , (androidx.recyclerview.widget.RecyclerView) data[1]
            , (android.widget.LinearLayout) data[5]
            , (android.widget.RelativeLayout) data[2]
            , (android.widget.TextView) data[12]
            , (android.widget.TextView) data[4]
            , (android.widget.TextView) data[8]
            , (android.widget.TextView) data[6]
            , (android.widget.TextView) data[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) data[0];
        this.rootLayout.setTag(null);
        // Like the root, the RecyclerView was located by tag, so that tag is cleared once the
        // reference is stored.
        this.rcyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. This is enough because executeBindings tests
                // the mask 0x3, so either bit triggers the full update.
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
        // 15 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false. A non-null object of another type makes
        // the cast throw ClassCastException.
        if (15 == variableId) {
            setViewModel((com.telteza.android.fragment.originalmedia.OriginalMediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telteza.android.fragment.originalmedia.OriginalMediaViewModel ViewModel) {
        // Moves the slot-0 listener from the previous model to this one, so later changes on the
        // old model no longer mark the binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the view-model variable changed, then schedules
        // the rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.telteza.android.fragment.originalmedia.OriginalMediaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.telteza.android.fragment.originalmedia.OriginalMediaViewModel ViewModel, int fieldId) {
        // Only the whole-object notification (BR._all) marks the list dirty. A change to a single
        // named property returns false and is ignored, so refreshing the list needs a notification
        // covering all properties.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released. A setViewModel call that lands in between
        // sets bit 0x1 again and requests another pass.
        com.telteza.android.fragment.originalmedia.OriginalMediaViewModel viewModel = mViewModel;
        com.telteza.android.adapter.OriginalMediaAdapter viewModelListAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;

        // The mask 0x3 covers the model bit 0x1 and the rebind-all bit 0x2. For example, flags of
        // 0x2 from the constructor give 0x2 & 0x3 = 0x2, so the first pass runs even with no model
        // and binds null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLayoutManager()
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.getListAdapter()
                    viewModelListAdapter = viewModel.getListAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter is set before the layout manager. With a null model both become null and
            // the RecyclerView shows no items.
            this.rcyView.setAdapter(viewModelListAdapter);
            this.rcyView.setLayoutManager(viewModelLayoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
