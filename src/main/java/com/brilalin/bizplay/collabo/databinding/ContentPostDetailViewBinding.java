/*
 * Declares the binding for the layout content_post_detail_view. It keeps references to its
 * toolbar, post, reply list, attachment list and editor views, so callers can reach them without
 * lookups. It also holds one bindable PostDetailFragment, which the subclass uses as the target
 * for clicks. The static inflate and bind methods resolve that layout resource and cast the result
 * to this type.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.linkedin.android.spyglass.ui.wrappers.ReplyEditorView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayout;
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment;

/**
 * Binds content_post_detail_view: twenty-three view fields and one bindable fragment that receives the
 * clicks.
 */
public abstract class ContentPostDetailViewBinding extends ViewDataBinding {
  /**
   * In the subclass, replyButton, rootLayout, titleBar, titleText and foldText get click listeners
   * that forward to the fragment. The other views are only exposed.
   */
  @NonNull
  public final AppCompatButton replyButton;

  @NonNull
  public final ReplyEditorView replyEditor;

  @NonNull
  public final PostViewLayout postView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView foldButton;

  @NonNull
  public final LinearLayout llScrollPostDetailContent;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ListView lvAttachList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout rlFold;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final RecyclerView rvReplyList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView foldText;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView subTaskTitleText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView markEmergencyImageView;

  @NonNull
  public final ImageView markImportantImageView;

  @NonNull
  public final LinearLayout subTaskParentLinear;

  /**
   * Read when one of the five click listeners fires. While it is null those clicks do nothing.
   */
  @Bindable
  protected PostDetailFragment fragment;

  /**
   * The parameter order must match the order in which the subclass passes entries of its bindings
   * array. Each parameter is stored once in a final field.
   */
  protected ContentPostDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton replyButton, ReplyEditorView replyEditor,
      PostViewLayout postView, ImageView backButton, ImageView foldButton,
      LinearLayout llScrollPostDetailContent, LinearLayout rootLayout, ListView lvAttachList,
      NestedScrollView scrollView, RelativeLayout titleBar, RelativeLayout rlFold,
      RelativeLayout projectLayout, RecyclerView rvReplyList, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar, TextView titleText, TextView foldText, TextView projectNameText,
      TextView subTaskTitleText, TextView headerText, ImageView markEmergencyImageView,
      ImageView markImportantImageView, LinearLayout subTaskParentLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyButton = replyButton;
    this.replyEditor = replyEditor;
    this.postView = postView;
    this.backButton = backButton;
    this.foldButton = foldButton;
    this.llScrollPostDetailContent = llScrollPostDetailContent;
    this.rootLayout = rootLayout;
    this.lvAttachList = lvAttachList;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.rlFold = rlFold;
    this.projectLayout = projectLayout;
    this.rvReplyList = rvReplyList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.foldText = foldText;
    this.projectNameText = projectNameText;
    this.subTaskTitleText = subTaskTitleText;
    this.headerText = headerText;
    this.markEmergencyImageView = markEmergencyImageView;
    this.markImportantImageView = markImportantImageView;
    this.subTaskParentLinear = subTaskParentLinear;
  }

  @NonNull
  public static ContentPostDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and passes on the component that DataBindingUtil.getDefaultComponent() returns.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default component on to the four-argument form. attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static ContentPostDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.content_post_detail_view through ViewDataBinding.inflateInternal and casts
   * the result to this type.
   */
  @NonNull
  @Deprecated
  public static ContentPostDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContentPostDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_post_detail_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ContentPostDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentPostDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_post_detail_view, null, false, component);
  }

  /**
   * For a view that was already inflated from content_post_detail_view, bound with the default
   * component.
   */
  public static ContentPostDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding.bind can create the binding for that layout.
   */
  @Deprecated
  public static ContentPostDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentPostDetailViewBinding) ViewDataBinding.bind(component, view, R.layout.content_post_detail_view);
  }

  /**
   * Returns null until setFragment has been called.
   */
  @Nullable
  public PostDetailFragment getFragment() {
    return fragment;
  }

  /**
   * The subclass stores the fragment, sets a dirty bit and requests a rebind. The listeners
   * attached on the first pass read the new value on the next click.
   */
  public abstract void setFragment(@Nullable PostDetailFragment fragment);

}
