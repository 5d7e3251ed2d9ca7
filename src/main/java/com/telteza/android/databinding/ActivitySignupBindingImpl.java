/*
 * Connects the sign-up form to a SignUpViewModel instead of copying data into it.
 * setSignupViewModel stores the model, sets flag 0x1 and requests a rebind. executeBindings then
 * gives the five text fields, the two spinners, the date text and the button the model's listeners
 * and adapters. Because sIncludes and sViewsWithIds are null, mapBindings finds every view by its
 * tag. Changes inside the model are not observed, so only another setSignupViewModel or
 * invalidateAll leads to a new pass.
 */
package com.telteza.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.BR;
import com.telteza.android.activity.signup.SignUpViewModel;

/**
 * Slots 1 to 9 carry the bound views (tags binding_1 to binding_9): the five fields get the view
 * model's focus listener and text watcher, the spinners its adapters, the date and the button its click
 * listener.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView boundView0;

    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 slots: slot 0 the ScrollView root and slots 1 to 9 the tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by cast: 1 etFname, 2 etLname, 3 etEmail, 4 etPassword, 5 etCpassword, 6 tvDob, 7
        // spinnerGender, 8 spinnerUserType, 9 btnRegister. The base constructor takes them in its
        // own parameter order, so slot 9 comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.boundView0 = (android.widget.ScrollView) bindings[0];
        this.boundView0.setTag(null);
        // The base fields hold the same view objects as the slots, so their binding tags are
        // cleared through them.
        this.btnRegister.setTag(null);
        this.etCpassword.setTag(null);
        this.etEmail.setTag(null);
        this.etFname.setTag(null);
        this.etLname.setTag(null);
        this.etPassword.setTag(null);
        this.spinnerGender.setTag(null);
        this.spinnerUserType.setTag(null);
        this.tvDob.setTag(null);
        // Stores this binding on the root so that a later lookup on the same view finds it, then
        // marks everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the flags, because a pass with 0x2 does everything that 0x1 would.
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
        if (BR.signupViewModel == variableId) {
            // A value that is not a SignUpViewModel makes this cast throw ClassCastException.
            setSignupViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignupViewModel(@Nullable SignUpViewModel SignupViewModel) {
        this.mSignupViewModel = SignupViewModel;
        synchronized(this) {
            // The model is stored before the flag is set, so the pass this flag starts reads the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signupViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no object is registered for observation here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a flag set during the
            // pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpViewModel vm = mSignupViewModel;
        // The listeners and watchers are added once, when the view model is set.
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            // A null model skips the whole block, so listeners and adapters from an earlier model
            // stay on the views.
            android.widget.EditText[] fields = {this.etFname, this.etLname, this.etEmail, this.etPassword, this.etCpassword};
            for (android.widget.EditText field : fields) {
                field.setOnFocusChangeListener(vm.getFocusChange());
                // setOnFocusChangeListener replaces any earlier listener, while
                // addTextChangedListener adds to the field's list of watchers.
                field.addTextChangedListener(vm.getWatcher());
            }
            this.spinnerGender.setAdapter(vm.getGenderAdapter());
            this.spinnerUserType.setAdapter(vm.getUserTypeAdapter());
            // vm.onClick() is called separately for the date view and for the button, so each view
            // gets whatever that call returns.
            this.tvDob.setOnClickListener(vm.onClick());
            this.btnRegister.setOnClickListener(vm.onClick());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signupViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
