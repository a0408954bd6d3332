/*
 * Declares the views of the project_file_list layout as public final fields of a data-binding
 * class. These are three RecyclerViews, a swipe-refresh wrapper, empty-state and tab containers, a
 * progress bar, a fragment container, tab and underline texts, and the binding of an included
 * simple_toolbar layout. Each static inflate or bind overload passes this layout's id to
 * ViewDataBinding's inflateInternal or bind, which build the concrete subclass. The short
 * overloads supply DataBindingUtil.getDefaultComponent(). The toolbar is exposed as its own
 * SimpleToolbarBinding rather than a view, so its views are reached through toolbarViewId.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public abstract class ProjectFileListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView FileTypeRecyclerView;

  @NonNull
  public final RecyclerView SearchTypeRecyclerView;

  @NonNull
  public final FrameLayout SelectTabFrameLayout;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final LinearLayout llEmptyViewFile;

  @NonNull
  public final LinearLayout llEmptyViewSearch;

  @NonNull
  public final LinearLayout llSearchTypeSelect;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding, not a View. ProjectFileListBindingImpl registers it as contained and
   * forwards the lifecycle owner, invalidation and rebinding to it.
   */
  @NonNull
  public final SimpleToolbarBinding toolbarViewId;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFileSearchTypeSelectTab;

  @NonNull
  public final TextView tvFileSearchUnderLine;

  @NonNull
  public final TextView tvFileTypeSelectTab;

  @NonNull
  public final TextView tvFileTypeUnderLine;

  @NonNull
  public final TextView tvSelectFileList;

  /**
   * _localFieldCount tells the base class how many observable slots to track.
   * ProjectFileListBindingImpl passes 1, and its onFieldChange handles slot 0 as the included
   * toolbar.
   */
  protected ProjectFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView FileTypeRecyclerView, RecyclerView SearchTypeRecyclerView,
      FrameLayout SelectTabFrameLayout, FragmentContainerView container,
      LinearLayout llEmptyViewFile, LinearLayout llEmptyViewSearch, LinearLayout llSearchTypeSelect,
      CustomMaterialProgressBar progressBar, RecyclerView recyclerView,
      SimpleToolbarBinding toolbarViewId, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvFileSearchTypeSelectTab, TextView tvFileSearchUnderLine,
      TextView tvFileTypeSelectTab, TextView tvFileTypeUnderLine, TextView tvSelectFileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FileTypeRecyclerView = FileTypeRecyclerView;
    this.SearchTypeRecyclerView = SearchTypeRecyclerView;
    this.SelectTabFrameLayout = SelectTabFrameLayout;
    this.container = container;
    this.llEmptyViewFile = llEmptyViewFile;
    this.llEmptyViewSearch = llEmptyViewSearch;
    this.llSearchTypeSelect = llSearchTypeSelect;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbarViewId = toolbarViewId;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFileSearchTypeSelectTab = tvFileSearchTypeSelectTab;
    this.tvFileSearchUnderLine = tvFileSearchUnderLine;
    this.tvFileTypeSelectTab = tvFileTypeSelectTab;
    this.tvFileTypeUnderLine = tvFileTypeUnderLine;
    this.tvSelectFileList = tvSelectFileList;
  }

  @NonNull
  public static ProjectFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root through so its layout params can apply to the inflated top view; only the
    // component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for project_file_list is a subclass of this type; a
    // mismatch throws ClassCastException.
    return (ProjectFileListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.project_file_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProjectFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the returned root
    // has no parent.
    return (ProjectFileListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.project_file_list, null, false, component);
  }

  public static ProjectFileListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated project_file_list layout, because the layout id,
    // not the view, chooses the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for this layout id, with the same subclass assumption as
    // inflate.
    return (ProjectFileListBinding) ViewDataBinding.bind(component, view, R.layout.project_file_list);
  }
}
