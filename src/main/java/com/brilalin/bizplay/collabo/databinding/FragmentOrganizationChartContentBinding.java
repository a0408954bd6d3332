/*
 * Abstract data-binding holder for fragment_organization_chart_content. Its only exposed member is
 * the nested binding of an included organization chart view. Callers get an instance through the
 * static inflate or bind methods, which pass the layout id to ViewDataBinding so the library
 * constructs the concrete subclass. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentOrganizationChartContentBinding extends ViewDataBinding {
  @NonNull
  public final OrganizationChartViewBinding organizationChartView;

  protected FragmentOrganizationChartContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrganizationChartViewBinding organizationChartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.organizationChartView = organizationChartView;
  }

  @NonNull
  public static FragmentOrganizationChartContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrganizationChartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganizationChartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // When attachToRoot is true, the inflated view is added to root as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_organization_chart_content, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentOrganizationChartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_organization_chart_content, null, false, dataBindingComponent);
  }

  public static FragmentOrganizationChartContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationChartContentBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast succeeds only for a view whose tree was inflated from this layout.
    return (FragmentOrganizationChartContentBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_organization_chart_content);
  }
}
