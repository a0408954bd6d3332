/*
 * Declares the view references and the item variable for the sub_task_item layout binding, plus
 * static entry points that inflate that layout or attach to an already inflated one. A concrete
 * subclass supplies the views through the constructor and implements setItem, and getItem returns
 * whatever setItem last stored in mItem. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated ones. Every path therefore ends in
 * inflateInternal or ViewDataBinding.bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem;

public abstract class SubTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWorker;

  @Bindable
  protected SubTaskItem mItem;

  /**
   * _localFieldCount is passed through to ViewDataBinding; each view argument is stored once in a
   * public final field, so callers read these views directly instead of looking them up.
   */
  protected SubTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, FrameLayout frameLayout, ImageView ivBottomLine, ImageView ivIcon,
      RelativeLayout relativeLayout, TextView tvTitle, TextView tvDate, TextView tvWorker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.frameLayout = frameLayout;
    this.ivBottomLine = ivBottomLine;
    this.ivIcon = ivIcon;
    this.relativeLayout = relativeLayout;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.tvWorker = tvWorker;
  }

  public abstract void setItem(@Nullable SubTaskItem item);

  @Nullable
  public SubTaskItem getItem() {
    // Returns null until setItem has stored a value.
    return mItem;
  }

  @NonNull
  public static SubTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters, and when attachToParent is true the inflated root is also
    // added to it.
    return ViewDataBinding.<SubTaskItemBinding>inflateInternal(inflater, R.layout.sub_task_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SubTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<SubTaskItemBinding>inflateInternal(inflater, R.layout.sub_task_item, null, false, component);
  }

  public static SubTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sub_task_item layout; the result is cast to this
    // type.
    return (SubTaskItemBinding)bind(component, view, R.layout.sub_task_item);
  }
}
