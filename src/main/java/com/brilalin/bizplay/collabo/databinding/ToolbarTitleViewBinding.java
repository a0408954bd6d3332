/*
 * Abstract data-binding holder for the toolbar_title_view layout, whose four view fields a
 * concrete subclass fills through the protected constructor. Every inflate overload ends in
 * inflateInternal with that layout id, and every bind overload passes it to the library's bind
 * lookup. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ToolbarTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   */
  protected ToolbarTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView countText, TextView subTitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ToolbarTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which means no parent, no attaching and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.toolbar_title_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.toolbar_title_view, null, false, component);
  }

  public static ToolbarTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.toolbar_title_view being an instance of
    // this class.
    return (ToolbarTitleViewBinding)bind(component, view, R.layout.toolbar_title_view);
  }
}
