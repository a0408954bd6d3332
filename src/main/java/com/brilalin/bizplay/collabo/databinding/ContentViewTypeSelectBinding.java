/*
 * Abstract data-binding holder for the content_view_type_select layout, exposing its LinearLayout
 * root and two text views, feedButton and listButton; it declares no bindable variables. Each
 * inflate and bind overload passes the layout id to ViewDataBinding, and DataBindingUtil's default
 * component is used when none is supplied. A concrete subclass fills the three fields through the
 * protected constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ContentViewTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedButton;

  @NonNull
  public final TextView listButton;

  /**
   * This is a field separate from getRoot, though the subclass fills it from the root slot of the
   * bindings array.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Argument order is root, feed, list, which differs from the order the fields are declared in,
   * so callers must pass the views in this order.
   */
  protected ContentViewTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView feedButton, TextView listButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.feedButton = feedButton;
    this.listButton = listButton;
  }

  @NonNull
  public static ContentViewTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentViewTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, root only provides layout parameters and the caller adds the
   * returned root view.
   */
  @Deprecated
  @NonNull
  public static ContentViewTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ContentViewTypeSelectBinding)ViewDataBinding.inflateInternal
        (inflater, R.layout.content_view_type_select, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ContentViewTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ContentViewTypeSelectBinding)ViewDataBinding.inflateInternal
        (inflater, R.layout.content_view_type_select, null, false, bindingComponent);
  }

  public static ContentViewTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentViewTypeSelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ContentViewTypeSelectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.content_view_type_select);
  }
}
