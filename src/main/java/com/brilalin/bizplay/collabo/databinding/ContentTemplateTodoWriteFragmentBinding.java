/*
 * Abstract data-binding view holder for the to-do writing layout: it exposes the seven views that
 * carry ids as final fields and a bindable fragment variable, while a concrete subclass handles
 * clicks and rebinding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the content_template_todo_write_fragment layout. When no component is
 * passed, DataBindingUtil's default component is used. Callers inflate or bind first, then call
 * setFragment so that the subclass can route clicks on the bound views to that fragment.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoFragment;

public abstract class ContentTemplateTodoWriteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Fragment variable returned by getFragment; only the subclass setter assigns it, and it stays
   * null until setFragment is called.
   */
  @Bindable
  protected WriteToDoFragment mFragment;

  protected ContentTemplateTodoWriteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, RelativeLayout layoutFirst,
      RelativeLayout layoutSecond, RelativeLayout titleBar, TextView tvSave,
      TextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
    this.textViewSecond = textViewSecond;
  }

  @Nullable
  public WriteToDoFragment getFragment() {
    return mFragment;
  }

  /**
   * The implementation stores the fragment and schedules a rebind so the click listeners follow
   * the new value; passing null removes them from the views.
   */
  public abstract void setFragment(@Nullable WriteToDoFragment fragment);

  @NonNull
  public static ContentTemplateTodoWriteFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentTemplateTodoWriteFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @Deprecated
  @NonNull
  public static ContentTemplateTodoWriteFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ContentTemplateTodoWriteFragmentBinding)ViewDataBinding.inflateInternal
        (inflater, R.layout.content_template_todo_write_fragment, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ContentTemplateTodoWriteFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ContentTemplateTodoWriteFragmentBinding)ViewDataBinding.inflateInternal
        (inflater, R.layout.content_template_todo_write_fragment, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ContentTemplateTodoWriteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTemplateTodoWriteFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ContentTemplateTodoWriteFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.content_template_todo_write_fragment);
  }
}
