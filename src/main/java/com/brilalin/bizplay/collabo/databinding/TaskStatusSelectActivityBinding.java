/*
 * Declares typed, final fields for the task status selection layout's views and static factories
 * that inflate that layout or attach to an existing view. Each factory passes
 * R.layout.task_status_select_activity to ViewDataBinding, which picks the concrete binding for
 * that layout. The subclass constructor supplies the views, and each field is set once there.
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

public abstract class TaskStatusSelectActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTaskStatusComplete;

  @NonNull
  public final LinearLayout llTaskStatusFeedback;

  @NonNull
  public final LinearLayout llTaskStatusHold;

  @NonNull
  public final LinearLayout llTaskStatusProgress;

  @NonNull
  public final LinearLayout llTaskStatusRequest;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Holds the layout's root view, which the implementation passes from slot 0 of its binding
   * array.
   */
  @NonNull
  public final LinearLayout llRootContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the implementation passes 0 because it
   * observes nothing.
   */
  protected TaskStatusSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llTaskStatusComplete, LinearLayout llTaskStatusFeedback,
      LinearLayout llTaskStatusHold, LinearLayout llTaskStatusProgress,
      LinearLayout llTaskStatusRequest, RelativeLayout rlBack, RelativeLayout rlTitleBar,
      LinearLayout llRootContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTaskStatusComplete = llTaskStatusComplete;
    this.llTaskStatusFeedback = llTaskStatusFeedback;
    this.llTaskStatusHold = llTaskStatusHold;
    this.llTaskStatusProgress = llTaskStatusProgress;
    this.llTaskStatusRequest = llTaskStatusRequest;
    this.rlBack = rlBack;
    this.rlTitleBar = rlTitleBar;
    this.llRootContainer = llRootContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TaskStatusSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskStatusSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate: root supplies
    // layout params and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.task_status_select_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TaskStatusSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskStatusSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's own layout params are not resolved against a container,
    // and the view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.task_status_select_activity, null, false, component);
  }

  public static TaskStatusSelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskStatusSelectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated view of this layout; the cast relies on the view
    // coming from task_status_select_activity.
    return (TaskStatusSelectActivityBinding)bind(component, view, R.layout.task_status_select_activity);
  }
}
