/*
 * Declares the abstract data-binding class for the chatting_list_main layout, with two bindable
 * variables: a ChattingListFragment and a ChattingListViewModel. Their setters are abstract, so a
 * concrete subclass must supply them, while the getters here only read the protected fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with this layout id. Each uses the default component unless one is
 * passed in.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingListFragment;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel;

/**
 * Binding for chatting_list_main.
 */
public abstract class ChattingListMainBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can store into it; nothing in this class assigns it, so
   * getFragment returns null until that happens.
   */
  @Bindable
  protected ChattingListFragment mFragment;

  @Bindable
  protected ChattingListViewModel mViewModel;

  protected ChattingListMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable ChattingListFragment fragment);

  @Nullable
  public ChattingListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ChattingListViewModel viewModel);

  @Nullable
  public ChattingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChattingListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChattingListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChattingListMainBinding>inflateInternal(inflater, R.layout.chatting_list_main, root, attachToRoot, component);
  }

  @NonNull
  public static ChattingListMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attaching.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ChattingListMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingListMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChattingListMainBinding) bind(component, view, R.layout.chatting_list_main);
  }
}
