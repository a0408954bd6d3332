/*
 * Declares the typed view fields for the task_priority_select_activity layout on top of the data
 * binding library's ViewDataBinding. The static factories do not construct objects themselves.
 * Each one delegates to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id, and the library supplies the concrete subclass that fills the fields. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent, and the deprecated overloads let
 * callers choose the component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class TaskPrioritySelectActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llTaskOrderHigh;

    @NonNull
    public final LinearLayout llTaskOrderLow;

    @NonNull
    public final LinearLayout llTaskOrderNormal;

    @NonNull
    public final LinearLayout llTaskOrderVeryHigh;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views the subclass has already found. The order of the view parameters must match
     * the order in the subclass's super call, because most share a type and a swap would not fail
     * to compile. _localFieldCount is passed straight to ViewDataBinding.
     */
    protected TaskPrioritySelectActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBack, LinearLayout llTaskOrderHigh,
            LinearLayout llTaskOrderLow, LinearLayout llTaskOrderNormal,
            LinearLayout llTaskOrderVeryHigh, RelativeLayout rlBack, RelativeLayout rlDelete,
            RelativeLayout rlTitleBar, LinearLayout root, TextView tvDelete, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llTaskOrderHigh = llTaskOrderHigh;
        this.llTaskOrderLow = llTaskOrderLow;
        this.llTaskOrderNormal = llTaskOrderNormal;
        this.llTaskOrderVeryHigh = llTaskOrderVeryHigh;
        this.rlBack = rlBack;
        this.rlDelete = rlDelete;
        this.rlTitleBar = rlTitleBar;
        // The parameter named root is stored as llRoot; it is the layout's root LinearLayout,
        // distinct from _root handed to the superclass only by name.
        this.llRoot = root;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TaskPrioritySelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form with the default component, so the view is inflated with
        // no parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskPrioritySelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attach mean the inflated root has no parent when this returns.
        return ViewDataBinding.inflateInternal(inflater, R.layout.task_priority_select_activity, null, false, component);
    }

    @NonNull
    public static TaskPrioritySelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, root should be non-null so there
        // is something to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskPrioritySelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.task_priority_select_activity, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one, using the default component.
     */
    public static TaskPrioritySelectActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskPrioritySelectActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the library returning the binding class registered for this layout
        // id.
        return (TaskPrioritySelectActivityBinding)ViewDataBinding.bind(component, view, R.layout.task_priority_select_activity);
    }
}
