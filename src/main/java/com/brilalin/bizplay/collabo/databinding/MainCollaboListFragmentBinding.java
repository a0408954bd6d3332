/*
 * Abstract binding for main_collabo_list_fragment, which declares no bindable variables and
 * exposes no child views, so callers get only the root view. Every inflate and bind overload ends
 * in ViewDataBinding with this layout's id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

/**
 * Binding for main_collabo_list_fragment.
 */
public abstract class MainCollaboListFragmentBinding extends ViewDataBinding {
  /**
   * Only passes its arguments to ViewDataBinding, since there are no view fields to store.
   */
  protected MainCollaboListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainCollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component to the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: when true, the inflated view is added to root.
    return ViewDataBinding.<MainCollaboListFragmentBinding>inflateInternal(inflater, R.layout.main_collabo_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainCollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainCollaboListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCollaboListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view whose layout is main_collabo_list_fragment.
    return (MainCollaboListFragmentBinding) bind(component, view, R.layout.main_collabo_list_fragment);
  }
}
