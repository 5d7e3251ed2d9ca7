/*
 * Concrete binding for a LinearLayout-rooted layout. It finds ten child views by id and hands them
 * to the FragmentCoachingTagsBinding constructor. It also keeps a dirty-flag word that records
 * whether a rebind is pending. Construction walks the view tree once through mapBindings, links
 * the binding to the root view, and then calls invalidateAll, which schedules executeBindings. No
 * variables are bound, so executeBindings only clears the flags.
 */
package com.telteza.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telteza.android.R;

public class FragmentCoachingTagsBindingImpl extends FragmentCoachingTagsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so slots 1 to 10 plus the root give the size of 11 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sp_tags, 1);
        sViewsWithIds.put(R.id.left_arrow, 2);
        sViewsWithIds.put(R.id.tv_jump, 3);
        sViewsWithIds.put(R.id.right_arrow, 4);
        sViewsWithIds.put(R.id.lay_coachsTags, 5);
        sViewsWithIds.put(R.id.check_box, 6);
        sViewsWithIds.put(R.id.tv_coachs_audio, 7);
        sViewsWithIds.put(R.id.lay_tags, 8);
        sViewsWithIds.put(R.id.rv_offense, 9);
        sViewsWithIds.put(R.id.rv_defense, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentCoachingTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of the superclass constructor, not the slot numbers:
     * the CheckBox in slot 6 comes first. Swapping two views of the same type would still compile
     * but bind the wrong views.
     */
    private FragmentCoachingTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) data[6]
            , (android.widget.LinearLayout) data[5]
            , (android.widget.LinearLayout) data[8]
            , (android.widget.ImageView) data[2]
            , (android.widget.ImageView) data[4]
            , (androidx.recyclerview.widget.RecyclerView) data[10]
            , (androidx.recyclerview.widget.RecyclerView) data[9]
            , (android.widget.Spinner) data[1]
            , (android.widget.TextView) data[7]
            , (android.widget.TextView) data[3]
            );
        this.rootLayout = (android.widget.LinearLayout) data[0];
        // Clearing the plain tag drops the layout marker that mapBindings used to find the root;
        // setRootTag then links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so executeBindings runs for the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means rebind everything. The lock is shared with
                // hasPendingBindings and executeBindings, which read or clear the same field.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
