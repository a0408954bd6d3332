/*
 * Declares the data-binding type for the post list screen. The layout holds an included toolbar
 * exposed as its own SimpleToolbarBinding, a swipe-to-refresh RecyclerView, feed and list toggle
 * texts, a list-type bar and an empty view. A subclass resolves the views and passes them to the
 * constructor. Callers obtain instances only through the static inflate and bind methods, which
 * hand this layout's id to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalin.bizplay.collabo.R;

public abstract class GatherviewBringPostListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContentMain;

  @NonNull
  public final LinearLayout llListType;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFeedButton;

  @NonNull
  public final TextView tvListButton;

  /**
   * _localFieldCount tells the base class how many observed local fields to track. The parameters
   * take llEmptyView before llListType, unlike the field order, so a subclass must pass views in
   * parameter order.
   */
  protected GatherviewBringPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContentMain, LinearLayout llEmptyView, LinearLayout llListType,
      RecyclerView recyclerView, SimpleToolbarBinding simpleToolbar,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvFeedButton, TextView tvListButton) {
    // The base constructor must run first; it sets up the observer slots for the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentMain = flContentMain;
    this.llListType = llListType;
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.simpleToolbar = simpleToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFeedButton = tvFeedButton;
    this.tvListButton = tvListButton;
  }

  @NonNull
  public static GatherviewBringPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and no parent, so the result
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GatherviewBringPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatherviewBringPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding. The return type is inferred
    // from this method's declared type, so no cast is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gatherview_bring_post_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GatherviewBringPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, for callers that add the root
    // themselves.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gatherview_bring_post_list, null, false, component);
  }

  public static GatherviewBringPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GatherviewBringPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding for this layout id; the cast assumes the view was
    // inflated from gatherview_bring_post_list.
    return (GatherviewBringPostListBinding)ViewDataBinding.bind(component, view, R.layout.gatherview_bring_post_list);
  }
}
