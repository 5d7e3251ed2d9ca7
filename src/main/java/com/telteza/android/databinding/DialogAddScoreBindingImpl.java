/*
 * Fills the add-score dialog from a Scores object and routes clicks on its two buttons to one
 * HandlerAction. setHandler and setDataModel each set their own bit in mDirtyFlags and request a
 * rebind. executeBindings then updates only the groups whose bit, or the full-rebind bit 0x4, is
 * set. The handler is wrapped in a single reused OnClickListenerImpl that both buttons share. No
 * observable fields are registered, so edits made inside a Scores object reach the views only when
 * setDataModel is called again.
 */
package com.telteza.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telteza.android.R;

public class DialogAddScoreBindingImpl extends DialogAddScoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the spinner is found by id; slots 0 to 6 come from binding tags, giving the
        // eight-slot array passed to mapBindings.
        sViewsWithIds.put(R.id.sp_g_type, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views for the data model's name and title; the superclass has no public field for them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public DialogAddScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAddScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Spinner) bindings[7]
            );
        this.btClose.setTag(null);
        this.btSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.myScore.setTag(null);
        this.oppScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it falls inside both masks used by executeBindings,
                // 0x5 and 0x6, so one invalidation refreshes both the listeners and the texts.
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
        // 7 selects the handler and 4 selects the data model; any other id returns false.
        if (7 == variableId) {
            setHandler((com.telteza.android.base.HandlerAction) variable);
        }
        else if (4 == variableId) {
            setDataModel((com.telteza.android.report.Scores) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass re-attaches the click listener without rewriting the texts.
     */
    @Override
    public void setHandler(@Nullable com.telteza.android.base.HandlerAction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x2 limits the next pass to the four text updates.
     */
    @Override
    public void setDataModel(@Nullable com.telteza.android.report.Scores DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMboundView3 = null;
        com.telteza.android.base.HandlerAction handler = mHandler;
        java.lang.String dataModelScoreSelf = null;
        java.lang.String dataModelName = null;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String dataModelScoreOpponet = null;
        java.lang.String dataModelTitle = null;
        com.telteza.android.report.Scores dataModel = mDataModel;

        // Runs for a new handler (0x1) or a full rebind (0x4). With a null handler the listener
        // stays null, and both buttons lose their click listener.
        if ((dirtyFlags & 0x5L) != 0) {



                // The wrapper is created on first use and then reused; setValue puts in the
                // current handler and returns the wrapper, or returns null when the handler is
                // null.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Runs for a new data model (0x2) or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all four strings stay null; the checks below turn both scores
                // into empty strings, while name and title are passed on as null.
                if (dataModel != null) {
                    // read dataModel.scoreSelf
                    dataModelScoreSelf = dataModel.getScore_self();
                    // read dataModel.name
                    dataModelName = dataModel.getName();
                    // read dataModel.scoreOpponet
                    dataModelScoreOpponet = dataModel.getScore_opponet();
                    // read dataModel.title
                    dataModelTitle = dataModel.getTitle();
                }


                // read dataModel.scoreOpponet != null
                boolean dataModelScoreOpponetJavaLangObjectNull = (dataModelScoreOpponet) != (null);
                // read dataModel.scoreSelf != null
                boolean dataModelScoreSelfJavaLangObjectNull = (dataModelScoreSelf) != (null);

            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelScoreOpponetJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelScoreSelfJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read dataModel.scoreOpponet != null ? dataModel.scoreOpponet : ""
                javaLangStringMboundView3 = ((dataModelScoreOpponetJavaLangObjectNull) ? (dataModelScoreOpponet) : "");
                // read dataModel.scoreSelf != null ? dataModel.scoreSelf : ""
                dataModelScoreSelf = ((dataModelScoreSelfJavaLangObjectNull) ? (dataModelScoreSelf) : "");
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Both buttons share one listener, so the handler tells them apart by the View passed
            // to onClick.
            this.btClose.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.btSave.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // Example: a model with scoreSelf null and scoreOpponet "3" shows an empty myScore and "3"
        // in oppScore. Despite its name, javaLangStringMboundView3 feeds oppScore, while
        // mboundView3 shows the title.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myScore, dataModelScoreSelf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oppScore, javaLangStringMboundView3);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that currently receives clicks; it is replaced on each pass that touches the
         * handler.
         */
        private com.telteza.android.base.HandlerAction value;
        public OnClickListenerImpl setValue(com.telteza.android.base.HandlerAction value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * When attached by executeBindings, value is never null, because setValue returns null in
         * that case and the buttons get no listener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): dataModel
        flag 2 (0x4L): null
        flag 3 (0x8L): dataModel.scoreSelf != null ? dataModel.scoreSelf : ""
        flag 4 (0x10L): dataModel.scoreSelf != null ? dataModel.scoreSelf : ""
        flag 5 (0x20L): dataModel.scoreOpponet != null ? dataModel.scoreOpponet : ""
        flag 6 (0x40L): dataModel.scoreOpponet != null ? dataModel.scoreOpponet : ""
    flag mapping end*/
}
