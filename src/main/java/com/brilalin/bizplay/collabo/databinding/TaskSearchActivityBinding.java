package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

/**
 * Abstract base for task_search_activity. The data binding library creates the concrete subclass
 * from the layout id. includeToolbar is the nested binding of an included layout, not a view. Its
 * views are reached through it.
 */
public abstract class TaskSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFilterEight;

    @NonNull
    public final FrameLayout flFilterFive;

    @NonNull
    public final FrameLayout flFilterFour;

    @NonNull
    public final FrameLayout flFilterNine;

    @NonNull
    public final FrameLayout flFilterOne;

    @NonNull
    public final FrameLayout flFilterSeven;

    @NonNull
    public final FrameLayout flFilterSix;

    @NonNull
    public final FrameLayout flFilterThree;

    @NonNull
    public final FrameLayout flFilterTwo;

    @NonNull
    public final LinearLayout llFilterOne;

    @NonNull
    public final LinearLayout llFilterThree;

    @NonNull
    public final LinearLayout llFilterTwo;

    @NonNull
    public final RecyclerView rvTaskList;

    @NonNull
    public final SimpleToolbarBinding includeToolbar;

    @NonNull
    public final TextView tvFilterEight;

    @NonNull
    public final TextView tvFilterFive;

    @NonNull
    public final TextView tvFilterFour;

    @NonNull
    public final TextView tvFilterNine;

    @NonNull
    public final TextView tvFilterOne;

    @NonNull
    public final TextView tvFilterSeven;

    @NonNull
    public final TextView tvFilterSix;

    @NonNull
    public final TextView tvFilterTen;

    @NonNull
    public final TextView tvFilterThree;

    @NonNull
    public final TextView tvFilterTwo;

    @NonNull
    public final View viewDividerEight;

    @NonNull
    public final View viewDividerFive;

    @NonNull
    public final View viewDividerFour;

    @NonNull
    public final View viewDividerNine;

    @NonNull
    public final View viewDividerOne;

    @NonNull
    public final View viewDividerSeven;

    @NonNull
    public final View viewDividerSix;

    @NonNull
    public final View viewDividerThree;

    @NonNull
    public final View viewDividerTwo;

    /**
     * The subclass passes everything positionally. Most parameters share a type, such as nine
     * FrameLayouts, ten TextViews and nine Views, so a swap compiles but wires the wrong view.
     * tvFilterTen has no matching FrameLayout or divider parameter, so the groups are not the same
     * size.
     */
    protected TaskSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flFilterEight, FrameLayout flFilterFive, FrameLayout flFilterFour,
            FrameLayout flFilterNine, FrameLayout flFilterOne, FrameLayout flFilterSeven,
            FrameLayout flFilterSix,
            FrameLayout flFilterThree, FrameLayout flFilterTwo, LinearLayout llFilterOne,
            LinearLayout llFilterThree,
            LinearLayout llFilterTwo, RecyclerView rvTaskList, SimpleToolbarBinding includeToolbar,
            TextView tvFilterEight, TextView tvFilterFive, TextView tvFilterFour,
            TextView tvFilterNine, TextView tvFilterOne, TextView tvFilterSeven,
            TextView tvFilterSix, TextView tvFilterTen,
            TextView tvFilterThree, TextView tvFilterTwo, View viewDividerEight,
            View viewDividerFive, View viewDividerFour, View viewDividerNine, View viewDividerOne,
            View viewDividerSeven, View viewDividerSix, View viewDividerThree, View viewDividerTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFilterEight = flFilterEight;
        this.flFilterFive = flFilterFive;
        this.flFilterFour = flFilterFour;
        this.flFilterNine = flFilterNine;
        this.flFilterOne = flFilterOne;
        this.flFilterSeven = flFilterSeven;
        this.flFilterSix = flFilterSix;
        this.flFilterThree = flFilterThree;
        this.flFilterTwo = flFilterTwo;
        this.llFilterOne = llFilterOne;
        this.llFilterThree = llFilterThree;
        this.llFilterTwo = llFilterTwo;
        this.rvTaskList = rvTaskList;
        this.includeToolbar = includeToolbar;
        this.tvFilterEight = tvFilterEight;
        this.tvFilterFive = tvFilterFive;
        this.tvFilterFour = tvFilterFour;
        this.tvFilterNine = tvFilterNine;
        this.tvFilterOne = tvFilterOne;
        this.tvFilterSeven = tvFilterSeven;
        this.tvFilterSix = tvFilterSix;
        this.tvFilterTen = tvFilterTen;
        this.tvFilterThree = tvFilterThree;
        this.tvFilterTwo = tvFilterTwo;
        this.viewDividerEight = viewDividerEight;
        this.viewDividerFive = viewDividerFive;
        this.viewDividerFour = viewDividerFour;
        this.viewDividerNine = viewDividerNine;
        this.viewDividerOne = viewDividerOne;
        this.viewDividerSeven = viewDividerSeven;
        this.viewDividerSix = viewDividerSix;
        this.viewDividerThree = viewDividerThree;
        this.viewDividerTwo = viewDividerTwo;
    }

    @NonNull
    public static TaskSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.task_search_activity, null, false, component);
    }

    @NonNull
    public static TaskSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Attaching is handled by the library call when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.task_search_activity, root, attachToRoot, component);
    }

    public static TaskSearchActivityBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout maps to this binding class.
        return (TaskSearchActivityBinding)ViewDataBinding.bind(component, view, R.layout.task_search_activity);
    }
}
