/*
 * Builds a view binding for one screen layout by finding up to 184 views in an inflated hierarchy
 * and handing them to the superclass as typed fields. A static table pairs resource view ids with
 * slots in a bindings array. The public constructor asks ViewDataBinding.mapBindings to fill that
 * array from the root view, and the private constructor casts each slot to its widget type. No
 * binding variables or observable fields are wired, so the rebind cycle only sets and clears a
 * long of dirty flags under this object's lock.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteza.android.R;

/**
 * Every view reference goes to the superclass constructor; this class keeps only the two views at
 * slots 0 and 1, which have no entry in the id table, plus the dirty-flag state.
 */
public class ActivityAddItineraryBindingImpl extends ActivityAddItineraryBinding  {

    /**
     * Null because no included layouts are passed for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read by mapBindings: a view whose id is a key here lands in the bindings slot given by the
     * value.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs once when the class loads, before any instance exists, so every constructor sees
        // the finished table.
        sIncludes = null;
        // maps view ids to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slots 0 and 1 are filled without an entry in this table; the
        // view whose id is the key on this line goes to bindings[2], which the private constructor
        // passes on as a TextView.
        sViewsWithIds.put(2131296508, 2);
        sViewsWithIds.put(2131297154, 3);
        sViewsWithIds.put(2131297294, 4);
        sViewsWithIds.put(2131297176, 5);
        sViewsWithIds.put(2131296928, 6);
        sViewsWithIds.put(2131296472, 7);
        sViewsWithIds.put(2131296929, 8);
        sViewsWithIds.put(2131297265, 9);
        sViewsWithIds.put(2131297175, 10);
        sViewsWithIds.put(2131296755, 11);
        sViewsWithIds.put(2131296845, 12);
        sViewsWithIds.put(2131296326, 13);
        sViewsWithIds.put(2131296328, 14);
        sViewsWithIds.put(2131296327, 15);
        sViewsWithIds.put(2131296329, 16);
        sViewsWithIds.put(2131297008, 17);
        sViewsWithIds.put(2131297155, 18);
        sViewsWithIds.put(2131297298, 19);
        sViewsWithIds.put(2131296801, 20);
        sViewsWithIds.put(2131297180, 21);
        sViewsWithIds.put(2131297185, 22);
        sViewsWithIds.put(2131297006, 23);
        sViewsWithIds.put(2131297189, 24);
        sViewsWithIds.put(2131296526, 25);
        sViewsWithIds.put(2131296787, 26);
        sViewsWithIds.put(2131297346, 27);
        sViewsWithIds.put(R.id.dateTimeLay, 28);
        sViewsWithIds.put(2131296524, 29);
        sViewsWithIds.put(2131296525, 30);
        sViewsWithIds.put(2131296705, 31);
        sViewsWithIds.put(2131297204, 32);
        sViewsWithIds.put(2131297113, 33);
        sViewsWithIds.put(2131297012, 34);
        sViewsWithIds.put(2131297470, 35);
        sViewsWithIds.put(2131297485, 36);
        sViewsWithIds.put(2131297484, 37);
        sViewsWithIds.put(2131296847, 38);
        sViewsWithIds.put(2131297487, 39);
        sViewsWithIds.put(2131297486, 40);
        sViewsWithIds.put(2131297489, 41);
        sViewsWithIds.put(2131297488, 42);
        sViewsWithIds.put(2131297483, 43);
        sViewsWithIds.put(2131297482, 44);
        sViewsWithIds.put(2131296955, 45);
        sViewsWithIds.put(2131296954, 46);
        sViewsWithIds.put(2131296821, 47);
        sViewsWithIds.put(2131296957, 48);
        sViewsWithIds.put(2131296956, 49);
        sViewsWithIds.put(2131296959, 50);
        sViewsWithIds.put(2131296958, 51);
        sViewsWithIds.put(2131296953, 52);
        sViewsWithIds.put(2131296952, 53);
        sViewsWithIds.put(2131297291, 54);
        sViewsWithIds.put(2131297205, 55);
        sViewsWithIds.put(2131296541, 56);
        sViewsWithIds.put(2131296350, 57);
        sViewsWithIds.put(2131297256, 58);
        sViewsWithIds.put(2131296615, 59);
        sViewsWithIds.put(2131296866, 60);
        sViewsWithIds.put(2131296862, 61);
        sViewsWithIds.put(R.id.leave_for_gameTV, 62);
        sViewsWithIds.put(2131296818, 63);
        sViewsWithIds.put(2131296861, 64);
        sViewsWithIds.put(2131296860, 65);
        sViewsWithIds.put(2131296864, 66);
        sViewsWithIds.put(2131296863, 67);
        sViewsWithIds.put(2131296859, 68);
        sViewsWithIds.put(2131296858, 69);
        sViewsWithIds.put(2131296877, 70);
        sViewsWithIds.put(2131296878, 71);
        sViewsWithIds.put(2131296873, 72);
        sViewsWithIds.put(2131296874, 73);
        sViewsWithIds.put(2131296875, 74);
        sViewsWithIds.put(2131296876, 75);
        sViewsWithIds.put(2131296871, 76);
        sViewsWithIds.put(2131296872, 77);
        sViewsWithIds.put(2131296848, 78);
        sViewsWithIds.put(2131296798, 79);
        sViewsWithIds.put(2131296797, 80);
        sViewsWithIds.put(2131296796, 81);
        sViewsWithIds.put(2131296486, 82);
        sViewsWithIds.put(2131296490, 83);
        sViewsWithIds.put(2131296489, 84);
        sViewsWithIds.put(2131296670, 85);
        sViewsWithIds.put(2131296668, 86);
        sViewsWithIds.put(2131296669, 87);
        sViewsWithIds.put(2131296498, 88);
        sViewsWithIds.put(2131296497, 89);
        sViewsWithIds.put(2131296496, 90);
        sViewsWithIds.put(2131296488, 91);
        sViewsWithIds.put(2131296487, 92);
        sViewsWithIds.put(2131296331, 93);
        sViewsWithIds.put(2131296495, 94);
        sViewsWithIds.put(2131296494, 95);
        sViewsWithIds.put(2131296491, 96);
        sViewsWithIds.put(2131296730, 97);
        sViewsWithIds.put(2131296727, 98);
        sViewsWithIds.put(2131296728, 99);
        sViewsWithIds.put(2131296726, 100);
        sViewsWithIds.put(2131296725, 101);
        sViewsWithIds.put(2131296735, 102);
        sViewsWithIds.put(2131296731, 103);
        sViewsWithIds.put(2131296732, 104);
        sViewsWithIds.put(2131296734, 105);
        sViewsWithIds.put(2131296739, 106);
        sViewsWithIds.put(2131296738, 107);
        sViewsWithIds.put(2131296729, 108);
        sViewsWithIds.put(2131296737, 109);
        sViewsWithIds.put(2131296736, 110);
        sViewsWithIds.put(2131296733, 111);
        sViewsWithIds.put(2131296382, 112);
        sViewsWithIds.put(2131296379, 113);
        sViewsWithIds.put(R.id.breakfastarrivalTime, 114);
        sViewsWithIds.put(2131296385, 115);
        sViewsWithIds.put(2131296384, 116);
        sViewsWithIds.put(2131296387, 117);
        sViewsWithIds.put(2131296386, 118);
        sViewsWithIds.put(2131296378, 119);
        sViewsWithIds.put(2131296377, 120);
        sViewsWithIds.put(2131297288, 121);
        sViewsWithIds.put(2131296905, 122);
        sViewsWithIds.put(2131296330, 123);
        sViewsWithIds.put(2131296381, 124);
        sViewsWithIds.put(2131297443, 125);
        sViewsWithIds.put(2131296961, 126);
        sViewsWithIds.put(2131296375, 127);
        sViewsWithIds.put(2131296915, 128);
        sViewsWithIds.put(2131296911, 129);
        sViewsWithIds.put(R.id.luncharrivalTime, 130);
        sViewsWithIds.put(2131296919, 131);
        sViewsWithIds.put(2131296918, 132);
        sViewsWithIds.put(2131296923, 133);
        sViewsWithIds.put(2131296922, 134);
        sViewsWithIds.put(2131296909, 135);
        sViewsWithIds.put(2131296908, 136);
        sViewsWithIds.put(2131297290, 137);
        sViewsWithIds.put(2131296920, 138);
        sViewsWithIds.put(2131296916, 139);
        sViewsWithIds.put(2131296914, 140);
        sViewsWithIds.put(2131296924, 141);
        sViewsWithIds.put(2131296921, 142);
        sViewsWithIds.put(2131296913, 143);
        sViewsWithIds.put(2131296563, 144);
        sViewsWithIds.put(2131296560, 145);
        sViewsWithIds.put(R.id.dinnerarrivalTime, 146);
        sViewsWithIds.put(2131296567, 147);
        sViewsWithIds.put(2131296566, 148);
        sViewsWithIds.put(2131296571, 149);
        sViewsWithIds.put(2131296570, 150);
        sViewsWithIds.put(2131296557, 151);
        sViewsWithIds.put(2131296556, 152);
        sViewsWithIds.put(2131297289, 153);
        sViewsWithIds.put(2131296568, 154);
        sViewsWithIds.put(2131296564, 155);
        sViewsWithIds.put(2131296562, 156);
        sViewsWithIds.put(2131296572, 157);
        sViewsWithIds.put(2131296569, 158);
        sViewsWithIds.put(2131296559, 159);
        sViewsWithIds.put(2131297464, 160);
        sViewsWithIds.put(2131297450, 161);
        sViewsWithIds.put(R.id.video_coaching_sessionTimeTV, 162);
        sViewsWithIds.put(R.id.layvideo_coaching_sessionTime, 163);
        sViewsWithIds.put(2131297458, 164);
        sViewsWithIds.put(2131297456, 165);
        sViewsWithIds.put(2131297462, 166);
        sViewsWithIds.put(2131297460, 167);
        sViewsWithIds.put(2131297454, 168);
        sViewsWithIds.put(2131297452, 169);
        sViewsWithIds.put(2131297292, 170);
        sViewsWithIds.put(2131297466, 171);
        sViewsWithIds.put(2131297465, 172);
        sViewsWithIds.put(2131296904, 173);
        sViewsWithIds.put(2131297019, 174);
        sViewsWithIds.put(2131297018, 175);
        sViewsWithIds.put(2131297017, 176);
        sViewsWithIds.put(2131296849, 177);
        sViewsWithIds.put(R.id.dynamicLayout, 178);
        sViewsWithIds.put(2131297149, 179);
        sViewsWithIds.put(2131297144, 180);
        sViewsWithIds.put(2131297299, 181);
        sViewsWithIds.put(R.id.saveBtn, 182);
        // Values run without gaps from 2 up to 183, which is why the public constructor sizes the
        // array at 184; a value of 184 or more would point past the end of that array, and a
        // repeated key would replace its earlier slot.
        sViewsWithIds.put(R.id.manageTemplateBtn, 183);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Filled from bindings[1] and, like mboundView0, held here rather than by the superclass.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root once and returns a new Object array of 184 slots;
     * a slot whose view is not found stays null, and a null slot 0 or 1 makes the setTag calls
     * below throw NullPointerException.
     */
    public ActivityAddItineraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inline as an argument because Java allows no statement before the
        // delegating this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 184, sIncludes, sViewsWithIds));
    }
    /**
     * Turns the filled array into fields; the casts must follow the superclass parameter order
     * exactly, and a slot holding a different widget class throws ClassCastException here.
     */
    private ActivityAddItineraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields to track, which is why
        // onFieldChange has nothing to react to. Each index in the casts comes from the id table,
        // so bindings[13] is the view whose id was stored with value 13 in the static block.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (EditText) bindings[123]
            , (TextView) bindings[93]
            , (TextView) bindings[57]
            , (EditText) bindings[127]
            , (TextView) bindings[120]
            , (LinearLayout) bindings[119]
            , (LinearLayout) bindings[113]
            , (EditText) bindings[124]
            , (TextView) bindings[112]
            , (LinearLayout) bindings[114]
            , (TextView) bindings[116]
            , (LinearLayout) bindings[115]
            , (TextView) bindings[118]
            , (LinearLayout) bindings[117]
            , (TextView) bindings[7]
            , (TextView) bindings[82]
            , (LinearLayout) bindings[92]
            , (TextView) bindings[91]
            , (TextView) bindings[84]
            , (LinearLayout) bindings[83]
            , (TextView) bindings[96]
            , (LinearLayout) bindings[95]
            , (TextView) bindings[94]
            , (TextView) bindings[90]
            , (LinearLayout) bindings[89]
            , (TextView) bindings[88]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[56]
            , (TextView) bindings[152]
            , (LinearLayout) bindings[151]
            , (EditText) bindings[159]
            , (LinearLayout) bindings[145]
            , (EditText) bindings[156]
            , (TextView) bindings[144]
            , (EditText) bindings[155]
            , (LinearLayout) bindings[146]
            , (TextView) bindings[148]
            , (LinearLayout) bindings[147]
            , (EditText) bindings[154]
            , (EditText) bindings[158]
            , (TextView) bindings[150]
            , (LinearLayout) bindings[149]
            , (EditText) bindings[157]
            , (LinearLayout) bindings[178]
            , (TextView) bindings[59]
            , (LinearLayout) bindings[86]
            , (TextView) bindings[87]
            , (TextView) bindings[85]
            , (TextView) bindings[31]
            , (LinearLayout) bindings[101]
            , (TextView) bindings[100]
            , (EditText) bindings[111]
            , (LinearLayout) bindings[98]
            , (EditText) bindings[99]
            , (EditText) bindings[108]
            , (TextView) bindings[97]
            , (TextView) bindings[103]
            , (EditText) bindings[105]
            , (LinearLayout) bindings[104]
            , (EditText) bindings[102]
            , (LinearLayout) bindings[110]
            , (TextView) bindings[109]
            , (LinearLayout) bindings[107]
            , (TextView) bindings[106]
            , (ImageView) bindings[11]
            , (ImageView) bindings[26]
            , (TextView) bindings[81]
            , (LinearLayout) bindings[80]
            , (TextView) bindings[79]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[63]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[78]
            , (LinearLayout) bindings[177]
            , (LinearLayout) bindings[163]
            , (TextView) bindings[69]
            , (LinearLayout) bindings[68]
            , (TextView) bindings[65]
            , (LinearLayout) bindings[64]
            , (LinearLayout) bindings[61]
            , (TextView) bindings[67]
            , (LinearLayout) bindings[66]
            , (TextView) bindings[62]
            , (TextView) bindings[60]
            , (LinearLayout) bindings[76]
            , (TextView) bindings[77]
            , (LinearLayout) bindings[72]
            , (TextView) bindings[73]
            , (LinearLayout) bindings[74]
            , (TextView) bindings[75]
            , (TextView) bindings[70]
            , (LinearLayout) bindings[71]
            , (EditText) bindings[173]
            , (EditText) bindings[122]
            , (TextView) bindings[136]
            , (LinearLayout) bindings[135]
            , (LinearLayout) bindings[129]
            , (EditText) bindings[143]
            , (EditText) bindings[140]
            , (TextView) bindings[128]
            , (EditText) bindings[139]
            , (LinearLayout) bindings[130]
            , (TextView) bindings[132]
            , (LinearLayout) bindings[131]
            , (EditText) bindings[138]
            , (EditText) bindings[142]
            , (TextView) bindings[134]
            , (LinearLayout) bindings[133]
            , (EditText) bindings[141]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[8]
            , (AppCompatButton) bindings[183]
            , (TextView) bindings[53]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[46]
            , (TextView) bindings[45]
            , (TextView) bindings[49]
            , (LinearLayout) bindings[48]
            , (TextView) bindings[51]
            , (LinearLayout) bindings[50]
            , (EditText) bindings[126]
            , (TextView) bindings[23]
            , (AppCompatButton) bindings[17]
            , (TextView) bindings[34]
            , (EditText) bindings[176]
            , (LinearLayout) bindings[175]
            , (TextView) bindings[174]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[180]
            , (AppCompatButton) bindings[182]
            , (CheckBox) bindings[179]
            , (ScrollView) bindings[3]
            , (ScrollView) bindings[18]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[24]
            , (ImageView) bindings[32]
            , (LinearLayout) bindings[55]
            , (TextView) bindings[58]
            , (TextView) bindings[9]
            , (CheckBox) bindings[121]
            , (CheckBox) bindings[153]
            , (CheckBox) bindings[137]
            , (CheckBox) bindings[54]
            , (CheckBox) bindings[170]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[19]
            , (EditText) bindings[181]
            , (TextView) bindings[27]
            , (EditText) bindings[125]
            , (LinearLayout) bindings[161]
            , (TextView) bindings[169]
            , (LinearLayout) bindings[168]
            , (TextView) bindings[165]
            , (LinearLayout) bindings[164]
            , (TextView) bindings[167]
            , (LinearLayout) bindings[166]
            , (TextView) bindings[162]
            , (TextView) bindings[160]
            , (LinearLayout) bindings[172]
            , (TextView) bindings[171]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[44]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[37]
            , (TextView) bindings[36]
            , (TextView) bindings[40]
            , (LinearLayout) bindings[39]
            , (TextView) bindings[42]
            , (LinearLayout) bindings[41]
            );
        // Runs after super returns and after the field initializer has set mDirtyFlags to all
        // ones; slot 0 holds the outermost bound view, cast here as a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Runs after mapping is finished, so clearing the tag does not change which slot the view
        // occupies.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a library lookup such as
        // DataBindingUtil.getBinding(root) returns this instance.
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is assigned; it
        // replaces the all-ones starting flags with 0x1.
        invalidateAll();
    }

    /**
     * Marks the binding stale by setting the single flag bit, then asks the library to schedule
     * executeBindings; with no variables, bit 0 is the only bit ever set.
     */
    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags against a concurrent executeBindings, which reads and clears the same
        // field under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after leaving the synchronized block, so the rebind request is made without holding
        // this object's monitor.
        requestRebind();
    }

    /**
     * Reports true between a request and the next executeBindings; right after the constructor
     * mDirtyFlags is 0x1, so this returns true until the rebind clears it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones value set before invalidateAll first
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are 0, that is after executeBindings has run and nothing has
        // been invalidated since.
        return false;
    }

    /**
     * Neither argument is read; every variableId yields true and the binding is left unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields passed to the superclass, no field ids are registered, and this
     * returns false for every call, so no field change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate, so its whole effect is to reset the dirty flags, which makes
     * hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared inside the lock, so a concurrent invalidateAll either lands before the reset
            // and is absorbed by this pass, or after it and leaves 0x1 for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
