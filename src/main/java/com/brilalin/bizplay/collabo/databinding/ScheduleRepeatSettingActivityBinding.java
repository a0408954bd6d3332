/*
 * Declares the data-binding view holder for the schedule repeat settings screen. It exposes each
 * repeat-option row, each finish-option row, their icons, the title bar views, and the scroll
 * container as final fields. It also holds one bindable variable: the activity that handles
 * clicks. A concrete subclass supplies setActivity and the binding logic. The inflate and bind
 * overloads only choose the layout and component, then delegate to ViewDataBinding, which creates
 * that subclass for this layout id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.template.schedule.ScheduleRepeatSettingActivity;

public abstract class ScheduleRepeatSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView ivFinishNoSet;

  @NonNull
  public final ImageView ivFinishSet;

  @NonNull
  public final ImageView ivRepeatDay;

  @NonNull
  public final ImageView ivRepeatMonth;

  @NonNull
  public final ImageView ivRepeatNo;

  @NonNull
  public final ImageView ivRepeatWeek;

  @NonNull
  public final ImageView ivRepeatYear;

  @NonNull
  public final LinearLayout finishInfoLayout;

  @NonNull
  public final RelativeLayout repeatNoLayout;

  @NonNull
  public final RelativeLayout repeatDayLayout;

  @NonNull
  public final RelativeLayout repeatWeekLayout;

  @NonNull
  public final RelativeLayout repeatMonthLayout;

  @NonNull
  public final RelativeLayout repeatYearLayout;

  @NonNull
  public final RelativeLayout finishNoSetLayout;

  @NonNull
  public final RelativeLayout finishSetLayout;

  @NonNull
  public final RelativeLayout finishDateLayout;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout saveLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvFinishDate;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ScrollView scheduleScrollView;

  /**
   * The current click handler. It is written by the subclass's setActivity and read back through
   * getActivity. It stays null until one is set.
   */
  @Bindable
  protected ScheduleRepeatSettingActivity activity;

  /**
   * The subclass must pass the views in exactly this parameter order, because each argument is
   * stored in the field of the same position. _localFieldCount tells ViewDataBinding how many
   * observable fields the binding tracks.
   */
  protected ScheduleRepeatSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, ImageView ivFinishNoSet, ImageView ivFinishSet,
      ImageView ivRepeatDay, ImageView ivRepeatMonth, ImageView ivRepeatNo,
      ImageView ivRepeatWeek, ImageView ivRepeatYear, LinearLayout finishInfoLayout,
      RelativeLayout repeatNoLayout, RelativeLayout repeatDayLayout,
      RelativeLayout repeatWeekLayout, RelativeLayout repeatMonthLayout,
      RelativeLayout repeatYearLayout, RelativeLayout finishNoSetLayout,
      RelativeLayout finishSetLayout, RelativeLayout finishDateLayout, RelativeLayout backLayout,
      RelativeLayout saveLayout, LinearLayout rootLayout, TextView tvFinishDate,
      TextView saveText, TextView titleText, ScrollView scheduleScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.ivFinishNoSet = ivFinishNoSet;
    this.ivFinishSet = ivFinishSet;
    this.ivRepeatDay = ivRepeatDay;
    this.ivRepeatMonth = ivRepeatMonth;
    this.ivRepeatNo = ivRepeatNo;
    this.ivRepeatWeek = ivRepeatWeek;
    this.ivRepeatYear = ivRepeatYear;
    this.finishInfoLayout = finishInfoLayout;
    this.repeatNoLayout = repeatNoLayout;
    this.repeatDayLayout = repeatDayLayout;
    this.repeatWeekLayout = repeatWeekLayout;
    this.repeatMonthLayout = repeatMonthLayout;
    this.repeatYearLayout = repeatYearLayout;
    this.finishNoSetLayout = finishNoSetLayout;
    this.finishSetLayout = finishSetLayout;
    this.finishDateLayout = finishDateLayout;
    this.backLayout = backLayout;
    this.saveLayout = saveLayout;
    this.rootLayout = rootLayout;
    this.tvFinishDate = tvFinishDate;
    this.saveText = saveText;
    this.titleText = titleText;
    this.scheduleScrollView = scheduleScrollView;
  }

  /**
   * Implementations store the activity and schedule a rebind. Passing null is allowed.
   */
  public abstract void setActivity(@Nullable ScheduleRepeatSettingActivity activity);

  /**
   * Returns the last activity passed to setActivity, or null if none was set.
   */
  @Nullable
  public ScheduleRepeatSettingActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ScheduleRepeatSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, together with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleRepeatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleRepeatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it in one call. attachToRoot
    // with a non-null root adds the view to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.schedule_repeat_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScheduleRepeatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.schedule_repeat_setting_activity, null, false, component);
  }

  public static ScheduleRepeatSettingActivityBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleRepeatSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the layout id given here. The cast relies on
    // that id being this screen's layout.
    return (ScheduleRepeatSettingActivityBinding)bind(component, view, R.layout.schedule_repeat_setting_activity);
  }
}
