package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingListSearchFragment;

/**
 * Abstract base for the chatting list search layout. Each view field is assigned once in the
 * constructor and never changes. Subclasses supply setFragment.
 */
public abstract class FragmentChattingListSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSearchResult;

  @NonNull
  public final FrameLayout flSearchBack;

  @NonNull
  public final LinearLayout llSearchHeader;

  @NonNull
  public final LinearLayout llSearchBody;

  @NonNull
  public final NestedScrollView nsvSearch;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Holds the binding of an included toolbar layout, not a plain view.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final View viewSearchDivider;

  /**
   * Stays null until setFragment is called. getFragment returns it as is.
   */
  @Bindable
  protected ChattingListSearchFragment mFragment;

  protected FragmentChattingListSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSearchResult, FrameLayout flSearchBack,
      LinearLayout llSearchHeader, LinearLayout llSearchBody, NestedScrollView nsvSearch,
      RecyclerView rvSearchList, RecyclerView rvSearchResult, SimpleToolbarBinding toolbar,
      TextView tvSearchTitle, TextView tvSearchEmpty, View viewSearchDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearchResult = flSearchResult;
    this.flSearchBack = flSearchBack;
    this.llSearchHeader = llSearchHeader;
    this.llSearchBody = llSearchBody;
    this.nsvSearch = nsvSearch;
    this.rvSearchList = rvSearchList;
    this.rvSearchResult = rvSearchResult;
    this.toolbar = toolbar;
    this.tvSearchTitle = tvSearchTitle;
    this.tvSearchEmpty = tvSearchEmpty;
    this.viewSearchDivider = viewSearchDivider;
  }

  public abstract void setFragment(@Nullable ChattingListSearchFragment mFragment);

  @Nullable
  public ChattingListSearchFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentChattingListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChattingListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chatting_list_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChattingListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chatting_list_search, null, false, component);
  }

  public static FragmentChattingListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChattingListSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_chatting_list_search.
    return ViewDataBinding.bind(component, view, R.layout.fragment_chatting_list_search);
  }
}
