/*
 * Holds final, typed references to the id'd views of the notification settings layout, so screens
 * can reach its switches, rows and labels without findViewById lookups. Callers get instances only
 * through the static inflate and bind factories. These factories pass the
 * config_notification_setting layout to ViewDataBinding, which builds the concrete subclass. That
 * subclass walks the view tree once and passes each view into the protected constructor. The
 * fields are final, so the set of views is fixed for the life of the binding. The included toolbar
 * is exposed as its own nested binding, not as a plain view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * It is abstract so that only the subclass paired with this layout can be built. That subclass
 * supplies the view lookup and rebind logic, while this class fixes the public fields that callers
 * code against.
 */
public abstract class ConfigNotificationSettingBinding extends ViewDataBinding {
  /**
   * This is the top-level notification toggle. No layout variable drives it, so its checked state
   * is whatever the widget itself holds.
   */
  @NonNull
  public final SwitchCompat allNotificationSwitch;

  @NonNull
  public final SwitchCompat boardNotificationSwitch;

  @NonNull
  public final SwitchCompat chatNotificationSwitch;

  @NonNull
  public final ConstraintLayout clChannelBoard;

  @NonNull
  public final ConstraintLayout clChannelChatting;

  @NonNull
  public final ConstraintLayout clChannelFlow;

  @NonNull
  public final ConstraintLayout clChannelMail;

  @NonNull
  public final SwitchCompat flowNotificationSwitch;

  @NonNull
  public final ImageView ivLeftBoard;

  @NonNull
  public final ImageView ivLeftChatting;

  @NonNull
  public final ImageView ivLeftFlow;

  @NonNull
  public final ImageView ivLeftMail;

  /**
   * Rows, sections and their containers are all plain LinearLayouts. Show, hide and click
   * behaviour for them is set by the calling screen, not by this binding.
   */
  @NonNull
  public final LinearLayout llAlarmPopupOption;

  @NonNull
  public final LinearLayout llBoard;

  @NonNull
  public final LinearLayout llChannelNotification;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llNoDisturbDaySetting;

  @NonNull
  public final LinearLayout llNoDisturbTimeSetting;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llNotificationInfo;

  @NonNull
  public final LinearLayout llNotificationModeSetting;

  @NonNull
  public final LinearLayout llNotificationModeSound;

  @NonNull
  public final LinearLayout llNotificationModeVibration;

  @NonNull
  public final LinearLayout llNotificationPopup;

  @NonNull
  public final LinearLayout llNotificationSound;

  @NonNull
  public final LinearLayout llNotificationSoundSetting;

  @NonNull
  public final LinearLayout llSnooze;

  @NonNull
  public final SwitchCompat mailNotificationSwitch;

  /**
   * The included toolbar is held as a child binding, not as a view. Its own views are reached
   * through this object, and the parent binding drives when it rebinds.
   */
  @NonNull
  public final SimpleToolbarBinding toolbarBinding;

  @NonNull
  public final SwitchCompat snoozeSwitch;

  @NonNull
  public final SwitchCompat soundSwitch;

  @NonNull
  public final SwitchCompat swChannelChatting;

  @NonNull
  public final SwitchCompat swChannelFlow;

  @NonNull
  public final SwitchCompat swNotificationModeSound;

  @NonNull
  public final SwitchCompat swNotificationModeVibration;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvChannelBoard;

  @NonNull
  public final TextView tvChannelMail;

  @NonNull
  public final TextView tvChatting;

  /**
   * Two explanatory labels come before the seven weekday labels, tvSunday through tvSaturday. All
   * of these are plain TextViews, so any selected state for a day must be kept by the calling
   * screen.
   */
  @NonNull
  public final TextView tvDayOfWeekSettingExplain1;

  @NonNull
  public final TextView tvDayOfWeekSettingExplain2;

  /**
   * tvStartTime and tvEndTime are plain TextViews. The time range they show is set from outside;
   * no binding expression fills them.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvPopup;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  @NonNull
  public final SwitchCompat vibrateSwitch;

  /**
   * Arguments arrive in a fixed order that differs from the order of views in the layout, and the
   * subclass must pass views in exactly this sequence. If you add or remove a view, change this
   * signature and the subclass call together. Otherwise a field gets the wrong widget or a cast
   * fails. The subclass passes 1 as _localFieldCount, the one observable slot used for the toolbar
   * binding.
   */
  protected ConfigNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat allNotificationSwitch, SwitchCompat boardNotificationSwitch,
      SwitchCompat chatNotificationSwitch, ConstraintLayout clChannelBoard,
      ConstraintLayout clChannelChatting, ConstraintLayout clChannelFlow,
      ConstraintLayout clChannelMail, SwitchCompat flowNotificationSwitch, ImageView ivLeftBoard,
      ImageView ivLeftChatting, ImageView ivLeftFlow, ImageView ivLeftMail,
      LinearLayout llAlarmPopupOption, LinearLayout llBoard, LinearLayout llChannelNotification,
      LinearLayout llMail, LinearLayout llNoDisturbDaySetting, LinearLayout llNoDisturbTimeSetting,
      LinearLayout llNotification, LinearLayout llNotificationInfo,
      LinearLayout llNotificationModeSetting, LinearLayout llNotificationModeSound,
      LinearLayout llNotificationModeVibration, LinearLayout llNotificationPopup,
      LinearLayout llNotificationSound, LinearLayout llNotificationSoundSetting,
      LinearLayout llSnooze, SwitchCompat mailNotificationSwitch, SimpleToolbarBinding toolbarBinding,
      SwitchCompat snoozeSwitch, SwitchCompat soundSwitch, SwitchCompat swChannelChatting,
      SwitchCompat swChannelFlow, SwitchCompat swNotificationModeSound,
      SwitchCompat swNotificationModeVibration, TextView tvBoard, TextView tvChannelBoard,
      TextView tvChannelMail, TextView tvChatting, TextView tvDayOfWeekSettingExplain1,
      TextView tvDayOfWeekSettingExplain2, TextView tvEndTime, TextView tvFlow, TextView tvFriday,
      TextView tvMail, TextView tvMonday, TextView tvPopup, TextView tvSaturday,
      TextView tvStartTime, TextView tvSunday, TextView tvThursday, TextView tvTuesday,
      TextView tvWednesday, SwitchCompat vibrateSwitch) {
    // The superclass records the root view and the binding component, and sizes its listener
    // slots, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allNotificationSwitch = allNotificationSwitch;
    this.boardNotificationSwitch = boardNotificationSwitch;
    this.chatNotificationSwitch = chatNotificationSwitch;
    this.clChannelBoard = clChannelBoard;
    this.clChannelChatting = clChannelChatting;
    this.clChannelFlow = clChannelFlow;
    this.clChannelMail = clChannelMail;
    this.flowNotificationSwitch = flowNotificationSwitch;
    this.ivLeftBoard = ivLeftBoard;
    this.ivLeftChatting = ivLeftChatting;
    this.ivLeftFlow = ivLeftFlow;
    this.ivLeftMail = ivLeftMail;
    this.llAlarmPopupOption = llAlarmPopupOption;
    this.llBoard = llBoard;
    this.llChannelNotification = llChannelNotification;
    this.llMail = llMail;
    this.llNoDisturbDaySetting = llNoDisturbDaySetting;
    this.llNoDisturbTimeSetting = llNoDisturbTimeSetting;
    this.llNotification = llNotification;
    this.llNotificationInfo = llNotificationInfo;
    this.llNotificationModeSetting = llNotificationModeSetting;
    this.llNotificationModeSound = llNotificationModeSound;
    this.llNotificationModeVibration = llNotificationModeVibration;
    this.llNotificationPopup = llNotificationPopup;
    this.llNotificationSound = llNotificationSound;
    this.llNotificationSoundSetting = llNotificationSoundSetting;
    this.llSnooze = llSnooze;
    this.mailNotificationSwitch = mailNotificationSwitch;
    this.toolbarBinding = toolbarBinding;
    this.snoozeSwitch = snoozeSwitch;
    this.soundSwitch = soundSwitch;
    this.swChannelChatting = swChannelChatting;
    this.swChannelFlow = swChannelFlow;
    this.swNotificationModeSound = swNotificationModeSound;
    this.swNotificationModeVibration = swNotificationModeVibration;
    this.tvBoard = tvBoard;
    this.tvChannelBoard = tvChannelBoard;
    this.tvChannelMail = tvChannelMail;
    this.tvChatting = tvChatting;
    this.tvDayOfWeekSettingExplain1 = tvDayOfWeekSettingExplain1;
    this.tvDayOfWeekSettingExplain2 = tvDayOfWeekSettingExplain2;
    this.tvEndTime = tvEndTime;
    this.tvFlow = tvFlow;
    this.tvFriday = tvFriday;
    this.tvMail = tvMail;
    this.tvMonday = tvMonday;
    this.tvPopup = tvPopup;
    this.tvSaturday = tvSaturday;
    this.tvStartTime = tvStartTime;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.vibrateSwitch = vibrateSwitch;
  }

  /**
   * Inflates a detached copy of the layout using the app-wide default component. The caller must
   * attach the root view itself, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ConfigNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the real inflation path for the parented overloads. inflateInternal resolves
   * config_notification_setting, and the cast relies on that layout being tied to this binding
   * type. When root is non-null and attachToRoot is false, the parent only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ConfigNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ConfigNotificationSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.config_notification_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this overload when inflating into a container such as a list item or a fragment. Passing
   * the container with attachToRoot false keeps the layout params correct without adding the view.
   */
  @NonNull
  public static ConfigNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument overload with a null parent and no attach, so the root view
   * gets no parent layout params.
   */
  @Deprecated
  @NonNull
  public static ConfigNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ConfigNotificationSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.config_notification_setting, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ConfigNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result. The given view
   * is expected to be the root of config_notification_setting.
   */
  @Deprecated
  public static ConfigNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ConfigNotificationSettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.config_notification_setting);
  }
}
