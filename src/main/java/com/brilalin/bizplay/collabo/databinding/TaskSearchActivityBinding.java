/*
 * Declares typed fields for the views of the task_search_activity layout as an abstract
 * ViewDataBinding. The data binding library supplies the concrete subclass that locates the views
 * and calls the protected constructor. The static inflate and bind overloads each forward to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The forms without
 * a component pass DataBindingUtil.getDefaultComponent, and the deprecated forms take the
 * component explicitly. Besides plain views, the binding holds a nested SimpleToolbarBinding for
 * an included layout. The toolbar's views are therefore reached through that object rather than
 * through fields here.
 */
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

public abstract class TaskSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPersonInCharge;

    @NonNull
    public final FrameLayout flPersonInChargeP;

    @NonNull
    public final FrameLayout flProjectName;

    @NonNull
    public final FrameLayout flRegistrant;

    @NonNull
    public final FrameLayout flRegistrantP;

    @NonNull
    public final FrameLayout flTaskName;

    @NonNull
    public final FrameLayout flTaskNameP;

    @NonNull
    public final FrameLayout flTaskNumber;

    @NonNull
    public final FrameLayout flTaskNumberP;

    @NonNull
    public final LinearLayout llAllSearch;

    @NonNull
    public final LinearLayout llProjectSearch;

    @NonNull
    public final LinearLayout llFilterTwo;

    @NonNull
    public final RecyclerView rvSearchTask;

    /**
     * A binding object for an included layout, not a view, so its views are accessed as
     * includeToolbar's own fields.
     */
    @NonNull
    public final SimpleToolbarBinding includeToolbar;

    @NonNull
    public final TextView tvEmptyText;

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
    public final View vPersonInCharge;

    @NonNull
    public final View vPersonInChargeP;

    @NonNull
    public final View vProjectName;

    @NonNull
    public final View vRegistrant;

    @NonNull
    public final View vRegistrantP;

    @NonNull
    public final View vTaskName;

    @NonNull
    public final View vTaskNameP;

    @NonNull
    public final View vTaskNumber;

    @NonNull
    public final View vTaskNumberP;

    /**
     * The subclass passes views positionally. Many neighbouring parameters share a type (nine
     * FrameLayouts, ten TextViews, nine Views), so reordering them would still compile but would
     * wire the wrong views to these fields.
     */
    protected TaskSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flPersonInCharge, FrameLayout flPersonInChargeP, FrameLayout flProjectName,
            FrameLayout flRegistrant, FrameLayout flRegistrantP, FrameLayout flTaskName,
            FrameLayout flTaskNameP,
            FrameLayout flTaskNumber, FrameLayout flTaskNumberP, LinearLayout llAllSearch,
            LinearLayout llProjectSearch,
            LinearLayout llFilterTwo, RecyclerView rvSearchTask, SimpleToolbarBinding includeToolbar,
            TextView tvEmptyText, TextView tvFilterFive, TextView tvFilterFour,
            TextView tvFilterNine, TextView tvFilterOne, TextView tvFilterSeven,
            TextView tvFilterSix, TextView tvFilterTen,
            TextView tvFilterThree, TextView tvFilterTwo, View vPersonInCharge,
            View vPersonInChargeP, View vProjectName, View vRegistrant, View vRegistrantP,
            View vTaskName, View vTaskNameP, View vTaskNumber, View vTaskNumberP) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.flPersonInCharge = flPersonInCharge;
        this.flPersonInChargeP = flPersonInChargeP;
        this.flProjectName = flProjectName;
        this.flRegistrant = flRegistrant;
        this.flRegistrantP = flRegistrantP;
        this.flTaskName = flTaskName;
        this.flTaskNameP = flTaskNameP;
        this.flTaskNumber = flTaskNumber;
        this.flTaskNumberP = flTaskNumberP;
        this.llAllSearch = llAllSearch;
        this.llProjectSearch = llProjectSearch;
        this.llFilterTwo = llFilterTwo;
        this.rvSearchTask = rvSearchTask;
        // Stored like the views, as the binding of the included toolbar layout.
        this.includeToolbar = includeToolbar;
        this.tvEmptyText = tvEmptyText;
        this.tvFilterFive = tvFilterFive;
        this.tvFilterFour = tvFilterFour;
        this.tvFilterNine = tvFilterNine;
        this.tvFilterOne = tvFilterOne;
        this.tvFilterSeven = tvFilterSeven;
        this.tvFilterSix = tvFilterSix;
        this.tvFilterTen = tvFilterTen;
        this.tvFilterThree = tvFilterThree;
        this.tvFilterTwo = tvFilterTwo;
        this.vPersonInCharge = vPersonInCharge;
        this.vPersonInChargeP = vPersonInChargeP;
        this.vProjectName = vProjectName;
        this.vRegistrant = vRegistrant;
        this.vRegistrantP = vRegistrantP;
        this.vTaskName = vTaskName;
        this.vTaskNameP = vTaskNameP;
        this.vTaskNumber = vTaskNumber;
        this.vTaskNumberP = vTaskNumberP;
    }

    @NonNull
    public static TaskSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the layout is inflated with no parent and not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and a false attach flag, so the returned binding's root has no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.task_search_activity, null, false, component);
    }

    @NonNull
    public static TaskSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, root should be non-null so the
        // inflated tree has somewhere to go.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with this layout's id; the library builds the concrete
        // binding for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.task_search_activity, root, attachToRoot, component);
    }

    public static TaskSearchActivityBinding bind(@NonNull View view) {
        // Binds an existing view tree rather than inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library returning the binding registered for
        // task_search_activity.
        return (TaskSearchActivityBinding)ViewDataBinding.bind(component, view, R.layout.task_search_activity);
    }
}
