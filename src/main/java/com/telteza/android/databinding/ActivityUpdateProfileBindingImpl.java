/*
 * Copies text fields from a GetProfileResponse's Userdata into eight text views of the profile
 * update layout. setDataModel stores the model, sets dirty flag 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock; when either
 * flag is present it reads the Userdata getters and writes the results through
 * TextViewBindingAdapter.setText. In the mapped array, slots 1 to 8 hold the views with text
 * expressions and slots 9 to 17 hold views that only have ids.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.retrofit.responses.profile.GetProfileResponse;

public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are listed here. The expression views in slots 1
        // to 8 are found by mapBindings through their tags instead, which is why et_email is
        // absent yet fills slot 2.
        sViewsWithIds.put(R.id.bt_back, 9);
        sViewsWithIds.put(R.id.profile_pic, 10);
        sViewsWithIds.put(R.id.sp_role, 11);
        sViewsWithIds.put(R.id.cb_email, 12);
        sViewsWithIds.put(R.id.cb_secondaryEmail, 13);
        sViewsWithIds.put(R.id.sp_gender, 14);
        sViewsWithIds.put(R.id.cb_searchBlock, 15);
        sViewsWithIds.put(R.id.sp_position, 16);
        sViewsWithIds.put(R.id.bt_update_profile, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0, eight expression views at 1 to 8, and nine id-only views
        // at 9 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[17]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tags on the expression views and the root once mapping has used them, then
        // setRootTag stores this binding on the root.
        this.etEmail.setTag(null);
        this.etSecondaryEmail.setTag(null);
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDob.setTag(null);
        this.tvJerrsyNumber.setTag(null);
        this.tvMedicalAllergies.setTag(null);
        this.tvMedicalCondition.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. executeBindings tests the mask 0x3, so this flag
                // alone rewrites all eight texts even when no model has been set.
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
        // 4 is the id this class accepts for the data model. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (4 == variableId) {
            setDataModel((GetProfileResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable GetProfileResponse DataModel) {
        // The field is assigned before the flag is set, so the pass scheduled by requestRebind
        // sees the new model.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, the same id that setVariable accepts, and then
        // schedules a pass; no view changes inside this call.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setDataModel and invalidateAll make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags in one locked step means a setDataModel call
            // arriving during the pass sets a fresh flag and triggers another pass, rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so the whole pass works from one reference even if the
        // setter runs concurrently.
        com.telteza.android.retrofit.responses.profile.GetProfileResponse dataModel = mDataModel;
        java.lang.String dataModelUserdataMedicalAll = null;
        java.lang.String dataModelUserdataSecondaryEmail = null;
        java.lang.String dataModelUserdataEmail = null;
        java.lang.String dataModelUserdataJerseyNumber = null;
        java.lang.String dataModelUserdataPhone = null;
        com.telteza.android.retrofit.responses.profile.GetProfileResponse.Userdata dataModelUserdata = null;
        java.lang.String dataModelUserdataDob = null;
        java.lang.String dataModelUserdataMedicalCon = null;
        java.lang.String dataModelUserdataName = null;

        // 0x3 covers both the model flag (0x1) and the full-rebind flag (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataModel != null) {
                    // read dataModel.userdata
                    dataModelUserdata = dataModel.getUserdata();
                }


                // If the model or its userdata is null, all eight locals stay null and the setText
                // calls below show empty text; for example, invalidateAll on a fresh binding with
                // no model clears every field. Note the pairings: name feeds etUsername,
                // medical_all feeds tvMedicalAllergies, medical_con feeds tvMedicalCondition, and
                // jersey_number feeds tvJerrsyNumber.
                if (dataModelUserdata != null) {
                    // read dataModel.userdata.medical_all
                    dataModelUserdataMedicalAll = dataModelUserdata.getMedical_all();
                    // read dataModel.userdata.secondary_email
                    dataModelUserdataSecondaryEmail = dataModelUserdata.getSecondary_email();
                    // read dataModel.userdata.email
                    dataModelUserdataEmail = dataModelUserdata.getEmail();
                    // read dataModel.userdata.jersey_number
                    dataModelUserdataJerseyNumber = dataModelUserdata.getJersey_number();
                    // read dataModel.userdata.phone
                    dataModelUserdataPhone = dataModelUserdata.getPhone();
                    // read dataModel.userdata.dob
                    dataModelUserdataDob = dataModelUserdata.getDob();
                    // read dataModel.userdata.medical_con
                    dataModelUserdataMedicalCon = dataModelUserdata.getMedical_con();
                    // read dataModel.userdata.name
                    dataModelUserdataName = dataModelUserdata.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the new text equals the current one, so an
            // unchanged value does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, dataModelUserdataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondaryEmail, dataModelUserdataSecondaryEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, dataModelUserdataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDob, dataModelUserdataDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJerrsyNumber, dataModelUserdataJerseyNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicalAllergies, dataModelUserdataMedicalAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicalCondition, dataModelUserdataMedicalCon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataModelUserdataPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
        flag mapping end*/
}
