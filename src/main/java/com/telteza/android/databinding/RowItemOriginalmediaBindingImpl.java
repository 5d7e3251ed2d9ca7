/*
 * Concrete binding for the original-media row: it observes the assigned view model and, on each
 * rebind, copies the model's start date, item title, item size and click listener into six views.
 * setViewModel sets flag 0 and requests a rebind. A whole-object change notification from the
 * observed model reaches onFieldChange and sets the same flag. executeBindings takes and clears
 * the flags under the object's lock, reads the model once, and rewrites all six views whenever
 * either flag is set. If the model or its data item is null, the texts and listeners become null.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public class RowItemOriginalmediaBindingImpl extends RowItemOriginalmediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_list is the one view located by id, and it lands in slot 6, the last of the seven
        // slots that mapBindings allocates below.
        sViewsWithIds.put(R.id.rl_list, 6);
    }

    public RowItemOriginalmediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowItemOriginalmediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches updateRegistration(0, ...) and case 0 in
        // onFieldChange, so the view model is observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imgPlay.setTag(null);
        this.imgShare.setTag(null);
        this.ll.setTag(null);
        this.tvVideoDate.setTag(null);
        this.tvVideoName.setTag(null);
        this.tvVideoSize.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 1, so the first executeBindings writes every view even before a
        // model is set, leaving texts and listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1. Because executeBindings tests the mask 0x3L, an invalidation and
                // a view model change lead to the same full rewrite.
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
            setViewModel((com.telteza.android.rowviewmodel.RowOriginalMediaAdapterViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telteza.android.rowviewmodel.RowOriginalMediaAdapterViewModel ViewModel) {
        // Moves observation to the new model in local field 0, which drops the listener on the
        // previous model; with null, nothing stays observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending flag 1 from invalidateAll rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Only schedules executeBindings; the views change on the next rebind pass, not during
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.telteza.android.rowviewmodel.RowOriginalMediaAdapterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications mark the row dirty. For example, notifyChange() on the model
     * arrives with fieldId 0, sets flag 0 and returns true, which triggers a rebind. A
     * notification for one property carries a nonzero id, returns false and leaves the views
     * unchanged.
     */
    private boolean onChangeViewModel(com.telteza.android.rowviewmodel.RowOriginalMediaAdapterViewModel ViewModel, int fieldId) {
        // field id 0 means the whole object changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works from one model even if
        // mViewModel is replaced meanwhile.
        com.telteza.android.rowviewmodel.RowOriginalMediaAdapterViewModel viewModel = mViewModel;
        java.lang.String viewModelStartDateJavaLangObjectNull = null;
        android.view.View.OnClickListener viewModelOnClickComTeltezaAndroidRowviewmodelRowOriginalMediaAdapterViewModel = null;
        com.telteza.android.retrofit.responses.DataItem viewModelDataItem = null;
        java.lang.String viewModelDataItemFileSize = null;
        java.lang.String viewModelDataItemTitle = null;
        java.lang.String viewModelDataItemGetFileSizeJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDateJavaLangObjectNull = viewModel.getStartDate();
                    // read viewModel.data
                    viewModelDataItem = viewModel.getData();
                    // read viewModel.onClick
                    viewModelOnClickComTeltezaAndroidRowviewmodelRowOriginalMediaAdapterViewModel = viewModel.onClick();
                }


                // A null getData() leaves both title and size null. The size text is fileSize with
                // " GB" appended, so "1.5" becomes "1.5 GB", while a null size stays null rather
                // than "null GB".
                if (viewModelDataItem != null) {
                    // read viewModel.data.fileSize
                    viewModelDataItemFileSize = viewModelDataItem.getFileSize();
                    // read viewModel.data.title
                    viewModelDataItemTitle = viewModelDataItem.getTitle();
                }


                // read (viewModel.data.fileSize) + (" GB")
                viewModelDataItemGetFileSizeJavaLangString = viewModelDataItemFileSize != null ? (viewModelDataItemFileSize) + (" GB") : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Play, share and the row container all share the model's single listener; a null
            // listener clears any earlier one.
            this.imgPlay.setOnClickListener(viewModelOnClickComTeltezaAndroidRowviewmodelRowOriginalMediaAdapterViewModel);
            this.imgShare.setOnClickListener(viewModelOnClickComTeltezaAndroidRowviewmodelRowOriginalMediaAdapterViewModel);
            this.ll.setOnClickListener(viewModelOnClickComTeltezaAndroidRowviewmodelRowOriginalMediaAdapterViewModel);
            // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals
            // the current one, so a rebind that changes nothing triggers no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoDate, viewModelStartDateJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoName, viewModelDataItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoSize, viewModelDataItemGetFileSizeJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
