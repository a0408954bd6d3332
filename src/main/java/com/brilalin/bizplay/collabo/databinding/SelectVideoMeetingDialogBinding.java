/*
 * Abstract data-binding base for the select_video_meeting_dialog layout. It exposes a RecyclerView
 * and a title TextView and holds one bindable variable, a SelectVideoMeetingDialog reference.
 * Subclasses store that reference through the abstract setDialog, and getDialog reads it back.
 * Inflating and binding go through ViewDataBinding's static helpers keyed by this layout's id; the
 * non-deprecated overloads only add DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.SelectVideoMeetingDialog;

public abstract class SelectVideoMeetingDialogBinding extends ViewDataBinding {
  /**
   * Protected so that the concrete binding's setDialog can write it; it stays null until a dialog
   * is set.
   */
  @Bindable
  protected SelectVideoMeetingDialog dialog;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are already resolved by the subclass, so their position in this parameter list
   * decides which field each one fills.
   */
  protected SelectVideoMeetingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvVideoList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideoList = rvVideoList;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract because storing the value, and any rebind work it triggers, belongs to the concrete
   * binding.
   */
  public abstract void setDialog(@Nullable SelectVideoMeetingDialog dialog);

  @Nullable
  public SelectVideoMeetingDialog getDialog() {
    // Returns the stored reference as is, null until setDialog has been called.
    return dialog;
  }

  @NonNull
  public static SelectVideoMeetingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectVideoMeetingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVideoMeetingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching to the parent when attachToParent is true is left to the library's
    // inflateInternal.
    return ViewDataBinding.<SelectVideoMeetingDialogBinding>inflateInternal(inflater, R.layout.select_video_meeting_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SelectVideoMeetingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result is a detached view without parent layout params.
    return ViewDataBinding.<SelectVideoMeetingDialogBinding>inflateInternal(inflater, R.layout.select_video_meeting_dialog, null, false, component);
  }

  public static SelectVideoMeetingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectVideoMeetingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses which binding to create from the layout id given here; the cast narrows
    // its general ViewDataBinding result.
    return (SelectVideoMeetingDialogBinding)ViewDataBinding.bind(component, view, R.layout.select_video_meeting_dialog);
  }
}
