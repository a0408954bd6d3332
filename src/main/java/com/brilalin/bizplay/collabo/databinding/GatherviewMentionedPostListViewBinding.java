/*
 * Declares the data-binding type for the mentioned-post list screen. The layout holds an included
 * toolbar as a SimpleToolbarBinding, a swipe-to-refresh ListView, two empty views and an
 * empty-view text. A subclass resolves these views and passes them to the constructor. Callers
 * obtain instances through the static inflate and bind methods, which pass this layout's id to
 * ViewDataBinding. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalin.bizplay.collabo.R;

public abstract class GatherviewMentionedPostListViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llHashTagEmptyView;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmptyViewText;

  /**
   * The constructor order (llEmptyView, llHashTagEmptyView, lvList, toolbar, swipeRefreshLayout,
   * tvEmptyViewText) must match what the subclass passes, since views of the same type could be
   * swapped without any compile error.
   */
  protected GatherviewMentionedPostListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmptyView, LinearLayout llHashTagEmptyView,
      ListView lvList, SimpleToolbarBinding simpleToolbar, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvEmptyViewText) {
    // The base class is set up first with the number of observed local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.llHashTagEmptyView = llHashTagEmptyView;
    this.lvList = lvList;
    this.simpleToolbar = simpleToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyViewText = tvEmptyViewText;
  }

  @NonNull
  public static GatherviewMentionedPostListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses the default component with no parent, so the root is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GatherviewMentionedPostListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatherviewMentionedPostListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id; the binding's type is inferred from this method's
    // return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gatherview_mentioned_post_list_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GatherviewMentionedPostListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gatherview_mentioned_post_list_view, null, false, component);
  }

  public static GatherviewMentionedPostListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GatherviewMentionedPostListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from gatherview_mentioned_post_list_view; a root from another
    // layout would not yield this type.
    return (GatherviewMentionedPostListViewBinding)ViewDataBinding.bind(component, view, R.layout.gatherview_mentioned_post_list_view);
  }
}
