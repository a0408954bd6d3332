/*
 * Holds the root ConstraintLayout and tvMore of the sub_task_more_item layout and offers static
 * inflate and bind entry points that return this binding type. It declares no variables and
 * exposes its views only as public final fields. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class SubTaskMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvMore;

  /**
   * Stores the two views passed by the subclass; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  protected SubTaskMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvMore = tvMore;
  }

  @NonNull
  public static SubTaskMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubTaskMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubTaskMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters, and when attachToParent is true the inflated root is also
    // added to it.
    return ViewDataBinding.<SubTaskMoreItemBinding>inflateInternal(inflater, R.layout.sub_task_more_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SubTaskMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<SubTaskMoreItemBinding>inflateInternal(inflater, R.layout.sub_task_more_item, null, false, component);
  }

  public static SubTaskMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubTaskMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sub_task_more_item layout; the result is cast to
    // this type.
    return (SubTaskMoreItemBinding)bind(component, view, R.layout.sub_task_more_item);
  }
}
