/*
 * Exposes the views of copy_chatting_list_item as public final fields, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The constructor
 * only stores views its caller has already located, so each field is assigned once and never
 * changes. A concrete subclass must implement setViewModel; the base keeps the value in mViewModel
 * and returns it from getViewModel. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, and the twin reaches the library's
 * inflate or bind with this layout's resource id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel;

public abstract class CopyChattingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chattingContentsLayout;

  @NonNull
  public final TextView cwtChattingRoomName;

  @NonNull
  public final FrameLayout profileFrame;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivChattingAlarmOff;

  @NonNull
  public final ImageView ivChattingFile;

  @NonNull
  public final ImageView ivChattingPin;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivPrjChatIcon;

  @NonNull
  public final ImageView ivProfile1;

  @NonNull
  public final ImageView ivProfile2;

  @NonNull
  public final ImageView ivProfile3;

  @NonNull
  public final ImageView ivProfile4;

  @NonNull
  public final LinearLayout chattingListItemLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llProfileBottom;

  @NonNull
  public final LinearLayout llProfileTop;

  @NonNull
  public final TextView alarmCountText;

  @NonNull
  public final TextView chattingDateText;

  @NonNull
  public final TextView tvChattingMessage;

  @NonNull
  public final TextView tvChattingUserCount;

  @Bindable
  protected CopySearchListViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, where it sizes the table of observed
   * fields. The views arrive already cast, and the parameter order is the order a subclass must
   * pass them in. Adding a view therefore means changing both this parameter list and every
   * caller.
   */
  protected CopyChattingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chattingContentsLayout, TextView cwtChattingRoomName,
      FrameLayout profileFrame, ImageView ivBottomLine, ImageView ivChattingAlarmOff,
      ImageView ivChattingFile, ImageView ivChattingPin, ImageView ivCheckbox,
      ImageView ivPrjChatIcon, ImageView ivProfile1, ImageView ivProfile2,
      ImageView ivProfile3, ImageView ivProfile4, LinearLayout chattingListItemLayout,
      LinearLayout rootLayout, LinearLayout llProfileBottom, LinearLayout llProfileTop,
      TextView alarmCountText, TextView chattingDateText, TextView tvChattingMessage,
      TextView tvChattingUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chattingContentsLayout = chattingContentsLayout;
    this.cwtChattingRoomName = cwtChattingRoomName;
    this.profileFrame = profileFrame;
    this.ivBottomLine = ivBottomLine;
    this.ivChattingAlarmOff = ivChattingAlarmOff;
    this.ivChattingFile = ivChattingFile;
    this.ivChattingPin = ivChattingPin;
    this.ivCheckbox = ivCheckbox;
    this.ivPrjChatIcon = ivPrjChatIcon;
    this.ivProfile1 = ivProfile1;
    this.ivProfile2 = ivProfile2;
    this.ivProfile3 = ivProfile3;
    this.ivProfile4 = ivProfile4;
    this.chattingListItemLayout = chattingListItemLayout;
    this.rootLayout = rootLayout;
    this.llProfileBottom = llProfileBottom;
    this.llProfileTop = llProfileTop;
    this.alarmCountText = alarmCountText;
    this.chattingDateText = chattingDateText;
    this.tvChattingMessage = tvChattingMessage;
    this.tvChattingUserCount = tvChattingUserCount;
  }

  /**
   * Abstract, so each subclass decides how storing the model affects its pending bindings. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable CopySearchListViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public CopySearchListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated root is added to root;
   * with false, root only supplies layout parameters and the caller must add the view.
   */
  @NonNull
  public static CopyChattingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates copy_chatting_list_item with the given component. The binding the
   * library builds for that layout is returned as this abstract type.
   */
  @NonNull
  @Deprecated
  public static CopyChattingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.copy_chatting_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply and nothing is attached. The
   * caller must add the returned root itself.
   */
  @NonNull
  public static CopyChattingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopyChattingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.copy_chatting_list_item, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating one. The view is expected to be the
   * root of copy_chatting_list_item.
   */
  public static CopyChattingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library returns a binding made for copy_chatting_list_item, which holds
   * when the view was inflated from that layout.
   */
  @Deprecated
  public static CopyChattingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CopyChattingListItemBinding)bind(component, view, R.layout.copy_chatting_list_item);
  }
}
