/*
 * Declares typed handles to the views of the task-setting dialog layout, plus the static factories
 * that build them. Each public field is one view from R.layout.write_task_setting_dialog, set once
 * by the constructor and final afterwards. The inflate overloads all end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, both with
 * that layout id. The library then returns the concrete binding it creates for the layout. The
 * class is abstract, so a subclass reads the views out of the inflated tree and passes them up
 * through the constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Holds 57 view fields: 21 ConstraintLayouts, 26 ImageViews, 3 LinearLayouts, one ScrollView and 6
 * TextViews. The root view is not among them and is reached through getRoot from ViewDataBinding.
 */
public abstract class WriteTaskSettingDialogBinding extends ViewDataBinding {
  /**
   * The eleven progress rows run cl_zero, cl_ten and so on up to clHundred. Their check images
   * follow the same names, so iv_ninety_check pairs with cl_ninety.
   */
  @NonNull
  public final ConstraintLayout cl_eighty;

  @NonNull
  public final ConstraintLayout cl_fifty;

  @NonNull
  public final ConstraintLayout cl_forty;

  @NonNull
  public final ConstraintLayout clHundred;

  @NonNull
  public final ConstraintLayout cl_ninety;

  @NonNull
  public final ConstraintLayout cl_notSelect;

  @NonNull
  public final ConstraintLayout cl_seventy;

  @NonNull
  public final ConstraintLayout cl_sixty;

  /**
   * The priority rows work the same way as the progress rows: cl_notSelect and each cl_TaskOrder
   * row pair with one check image. So cl_TaskOrderVeryHigh goes with iv_veryHigh_check, and
   * cl_notSelect goes with iv_notSelect_check.
   */
  @NonNull
  public final ConstraintLayout cl_TaskOrderHigh;

  @NonNull
  public final ConstraintLayout cl_TaskOrderLow;

  @NonNull
  public final ConstraintLayout cl_TaskOrderNormal;

  @NonNull
  public final ConstraintLayout cl_TaskOrderVeryHigh;

  /**
   * Each of the five clTaskStatus rows has its own icon, label and check image. For example,
   * clTaskStatusHold goes with iv_hold, tv_hold and iv_hold_check.
   */
  @NonNull
  public final ConstraintLayout clTaskStatusComplete;

  @NonNull
  public final ConstraintLayout clTaskStatusFeedback;

  @NonNull
  public final ConstraintLayout clTaskStatusHold;

  @NonNull
  public final ConstraintLayout clTaskStatusProgress;

  @NonNull
  public final ConstraintLayout clTaskStatusRequest;

  @NonNull
  public final ConstraintLayout cl_ten;

  @NonNull
  public final ConstraintLayout cl_thirty;

  @NonNull
  public final ConstraintLayout cl_twenty;

  @NonNull
  public final ConstraintLayout cl_zero;

  @NonNull
  public final ImageView iv_complete;

  @NonNull
  public final ImageView iv_complete_check;

  @NonNull
  public final ImageView iv_eighty_check;

  @NonNull
  public final ImageView iv_feedback;

  @NonNull
  public final ImageView iv_feedback_check;

  @NonNull
  public final ImageView iv_fifty_check;

  @NonNull
  public final ImageView iv_forty_check;

  @NonNull
  public final ImageView iv_high_check;

  @NonNull
  public final ImageView iv_hold;

  @NonNull
  public final ImageView iv_hold_check;

  @NonNull
  public final ImageView iv_hundred_check;

  @NonNull
  public final ImageView iv_low_check;

  @NonNull
  public final ImageView iv_ninety_check;

  @NonNull
  public final ImageView iv_normal_check;

  @NonNull
  public final ImageView iv_notSelect_check;

  @NonNull
  public final ImageView iv_progress;

  @NonNull
  public final ImageView iv_progress_check;

  @NonNull
  public final ImageView iv_request;

  @NonNull
  public final ImageView iv_request_check;

  @NonNull
  public final ImageView iv_seventy_check;

  @NonNull
  public final ImageView iv_sixty_check;

  @NonNull
  public final ImageView iv_ten_check;

  @NonNull
  public final ImageView iv_thirty_check;

  @NonNull
  public final ImageView iv_twenty_check;

  @NonNull
  public final ImageView iv_veryHigh_check;

  @NonNull
  public final ImageView iv_zero_check;

  /**
   * These containers are exposed next to the rows they share a name with. Changing the visibility
   * of one affects every view the layout nests inside it.
   */
  @NonNull
  public final LinearLayout ll_priority_setting;

  @NonNull
  public final LinearLayout ll_progress_setting;

  @NonNull
  public final LinearLayout ll_state_setting;

  /**
   * This is the only ScrollView handle; it is separate from ll_progress_setting, so scrolling and
   * the row container are reached through different fields.
   */
  @NonNull
  public final ScrollView progressSettingScrollView;

  @NonNull
  public final TextView tv_complete;

  @NonNull
  public final TextView tv_feedback;

  @NonNull
  public final TextView tv_hold;

  @NonNull
  public final TextView tv_progress;

  @NonNull
  public final TextView tv_request;

  /**
   * tv_title is the only TextView without a matching row or icon.
   */
  @NonNull
  public final TextView tv_title;

  /**
   * Parameters come in the same order as the fields, and many share a type. Swapping two
   * ConstraintLayout or ImageView arguments still compiles but wires the wrong view to a field.
   * The subclass depends on this exact order when it casts entries of its bindings array.
   * _localFieldCount is how many observable fields the base class tracks.
   */
  protected WriteTaskSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl_eighty, ConstraintLayout cl_fifty, ConstraintLayout cl_forty,
      ConstraintLayout clHundred, ConstraintLayout cl_ninety, ConstraintLayout cl_notSelect,
      ConstraintLayout cl_seventy, ConstraintLayout cl_sixty, ConstraintLayout cl_TaskOrderHigh,
      ConstraintLayout cl_TaskOrderLow, ConstraintLayout cl_TaskOrderNormal,
      ConstraintLayout cl_TaskOrderVeryHigh, ConstraintLayout clTaskStatusComplete,
      ConstraintLayout clTaskStatusFeedback, ConstraintLayout clTaskStatusHold,
      ConstraintLayout clTaskStatusProgress, ConstraintLayout clTaskStatusRequest,
      ConstraintLayout cl_ten, ConstraintLayout cl_thirty, ConstraintLayout cl_twenty,
      ConstraintLayout cl_zero, ImageView iv_complete, ImageView iv_complete_check,
      ImageView iv_eighty_check, ImageView iv_feedback, ImageView iv_feedback_check,
      ImageView iv_fifty_check, ImageView iv_forty_check, ImageView iv_high_check, ImageView iv_hold,
      ImageView iv_hold_check, ImageView iv_hundred_check, ImageView iv_low_check,
      ImageView iv_ninety_check, ImageView iv_normal_check, ImageView iv_notSelect_check,
      ImageView iv_progress, ImageView iv_progress_check, ImageView iv_request,
      ImageView iv_request_check, ImageView iv_seventy_check, ImageView iv_sixty_check,
      ImageView iv_ten_check, ImageView iv_thirty_check, ImageView iv_twenty_check,
      ImageView iv_veryHigh_check, ImageView iv_zero_check, LinearLayout ll_priority_setting,
      LinearLayout ll_progress_setting, LinearLayout ll_state_setting,
      ScrollView progressSettingScrollView, TextView tv_complete, TextView tv_feedback,
      TextView tv_hold, TextView tv_progress, TextView tv_request, TextView tv_title) {
    // The base constructor runs first and keeps the root and binding component that getRoot and
    // the rebind scheduling rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl_eighty = cl_eighty;
    this.cl_fifty = cl_fifty;
    this.cl_forty = cl_forty;
    this.clHundred = clHundred;
    this.cl_ninety = cl_ninety;
    this.cl_notSelect = cl_notSelect;
    this.cl_seventy = cl_seventy;
    this.cl_sixty = cl_sixty;
    this.cl_TaskOrderHigh = cl_TaskOrderHigh;
    this.cl_TaskOrderLow = cl_TaskOrderLow;
    this.cl_TaskOrderNormal = cl_TaskOrderNormal;
    this.cl_TaskOrderVeryHigh = cl_TaskOrderVeryHigh;
    this.clTaskStatusComplete = clTaskStatusComplete;
    this.clTaskStatusFeedback = clTaskStatusFeedback;
    this.clTaskStatusHold = clTaskStatusHold;
    this.clTaskStatusProgress = clTaskStatusProgress;
    this.clTaskStatusRequest = clTaskStatusRequest;
    this.cl_ten = cl_ten;
    this.cl_thirty = cl_thirty;
    this.cl_twenty = cl_twenty;
    this.cl_zero = cl_zero;
    this.iv_complete = iv_complete;
    this.iv_complete_check = iv_complete_check;
    this.iv_eighty_check = iv_eighty_check;
    this.iv_feedback = iv_feedback;
    this.iv_feedback_check = iv_feedback_check;
    this.iv_fifty_check = iv_fifty_check;
    this.iv_forty_check = iv_forty_check;
    this.iv_high_check = iv_high_check;
    this.iv_hold = iv_hold;
    this.iv_hold_check = iv_hold_check;
    this.iv_hundred_check = iv_hundred_check;
    this.iv_low_check = iv_low_check;
    this.iv_ninety_check = iv_ninety_check;
    this.iv_normal_check = iv_normal_check;
    this.iv_notSelect_check = iv_notSelect_check;
    this.iv_progress = iv_progress;
    this.iv_progress_check = iv_progress_check;
    this.iv_request = iv_request;
    this.iv_request_check = iv_request_check;
    this.iv_seventy_check = iv_seventy_check;
    this.iv_sixty_check = iv_sixty_check;
    this.iv_ten_check = iv_ten_check;
    this.iv_thirty_check = iv_thirty_check;
    this.iv_twenty_check = iv_twenty_check;
    this.iv_veryHigh_check = iv_veryHigh_check;
    this.iv_zero_check = iv_zero_check;
    this.ll_priority_setting = ll_priority_setting;
    this.ll_progress_setting = ll_progress_setting;
    this.ll_state_setting = ll_state_setting;
    this.progressSettingScrollView = progressSettingScrollView;
    this.tv_complete = tv_complete;
    this.tv_feedback = tv_feedback;
    this.tv_hold = tv_hold;
    this.tv_progress = tv_progress;
    this.tv_request = tv_request;
    this.tv_title = tv_title;
  }

  /**
   * Inflates with no parent and the default component, going through the two-argument overload
   * below.
   */
  @NonNull
  public static WriteTaskSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root the inflated view takes its layout params from root, and with
   * attachToRoot true it is also added to root.
   */
  @NonNull
  public static WriteTaskSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here: the library inflates the layout and returns its binding, typed
   * as this class.
   */
  @NonNull
  @Deprecated
  public static WriteTaskSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.write_task_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WriteTaskSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned view is detached and has no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.write_task_setting_dialog, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one.
   */
  public static WriteTaskSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteTaskSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from write_task_setting_dialog; the layout id tells
    // the library which binding class to build.
    return (WriteTaskSettingDialogBinding)ViewDataBinding.bind(component, view, R.layout.write_task_setting_dialog);
  }
}
