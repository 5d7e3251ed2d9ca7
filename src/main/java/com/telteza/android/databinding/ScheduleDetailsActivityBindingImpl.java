/*
 * Fills the schedule details screen from a ScheduleDetailsViewModel and the ScheduleBean it holds:
 * the date card, type, title, times, place, contact, notes, status, and the person's own
 * attendance answer with its icon. setViewModel registers the model at local field 0 and sets flag
 * 0x1, onFieldChange sets the same flag for a property change, and invalidateAll sets 0x4. When
 * either of those flags is set and a model exists, executeBindings rewrites the views. It also
 * attaches click handlers for dialing the field phone and for the yes and no choices.
 */
package com.telteza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telteza.android.R;
import com.telteza.android.activity.schedule_details.ScheduleDetailsViewModel;
import com.telteza.android.roomDataBase.tables.AttendenceTable;
import com.telteza.android.roomDataBase.tables.ScheduleBean;

/**
 * Binding for schedule_details_activity. Every view it fills carries the tag binding_N (N = its
 * slot: 1 to 63 in the order of the base constructor, 63 and 64 the day and month in dateCard).
 * It watches the view model at local field 0, and any change of it rewrites every view.
 */
public class ScheduleDetailsActivityBindingImpl extends ScheduleDetailsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no include table and no id table, mapBindings fills every slot from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView63;
    @NonNull
    private final android.widget.TextView mboundView64;

    public ScheduleDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 65 slots; the constructor uses slots 1 to 64.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ScheduleDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed object, which setViewModel fills at index
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.ScrollView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            );
        // Kept here rather than in the base class; only executeBindings writes them.
        this.mboundView63 = (android.widget.TextView) bindings[63];
        this.mboundView64 = (android.widget.TextView) bindings[64];
        // Clears the binding tags used to find the views while mapping.
        for (Object bound : bindings) {
            // instanceof is false for null, so a slot that mapBindings left empty is skipped.
            if (bound instanceof View) ((View) bound).setTag(null);
        }
        setRootTag(root);
        // Stores this binding on the root, then sets invalidate-all so the first pass binds once a
        // model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the flags, since the pass it starts rewrites everything that 0x1
                // does.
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
        // 15: viewModel, 5: dataText
        if (15 == variableId) {
            // A value of the wrong type for either id makes its cast throw ClassCastException.
            setViewModel((ScheduleDetailsViewModel) variable);
        }
        else if (5 == variableId) {
            setDataText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScheduleDetailsViewModel ViewModel) {
        // updateRegistration removes the listener from the previous model and adds one to the new
        // model, so only the current model's changes reach onFieldChange; null only removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setDataText(@Nullable java.lang.String DataText) {
        // The text is stored before flag 0x2 is set, so the pass that follows reads the new value.
        this.mDataText = DataText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the view model (notifyChange sends id 0) rebinds all views.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request a rebind for the flag just set.
            return true;
        }
        // No other local field is registered, so any other id is not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a flag set during this pass for the next one.
            mDirtyFlags = 0;
        }
        ScheduleDetailsViewModel viewModel = mViewModel;
        // Mask 0x5 covers the view model flag and the invalidate-all flag. After setViewModel,
        // dirtyFlags is 0x1, and 0x1 & 0x5 = 1, so binding goes on; a null model returns and
        // leaves the views as they were.
        if ((dirtyFlags & 0x5L) == 0 || viewModel == null) {
            return;
        }
        // Every bean call below assumes that getMScheduleBean returns a non-null bean once a model
        // is bound.
        final ScheduleBean bean = viewModel.getMScheduleBean();
        AttendenceTable mine = viewModel.getMyAttendence();
        // atten is null when there is no attendance record; the comparisons below call
        // equalsIgnoreCase on the literal, so null falls through to the not-replied case.
        java.lang.String atten = mine == null ? null : mine.getAtten();
        // One listener instance goes to both layyes and layno, and it receives the clicked view.
        View.OnClickListener onClick = viewModel.onClick();

        TextViewBindingAdapter.setText(this.mboundView63, viewModel.getDateDay());
        TextViewBindingAdapter.setText(this.mboundView64, viewModel.getDateMonth());
        // Case is ignored, so "GAME" gets schedule_date and "Practice" gets blackfour; any other
        // type, null included, gets green.
        int dateColor = "practice".equalsIgnoreCase(viewModel.getTypeS()) ? R.color.blackfour
                : "game".equalsIgnoreCase(viewModel.getTypeS()) ? R.color.schedule_date : R.color.green;
        // getColorFromResource resolves the color id against the card's own context.
        this.dateCard.setCardBackgroundColor(getColorFromResource(this.dateCard, dateColor));
        TextViewBindingAdapter.setText(this.titleTv, viewModel.getTypeS());
        TextViewBindingAdapter.setText(this.txtSession, viewModel.getTitle());
        TextViewBindingAdapter.setText(this.typeTv, viewModel.getTypeS());
        TextViewBindingAdapter.setText(this.teamNameTv, bean.getTeamname());
        TextViewBindingAdapter.setText(this.tvRescheduleCancel, viewModel.getScheduleStatus());
        // The label is hidden only for an exactly empty status; "".equals(null) is false, so a
        // null status leaves it visible.
        this.tvRescheduleCancel.setVisibility("".equals(viewModel.getScheduleStatus()) ? View.GONE : View.VISIBLE);
        TextViewBindingAdapter.setText(this.cancelledTv, viewModel.getCancelledTeaxt());
        this.cancelLay.setVisibility(viewModel.getIfCancelled() ? View.VISIBLE : View.GONE);

        TextViewBindingAdapter.setText(this.arrivalTv, viewModel.getArivalTime());
        TextViewBindingAdapter.setText(this.startTv, viewModel.getStarttime());
        TextViewBindingAdapter.setText(this.endtimeTv, viewModel.getEndTime());
        TextViewBindingAdapter.setText(this.stadiumLocationTv, bean.getComplexname());
        // The number is appended to the literal, so fieldNo 3 shows as "Field# 3".
        TextViewBindingAdapter.setText(this.fieldTv, "Field# " + bean.getFieldNo());
        TextViewBindingAdapter.setText(this.complexnameTV, bean.getComplexname());
        TextViewBindingAdapter.setText(this.complexurlTV, bean.getFieldUrl());
        TextViewBindingAdapter.setText(this.complexPhoneTv, bean.getFieldPhone());
        TextViewBindingAdapter.setText(this.locationTv, bean.getLocation());
        TextViewBindingAdapter.setText(this.kitcolorTv, bean.getKitcolor());
        TextViewBindingAdapter.setText(this.noteTv, bean.getNotes());
        // A new listener is created on each pass; it captures this pass's bean, so the phone it
        // dials is the one shown above.
        this.complexPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.moveDialingScreen(v, bean.getFieldPhone());
            }
        });

        // The person's own answer: an icon and its words, and the yes/no choices when they may answer.
        int attenIcon = "yes".equalsIgnoreCase(atten) ? R.drawable.checked_green
                : "no".equalsIgnoreCase(atten) ? R.drawable.cross_not_comming : R.drawable.question;
        // AppCompatResources.getDrawable also loads vector drawables, using the image view's
        // context.
        this.imgAttendence.setImageDrawable(AppCompatResources.getDrawable(this.imgAttendence.getContext(), attenIcon));
        // The same three-way choice picks the words: "yes" and "no" in any case get their own
        // strings, and anything else gets the not-replied string.
        TextViewBindingAdapter.setText(this.attendence, getRoot().getContext().getString(
                "yes".equalsIgnoreCase(atten) ? R.string.i_ll_be_there
                : "no".equalsIgnoreCase(atten) ? R.string.i_can_t_attend : R.string.havent_replied_yet));
        // The answer choices are shown only when getCanGiveAttendance is true; otherwise they are
        // removed from the layout.
        this.laymaybe.setVisibility(viewModel.getCanGiveAttendance() ? View.VISIBLE : View.GONE);
        this.layyes.setOnClickListener(onClick);
        this.layno.setOnClickListener(onClick);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): dataText
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
