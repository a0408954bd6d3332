/*
 * Exposes six views of copy_search_project_list_fragment as public final fields, including a text
 * field and a RecyclerView. It also offers static factories that inflate that layout or bind to a
 * view already inflated from it. The constructor only stores views its subclass has located. The
 * root layout is not among these fields, so code that needs it goes through the binding's root
 * view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class CopySearchProjectListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final TextView selectProjectText;

  @NonNull
  public final TextView emptyMessageText;

  /**
   * The parameter order decides which located view lands in which field, and subclasses must keep
   * that order. _localFieldCount passes straight to ViewDataBinding.
   */
  protected CopySearchProjectListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEditText, ImageView searchIcon,
      ImageView ivSearchClose, RecyclerView searchResultList, TextView selectProjectText,
      TextView emptyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.ivSearchClose = ivSearchClose;
    this.searchResultList = searchResultList;
    this.selectProjectText = selectProjectText;
    this.emptyMessageText = emptyMessageText;
  }

  /**
   * Uses the default component. When attachToRoot is false, the parent only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static CopySearchProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates copy_search_project_list_fragment with the given component and
   * returns the library's binding for it as this type.
   */
  @NonNull
  @Deprecated
  public static CopySearchProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.copy_search_project_list_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is detached and gets no parent layout parameters.
   */
  @NonNull
  public static CopySearchProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopySearchProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.copy_search_project_list_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from copy_search_project_list_fragment instead of inflating a
   * new one.
   */
  public static CopySearchProjectListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library returned a binding for this layout.
   */
  @Deprecated
  public static CopySearchProjectListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CopySearchProjectListFragmentBinding)bind(component, view, R.layout.copy_search_project_list_fragment);
  }
}
