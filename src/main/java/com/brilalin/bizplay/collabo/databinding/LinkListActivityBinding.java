/*
 * Declares the data-binding holder for the link list screen. It has typed references to a
 * FrameLayout, an empty-state layout, a progress bar, a RecyclerView and the binding of an
 * included toolbar layout. It also has two bindable variables, for a LinkListActivity and a
 * LinkListViewModel. The concrete subclass supplies the variable setters, and the getters here
 * just return the protected fields. Every inflate and bind overload funnels into ViewDataBinding
 * with the link_list_activity layout id, using DataBindingUtil's default component when none is
 * given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.linklist.LinkListActivity;
import com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public abstract class LinkListActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The toolbar is a nested binding, not a View, so its views are reached through its own fields.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  /**
   * This field changes only through the subclass's setActivity and stays null until that is
   * called.
   */
  @Bindable
  protected LinkListActivity activity;

  @Bindable
  protected LinkListViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   */
  protected LinkListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgressBar, LinearLayout emptyLayout, CustomMaterialProgressBar progressBar,
      RecyclerView recyclerView, SimpleToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgressBar = flProgressBar;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable LinkListActivity activity);

  @Nullable
  public LinkListActivity getActivity() {
    return activity;
  }

  public abstract void setViewModel(@Nullable LinkListViewModel viewModel);

  @Nullable
  public LinkListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LinkListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.link_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LinkListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.link_list_activity, null, false, component);
  }

  public static LinkListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, passing the given component instead
    // of the default one.
    return (LinkListActivityBinding)bind(component, view, R.layout.link_list_activity);
  }
}
