/*
 * Declares the data binding for notification_list_activity: seven views handed in by a subclass
 * and a bindable ChattingListViewModel variable. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.notification_list_activity, so the
 * returned object is whatever binding the library maps to that layout, cast to this type. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(). Subclasses supply
 * setViewModel and write mViewModel, which getViewModel reads back.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel;

public abstract class NotificationListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllRead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TabLayout tlNotification;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpNotification;

  /**
   * Protected so the subclass's setViewModel can store into it; it is null until a view model is
   * set.
   */
  @Bindable
  protected ChattingListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * NotificationListActivityBindingImpl passes 0.
   */
  protected NotificationListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllRead, ImageView ivBack, LinearLayout llTitleBar, RelativeLayout rlBack,
      TabLayout tlNotification, TextView tvTitle, ViewPager vpNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllRead = btnAllRead;
    this.ivBack = ivBack;
    this.llTitleBar = llTitleBar;
    this.rlBack = rlBack;
    this.tlNotification = tlNotification;
    this.tvTitle = tvTitle;
    this.vpNotification = vpNotification;
  }

  @NonNull
  public static NotificationListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding registered for this layout id extends this class.
    return (NotificationListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return (NotificationListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_list_activity, null, false, component);
  }

  public static NotificationListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a notification_list_activity layout, since bind resolves the
    // binding from that layout id.
    return (NotificationListActivityBinding)bind(component, view, R.layout.notification_list_activity);
  }

  @Nullable
  public ChattingListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations decide whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ChattingListViewModel viewModel);
}
