/*
 * Declares the view handles and two bindable variables, the task fragment and the chatting list
 * model, for the task_activity layout. That layout's toolbar comes from an included layout with
 * its own binding. The setters are abstract, and the concrete binding stores the values and
 * decides which ones cause a rebind. The static inflate and bind methods route to the data-binding
 * library with this layout's resource id and, unless given one, the default binding component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel;
import com.brilalin.bizplay.collabo.task.TaskMainFragment;

public abstract class TaskActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout taskContainer;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final RelativeLayout taskBarLayout;

    @NonNull
    public final RelativeLayout filterBarLayout;

    @NonNull
    public final RelativeLayout filterGroupLayout;

    @NonNull
    public final RelativeLayout filterLayout;

    /**
     * Nested binding for the included toolbar layout. The concrete class forwards invalidation,
     * the lifecycle owner and binding passes to it.
     */
    @NonNull
    public final SimpleToolbarBinding toolbarBinding;

    @NonNull
    public final TextView filterText;

    @NonNull
    public final TextView taskTitleText;

    /**
     * Receives clicks on the task bar and filter areas in the concrete binding; while it is null
     * those clicks are ignored.
     */
    @Bindable
    protected TaskMainFragment mTaskFragment;

    /**
     * Returned by getChattingViewModel; null until set.
     */
    @Bindable
    protected ChattingListViewModel mChattingViewModel;

    protected TaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout taskContainer, ImageView filterIcon, RelativeLayout taskBarLayout, RelativeLayout filterBarLayout, RelativeLayout filterGroupLayout, RelativeLayout filterLayout, SimpleToolbarBinding toolbarBinding, TextView filterText, TextView taskTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskContainer = taskContainer;
        this.filterIcon = filterIcon;
        this.taskBarLayout = taskBarLayout;
        this.filterBarLayout = filterBarLayout;
        this.filterGroupLayout = filterGroupLayout;
        this.filterLayout = filterLayout;
        this.toolbarBinding = toolbarBinding;
        this.filterText = filterText;
        this.taskTitleText = taskTitleText;
    }

    /**
     * The implementation stores the fragment and requests a rebind.
     */
    public abstract void setTaskFragment(@Nullable TaskMainFragment taskFragment);

    @Nullable
    public TaskMainFragment getTaskFragment() {
        return mTaskFragment;
    }

    public abstract void setChattingViewModel(@Nullable ChattingListViewModel chattingViewModel);

    @Nullable
    public ChattingListViewModel getChattingViewModel() {
        return mChattingViewModel;
    }

    @NonNull
    public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the caller attaches getRoot()
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through to the library; when false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.task_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout with no parent and no attachment, using the given component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.task_activity, null, false, component);
    }

    public static TaskActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from task_activity.
        return (TaskActivityBinding)bind(component, view, R.layout.task_activity);
    }
}
