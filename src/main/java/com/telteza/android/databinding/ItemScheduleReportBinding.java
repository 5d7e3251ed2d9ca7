/*
 * Declares the schedule report item's view fields and its two bindable values, a HandlerAction and
 * a Scores object, along with static factories that produce the binding. All inflate overloads
 * reach inflateInternal with R.layout.item_schedule_report. The bind overloads attach to a view
 * already inflated from that layout. The setters are abstract, and ItemScheduleReportBindingImpl
 * implements them by storing mHandler and mDatamodel, which the getters here read back.
 */
package com.telteza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.R;
import com.telteza.android.base.HandlerAction;
import com.telteza.android.report.Scores;

public abstract class ItemScheduleReportBinding extends ViewDataBinding {

    @NonNull
    public final TextView addScore;
    @NonNull
    public final ImageView btEdit;
    @NonNull
    public final TextView gameDate;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final TextView gameType;
    @NonNull
    public final RelativeLayout layDate;
    @NonNull
    public final LinearLayout scoreLay;
    @NonNull
    public final TextView tvScore;
    /**
     * Set through setHandler in the subclass, which also marks it dirty. On the next rebind its
     * onClick is attached to addScore and btEdit.
     */
    @Bindable
    protected HandlerAction mHandler;
    /**
     * Supplies the name, title and gtype text that a rebind writes into gameName and gameType.
     */
    @Bindable
    protected Scores mDatamodel;

    /**
     * _localFieldCount goes straight to the superclass. The view arguments are stored into the
     * fields with the same names.
     */
    protected ItemScheduleReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addScore, ImageView btEdit, TextView gameDate, TextView gameName, TextView gameType, RelativeLayout layDate, LinearLayout scoreLay, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addScore = addScore;
        this.btEdit = btEdit;
        this.gameDate = gameDate;
        this.gameName = gameName;
        this.gameType = gameType;
        this.layDate = layDate;
        this.scoreLay = scoreLay;
        this.tvScore = tvScore;
    }

    public abstract void setHandler(@Nullable HandlerAction handler);

    @Nullable
    public HandlerAction getHandler() {
        return mHandler;
    }

    public abstract void setDatamodel(@Nullable Scores datamodel);

    @Nullable
    public Scores getDatamodel() {
        return mDatamodel;
    }

    /**
     * Uses the default binding component. The new view tree is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemScheduleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScheduleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemScheduleReportBinding>inflateInternal(inflater, R.layout.item_schedule_report, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so no container supplies layout parameters
     * to the root view.
     */
    @NonNull
    public static ItemScheduleReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScheduleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemScheduleReportBinding>inflateInternal(inflater, R.layout.item_schedule_report, null, false, component);
    }
    /**
     * Binds a view that already exists. The cast in the two-argument overload assumes the view
     * came from item_schedule_report.
     */
    public static ItemScheduleReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemScheduleReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScheduleReportBinding)bind(component, view, R.layout.item_schedule_report);
    }
}
