/*
 * Declares the abstract data binding for the empl_activity layout, holding the bindings of its two
 * included layouts as public fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.empl_activity, and both bind overloads end in the
 * library's bind for the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the two child bindings
 * through the protected constructor.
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

public abstract class EmplActivityBinding extends ViewDataBinding {
  @NonNull
  public final OrganizationChartViewBinding organizationChartView;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  protected EmplActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrganizationChartViewBinding organizationChartView, SimpleToolbarBinding simpleToolbar) {
    // _localFieldCount tells the parent how many observable local fields the subclass tracks;
    // EmplActivityBindingImpl passes 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.organizationChartView = organizationChartView;
    this.simpleToolbar = simpleToolbar;
  }

  @NonNull
  public static EmplActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmplActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmplActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic return of inflateInternal is what lets the result come back typed as
    // EmplActivityBinding without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.empl_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmplActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.empl_activity, null, false, component);
  }

  public static EmplActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmplActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from empl_activity, so the library returns a binding
    // of this type.
    return (EmplActivityBinding)bind(component, view, R.layout.empl_activity);
  }
}
