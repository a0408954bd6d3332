/*
 * Declares the typed view fields for the project_sub_list_fragment layout: app bar, toolbar and
 * title, refresh layout, project list, and empty-state views. Building is left to ViewDataBinding,
 * which creates the concrete subclass, such as ProjectSubListFragmentBindingImpl, that supplies
 * these references. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind
 * overload ends in ViewDataBinding's bind helper, each with this layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.brilalin.bizplay.collabo.R;

public abstract class ProjectSubListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView projectList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its observed-field tracking.
   * The subclass passes the view references it found during mapping.
   */
  protected ProjectSubListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout llEmptyView, RecyclerView projectList,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView toolbarTitle,
      TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.llEmptyView = llEmptyView;
    this.projectList = projectList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @NonNull
  public static ProjectSubListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload fills in the default component and delegates to the overload that inflates
    // with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectSubListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectSubListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding for the given layout id, so the cast to this type
    // is needed. With attachToRoot true, the library adds the view to root.
    return (ProjectSubListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.project_sub_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProjectSubListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload is the same as the four-argument one with a null root and attachToRoot false,
    // so the new view is left detached.
    return (ProjectSubListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.project_sub_list_fragment, null, false, component);
  }

  public static ProjectSubListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectSubListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind helper takes the component first and the layout id last, and
    // returns the binding built for that layout.
    return (ProjectSubListFragmentBinding)bind(component, view, R.layout.project_sub_list_fragment);
  }
}
