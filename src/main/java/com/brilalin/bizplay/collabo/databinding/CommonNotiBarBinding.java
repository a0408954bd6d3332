/*
 * Declares the data-binding holder for the common_noti_bar layout: its image, container layout and
 * two text views, plus a bindable ChattingListViewModel. The class is abstract, and setViewModel
 * is left to a subclass. The static inflate and bind methods reach a concrete binding through
 * ViewDataBinding, which picks it for the layout id. Overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel;

public abstract class CommonNotiBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Starts null; getViewModel returns whatever setViewModel last stored, or null before any call.
   */
  @Bindable
  protected ChattingListViewModel mViewModel;

  protected CommonNotiBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layout, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * The implementing subclass stores the model and schedules a rebind so the views show its
   * values.
   */
  public abstract void setViewModel(@Nullable ChattingListViewModel viewModel);

  @Nullable
  public ChattingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonNotiBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonNotiBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonNotiBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<CommonNotiBarBinding>inflateInternal(inflater, R.layout.common_noti_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonNotiBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonNotiBarBinding>inflateInternal(inflater, R.layout.common_noti_bar, null, false, component);
  }

  public static CommonNotiBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonNotiBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id; the cast assumes the view was
    // inflated from common_noti_bar.
    return (CommonNotiBarBinding)bind(component, view, R.layout.common_noti_bar);
  }
}
