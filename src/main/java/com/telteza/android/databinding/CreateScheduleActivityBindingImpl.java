/*
 * Binds the create-schedule layout's views to one observable flag. A ScheduleObservable supplied
 * through setIsEnable or setVariable decides whether twenty text views are enabled. The
 * constructor locates all 93 views, hands most of them to the superclass and keeps nine more in
 * private fields, then calls invalidateAll so a first pass runs. Changes arrive either from the
 * setter or from the observable's callback through onFieldChange, and each one sets a bit in
 * mDirtyFlags. executeBindings later reads and clears those bits under the object's lock and
 * pushes isEnable() onto each of the twenty views.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

/**
 * Concrete binding whose superclass exposes the public view fields; the binding state is
 * mIsEnable, declared in the superclass, together with mDirtyFlags here.
 */
public class CreateScheduleActivityBindingImpl extends CreateScheduleActivityBinding  {

    /**
     * The layout has no included sub-layouts, so this stays null when passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot that view takes in the bindings array built by mapBindings; views
     * found this way are held for the superclass but carry no binding expression in this class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The entries cover slots 21 through 92, and each value must be a distinct slot below 93,
        // the array size given to mapBindings. Slots 0 to 20 are not listed because mapBindings
        // fills them from the binding tags those views carry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296508, 21);
        sViewsWithIds.put(2131297154, 22);
        sViewsWithIds.put(R.id.lay_select_team, 23);
        sViewsWithIds.put(R.id.tv_alert, 24);
        sViewsWithIds.put(R.id.info_window, 25);
        sViewsWithIds.put(R.id.tool_tip, 26);
        sViewsWithIds.put(2131297294, 27);
        sViewsWithIds.put(2131297176, 28);
        sViewsWithIds.put(2131296928, 29);
        sViewsWithIds.put(2131296472, 30);
        sViewsWithIds.put(2131296929, 31);
        sViewsWithIds.put(2131297265, 32);
        sViewsWithIds.put(2131297175, 33);
        sViewsWithIds.put(2131296755, 34);
        sViewsWithIds.put(2131296845, 35);
        sViewsWithIds.put(2131296326, 36);
        sViewsWithIds.put(2131296328, 37);
        sViewsWithIds.put(2131296327,38);
        sViewsWithIds.put(2131296329,39);
        sViewsWithIds.put(2131297008,40);
        sViewsWithIds.put(2131297155,41);
        sViewsWithIds.put(2131296523,42);
        sViewsWithIds.put(2131296526,43);
        sViewsWithIds.put(2131297113,44);
        sViewsWithIds.put(2131296454,45);
        sViewsWithIds.put(2131297009,46);
        sViewsWithIds.put(2131297188,47);
        sViewsWithIds.put(2131296455,48);
        sViewsWithIds.put(2131297010,49);
        sViewsWithIds.put(2131297187,50);
        sViewsWithIds.put(2131296987,51);
        sViewsWithIds.put(2131297396,52);
        sViewsWithIds.put(2131296826,53);
        sViewsWithIds.put(2131297216,54);
        sViewsWithIds.put(2131296446,55);
        sViewsWithIds.put(R.id.departureTimeTV,56);
        sViewsWithIds.put(R.id.laydepartureTime,57);
        sViewsWithIds.put(2131296543,58);
        sViewsWithIds.put(2131296545,59);
        sViewsWithIds.put(2131296538,60);
        sViewsWithIds.put(2131296456,61);
        sViewsWithIds.put(R.id.arrivalTimeTV,62);
        sViewsWithIds.put(2131296847,63);
        sViewsWithIds.put(2131296353,64);
        sViewsWithIds.put(2131296355,65);
        sViewsWithIds.put(2131296345,66);
        sViewsWithIds.put(R.id.startTimeTV,67);
        sViewsWithIds.put(2131296821,68);
        sViewsWithIds.put(2131297258,69);
        sViewsWithIds.put(2131297260,70);
        sViewsWithIds.put(2131297254,71);
        sViewsWithIds.put(R.id.endTimeTV,72);
        sViewsWithIds.put(2131296818,73);
        sViewsWithIds.put(2131296608,74);
        sViewsWithIds.put(2131296610,75);
        sViewsWithIds.put(2131296606,76);
        sViewsWithIds.put(2131297178,77);
        sViewsWithIds.put(2131297177,78);
        sViewsWithIds.put(2131296490,79);
        sViewsWithIds.put(2131296489,80);
        sViewsWithIds.put(2131296816,81);
        sViewsWithIds.put(2131297150,82);
        sViewsWithIds.put(2131296553,83);
        sViewsWithIds.put(2131296669,84);
        sViewsWithIds.put(2131296496,85);
        sViewsWithIds.put(2131296331,86);
        sViewsWithIds.put(2131296491,87);
        sViewsWithIds.put(2131296797,88);
        sViewsWithIds.put(2131296796,89);
        sViewsWithIds.put(2131297017,90);
        sViewsWithIds.put(2131297270,91);
        sViewsWithIds.put(2131297269,92);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views that take part in executeBindings but have no field in the superclass, so this class
     * keeps them itself.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    /**
     * Entry point used when inflating or binding: mapBindings walks root once and collects 93
     * views into an array indexed by binding tag or by sViewsWithIds, and the private constructor
     * then unpacks that array.
     */
    public CreateScheduleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    private CreateScheduleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used by setIsEnable. The remaining arguments must follow the superclass constructor's
        // parameter order, because each is cast from a fixed array slot.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.CheckBox) bindings[55]
            , (android.widget.CheckBox) bindings[61]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[80]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.EditText) bindings[87]
            , (android.widget.EditText) bindings[85]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.TextView) bindings[72]
            , (android.widget.EditText) bindings[84]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[89]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.EditText) bindings[51]
            , (androidx.appcompat.widget.AppCompatButton) bindings[40]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.EditText) bindings[90]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.CheckBox) bindings[82]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.ScrollView) bindings[41]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[78]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.widget.Spinner) bindings[54]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[92]
            , (androidx.appcompat.widget.AppCompatButton) bindings[91]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[52]
            );
        // Clears the binding tags that mapBindings used to find views; the views cleared here are
        // exactly the twenty that executeBindings updates, plus the root.
        this.arrivalAMPMTv.setTag(null);
        this.arrivalhoursTv.setTag(null);
        this.arrivalminutesTv.setTag(null);
        this.departureAMPMTv.setTag(null);
        this.departurehoursTv.setTag(null);
        this.departureminutesTv.setTag(null);
        this.endTimeAMPMTv.setTag(null);
        this.endTimeHourseTv.setTag(null);
        this.endTimeMinutesTv.setTag(null);
        // Slot 0 is the layout's root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.starttimeAMPMTv.setTag(null);
        this.starttimehoursTv.setTag(null);
        this.starttimeminuteTv.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return it.
        setRootTag(root);
        // Makes the first executeBindings update every view even if setIsEnable is never called;
        // in that case all twenty views start disabled.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the full-rebind bit, instead of ORing into them; because
     * executeBindings tests the mask 0x3, this bit alone is enough to re-read isEnable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because mDirtyFlags starts
     * with every bit set and is zeroed only there.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 8 is this layout's id for the isEnable variable. Any other id returns false, which lets a
     * caller tell that the variable does not belong to this layout. A value of the wrong type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setIsEnable((com.telteza.android.activity.create_schedule.CreateScheduleActivity.ScheduleObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) moves the change listener from any previous observable to the new
     * one, or drops it when null, before the field is replaced. After that, callbacks from the old
     * object no longer mark this binding dirty.
     */
    @Override
    public void setIsEnable(@Nullable com.telteza.android.activity.create_schedule.CreateScheduleActivity.ScheduleObservable IsEnable) {
        updateRegistration(0, IsEnable);
        this.mIsEnable = IsEnable;
        synchronized(this) {
            // Bit 0x1 marks isEnable as changed. notifyPropertyChanged(8) informs listeners of
            // this binding, and requestRebind schedules executeBindings instead of running it
            // immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; local field 0 is the only one
     * registered, so any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEnable((com.telteza.android.activity.create_schedule.CreateScheduleActivity.ScheduleObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id reported for a whole-object change, marks the binding dirty. A change
     * reported under a specific property id returns false and leaves the views as they are.
     * Example: a callback with fieldId 0 sets 0x1, while one with fieldId 5 is ignored.
     */
    private boolean onChangeIsEnable(com.telteza.android.activity.create_schedule.CreateScheduleActivity.ScheduleObservable IsEnable, int fieldId) {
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
        // Reading and zeroing the flags inside the lock means a change made while views are being
        // updated sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEnableGetEnableJavaLangObjectNull = false;
        boolean isEnableGetEnable = false;
        com.telteza.android.activity.create_schedule.CreateScheduleActivity.ScheduleObservable isEnable = mIsEnable;

        // The mask 0x3 matches either a new isEnable (0x1) or a full invalidate (0x2); when
        // neither bit is set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null observable leaves the value false. Example: right after construction the
                // flags are 0x2 and mIsEnable is null, so every view below is disabled until an
                // observable whose isEnable() returns true is set.
                if (isEnable != null) {
                    // read isEnable.enable
                    isEnableGetEnable = isEnable.isEnable();
                }


                // read isEnable.enable
                isEnableGetEnableJavaLangObjectNull = isEnableGetEnable;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All twenty views receive the same value; the recycler views, buttons and other views
            // held by the superclass are not written by this method.
            this.arrivalAMPMTv.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.arrivalhoursTv.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.arrivalminutesTv.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.departureAMPMTv.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.departurehoursTv.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.departureminutesTv.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.endTimeAMPMTv.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.endTimeHourseTv.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.endTimeMinutesTv.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.mboundView12.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.mboundView14.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.mboundView17.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.mboundView19.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.mboundView2.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.mboundView4.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.mboundView7.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.mboundView9.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.starttimeAMPMTv.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.starttimehoursTv.setEnabled(isEnableGetEnableJavaLangObjectNull);
            this.starttimeminuteTv.setEnabled(isEnableGetEnableJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEnable
        flag 1 (0x2L): null
    flag mapping end*/
}
