/*
 * Declares typed handles for sub_task_add_item, a ConstraintLayout root with an icon and a title,
 * for use with data binding. It declares no bindable variables; the subclass supplies the three
 * views through the protected constructor. The static inflate and bind methods route to
 * ViewDataBinding and cast the result, using DataBindingUtil's default component unless one is
 * given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class SubTaskAddItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout subTaskRoot;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes in the mapped views; _localFieldCount sizes the base class's table of
     * observed fields.
     */
    protected SubTaskAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout subTaskRoot, ImageView addIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTaskRoot = subTaskRoot;
        this.addIcon = addIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static SubTaskAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, with the component taken from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubTaskAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding built for sub_task_add_item is a subclass of this
        // type.
        return (SubTaskAddItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sub_task_add_item, root, attachToRoot, component);
    }

    @NonNull
    public static SubTaskAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubTaskAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root is returned unattached.
        return (SubTaskAddItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sub_task_add_item, null, false, component);
    }

    public static SubTaskAddItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubTaskAddItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated sub_task_add_item layout for the cast to hold.
        return (SubTaskAddItemBinding) ViewDataBinding.bind(component, view, R.layout.sub_task_add_item);
    }
}
