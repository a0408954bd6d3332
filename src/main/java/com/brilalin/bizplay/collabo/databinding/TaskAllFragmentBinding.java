/*
 * Data-binding base for the task_all_fragment layout. It exposes the layout's views as final
 * fields and holds one bindable TaskFragment variable. Subclasses decide how setFragment stores
 * that variable and how it reaches the views. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.task_all_fragment. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.task.TaskFragment;

public abstract class TaskAllFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomMenuBarShadow;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final SwipeRefreshLayout srlTask;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvFilterEmptyText;

  /**
   * Null until a subclass's setFragment stores a fragment; getFragment returns it as is, including
   * null.
   */
  @Bindable
  protected TaskFragment taskFragment;

  /**
   * The subclass passes the already located views in this parameter order; each field is assigned
   * once and never replaced.
   */
  protected TaskAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomMenuBarShadow, ImageView emptyImage, ImageView actionImage,
      LinearLayout llEmpty, RecyclerView taskList, SwipeRefreshLayout srlTask,
      TextView tvEmptyText, TextView tvFilterEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuBarShadow = bottomMenuBarShadow;
    this.emptyImage = emptyImage;
    this.actionImage = actionImage;
    this.llEmpty = llEmpty;
    this.taskList = taskList;
    this.srlTask = srlTask;
    this.tvEmptyText = tvEmptyText;
    this.tvFilterEmptyText = tvFilterEmptyText;
  }

  /**
   * Implementations are expected to store the value in taskFragment and schedule a rebind; passing
   * null clears it.
   */
  public abstract void setFragment(@Nullable TaskFragment fragment);

  @Nullable
  public TaskFragment getFragment() {
    return taskFragment;
  }

  @NonNull
  public static TaskAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the caller must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.task_all_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.task_all_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated task_all_fragment layout; the component-less form
   * supplies the default component.
   */
  public static TaskAllFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskAllFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id resolves to this binding type's concrete subclass.
    return (TaskAllFragmentBinding)ViewDataBinding.bind(component, view, R.layout.task_all_fragment);
  }
}
