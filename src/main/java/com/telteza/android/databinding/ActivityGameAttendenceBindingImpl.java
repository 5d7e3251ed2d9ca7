/*
 * Keeps the attendance screen's views in step with a GameAttendanceViewModel by copying its values
 * into them. setViewModel and invalidateAll mark the binding dirty in mDirtyFlags and schedule a
 * rebind. executeBindings later takes and clears those flags under a lock, reads every view-model
 * property plus the nested schedule and attendance records, and derives texts, colours, icons and
 * visibilities from case-insensitive string tests. The view model is also registered as the
 * observable in slot 0, so an all-properties change notice from it marks the binding dirty again.
 * Any pass that runs with a flag set writes every bound view in one block.
 */
package com.telteza.android.databinding;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telteza.android.R;
import com.telteza.android.activity.game_attendance.GameAttendanceViewModel;
import com.telteza.android.adapter.AttendeesAdapter;
import com.telteza.android.roomDataBase.tables.AttendenceTable;
import com.telteza.android.roomDataBase.tables.ScheduleBean;

public class ActivityGameAttendenceBindingImpl extends ActivityGameAttendenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are put at fixed slots of the bindings array. Slots 24 to 35 follow
        // the tagged views at 0 to 23, and the constructor reads all of them back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scorllview, 24);
        sViewsWithIds.put(R.id.rlItenary, 25);
        sViewsWithIds.put(R.id.imgattendence, 26);
        sViewsWithIds.put(R.id.attendence, 27);
        sViewsWithIds.put(R.id.imgattendenceStatus, 28);
        sViewsWithIds.put(R.id.tvname, 29);
        sViewsWithIds.put(R.id.imgPresentmark, 30);
        sViewsWithIds.put(R.id.imgAbsent, 31);
        sViewsWithIds.put(R.id.viewpresentees, 32);
        sViewsWithIds.put(R.id.viewabsentees, 33);
        sViewsWithIds.put(R.id.viewdoubt, 34);
        sViewsWithIds.put(R.id.tvAttendanceText, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views get values but have no public field: slot 6 shows the day, 7 the month and 8 the
     * schedule status, while slot 0 is the root LinearLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Bit set of pending work: 0x1 means a new or changed view model and 0x2 a full invalidation.
     * executeBindings also ORs higher bits into its own local copy to record which branch each
     * condition took. The starting value -1 sets every bit until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityGameAttendenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 36-slot array. Each tagged view
        // goes to the index in its tag, and each view listed in sViewsWithIds goes to the slot
        // given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityGameAttendenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables, the view model. Each view is taken from its
        // slot, so these indices must match the ones mapBindings used.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ScrollView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[32]
            );
        // Each tagged view has its lookup tag cleared once it has been found, so its tag no longer
        // carries binding data.
        this.bntPresentmark.setTag(null);
        this.btnAbsentMark.setTag(null);
        this.dateCard.setTag(null);
        this.fieldTv.setTag(null);
        this.imgAttendence.setTag(null);
        this.imgType.setTag(null);
        this.mRecyclerViewUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlabsentees.setTag(null);
        this.rldoubt.setTag(null);
        this.rlpresentees.setTag(null);
        this.stadiumLocationTv.setTag(null);
        this.titleTv.setTag(null);
        this.tvAbsent.setTag(null);
        this.tvPresentees.setTag(null);
        this.tvPresentmark.setTag(null);
        this.tvabsentees.setTag(null);
        this.tvdobut.setTag(null);
        this.txtArrivalTimeValue.setTag(null);
        this.txtStartTimeValue.setTag(null);
        this.typeTv.setTag(null);
        // setRootTag links this binding to the root view, so a later bind on that view returns
        // this instance. invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops a pending 0x1 bit. No update is lost, because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes close together fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewModel or invalidateAll call until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so callers can tell that this layout has no
        // such variable. The value is cast without a type check, so an object of another type
        // throws ClassCastException.
        boolean variableSet = true;
        // 15 is the generated id of the "viewModel" variable
        if (15 == variableId) {
            setViewModel((com.telteza.android.activity.game_attendance.GameAttendanceViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteza.android.activity.game_attendance.GameAttendanceViewModel ViewModel) {
        // updateRegistration moves observer slot 0 from the previous view model to this one, or
        // only unregisters when null, so change notices come from the current model alone.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the model as changed. The property notice then informs observers of this
            // binding's viewModel property, and requestRebind schedules the pass that reads the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.telteza.android.activity.game_attendance.GameAttendanceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice makes the binding dirty. A notice for a single property id
     * returns false, so such a change appears only after the next setViewModel, invalidateAll or
     * whole-object notice.
     */
    private boolean onChangeViewModel(com.telteza.android.activity.game_attendance.GameAttendanceViewModel ViewModel, int fieldId) {
        // field id 0 means all properties changed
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
        // Taking and zeroing the flags inside the lock means that a change arriving while views
        // are being written sets fresh flags and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, false or zero. With a null view model, views
        // therefore get null texts, no adapter and no click listeners, and each condition takes
        // its fallback: the date card turns green, the type icon shows events and the attendance
        // icon shows question.
        GameAttendanceViewModel viewModel = mViewModel;
        java.lang.String viewModelStarttime = null;
        java.lang.String viewModelTypeS = null;
        java.lang.String viewModelMScheduleBeanType = null;
        boolean viewModelTypeSEqualsIgnoreCasePractice = false;
        java.lang.String viewModelMyAttendenceGetAtten = null;
        java.lang.String fieldTvFieldNo = null;
        int viewModelScheduleStatusEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelMScheduleBeanTypeEqualsPractice = false;
        boolean viewModelMyAttendenceGetAttenEqualsYes = false;
        java.lang.String viewModelArivalTime = null;
        java.lang.String viewModelAbsenteesSize = null;
        AttendeesAdapter viewModelListAdapter = null;
        java.lang.String viewModelPendingSize = null;
        java.lang.String viewModelComplexname = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDateDay = null;
        int mboundView8ScheduleStatusCancelledRed2Black = 0;
        java.lang.String viewModelDateMonth = null;
        java.lang.String viewModelTeamname = null;
        LinearLayoutManager viewModelLlm = null;
        java.lang.String viewModelPresenteesSize = null;
        View.OnClickListener viewModelOnClick = null;
        java.lang.String viewModelScheduleStatus = null;
        int viewModelComplexVisiblityViewVISIBLEViewGONE = 0;

        // Properties are read only when the model changed or all views were invalidated; the 0x3
        // mask covers both bits.
        if ((dirtyFlags & 0x3L) != 0) {
            ScheduleBean viewModelMScheduleBean = null;
            boolean viewModelComplexVisiblity = false;
            AttendenceTable viewModelMyAttendence = null;

                // Each getter runs once per pass and its result is kept in a local, so every view
                // is written from the same readings even if the model changes during the pass.
                if (viewModel != null) {
                    // read viewModel.mScheduleBean
                    viewModelMScheduleBean = viewModel.getMScheduleBean();
                    // read viewModel.dateMonth
                    viewModelDateMonth = viewModel.getDateMonth();
                    // read viewModel.starttime
                    viewModelStarttime = viewModel.getStarttime();
                    // read viewModel.llm
                    viewModelLlm = viewModel.getLlm();
                    // read viewModel.typeS
                    viewModelTypeS = viewModel.getTypeS();
                    // read viewModel.scheduleStatus
                    viewModelScheduleStatus = viewModel.getScheduleStatus();
                    // read viewModel.presenteesSize
                    viewModelPresenteesSize = viewModel.getPresenteesSize();
                    // read viewModel.arivalTime
                    viewModelArivalTime = viewModel.getArivalTime();
                    // read viewModel.absenteesSize
                    viewModelAbsenteesSize = viewModel.getAbsenteesSize();
                    // read viewModel.complexVisiblity
                    viewModelComplexVisiblity = viewModel.getComplexVisiblity();
                    // read viewModel.listAdapter
                    viewModelListAdapter = viewModel.getListAdapter();
                    // read viewModel.dateDay
                    viewModelDateDay = viewModel.getDateDay();
                    // read viewModel.pendingSize
                    viewModelPendingSize = viewModel.getPendingSize();
                    // read viewModel.onClick()
                    viewModelOnClick = viewModel.onClick();
                    // read viewModel.myAttendence
                    viewModelMyAttendence = viewModel.getMyAttendence();
                }
            // The higher bits record which branch each test took: 0x800 or 0x400 for
            // complexVisiblity, then 0x200 or 0x100 for typeS, 0x20 or 0x10 and 0x20000 or 0x10000
            // for scheduleStatus, 0x8 or 0x4 for the schedule type, and 0x80 or 0x40 for the
            // attendance answer. Later blocks test 0x40, 0x100 and 0x4 to decide whether a
            // fallback resource has to be resolved.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelComplexVisiblity) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            java.lang.String viewModelFieldNo = null;
            // With no schedule bean, the title, team name, field number, complex name and type all
            // stay null.
            if (viewModelMScheduleBean != null) {
                // read viewModel.mScheduleBean.getTitle()
                viewModelTitle = viewModelMScheduleBean.getTitle();
                // read viewModel.mScheduleBean.getTeamname()
                viewModelTeamname = viewModelMScheduleBean.getTeamname();
                // read viewModel.mScheduleBean.getFieldNo()
                viewModelFieldNo = viewModelMScheduleBean.getFieldNo();
                // read viewModel.mScheduleBean.getComplexname()
                viewModelComplexname = viewModelMScheduleBean.getComplexname();
                // read viewModel.mScheduleBean.getType()
                viewModelMScheduleBeanType = viewModelMScheduleBean.getType();
            }

            // A null typeS counts as not practice, so it falls through to the game-or-green colour
            // choice further down.
            if (viewModelTypeS != null) {
                // read viewModel.typeS.equalsIgnoreCase("practice")
                viewModelTypeSEqualsIgnoreCasePractice = viewModelTypeS.equalsIgnoreCase("practice");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTypeSEqualsIgnoreCasePractice) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            boolean viewModelScheduleStatusEqualsIgnoreCaseCancelled = false;
            boolean viewModelScheduleStatusEqualsIgnoreCaseEmpty = false;
            // A null status makes both tests false, so the status text is empty but visible, with
            // a black tint. For example, "CANCELLED" passes the first test and the tint becomes
            // red2.
            if (viewModelScheduleStatus != null) {
                // read viewModel.scheduleStatus.equalsIgnoreCase("Cancelled")
                viewModelScheduleStatusEqualsIgnoreCaseCancelled = viewModelScheduleStatus.equalsIgnoreCase("Cancelled");
                // read viewModel.scheduleStatus.equalsIgnoreCase("")
                viewModelScheduleStatusEqualsIgnoreCaseEmpty = viewModelScheduleStatus.equalsIgnoreCase("");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelScheduleStatusEqualsIgnoreCaseCancelled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelScheduleStatusEqualsIgnoreCaseEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // read viewModelComplexVisiblity ? View.VISIBLE : View.GONE
            viewModelComplexVisiblityViewVISIBLEViewGONE = ((viewModelComplexVisiblity) ? (View.VISIBLE) : (View.GONE));
            // The answer stays null when there is no attendance record. The field label just below
            // is built by plain concatenation, so field number "3" gives "Field# 3" and a missing
            // one gives "Field# null".
            if (viewModelMyAttendence != null) {
                // read viewModel.myAttendence.getAtten()
                viewModelMyAttendenceGetAtten = viewModelMyAttendence.getAtten();
            }
            // read "Field# " + viewModel.mScheduleBean.getFieldNo()
            fieldTvFieldNo = "Field# " + viewModelFieldNo;
            // read scheduleStatus "Cancelled" ? red2 : black
            mboundView8ScheduleStatusCancelledRed2Black = getColorFromResource(mboundView8, ((viewModelScheduleStatusEqualsIgnoreCaseCancelled) ? (R.color.red2) : (R.color.black)));
            // read viewModel.scheduleStatus.equalsIgnoreCase("") ? View.GONE : View.VISIBLE
            viewModelScheduleStatusEmptyViewGONEViewVISIBLE = ((viewModelScheduleStatusEqualsIgnoreCaseEmpty) ? (View.GONE) : (View.VISIBLE));

            // The schedule bean's type and typeS are tested separately: the bean's type picks the
            // type icon, and typeS picks the date card colour.
            if (viewModelMScheduleBeanType != null) {
                // read viewModel.mScheduleBean.getType().equalsIgnoreCase("practice")
                viewModelMScheduleBeanTypeEqualsPractice = viewModelMScheduleBeanType.equalsIgnoreCase("practice");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMScheduleBeanTypeEqualsPractice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // A null answer counts as not yes, and later also as not no, which selects the
            // question icon.
            if (viewModelMyAttendenceGetAtten != null) {
                // read viewModel.myAttendence.getAtten().equalsIgnoreCase("yes")
                viewModelMyAttendenceGetAttenEqualsYes = viewModelMyAttendenceGetAtten.equalsIgnoreCase("yes");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMyAttendenceGetAttenEqualsYes) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // batch finished
        }

        // attendance icon when the answer is not "yes"
        Drawable viewModelMyAttendenceGetAttenEqualsNoCrossNotCommingQuestion = null;
        // Resolved only when the answer is not yes, because yes uses checked_green below and needs
        // no fallback. For example, "No" gives cross_not_comming, while "maybe" or null gives
        // question.
        if ((dirtyFlags & 0x40L) != 0) {
            boolean viewModelMyAttendenceGetAttenEqualsNo = false;
            if (viewModelMyAttendenceGetAtten != null) {
                // read viewModel.myAttendence.getAtten().equalsIgnoreCase("no")
                viewModelMyAttendenceGetAttenEqualsNo = viewModelMyAttendenceGetAtten.equalsIgnoreCase("no");
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelMyAttendenceGetAttenEqualsNo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // AppCompatResources resolves the drawable against the view's own context and theme,
            // and it also loads vector drawables on older platform versions.
            Context imgAttendenceContext = imgAttendence.getContext();
            int attendenceDrawableId = ((viewModelMyAttendenceGetAttenEqualsNo) ? (R.drawable.cross_not_comming) : (R.drawable.question));
            viewModelMyAttendenceGetAttenEqualsNoCrossNotCommingQuestion = AppCompatResources.getDrawable(imgAttendenceContext, attendenceDrawableId);
        }

        // date card colour when typeS is not "practice"
        int viewModelTypeSEqualsGameScheduleDateGreen = 0;
        // Computed only when typeS is not practice. For example, "GAME" gives schedule_date, while
        // "tournament" or null gives green.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean viewModelTypeSEqualsIgnoreCaseGame = false;
            if (viewModelTypeS != null) {
                // read viewModel.typeS.equalsIgnoreCase("game")
                viewModelTypeSEqualsIgnoreCaseGame = viewModelTypeS.equalsIgnoreCase("game");
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelTypeSEqualsIgnoreCaseGame) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            int dateCardColorId = ((viewModelTypeSEqualsIgnoreCaseGame) ? (R.color.schedule_date) : (R.color.green));
            viewModelTypeSEqualsGameScheduleDateGreen = getColorFromResource(this.dateCard, dateCardColorId);
        }

        // type icon when the schedule type is not "practice"
        Drawable viewModelMScheduleBeanTypeEqualsGamesTrophyEvents = null;
        // Computed only when the schedule type is not practice. For example, "Games" gives trophy,
        // but "game" does not equal "games" and gives events.
        if ((dirtyFlags & 0x4L) != 0) {
            boolean viewModelMScheduleBeanTypeEqualsGames = false;
            if (viewModelMScheduleBeanType != null) {
                // read viewModel.mScheduleBean.getType().equalsIgnoreCase("games")
                viewModelMScheduleBeanTypeEqualsGames = viewModelMScheduleBeanType.equalsIgnoreCase("games");
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(viewModelMScheduleBeanTypeEqualsGames) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            Context imgTypeContext = imgType.getContext();
            int typeDrawableId = ((viewModelMScheduleBeanTypeEqualsGames) ? (R.drawable.trophy) : (R.drawable.events));
            viewModelMScheduleBeanTypeEqualsGamesTrophyEvents = AppCompatResources.getDrawable(imgTypeContext, typeDrawableId);
        }

        Drawable viewModelMScheduleBeanTypeEqualsPracticeGear = null;
        Drawable viewModelMyAttendenceGetAttenEqualsYesCheckedGreen = null;
        int viewModelTypeSEqualsPracticeBlackFour = 0;
        // Each final value takes the practice or yes resource when that test passed, and otherwise
        // the fallback computed above. Both depend on the same flags, so a fallback is read only
        // after it has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelMScheduleBeanTypeEqualsPracticeGear = ((viewModelMScheduleBeanTypeEqualsPractice) ? (AppCompatResources.getDrawable(imgType.getContext(), R.drawable.gear)) : (viewModelMScheduleBeanTypeEqualsGamesTrophyEvents));
            viewModelMyAttendenceGetAttenEqualsYesCheckedGreen = ((viewModelMyAttendenceGetAttenEqualsYes) ? (AppCompatResources.getDrawable(imgAttendence.getContext(), R.drawable.checked_green)) : (viewModelMyAttendenceGetAttenEqualsNoCrossNotCommingQuestion));
            viewModelTypeSEqualsPracticeBlackFour = ((viewModelTypeSEqualsIgnoreCasePractice) ? (getColorFromResource(this.dateCard, R.color.blackfour)) : (viewModelTypeSEqualsGameScheduleDateGreen));
        }

        // One click listener from onClick() goes on both mark buttons and all three count rows. A
        // null model leaves all five with no listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bntPresentmark.setOnClickListener(viewModelOnClick);
            this.btnAbsentMark.setOnClickListener(viewModelOnClick);
            this.dateCard.setCardBackgroundColor(viewModelTypeSEqualsPracticeBlackFour);
            TextViewBindingAdapter.setText(this.fieldTv, fieldTvFieldNo);
            ImageViewBindingAdapter.setImageDrawable(this.imgAttendence, viewModelMyAttendenceGetAttenEqualsYesCheckedGreen);
            ImageViewBindingAdapter.setImageDrawable(this.imgType, viewModelMScheduleBeanTypeEqualsPracticeGear);
            // The adapter and the layout manager both come from the view model and replace
            // whatever the RecyclerView held before.
            this.mRecyclerViewUser.setAdapter(viewModelListAdapter);
            this.mRecyclerViewUser.setLayoutManager(viewModelLlm);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDateDay);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDateMonth);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelScheduleStatus);
            // An empty status hides the status view, and removes it from layout; null or any other
            // text keeps it visible.
            this.mboundView8.setVisibility(viewModelScheduleStatusEmptyViewGONEViewVISIBLE);
            this.rlabsentees.setOnClickListener(viewModelOnClick);
            this.rldoubt.setOnClickListener(viewModelOnClick);
            this.rlpresentees.setOnClickListener(viewModelOnClick);
            TextViewBindingAdapter.setText(this.stadiumLocationTv, viewModelComplexname);
            TextViewBindingAdapter.setText(this.titleTv, viewModelTitle);
            // tvAbsent and tvPresentmark are shown only when complexVisiblity is true; otherwise
            // they are GONE and take no space.
            this.tvAbsent.setVisibility(viewModelComplexVisiblityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPresentees, viewModelPresenteesSize);
            this.tvPresentmark.setVisibility(viewModelComplexVisiblityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvabsentees, viewModelAbsenteesSize);
            TextViewBindingAdapter.setText(this.tvdobut, viewModelPendingSize);
            TextViewBindingAdapter.setText(this.txtArrivalTimeValue, viewModelArivalTime);
            TextViewBindingAdapter.setText(this.txtStartTimeValue, viewModelStarttime);
            TextViewBindingAdapter.setText(this.typeTv, viewModelTeamname);
            // setBackgroundTintList is available only from API 21. On older devices the status
            // keeps its layout background and gets no red2 or black tint.
            if(getBuildSdkInt() >= 21) {
                this.mboundView8.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView8ScheduleStatusCancelledRed2Black));
            }
        }
    }

}
