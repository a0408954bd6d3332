/*
 * Declares the views of the action bar search layout as public fields on a ViewDataBinding,
 * leaving variable handling and binding to a concrete subclass such as
 * CommActionbarSearchViewBindingImpl. The static inflate and bind methods only choose the layout
 * id and a binding component. The overloads without a component use DataBindingUtil's default one
 * and route to ViewDataBinding.inflateInternal or bind, which build the binding for
 * comm_actionbar_search_view. The two layout states appear as separate fields, mSearchMode and
 * mNoSearchMode.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class CommActionbarSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBtnBack;

  @NonNull
  public final AppCompatEditText mEtSearchWord;

  @NonNull
  public final ImageView mIvDeleteSearchText;

  @NonNull
  public final ImageView mIvFoldFragment;

  @NonNull
  public final ImageView mIvSearch;

  @NonNull
  public final ImageView mIvSearchWord;

  @NonNull
  public final LinearLayout mRootLayout;

  @NonNull
  public final RelativeLayout mNoSearchMode;

  @NonNull
  public final RelativeLayout mSearchMode;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * CommActionbarSearchViewBindingImpl passes 0.
   */
  protected CommActionbarSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBtnBack, AppCompatEditText mEtSearchWord, ImageView mIvDeleteSearchText,
      ImageView mIvFoldFragment, ImageView mIvSearch, ImageView mIvSearchWord,
      LinearLayout mRootLayout, RelativeLayout mNoSearchMode, RelativeLayout mSearchMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnBack = mBtnBack;
    this.mEtSearchWord = mEtSearchWord;
    this.mIvDeleteSearchText = mIvDeleteSearchText;
    this.mIvFoldFragment = mIvFoldFragment;
    this.mIvSearch = mIvSearch;
    this.mIvSearchWord = mIvSearchWord;
    this.mRootLayout = mRootLayout;
    this.mNoSearchMode = mNoSearchMode;
    this.mSearchMode = mSearchMode;
  }

  @NonNull
  public static CommActionbarSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommActionbarSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout params are not
    // resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.comm_actionbar_search_view, null, false, component);
  }

  @NonNull
  public static CommActionbarSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommActionbarSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.comm_actionbar_search_view, root, attachToRoot, component);
  }

  /**
   * The view should be the root of an inflated comm_actionbar_search_view layout. The layout id
   * passed on is what the library uses to build the matching binding.
   */
  public static CommActionbarSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommActionbarSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommActionbarSearchViewBinding)bind(component, view, R.layout.comm_actionbar_search_view);
  }
}
