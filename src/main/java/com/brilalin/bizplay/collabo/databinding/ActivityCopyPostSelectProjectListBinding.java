/*
 * Declares the typed view holder for the copy-post project selection screen: an included action
 * bar binding, a tab strip, a ViewPager2 pager, a progress bar and a frame layout. It declares no
 * bindable variables, so the class only holds views. Its inflate and bind overloads reach
 * ViewDataBinding with R.layout.activity_copy_post_select_project_list, supplying
 * DataBindingUtil's default component when none is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public abstract class ActivityCopyPostSelectProjectListBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included action bar layout rather than a plain view, so that layout's
   * own children are reached through it.
   */
  @NonNull
  public final CommActionbarBinding actionBar;

  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  @NonNull
  public final TabLayout tlSelectTab;

  @NonNull
  public final ViewPager2 vp2SelectPager;

  protected ActivityCopyPostSelectProjectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommActionbarBinding actionBar, FrameLayout flProgressBar,
      CustomMaterialProgressBar progressBar, TabLayout tlSelectTab, ViewPager2 vp2SelectPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.flProgressBar = flProgressBar;
    this.progressBar = progressBar;
    this.tlSelectTab = tlSelectTab;
    this.vp2SelectPager = vp2SelectPager;
  }

  @NonNull
  public static ActivityCopyPostSelectProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCopyPostSelectProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCopyPostSelectProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflation unchanged. A null root with false, as the two-argument
    // overload passes, leaves the view unattached.
    return (ActivityCopyPostSelectProjectListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_copy_post_select_project_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCopyPostSelectProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCopyPostSelectProjectListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_copy_post_select_project_list, null, false, component);
  }

  public static ActivityCopyPostSelectProjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopyPostSelectProjectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, using the layout id to pick the binding class.
    return (ActivityCopyPostSelectProjectListBinding)bind(component, view, R.layout.activity_copy_post_select_project_list);
  }
}
