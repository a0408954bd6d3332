/*
 * Declares the typed view handles and the bindable position for the sub_task_title_item layout,
 * and leaves the position setter to a concrete subclass. Every static inflate and bind method ends
 * in the data-binding library's inflateInternal or bind with this layout's resource, and the
 * library picks the concrete binding. The forms without a component argument pass the default
 * binding component. Once the position is set, the rebind that follows pushes it into the views.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class SubTaskTitleItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView addSubTaskIcon;

    @NonNull
    public final LinearLayout llAddSubTaskItem;

    @NonNull
    public final TextView addSubTaskItemText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleSubTaskText;

    /**
     * Holds the last value given to setPosition. It is null until set, and getPosition just
     * returns it.
     */
    @Bindable
    protected Integer mPosition;

    protected SubTaskTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemLayout, ImageView addSubTaskIcon, LinearLayout llAddSubTaskItem, TextView addSubTaskItemText, TextView countText, TextView titleSubTaskText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.addSubTaskIcon = addSubTaskIcon;
        this.llAddSubTaskItem = llAddSubTaskItem;
        this.addSubTaskItemText = addSubTaskItemText;
        this.countText = countText;
        this.titleSubTaskText = titleSubTaskText;
    }

    /**
     * The implementation stores the value in mPosition, marks it dirty and requests a rebind, so
     * the views change on the next binding pass rather than at once.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static SubTaskTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default component, then inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubTaskTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubTaskTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sub_task_title_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SubTaskTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add getRoot() to a hierarchy
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sub_task_title_item, null, false, component);
    }

    public static SubTaskTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubTaskTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from sub_task_title_item, since bind resolves the
        // binding by that layout id.
        return (SubTaskTitleItemBinding)bind(component, view, R.layout.sub_task_title_item);
    }
}
