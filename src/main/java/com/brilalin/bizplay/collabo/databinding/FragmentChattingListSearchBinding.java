/*
 * Holds typed references to the views of the chatting list search layout and a bindable
 * ChattingListSearchFragment, and offers static factories that inflate or bind that layout. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_chatting_list_search. A concrete subclass supplies the views through the
 * protected constructor and implements setFragment.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingListSearchFragment;

public abstract class FragmentChattingListSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmptyView;

  @NonNull
  public final FrameLayout flSelectUser;

  @NonNull
  public final LinearLayout llChattingRoomList;

  @NonNull
  public final LinearLayout llUserList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvChattingRoomList;

  @NonNull
  public final RecyclerView rvUserList;

  /**
   * A nested binding for the toolbar layout, not a plain view; its own views are reached through
   * it.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  @NonNull
  public final TextView tvUserListMoreView;

  @NonNull
  public final TextView tvChattingRoomListMoreView;

  @NonNull
  public final View vUnderAll;

  /**
   * Written by the subclass's setFragment and returned by getFragment; it stays null until a
   * fragment is set.
   */
  @Bindable
  protected ChattingListSearchFragment mFragment;

  /**
   * Each view reference is final and assigned once here, so the views a binding exposes never
   * change after construction.
   */
  protected FragmentChattingListSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flEmptyView, FrameLayout flSelectUser,
      LinearLayout llChattingRoomList, LinearLayout llUserList, NestedScrollView nestedScrollView,
      RecyclerView rvChattingRoomList, RecyclerView rvUserList, SimpleToolbarBinding toolbar,
      TextView tvUserListMoreView, TextView tvChattingRoomListMoreView, View vUnderAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmptyView = flEmptyView;
    this.flSelectUser = flSelectUser;
    this.llChattingRoomList = llChattingRoomList;
    this.llUserList = llUserList;
    this.nestedScrollView = nestedScrollView;
    this.rvChattingRoomList = rvChattingRoomList;
    this.rvUserList = rvUserList;
    this.toolbar = toolbar;
    this.tvUserListMoreView = tvUserListMoreView;
    this.tvChattingRoomListMoreView = tvChattingRoomListMoreView;
    this.vUnderAll = vUnderAll;
  }

  public abstract void setFragment(@Nullable ChattingListSearchFragment mFragment);

  @Nullable
  public ChattingListSearchFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentChattingListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToRoot false, using the default component.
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
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chatting_list_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChattingListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chatting_list_search, null, false, component);
  }

  public static FragmentChattingListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChattingListSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflate, so the view should be the root of
    // fragment_chatting_list_search.
    return (FragmentChattingListSearchBinding)bind(component, view, R.layout.fragment_chatting_list_search);
  }
}
