/*
 * Declares the typed holder for the project_file_search_list layout. It holds fourteen view fields
 * and one nested toolbar binding, all final and all set once in the constructor. Static factories
 * either inflate that layout or wrap a view that is already inflated. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.project_file_search_list, and the result is returned cast to this type. No variable is
 * declared here, so the views are driven from outside through these public fields.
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

public abstract class ProjectFileSearchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView FileTypeRecyclerView;

  @NonNull
  public final RecyclerView SearchTypeRecyclerView;

  @NonNull
  public final FrameLayout SelectTabFrameLayout;

  @NonNull
  public final LinearLayout llEmptySearchWord;

  @NonNull
  public final LinearLayout llEmptyViewFile;

  @NonNull
  public final LinearLayout llEmptyViewSearch;

  @NonNull
  public final LinearLayout llSearchTypeSelect;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included toolbar layout rather than a view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final SimpleToolbarBinding toolbarBinding;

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
   * Stores the views the subclass has already located, in this parameter order. _localFieldCount
   * is the number of observed slots the subclass tracks, and it is passed to ViewDataBinding
   * unchanged.
   */
  protected ProjectFileSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView FileTypeRecyclerView, RecyclerView SearchTypeRecyclerView,
      FrameLayout SelectTabFrameLayout, LinearLayout llEmptySearchWord,
      LinearLayout llEmptyViewFile, LinearLayout llEmptyViewSearch, LinearLayout llSearchTypeSelect,
      RecyclerView recyclerView, SimpleToolbarBinding toolbarBinding,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvFileSearchTypeSelectTab,
      TextView tvFileSearchUnderLine, TextView tvFileTypeSelectTab, TextView tvFileTypeUnderLine,
      TextView tvSelectFileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FileTypeRecyclerView = FileTypeRecyclerView;
    this.SearchTypeRecyclerView = SearchTypeRecyclerView;
    this.SelectTabFrameLayout = SelectTabFrameLayout;
    this.llEmptySearchWord = llEmptySearchWord;
    this.llEmptyViewFile = llEmptyViewFile;
    this.llEmptyViewSearch = llEmptyViewSearch;
    this.llSearchTypeSelect = llSearchTypeSelect;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFileSearchTypeSelectTab = tvFileSearchTypeSelectTab;
    this.tvFileSearchUnderLine = tvFileSearchUnderLine;
    this.tvFileTypeSelectTab = tvFileTypeSelectTab;
    this.tvFileTypeUnderLine = tvFileTypeUnderLine;
    this.tvSelectFileList = tvSelectFileList;
  }

  @NonNull
  public static ProjectFileSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so this overload ends in the deprecated
    // four-argument path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and LayoutInflater then ignores attachToRoot and returns the view
   * unattached. With a parent, root supplies layout parameters and attachToRoot decides whether
   * the view is added to it at once.
   */
  @NonNull
  public static ProjectFileSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component lets a caller supply its own DataBindingComponent for binding adapters; null is
   * accepted.
   */
  @Deprecated
  @NonNull
  public static ProjectFileSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProjectFileSearchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.project_file_search_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProjectFileSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout
    // parameters from a parent until it is added somewhere.
    return (ProjectFileSearchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.project_file_search_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from project_file_search_list without inflating it again, using
   * the default component.
   */
  public static ProjectFileSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectFileSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProjectFileSearchListBinding)ViewDataBinding.bind(component, view, R.layout.project_file_search_list);
  }
}
