/*
 * Declares the view fields and the view-model slot for the fragment_chatting_search layout, with
 * static factories that inflate or bind it. Every inflate overload ends in inflateInternal with
 * that layout id, and bind hands the id to the library bind before casting the result to this
 * type. The constructor only stores views that a subclass has already resolved; mViewModel is
 * assigned through that subclass's setViewModel and read back by getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public abstract class FragmentChattingSearchBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llChattingSearchEmptyView;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSearchList;

  /**
   * The included toolbar layout comes as its own binding rather than a plain view.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmptyMessage;

  @Bindable
  protected ChattingSearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentChattingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, LinearLayout llChattingSearchEmptyView, CustomMaterialProgressBar progressBar,
      RecyclerView rvSearchList, SimpleToolbarBinding toolbar, TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.llChattingSearchEmptyView = llChattingSearchEmptyView;
    this.progressBar = progressBar;
    this.rvSearchList = rvSearchList;
    this.toolbar = toolbar;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  public abstract void setViewModel(@Nullable ChattingSearchViewModel viewModel);

  @Nullable
  public ChattingSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChattingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChattingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three-and-four-argument paths end here; the two-argument form below differs only in
    // passing a null parent and false.
    return inflateInternal(inflater, R.layout.fragment_chatting_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChattingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_chatting_search, null, false, component);
  }

  /**
   * The view must come from fragment_chatting_search, since that layout id is passed on and the
   * result is cast to this type.
   */
  public static FragmentChattingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChattingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChattingSearchBinding)bind(component, view, R.layout.fragment_chatting_search);
  }
}
