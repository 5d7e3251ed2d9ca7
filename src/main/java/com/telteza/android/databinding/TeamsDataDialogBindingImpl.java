/*
 * Fills the team data dialog from a Playerlist. setDataDialog stores the player, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later reads the player's fields, replaces empty
 * values with display text and writes the results into nine text views. The close button, profile
 * image and team name views are found by id but receive no bindings. The name view and eight
 * unnamed text views in slots 1 to 9 receive text. The dirty flags are read and written only
 * inside synchronized blocks.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telteza.android.R;

public class TeamsDataDialogBindingImpl extends TeamsDataDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 10 to 12, after the bound views, so mapBindings is asked for
        // 13 slots. Slot 0 is the root, and slots 1 to 9 are views located only by their position
        // in the layout.
        sViewsWithIds.put(R.id.close_dia, 10);
        sViewsWithIds.put(R.id.cir_profileimg, 11);
        sViewsWithIds.put(R.id.tv_team_name, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * In executeBindings, slots 2 to 9 receive, in order, the email, gender, date of birth, phone,
     * medical condition, medical-all, position and jersey number text.
     */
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public TeamsDataDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TeamsDataDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telteza.android.utils.view.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // userName's tag is cleared like the other bound views because it also receives text.
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x2 rather than ORed. executeBindings tests the mask
                // 0x3, which covers this bit and the setter's bit 0x1, so a full invalidation
                // repaints all nine views just as a new player does.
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
            // Variable id 3 is the only id accepted. It is also the id that setDataDialog passes
            // to notifyPropertyChanged.
            if (3 == variableId) {
                setDataDialog((com.telteza.android.retrofit.responses.profile.Playerlist) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDataDialog(@Nullable com.telteza.android.retrofit.responses.profile.Playerlist DataDialog) {
        this.mDataDialog = DataDialog;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit. Observers are notified of property 3 before the
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets new bits and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteza.android.retrofit.responses.profile.Playerlist dataDialog = mDataDialog;
        java.lang.String dataDialogMedicalAll = null;
        java.lang.String dataDialogName = null;
        java.lang.String dataDialogMedicalCon = null;
        java.lang.String dataDialogUPosition = null;
        java.lang.String dataDialogGender = null;
        java.lang.String dataDialogDob = null;
        java.lang.String dataDialogEmail = null;
        java.lang.String dataDialogPhone = null;
        java.lang.String dataDialogUJerseyNumber = null;
        java.lang.String dataDialogMedicalAllTrim = null;
        java.lang.String emailText = null;
        java.lang.String genderText = null;
        java.lang.String dobText = null;
        java.lang.String phoneText = null;
        java.lang.String medicalConText = null;
        java.lang.String medicalAllText = null;
        java.lang.String uPositionText = null;
        java.lang.String uJerseyNumberText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null player every field stays null. All texts except gender therefore
                // stay null and are passed on as null, while gender falls through to "Female".
                if (dataDialog != null) {
                    dataDialogMedicalAll = dataDialog.getMedical_all();
                    dataDialogName = dataDialog.getName();
                    dataDialogMedicalCon = dataDialog.getMedical_con();
                    dataDialogUPosition = dataDialog.getU_position();
                    dataDialogGender = dataDialog.getGender();
                    dataDialogDob = dataDialog.getDob();
                    dataDialogEmail = dataDialog.getEmail();
                    dataDialogPhone = dataDialog.getPhone();
                    dataDialogUJerseyNumber = dataDialog.getU_jersey_number();
                }

                if (dataDialogMedicalAll != null) {
                    dataDialogMedicalAllTrim = dataDialogMedicalAll.trim();
                }

                // empty values are shown as "Not Entered", null values are passed on unchanged
                medicalConText = (dataDialogMedicalCon != null && dataDialogMedicalCon.equals("")) ? "Not Entered" : dataDialogMedicalCon;
                uPositionText = (dataDialogUPosition != null && dataDialogUPosition.equals("")) ? "Not Entered" : dataDialogUPosition;
                // Only the exact string "1" gives "Male". Any other value, such as "0", "" or
                // null, gives "Female".
                genderText = (dataDialogGender != null && dataDialogGender.equals("1")) ? "Male" : "Female";
                dobText = (dataDialogDob != null && dataDialogDob.equals("")) ? "Not Entered" : dataDialogDob;
                emailText = (dataDialogEmail != null && dataDialogEmail.equals("")) ? "Not Entered" : dataDialogEmail;
                phoneText = (dataDialogPhone != null && dataDialogPhone.equals("")) ? "Not Entered" : dataDialogPhone;
                uJerseyNumberText = (dataDialogUJerseyNumber != null && dataDialogUJerseyNumber.equals("")) ? "Not Entered" : dataDialogUJerseyNumber;
                // blank check uses the trimmed value, the untrimmed value is shown
                medicalAllText = (dataDialogMedicalAllTrim != null && dataDialogMedicalAllTrim.equals("")) ? "Not Entered" : dataDialogMedicalAll;
        }
        // This repeats the 0x3 test. On a pass where neither bit is set, no setText call runs and
        // the views keep their previous text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, emailText);
            TextViewBindingAdapter.setText(this.mboundView3, genderText);
            TextViewBindingAdapter.setText(this.mboundView4, dobText);
            TextViewBindingAdapter.setText(this.mboundView5, phoneText);
            TextViewBindingAdapter.setText(this.mboundView6, medicalConText);
            TextViewBindingAdapter.setText(this.mboundView7, medicalAllText);
            TextViewBindingAdapter.setText(this.mboundView8, uPositionText);
            TextViewBindingAdapter.setText(this.mboundView9, uJerseyNumberText);
            TextViewBindingAdapter.setText(this.userName, dataDialogName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
