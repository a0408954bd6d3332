/*
 * Declares the search field, icons, result list and text views of
 * fragment_copy_search_chatting_list plus a CopySearchListViewModel slot, with static factories
 * that inflate or bind that layout. Every inflate overload funnels into inflateInternal with that
 * layout id. bind passes the id to the library bind and casts the result to this type, so
 * bind(View) must get a view of this layout. The constructor only stores views already resolved by
 * a subclass, which also assigns mViewModel in setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel;

public abstract class FragmentCopySearchChattingListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final RecyclerView rvSearchChattingList;

  @NonNull
  public final TextView tvSelectChattingList;

  @NonNull
  public final TextView tvEmptyMessage;

  @Bindable
  protected CopySearchListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views are stored
   * as they arrive.
   */
  protected FragmentCopySearchChattingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivSearch, ImageView ivSearchClose,
      RecyclerView rvSearchChattingList, TextView tvSelectChattingList, TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivSearchClose = ivSearchClose;
    this.rvSearchChattingList = rvSearchChattingList;
    this.tvSelectChattingList = tvSelectChattingList;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  public abstract void setViewModel(@Nullable CopySearchListViewModel viewModel);

  @Nullable
  public CopySearchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCopySearchChattingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCopySearchChattingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopySearchChattingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component; the two-argument form below reaches
    // inflateInternal with a null parent and false.
    return inflateInternal(inflater, R.layout.fragment_copy_search_chatting_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCopySearchChattingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_copy_search_chatting_list, null, false, component);
  }

  /**
   * Uses the default component; the view must belong to fragment_copy_search_chatting_list.
   */
  public static FragmentCopySearchChattingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCopySearchChattingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCopySearchChattingListBinding)bind(component, view, R.layout.fragment_copy_search_chatting_list);
  }
}
