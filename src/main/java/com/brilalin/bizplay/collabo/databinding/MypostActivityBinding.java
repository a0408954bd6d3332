/*
 * Abstract binding for the mypost_activity layout, exposing the empty-state view, the list-type
 * switcher with its feed and list buttons, the RecyclerView with its SwipeRefreshLayout, and an
 * included toolbar binding. It declares no bindable variables, so all wiring is left to the code
 * that holds it. Every inflate and bind overload ends in ViewDataBinding with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brilalin.bizplay.collabo.R;

/**
 * Binding for mypost_activity.
 */
public abstract class MypostActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llListType;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so its views are
   * reached through it.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  /**
   * No binding expression here sets the refresh listener on this container.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFeedButton;

  @NonNull
  public final TextView tvListButton;

  /**
   * Stores each passed view as a public final field; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected MypostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmptyView, LinearLayout llListType, RecyclerView recyclerView, SimpleToolbarBinding simpleToolbar, SwipeRefreshLayout swipeRefreshLayout, TextView tvFeedButton, TextView tvListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.llListType = llListType;
    this.recyclerView = recyclerView;
    this.simpleToolbar = simpleToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFeedButton = tvFeedButton;
    this.tvListButton = tvListButton;
  }

  @NonNull
  public static MypostActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypostActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: when true, the inflated view is added to root.
    return ViewDataBinding.<MypostActivityBinding>inflateInternal(inflater, R.layout.mypost_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MypostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MypostActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypostActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from mypost_activity.
    return (MypostActivityBinding) bind(component, view, R.layout.mypost_activity);
  }
}
