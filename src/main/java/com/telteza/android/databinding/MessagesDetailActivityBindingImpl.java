/*
 * Connects the message detail screen's layout to its views and keeps one live expression: the
 * click listener of fileDownBtn, taken from the view model's onClick(). The static table gives
 * each layout id its slot in the array that mapBindings fills. The private constructor casts those
 * slots into the base class's view fields. setViewModel and invalidateAll set dirty bits and
 * request a rebind. executeBindings later takes and clears the bits, and re-reads the listener
 * when bit 0x2 or 0x4 is set.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.activity.message.MessageDetailCallback;
import com.telteza.android.activity.message.MessageDetailViewModel;

public class MessagesDetailActivityBindingImpl extends MessagesDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry here: slot 0 is the root and slot 1 is fileDownBtn, and
        // mapBindings finds both through their layout tags rather than their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recipientlay, 2);
        sViewsWithIds.put(2131297103, 3);
        sViewsWithIds.put(2131296528, 4);
        sViewsWithIds.put(R.id.lay11, 5);
        sViewsWithIds.put(2131297267, 6);
        sViewsWithIds.put(2131296966, 7);
        sViewsWithIds.put(2131296672, 8);
        sViewsWithIds.put(2131296673, 9);
        sViewsWithIds.put(2131297090, 10);
        sViewsWithIds.put(2131297190, 11);
        sViewsWithIds.put(2131297197, 12);
        sViewsWithIds.put(2131296933, 13);
        sViewsWithIds.put(2131296795, 14);
        sViewsWithIds.put(2131297116, 15);
        sViewsWithIds.put(R.id.show_buttons, 16);
        sViewsWithIds.put(2131296403, 17);
        sViewsWithIds.put(2131296398, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MessagesDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 gives one slot for each index from 0 through 18, the highest index used in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MessagesDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[18]
            , (AppCompatButton) bindings[17]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (AppCompatButton) bindings[14]
            , (LinearLayout) bindings[5]
            , (AppCompatButton) bindings[13]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (AppCompatButton) bindings[15]
            , (View) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[6]
            );
        // The tags that located fileDownBtn and the root are cleared once the views are held in
        // fields.
        this.fileDownBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call replaces them with 0x4,
        // so the first pass sets the listener even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 1 is the callback variable id, 15 the viewModel variable id
        if (1 == variableId) {
            setCallback((MessageDetailCallback) variable);
        }
        else if (15 == variableId) {
            setViewModel((MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable MessageDetailCallback Callback) {
        this.mCallback = Callback;
    }
    @Override
    public void setViewModel(@Nullable MessageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; OR keeps any pending 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a setViewModel arriving mid-pass sets a new bit
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageDetailViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnClickJavaLangObjectNull = null;

        // Mask 0x6 is bits 0x2 and 0x4. Example: after setViewModel on a clean binding the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so onClick() is read.
        if (((dirtyFlags & 0x6L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.onClick()
                    viewModelOnClickJavaLangObjectNull = viewModel.onClick();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the listener passed is null, which removes any earlier click
            // handler.
            this.fileDownBtn.setOnClickListener(viewModelOnClickJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
