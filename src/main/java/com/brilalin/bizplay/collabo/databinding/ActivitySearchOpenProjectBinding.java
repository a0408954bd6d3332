/*
 * Declares the typed view fields of the open-project search screen for a concrete subclass to
 * fill. These include an empty-state frame, a horizontal scroll of search filters, a RecyclerView
 * and the included simple toolbar's own binding. All the static inflate and bind methods end in
 * ViewDataBinding helpers for layout activity_search_open_project. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(); the deprecated overloads take the
 * component explicitly.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class ActivitySearchOpenProjectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmptyView;

  @NonNull
  public final HorizontalScrollView hsScrollView;

  @NonNull
  public final LinearLayout llDetailSearchGubun;

  @NonNull
  public final RelativeLayout rlDetailSearchGroup;

  @NonNull
  public final RecyclerView rvList;

  /**
   * An included layout is exposed as its binding object rather than a plain View, so its inner
   * views are reached through it.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TextView tvCreateOpenProject;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks; the implementing
   * subclass passes 1, for the included toolbar binding.
   */
  protected ActivitySearchOpenProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flEmptyView, HorizontalScrollView hsScrollView,
      LinearLayout llDetailSearchGubun, RelativeLayout rlDetailSearchGroup, RecyclerView rvList,
      SimpleToolbarBinding simpleToolbar, TextView tvCreateOpenProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmptyView = flEmptyView;
    this.hsScrollView = hsScrollView;
    this.llDetailSearchGubun = llDetailSearchGubun;
    this.rlDetailSearchGroup = rlDetailSearchGroup;
    this.rvList = rvList;
    this.simpleToolbar = simpleToolbar;
    this.tvCreateOpenProject = tvCreateOpenProject;
  }

  @NonNull
  public static ActivitySearchOpenProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchOpenProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the binding's root is the layout's own top
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_open_project, null, false, component);
  }

  @NonNull
  public static ActivitySearchOpenProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchOpenProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_open_project, root, attachToRoot, component);
  }

  public static ActivitySearchOpenProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchOpenProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_search_open_project, since
    // ViewDataBinding.bind returns the binding for that layout id.
    return (ActivitySearchOpenProjectBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_open_project);
  }
}
