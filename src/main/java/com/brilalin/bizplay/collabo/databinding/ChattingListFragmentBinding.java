/*
 * Declares the data-binding contract for the chat-list fragment layout. It holds six view
 * references, including the nested binding for the included list-main layout, and two bindable
 * variables: a view model and a fragment. Subclasses write these variables through the abstract
 * setters, and the getters return whatever was last set. The static inflate and bind overloads
 * either inflate chatting_list_fragment or attach to an existing view, using DataBindingUtil's
 * default component when none is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingListFragment;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel;

public abstract class ChattingListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  /**
   * A nested binding for the included list-main layout. The view model and fragment set here are
   * pushed down into it.
   */
  @NonNull
  public final ChattingListMainBinding listMainBinding;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final Toolbar chattingToolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setViewModel runs, after which getViewModel returns the last value passed.
   */
  @Bindable
  protected ChattingListViewModel mViewModel;

  @Bindable
  protected ChattingListFragment mFragment;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observed fields from it.
   */
  protected ChattingListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ChattingListMainBinding listMainBinding,
      LinearLayout rootLayout, RelativeLayout titleBar, Toolbar chattingToolbar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.listMainBinding = listMainBinding;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.chattingToolbar = chattingToolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ChattingListViewModel viewModel);

  @Nullable
  public ChattingListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ChattingListFragment fragment);

  @Nullable
  public ChattingListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ChattingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChattingListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chatting_list_fragment, null, false, component);
  }

  @NonNull
  public static ChattingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChattingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chatting_list_fragment and returns the binding created for that
    // layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chatting_list_fragment, root, attachToRoot, component);
  }

  public static ChattingListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by this layout id, so the view must be the root inflated from
    // chatting_list_fragment.
    return (ChattingListFragmentBinding)bind(component, view, R.layout.chatting_list_fragment);
  }
}
