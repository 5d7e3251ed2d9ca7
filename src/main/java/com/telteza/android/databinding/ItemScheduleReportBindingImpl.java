/*
 * Fills the schedule report item from a Scores object and routes clicks on addScore and btEdit to
 * a HandlerAction. Each setter stores its value, ORs its bit into mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears the flags, then updates only the views whose
 * inputs are marked. Bit 0x1 tracks the handler, 0x2 the data model and 0x4 a full refresh, so
 * invalidateAll touches every bound view. One OnClickListenerImpl is kept and reused across
 * rebinds, with only its target handler swapped.
 */
package com.telteza.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;

public class ItemScheduleReportBindingImpl extends ItemScheduleReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 5 to 8 come from ids. Slots 1 to 4 are filled from tagged views, which is why
        // the constructor clears those four tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_date, 5);
        sViewsWithIds.put(R.id.game_date, 6);
        sViewsWithIds.put(R.id.score_lay, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ItemScheduleReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: the root in slot 0, four tagged views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemScheduleReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the binding tags from the views found by tag, once their slots have been read.
        this.addScore.setTag(null);
        this.btEdit.setTag(null);
        this.gameName.setTag(null);
        this.gameType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks every input dirty, because both masks tested in executeBindings, 0x5
                // and 0x6, include it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 7 goes to setHandler and 6 to setDatamodel. Any other id returns
        // false and leaves the binding unchanged. The cast throws ClassCastException if the object
        // has the wrong type.
        if (7 == variableId) {
            setHandler((com.telteza.android.base.HandlerAction) variable);
        }
        else if (6 == variableId) {
            setDatamodel((com.telteza.android.report.Scores) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.telteza.android.base.HandlerAction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORing keeps any bits already set by the other setter, so a single rebind can apply
            // both changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setDatamodel(@Nullable com.telteza.android.report.Scores Datamodel) {
        this.mDatamodel = Datamodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with id 6, the same id that setVariable routes to setDatamodel.
        notifyPropertyChanged(6);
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
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteza.android.base.HandlerAction handler = mHandler;
        java.lang.String stringValue = null;
        java.lang.String datamodelName = null;
        com.telteza.android.report.Scores datamodel = mDatamodel;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String datamodelGtype = null;
        boolean datamodelGtypeJavaLangObjectNull = false;
        java.lang.String datamodelName_Vs_ = null;
        java.lang.String datamodelTitle = null;
        java.lang.String datamodelGtypeJavaLangObjectNullNADatamodelGtype = null;

        // Mask 0x5 combines the handler bit with the full-refresh bit. A null handler leaves the
        // listener null, which removes the click listeners from both views below.
        if ((dirtyFlags & 0x5L) != 0) {
                // The listener is created once and then reused. setValue returns the listener
                // itself when the handler is non-null.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mHandlerOnClickAndroidViewViewOnClickListener)).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null data model, all three strings stay null. For example, name "Lions"
                // and title "Tigers" give "Lions Vs Tigers". A null model gives "null Vs null",
                // because Java string concatenation renders null references as "null". A null
                // gtype is shown as "N/A".
                if (datamodel != null) {
                    // read datamodel.name
                    datamodelName = datamodel.getName();
                    // read datamodel.title
                    datamodelTitle = datamodel.getTitle();
                    // read datamodel.gtype
                    datamodelGtype = datamodel.getGtype();
                }


                // read datamodel.name + " Vs "
                datamodelName_Vs_ = datamodelName + " Vs ";


                // read datamodel.gtype == null
                datamodelGtypeJavaLangObjectNull = (datamodelGtype) == (null);
            // Records in the local copy which branch of the gtype test applies, 0x8 for null and
            // 0x10 otherwise. mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(datamodelGtypeJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read datamodel.name + " Vs " + datamodel.title
                stringValue = datamodelName_Vs_ + datamodelTitle;


                // read (datamodel.gtype == null) ? ("N/A") : (datamodel.gtype)
                datamodelGtypeJavaLangObjectNullNADatamodelGtype = ((datamodelGtypeJavaLangObjectNull) ? ("N/A") : (datamodelGtype));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views share one listener, so a click on either one calls the handler's onClick
            // with the clicked view.
            this.addScore.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.btEdit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Writes the text only when the data model or a full refresh is marked. A handler-only
            // change leaves both texts as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, stringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameType, datamodelGtypeJavaLangObjectNullNADatamodelGtype);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): datamodel
        flag 2 (0x4L): null
        flag 3 (0x8L): datamodel.gtype == null ? "N/A" : datamodel.gtype
        flag 4 (0x10L): datamodel.gtype == null ? "N/A" : datamodel.gtype
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telteza.android.base.HandlerAction value;
        /**
         * Stores the handler even when it is null. The null return tells the caller to attach no
         * listener, and otherwise this is returned.
         */
        public OnClickListenerImpl setValue(com.telteza.android.base.HandlerAction value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever handler was stored last.
            this.value.onClick(arg0); 
        }
    }
}
