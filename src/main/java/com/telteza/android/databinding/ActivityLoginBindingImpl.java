/*
 * Fills four tagged slots plus the root from mapBindings and keeps two dirty bits: 0x1 for a new
 * view model and 0x2 for a full refresh. The setter and invalidateAll set these bits and ask for a
 * rebind. executeBindings then takes and clears the bits under the lock, and if either bit was set
 * and a view model exists, it attaches that view model's watchers and listener.
 */
package com.telteza.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.BR;
import com.telteza.android.activity.login.LoginViewModel;

/**
 * Slots 1 to 4 carry the bound views (tags binding_1 to binding_4); the view model gives the fields
 * their text watchers and both buttons its click listener.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table, so mapBindings finds the views by their binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons sit in slots 3 and 4 and the fields in 1 and 2, passed in the base constructor's
        // order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh; together with 0x1 it passes the 0x3 test in
                // executeBindings.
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
        // Any other variable id is rejected by returning false.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x1 records that the view model changed.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's loginViewModel property hear of the change.
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once; a null value skips the wiring and leaves any earlier listeners
        // in place.
        LoginViewModel loginViewModel = mLoginViewModel;
        // The watchers are added once, when the view model is set.
        if ((dirtyFlags & 0x3L) != 0 && loginViewModel != null) {
            this.etEmail.addTextChangedListener(loginViewModel.getEmailWatcher());
            this.etPassword.addTextChangedListener(loginViewModel.getPasswordWatcher());
            // Each button gets the result of its own onClick() call.
            this.btnLogin.setOnClickListener(loginViewModel.onClick());
            this.btnRegister.setOnClickListener(loginViewModel.onClick());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
