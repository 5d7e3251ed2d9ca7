/*
 * Pushes a ScheduleListAdapterViewModel into the schedule row's views: the date card, title, team,
 * venue, field number, status label, attendance icon and type icon, and it wires the row click
 * listener. setViewModel and invalidateAll mark the shared mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those flags, reads each value from the view model,
 * and writes all views in one batch. Higher flag bits are set only inside executeBindings to
 * record which branch each case-insensitive string test took. Three of those bits gate fallback
 * lookups that are computed only when needed.
 */
package com.telteza.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telteza.android.R;
import com.telteza.android.roomDataBase.tables.AttendenceTable;
import com.telteza.android.roomDataBase.tables.ScheduleBean;
import com.telteza.android.rowviewmodel.ScheduleListAdapterViewModel;

public class RowScheduleListBindingImpl extends RowScheduleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that have an ID but no binding expression to slots 11 to 20 of the
     * 21-slot array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeTvLay, 11);
        sViewsWithIds.put(R.id.stadiumLocationLay, 12);
        sViewsWithIds.put(R.id.container1, 13);
        sViewsWithIds.put(R.id.rlItenary, 14);
        sViewsWithIds.put(R.id.imgattendence, 15);
        sViewsWithIds.put(R.id.attendence, 16);
        sViewsWithIds.put(R.id.arrivalText, 17);
        sViewsWithIds.put(R.id.startText, 18);
        sViewsWithIds.put(R.id.arrivalTime, 19);
        sViewsWithIds.put(R.id.startTime, 20);
    }
    /**
     * These views have no public field and are reached only through their binding slot: slot 1
     * shows the type icon, 6 and 7 the day and month, and 8 the schedule status.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public RowScheduleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: slots 0 to 10 are the eleven views that executeBindings writes,
        // and 11 to 20 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RowScheduleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tag on each of the eleven views that executeBindings writes, so the tags that
        // located these views are not left on them.
        this.dateCard.setTag(null);
        this.fieldTv.setTag(null);
        this.imgStatus.setTag(null);
        this.layRowSchedule.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.stadiumLocationTv.setTag(null);
        this.txtSession.setTag(null);
        this.typeTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone falls inside the 0x3 mask that
                // executeBindings tests, so no earlier flag is needed to force a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setViewModel or invalidateAll call and the next executeBindings,
            // which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the binding id of the viewModel variable
        if (15 == variableId) {
            setViewModel((com.telteza.android.rowviewmodel.ScheduleListAdapterViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telteza.android.rowviewmodel.ScheduleListAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; it falls in the 0x3 mask, so the next
            // executeBindings recomputes every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable view-model property before scheduling the rebind that
        // applies the new value.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setViewModel arriving during this pass
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateDay = null;
        java.lang.String dateMonth = null;
        AttendenceTable viewModelMyAttendence = null;
        android.view.View.OnClickListener viewModelOnClick = null;
        java.lang.String viewModelTypeS = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelMScheduleBeanComplexname = null;
        ScheduleBean viewModelMScheduleBean = null;
        ScheduleBean viewModelMScheduleBean1 = null;
        java.lang.String viewModelScheduleStatus = null;
        java.lang.String viewModelMScheduleBeanFieldNo = null;
        java.lang.String viewModelMScheduleBeanType = null;
        java.lang.String viewModelMScheduleBeanTeamname = null;
        java.lang.String viewModelMyAttendenceAtten = null;
        java.lang.String viewModelMScheduleBeanFieldNoText = null;
        boolean viewModelTypeSEqualsPractice = false;
        boolean viewModelTypeSEqualsGame = false;
        boolean viewModelScheduleStatusEqualsCancelled = false;
        boolean viewModelScheduleStatusEqualsEmpty = false;
        boolean viewModelMScheduleBeanTypeEqualsPractice = false;
        boolean viewModelMScheduleBeanTypeEqualsGames = false;
        boolean viewModelMyAttendenceAttenEqualsYes = false;
        boolean viewModelMyAttendenceAttenEqualsNo = false;
        int mboundView8TintColor = 0;
        int mboundView8Visibility = 0;
        int dateCardGameColor = 0;
        int dateCardColor = 0;
        Drawable imgStatusNoOrQuestionDrawable = null;
        Drawable imgStatusDrawable = null;
        Drawable mboundView1TrophyOrEventsDrawable = null;
        Drawable mboundView1Drawable = null;
        // Reads the field once into a local so that every value in this pass comes from the same
        // view model. When it is null, every value keeps its default: the text views other than
        // fieldTv get null text, no click listener is set, the icon is events, the date card is
        // green and the status icon is question.
        com.telteza.android.rowviewmodel.ScheduleListAdapterViewModel viewModel = mViewModel;

        // 0x3 covers both bit 0x1 from setViewModel and bit 0x2 from invalidateAll; either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ScheduleBean
                    viewModelMScheduleBean = viewModel.getMScheduleBean();
                    // read viewModel.dateMonth
                    dateMonth = viewModel.getDateMonth();
                    // read viewModel.TypeS
                    viewModelTypeS = viewModel.getTypeS();
                    // read viewModel.scheduleStatus
                    viewModelScheduleStatus = viewModel.getScheduleStatus();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.ScheduleBean
                    viewModelMScheduleBean1 = viewModel.getMScheduleBean();
                    // read viewModel.dateDay
                    dateDay = viewModel.getDateDay();
                    // read viewModel.onClick()
                    viewModelOnClick = viewModel.onClick();
                    // read viewModel.myAttendence
                    viewModelMyAttendence = viewModel.getMyAttendence();
                }

                // Team name and type come from the first ScheduleBean read; field number and venue
                // come from the second read below.
                if (viewModelMScheduleBean != null) {
                    // read viewModel.ScheduleBean.teamname
                    viewModelMScheduleBeanTeamname = viewModelMScheduleBean.getTeamname();
                    // read viewModel.ScheduleBean.Type
                    viewModelMScheduleBeanType = viewModelMScheduleBean.getType();
                }

                if (viewModelTypeS != null) {
                    // read viewModel.TypeS.equalsIgnoreCase("practice")
                    viewModelTypeSEqualsPractice = viewModelTypeS.equalsIgnoreCase("practice");
                }
            // Records the practice test on TypeS: 0x200 for practice, 0x100 otherwise; only 0x100
            // is read later, to decide whether the game colour is needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTypeSEqualsPractice) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // A null status leaves both tests false, which gives a visible label with a black
                // tint; "cancelled" in any case gives red2, and an empty status hides the label
                // with GONE.
                if (viewModelScheduleStatus != null) {
                    // read viewModel.scheduleStatus.equalsIgnoreCase("Cancelled")
                    viewModelScheduleStatusEqualsCancelled = viewModelScheduleStatus.equalsIgnoreCase("Cancelled");
                    // read viewModel.scheduleStatus.equalsIgnoreCase("")
                    viewModelScheduleStatusEqualsEmpty = viewModelScheduleStatus.equalsIgnoreCase("");
                }
            // Bits 0x20 and 0x10 record the cancelled test and 0x800 and 0x400 the empty test;
            // none of these four is read again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelScheduleStatusEqualsCancelled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelScheduleStatusEqualsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                if (viewModelMScheduleBean1 != null) {
                    // read viewModel.ScheduleBean.fieldNo
                    viewModelMScheduleBeanFieldNo = viewModelMScheduleBean1.getFieldNo();
                    // read viewModel.ScheduleBean.complexname
                    viewModelMScheduleBeanComplexname = viewModelMScheduleBean1.getComplexname();
                }

                if (viewModelMyAttendence != null) {
                    // read viewModel.myAttendence.atten
                    viewModelMyAttendenceAtten = viewModelMyAttendence.getAtten();
                }

                // Example: a ScheduleBean type of "Practice" matches here because the test ignores
                // case; it sets 0x80 and makes the icon the gear drawable.
                if (viewModelMScheduleBeanType != null) {
                    // read viewModel.ScheduleBean.Type.equalsIgnoreCase("practice")
                    viewModelMScheduleBeanTypeEqualsPractice = viewModelMScheduleBeanType.equalsIgnoreCase("practice");
                }
            // 0x40 marks a non-practice type, which is the only case where the trophy or events
            // icon is looked up.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMScheduleBeanTypeEqualsPractice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.scheduleStatus.equalsIgnoreCase("Cancelled") ? @color/red2 : @color/black
                mboundView8TintColor = ((viewModelScheduleStatusEqualsCancelled) ? (getColorFromResource(mboundView8, R.color.red2)) : (getColorFromResource(mboundView8, R.color.black)));
                // read viewModel.scheduleStatus.equalsIgnoreCase("") ? View.GONE : View.VISIBLE
                mboundView8Visibility = ((viewModelScheduleStatusEqualsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read ("Field# ")+(viewModel.ScheduleBean.fieldNo)
                viewModelMScheduleBeanFieldNoText = ("Field# ") + (viewModelMScheduleBeanFieldNo);
                // Only "yes" in any case matches, for example "YES"; null leaves the flag false,
                // so 0x1000 is set below.
                if (viewModelMyAttendenceAtten != null) {
                    // read viewModel.myAttendence.atten.equalsIgnoreCase("yes")
                    viewModelMyAttendenceAttenEqualsYes = viewModelMyAttendenceAtten.equalsIgnoreCase("yes");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMyAttendenceAttenEqualsYes) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Runs only when the answer was not yes: "no" gives cross_not_comming, and anything else,
        // including null, gives question.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModelMyAttendenceAtten != null) {
                    // read viewModel.myAttendence.atten.equalsIgnoreCase("no")
                    viewModelMyAttendenceAttenEqualsNo = viewModelMyAttendenceAtten.equalsIgnoreCase("no");
                }
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelMyAttendenceAttenEqualsNo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read viewModel.myAttendence.atten.equalsIgnoreCase("no") ? @drawable/cross_not_comming : @drawable/question
                imgStatusNoOrQuestionDrawable = ((viewModelMyAttendenceAttenEqualsNo) ? (AppCompatResources.getDrawable(imgStatus.getContext(), R.drawable.cross_not_comming)) : (AppCompatResources.getDrawable(imgStatus.getContext(), R.drawable.question)));
        }

        // Runs only when TypeS is not practice: "game" in any case gives the schedule_date colour,
        // and anything else, including null, gives green; otherwise dateCardGameColor stays 0 and
        // is not used.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelTypeS != null) {
                    // read viewModel.TypeS.equalsIgnoreCase("game")
                    viewModelTypeSEqualsGame = viewModelTypeS.equalsIgnoreCase("game");
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelTypeSEqualsGame) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read viewModel.TypeS.equalsIgnoreCase("game") ? @color/schedule_date : @color/green
                dateCardGameColor = ((viewModelTypeSEqualsGame) ? (getColorFromResource(dateCard, R.color.schedule_date)) : (getColorFromResource(dateCard, R.color.green)));
        }

        // Runs only for a non-practice ScheduleBean type: "games" in any case gives trophy, and
        // anything else gives events.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelMScheduleBeanType != null) {
                    // read viewModel.ScheduleBean.Type.equalsIgnoreCase("games")
                    viewModelMScheduleBeanTypeEqualsGames = viewModelMScheduleBeanType.equalsIgnoreCase("games");
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelMScheduleBeanTypeEqualsGames) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.ScheduleBean.Type.equalsIgnoreCase("games") ? @drawable/trophy : @drawable/events
                mboundView1TrophyOrEventsDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), (viewModelMScheduleBeanTypeEqualsGames) ? R.drawable.trophy : R.drawable.events);
        }

        // Resolves each three-way choice by taking the first-branch resource or falling back to
        // the value from the gated blocks above; each fallback is used only when its gate bit was
        // set. Example: TypeS "Game" makes practice false and sets 0x100, the game test then gives
        // schedule_date, and here dateCardColor takes that colour.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.ScheduleBean.Type.equalsIgnoreCase("practice") ? @drawable/gear : (trophy or events)
                mboundView1Drawable = ((viewModelMScheduleBeanTypeEqualsPractice) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.gear)) : (mboundView1TrophyOrEventsDrawable));
                // read viewModel.TypeS.equalsIgnoreCase("practice") ? @color/blackfour : (schedule_date or green)
                dateCardColor = ((viewModelTypeSEqualsPractice) ? (getColorFromResource(dateCard, R.color.blackfour)) : (dateCardGameColor));
                // read viewModel.myAttendence.atten.equalsIgnoreCase("yes") ? @drawable/checked_green : (cross_not_comming or question)
                imgStatusDrawable = ((viewModelMyAttendenceAttenEqualsYes) ? (AppCompatResources.getDrawable(imgStatus.getContext(), R.drawable.checked_green)) : (imgStatusNoOrQuestionDrawable));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes every view in one batch only when 0x1 or 0x2 was set; a pass with neither
            // leaves the views untouched.
            this.dateCard.setCardBackgroundColor(dateCardColor);
            TextViewBindingAdapter.setText(this.fieldTv, viewModelMScheduleBeanFieldNoText);
            ImageViewBindingAdapter.setImageDrawable(this.imgStatus, imgStatusDrawable);
            // A null listener, as from a null view model, replaces any earlier click listener with
            // none.
            this.layRowSchedule.setOnClickListener(viewModelOnClick);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Drawable);
            TextViewBindingAdapter.setText(this.mboundView6, dateDay);
            TextViewBindingAdapter.setText(this.mboundView7, dateMonth);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelScheduleStatus);
            this.mboundView8.setVisibility(mboundView8Visibility);
            TextViewBindingAdapter.setText(this.stadiumLocationTv, viewModelMScheduleBeanComplexname);
            TextViewBindingAdapter.setText(this.txtSession, viewModelTitle);
            TextViewBindingAdapter.setText(this.typeTv, viewModelMScheduleBeanTeamname);
            // setBackgroundTintList exists on View only from API level 21, so older devices keep
            // the status label's default background tint.
            if(getBuildSdkInt() >= 21) {
                this.mboundView8.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView8TintColor));
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
