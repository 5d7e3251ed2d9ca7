/*
 * Binds the shared-media layout to an OriginalMediaViewModel; only the RecyclerView receives data,
 * namely its adapter and layout manager. setViewModel, or a whole-object change notice, sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings reads both getters and applies them when either
 * bit is set. mDirtyFlags is shared between notifiers and the binding pass and is only touched
 * inside synchronized(this).
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public class FragmentSharedMediaBindingImpl extends FragmentSharedMediaBinding  {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 12 are found by view id, while the root (slot 0) and the RecyclerView (slot 1)
     * are found through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlVideoType, 2);
        sViewsWithIds.put(R.id.imgVideoType, 3);
        sViewsWithIds.put(R.id.tvOriginalMedia, 4);
        sViewsWithIds.put(R.id.rl_list, 5);
        sViewsWithIds.put(R.id.tvVideoName, 6);
        sViewsWithIds.put(R.id.tvVideoSize, 7);
        sViewsWithIds.put(R.id.tvVideoDate, 8);
        sViewsWithIds.put(R.id.imgPlay, 9);
        sViewsWithIds.put(R.id.imgShare, 10);
        sViewsWithIds.put(R.id.imgNoData, 11);
        sViewsWithIds.put(R.id.tvErrorText, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a 13-slot array, indices 0 to 12, matching the highest slot the
     * constructor reads.
     */
    public FragmentSharedMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSharedMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model, registered in slot 0 by setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root has no public field in the parent class, so it is held here; its tag and
        // rcyView's tag are cleared after lookup.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyView.setTag(null);
        setRootTag(root);
        // Bit 0x2 falls inside the 0x3 mask, so the first pass sets up the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 15 (viewModel) is accepted; any other id changes nothing and returns false.
        boolean variableSet = true;
        // 15: viewModel
        if (15 == variableId) {
            setViewModel((com.telteza.android.fragment.originalmedia.OriginalMediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteza.android.fragment.originalmedia.OriginalMediaViewModel ViewModel) {
        // Swaps the observed object in slot 0 for the new model, then marks 0x1 so the next pass
        // rereads both getters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that viewModel changed; requestRebind schedules the pass rather than
        // running it now.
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
    /**
     * Only fieldId 0, meaning all properties changed, marks the binding dirty. A notice for a
     * single property returns false and leaves the list as it is, because no per-property bit
     * exists here.
     */
    private boolean onChangeViewModel(com.telteza.android.fragment.originalmedia.OriginalMediaViewModel ViewModel, int fieldId) {
        // all properties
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager layoutManagerJavaLangObjectNull = null;
        com.telteza.android.adapter.OriginalMediaAdapter adapter = null;
        com.telteza.android.fragment.originalmedia.OriginalMediaViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both locals stay null, so the RecyclerView gets no adapter
                // and no layout manager.
                if (viewModel != null) {
                    // read layoutManager
                    layoutManagerJavaLangObjectNull = viewModel.getLayoutManager();
                    // read listAdapter
                    adapter = viewModel.getListAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both are set on every pass that reaches here, even when the model returns the same
            // objects as before.
            this.rcyView.setAdapter(adapter);
            this.rcyView.setLayoutManager(layoutManagerJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
