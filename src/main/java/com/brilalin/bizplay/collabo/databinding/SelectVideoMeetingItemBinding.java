/*
 * Abstract data-binding base for one row of the select_video_meeting_item layout. It gives direct
 * access to two ImageViews, a LinearLayout and a TextView, and keeps two bindable values in
 * protected fields: the row text and the owning dialog. Subclasses write those values through the
 * abstract setters, and the getters return whatever was last stored. Creation goes through
 * ViewDataBinding's static helpers keyed by this layout's id; the overloads without a component
 * use DataBindingUtil's default component.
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
import com.brilalin.bizplay.collabo.comm.ui.SelectVideoMeetingDialog;

/**
 * Data-binding base for select_video_meeting_item, with two per-row variables: mItemText and
 * mDialog.
 */
public abstract class SelectVideoMeetingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivVideoType;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvServicename;

  /**
   * Protected so the concrete binding's setItemText can write it; getItemText returns it
   * unchanged, null until set.
   */
  @Bindable
  protected String mItemText;

  /**
   * This field is written only through setDialog. getDialog returns null until a mDialog is set.
   */
  @Bindable
  protected SelectVideoMeetingDialog mDialog;

  /**
   * The four views arrive already resolved from the subclass, and parameter position alone decides
   * which field each one fills.
   */
  protected SelectVideoMeetingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView ivVideoType, LinearLayout llItem,
      TextView tvServicename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivVideoType = ivVideoType;
    this.llItem = llItem;
    this.tvServicename = tvServicename;
  }

  /**
   * Abstract because storing the text and scheduling any rebind belongs to the concrete binding.
   */
  public abstract void setItemText(@Nullable String mItemText);

  @Nullable
  public String getItemText() {
    return mItemText;
  }

  /**
   * Declared abstract for the same reason as setItemText; the concrete binding decides how the
   * stored dialog affects the views.
   */
  public abstract void setDialog(@Nullable SelectVideoMeetingDialog mDialog);

  @Nullable
  public SelectVideoMeetingDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static SelectVideoMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectVideoMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVideoMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching to the parent is left to the library's inflateInternal when attachToParent is
    // true.
    return ViewDataBinding.<SelectVideoMeetingItemBinding>inflateInternal(inflater, R.layout.select_video_meeting_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SelectVideoMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent, so the row has no parent layout params until an adapter or
    // caller adds it.
    return ViewDataBinding.<SelectVideoMeetingItemBinding>inflateInternal(inflater, R.layout.select_video_meeting_item, null, false, component);
  }

  public static SelectVideoMeetingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectVideoMeetingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast narrows its
    // general ViewDataBinding result to this type.
    return (SelectVideoMeetingItemBinding)ViewDataBinding.bind(component, view, R.layout.select_video_meeting_item);
  }
}
