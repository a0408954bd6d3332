/*
 * Declares the typed view holder for the channel notification-off screen: its toolbar, explanation
 * text and off button, plus two bindable variables, a ChannelNotificationViewModel and the
 * ConfigChannelNotificationOffActivity. The setters are abstract and left to the subclass, while
 * the getters return what was stored, or null before any set. The inflate and bind overloads all
 * resolve R.layout.activity_config_channel_notification_off through ViewDataBinding, filling in
 * DataBindingUtil's default component when the caller gives none.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigChannelNotificationOffActivity;
import com.brilalin.bizplay.collabo.config.viewmodel.ChannelNotificationViewModel;

public abstract class ActivityConfigChannelNotificationOffBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotificationDisableExplain;

  @NonNull
  public final AppCompatButton btnOff;

  @Bindable
  protected ChannelNotificationViewModel viewModel;

  @Bindable
  protected ConfigChannelNotificationOffActivity activity;

  /**
   * _localFieldCount is passed through to the base class as the number of observable slots.
   */
  protected ActivityConfigChannelNotificationOffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView tvNotificationDisableExplain,
      AppCompatButton btnOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvNotificationDisableExplain = tvNotificationDisableExplain;
    this.btnOff = btnOff;
  }

  public abstract void setViewModel(@Nullable ChannelNotificationViewModel viewModel);

  @Nullable
  public ChannelNotificationViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable ConfigChannelNotificationOffActivity activity);

  @Nullable
  public ConfigChannelNotificationOffActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityConfigChannelNotificationOffBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfigChannelNotificationOffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigChannelNotificationOffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root. With a null root and false,
    // as in the two-argument overload, the view stands alone.
    return (ActivityConfigChannelNotificationOffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_config_channel_notification_off, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfigChannelNotificationOffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityConfigChannelNotificationOffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_config_channel_notification_off, null, false, component);
  }

  public static ActivityConfigChannelNotificationOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigChannelNotificationOffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects the binding class, and the
    // result is cast to this type.
    return (ActivityConfigChannelNotificationOffBinding)bind(component, view, R.layout.activity_config_channel_notification_off);
  }
}
