/*
 * Fills six text views of the profile screen from the userdata of a GetProfileResponse set as
 * dataModel: name, email, role name, date of birth, gender and phone. setDataModel stores the
 * model, sets dirty flag 0x1 and asks for a rebind. executeBindings later takes and clears the
 * flags under the lock and writes the texts when 0x1 or the invalidate-all flag 0x2 is set. The
 * nine views found by id are only handed to the base class. No field of the model is observed, so
 * later changes inside the same response reach the screen only through another setDataModel or
 * invalidateAll.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.retrofit.responses.profile.GetProfileResponse;

public class ActivityShowProfileBindingImpl extends ActivityShowProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but no binding
     * tag; mapBindings stores each such view at the slot given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are the text views bound to dataModel.userdata, found by their tags.
        sViewsWithIds.put(R.id.bt_back, 7);
        sViewsWithIds.put(R.id.org_name, 8);
        sViewsWithIds.put(R.id.create_org, 9);
        sViewsWithIds.put(R.id.cancel_org, 10);
        sViewsWithIds.put(R.id.update_org, 11);
        sViewsWithIds.put(R.id.view_members, 12);
        sViewsWithIds.put(R.id.leave_org_, 13);
        sViewsWithIds.put(R.id.join_org, 14);
        sViewsWithIds.put(R.id.bt_updateprofile, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 6 are kept here rather than in the base class, and executeBindings writes them in
     * this order: 1 name, 2 email, 3 role name, 4 date of birth, 5 gender, 6 phone.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityShowProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 16 slots: slot 0 the root
        // LinearLayout, slots 1 to 6 found by tag, slots 7 to 15 found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShowProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The base constructor takes the
        // id-mapped views in its parameter order, not in slot order: slot 15 comes second and slot
        // 8 seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to find the view, leaving the tag free for other
        // use; the id-mapped views carry no such tag and are not touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup or bind on the
        // same view returns this instance.
        setRootTag(root);
        // Sets the invalidate-all flag, so the first pass writes all six texts even if no model is
        // ever set; with no model they all receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already makes executeBindings read
                // everything that 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so even before the constructor's
            // invalidateAll this reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than dataModel yields false, telling the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        if (com.telteza.android.BR.dataModel == variableId) {
            // A value that is not a GetProfileResponse makes this cast throw ClassCastException.
            setDataModel((GetProfileResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable GetProfileResponse DataModel) {
        // The field is written before the flag, and executeBindings reads mDataModel only after
        // taking the flags, so a pass started by this flag sees this model.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telteza.android.BR.dataModel);
        // requestRebind schedules executeBindings for the next frame, or executePendingBindings
        // runs it at once; several setDataModel calls before then lead to one pass that uses the
        // last model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observed objects.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a flag set by another thread
            // while the texts are written stays in mDirtyFlags and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetProfileResponse dataModel = mDataModel;
        GetProfileResponse.Userdata dataModelUserdata = null;
        java.lang.String dataModelUserdataName = null;
        java.lang.String dataModelUserdataEmail = null;
        java.lang.String dataModelUserdataRoleName = null;
        java.lang.String dataModelUserdataDob = null;
        java.lang.String dataModelUserdataGender = null;
        java.lang.String dataModelUserdataPhone = null;

        // Mask 0x3 covers the model flag and the invalidate-all flag. After setDataModel,
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the texts are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dataModel != null) {
                    // read dataModel.userdata
                    dataModelUserdata = dataModel.getUserdata();
                }
                // A null model or null userdata leaves all six strings null, and a TextView given
                // null shows empty text.
                if (dataModelUserdata != null) {
                    dataModelUserdataName = dataModelUserdata.getName();
                    dataModelUserdataEmail = dataModelUserdata.getEmail();
                    dataModelUserdataRoleName = dataModelUserdata.getRole_name();
                    dataModelUserdataDob = dataModelUserdata.getDob();
                    dataModelUserdataGender = dataModelUserdata.getGender();
                    dataModelUserdataPhone = dataModelUserdata.getPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText writes only when the new text differs from what the
            // view shows, so rebinding the same profile does not reset the text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataModelUserdataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataModelUserdataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataModelUserdataRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataModelUserdataDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataModelUserdataGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataModelUserdataPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
        flag mapping end*/
}
