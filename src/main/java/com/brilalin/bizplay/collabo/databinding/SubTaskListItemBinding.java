/*
 * Declares the views and two variables, an expanded flag and an item, for the sub_task_list_item
 * row binding. It also offers static entry points that inflate that layout or attach to an already
 * inflated one. The concrete subclass supplies the ten views through the constructor and
 * implements both setters, and the getters return what those setters last stored. Overloads
 * without a component fall back to DataBindingUtil's default component and end in the deprecated
 * overloads.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem;

public abstract class SubTaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final LinearLayout llTaskName;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWorker;

  @NonNull
  public final TextView tvMore;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false when it evaluates the flag.
   */
  @Bindable
  protected Boolean mExpanded;

  /**
   * Set through setItem; null is allowed, and the subclass then passes null values to its
   * adapters.
   */
  @Bindable
  protected SubTaskItem mItem;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and each view argument is stored once
   * in the public final field in the same position.
   */
  protected SubTaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText etTaskName, FrameLayout flBottom, ImageView ivIcon,
      ImageView ivBottomLine, LinearLayout llTaskName, RelativeLayout relativeLayout,
      TextView tvDate, TextView tvWorker, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etTaskName = etTaskName;
    this.flBottom = flBottom;
    this.ivIcon = ivIcon;
    this.ivBottomLine = ivBottomLine;
    this.llTaskName = llTaskName;
    this.relativeLayout = relativeLayout;
    this.tvDate = tvDate;
    this.tvWorker = tvWorker;
    this.tvMore = tvMore;
  }

  /**
   * The subclass stores the flag in mExpanded, marks only the expanded-dependent views dirty and
   * requests a rebind.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  /**
   * The subclass stores the item in mItem, marks only the item-dependent views dirty and requests
   * a rebind.
   */
  public abstract void setItem(@Nullable SubTaskItem item);

  @Nullable
  public SubTaskItem getItem() {
    return mItem;
  }

  @Nullable
  public Boolean getExpanded() {
    // Returns null until setExpanded has been called with a value.
    return mExpanded;
  }

  @NonNull
  public static SubTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters, and when attachToParent is true the inflated root is also
    // added to it.
    return ViewDataBinding.<SubTaskListItemBinding>inflateInternal(inflater, R.layout.sub_task_list_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SubTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<SubTaskListItemBinding>inflateInternal(inflater, R.layout.sub_task_list_item, null, false, component);
  }

  public static SubTaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubTaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sub_task_list_item layout; the result is cast to
    // this type.
    return (SubTaskListItemBinding)bind(component, view, R.layout.sub_task_list_item);
  }
}
