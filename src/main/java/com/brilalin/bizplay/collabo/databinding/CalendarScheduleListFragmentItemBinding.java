/*
 * Wraps the calendar_schedule_list_fragment_item layout, a LinearLayout row whose fifteen child
 * views are found once and kept in public final fields. These are two ImageViews, two
 * LinearLayouts, two RelativeLayouts and nine TextViews. All fifteen must exist in the inflated
 * row, because bind has no optional entries. inflate builds the tree and calls bind, which checks
 * the children in a fixed order, stops at the first absent one and names its ID in the thrown
 * exception.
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
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CalendarScheduleListFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from iv_complete_yn; the field name keeps that ID's suffix as it stands.
   */
  @NonNull
  public final ImageView ivCompleteYn;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout llGeneralSchedule;

  @NonNull
  public final LinearLayout llTaskSchedule;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlTaskBox;

  @NonNull
  public final TextView tvDate;

  /**
   * Bound from tv_holiday_title, separately from the schedule and task texts below.
   */
  @NonNull
  public final TextView tvHolidayTitle;

  @NonNull
  public final TextView tvScheduleEndTime;

  @NonNull
  public final TextView tvSchedulePlace;

  @NonNull
  public final TextView tvScheduleStartTime;

  @NonNull
  public final TextView tvScheduleTitle;

  @NonNull
  public final TextView tvTaskInfo;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Bound from tv_task_stts.
   */
  @NonNull
  public final TextView tvTaskStts;

  /**
   * Parameters follow the same order as the lookups in bind. Nine of them are TextViews, so
   * swapping two of those arguments still compiles and silently binds the wrong views.
   */
  private CalendarScheduleListFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompleteYn, @NonNull ImageView ivVideoIcon,
      @NonNull LinearLayout llGeneralSchedule, @NonNull LinearLayout llTaskSchedule,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlTaskBox, @NonNull TextView tvDate,
      @NonNull TextView tvHolidayTitle, @NonNull TextView tvScheduleEndTime,
      @NonNull TextView tvSchedulePlace, @NonNull TextView tvScheduleStartTime,
      @NonNull TextView tvScheduleTitle, @NonNull TextView tvTaskInfo,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskStts) {
    this.rootView = rootView;
    this.ivCompleteYn = ivCompleteYn;
    this.ivVideoIcon = ivVideoIcon;
    this.llGeneralSchedule = llGeneralSchedule;
    this.llTaskSchedule = llTaskSchedule;
    this.rlDate = rlDate;
    this.rlTaskBox = rlTaskBox;
    this.tvDate = tvDate;
    this.tvHolidayTitle = tvHolidayTitle;
    this.tvScheduleEndTime = tvScheduleEndTime;
    this.tvSchedulePlace = tvSchedulePlace;
    this.tvScheduleStartTime = tvScheduleStartTime;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvTaskInfo = tvTaskInfo;
    this.tvTaskName = tvTaskName;
    this.tvTaskStts = tvTaskStts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarScheduleListFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarScheduleListFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.calendar_schedule_list_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarScheduleListFragmentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. If both iv_complete_yn and tv_task_stts are
      // absent, the message names iv_complete_yn.
      id = R.id.iv_complete_yn;
      ImageView ivCompleteYn = rootView.findViewById(id);
      if (ivCompleteYn == null) {
        break missingId;
      }

      id = R.id.iv_videoIcon;
      ImageView ivVideoIcon = rootView.findViewById(id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.ll_general_schedule;
      LinearLayout llGeneralSchedule = rootView.findViewById(id);
      if (llGeneralSchedule == null) {
        break missingId;
      }

      id = R.id.ll_task_schedule;
      LinearLayout llTaskSchedule = rootView.findViewById(id);
      if (llTaskSchedule == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_task_box;
      RelativeLayout rlTaskBox = rootView.findViewById(id);
      if (rlTaskBox == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_holiday_title;
      TextView tvHolidayTitle = rootView.findViewById(id);
      if (tvHolidayTitle == null) {
        break missingId;
      }

      // These four IDs use mixed case, unlike the snake_case IDs around them, and must match the
      // layout's IDs exactly, case included.
      id = R.id.tv_ScheduleEndTime;
      TextView tvScheduleEndTime = rootView.findViewById(id);
      if (tvScheduleEndTime == null) {
        break missingId;
      }

      id = R.id.tv_SchedulePlace;
      TextView tvSchedulePlace = rootView.findViewById(id);
      if (tvSchedulePlace == null) {
        break missingId;
      }

      id = R.id.tv_ScheduleStartTime;
      TextView tvScheduleStartTime = rootView.findViewById(id);
      if (tvScheduleStartTime == null) {
        break missingId;
      }

      id = R.id.tv_ScheduleTitle;
      TextView tvScheduleTitle = rootView.findViewById(id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_info;
      TextView tvTaskInfo = rootView.findViewById(id);
      if (tvTaskInfo == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_stts;
      TextView tvTaskStts = rootView.findViewById(id);
      if (tvTaskStts == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and the cast requires the row's root to be a
      // LinearLayout.
      return new CalendarScheduleListFragmentItemBinding((LinearLayout) rootView, ivCompleteYn,
          ivVideoIcon, llGeneralSchedule, llTaskSchedule, rlDate, rlTaskBox, tvDate, tvHolidayTitle,
          tvScheduleEndTime, tvSchedulePlace, tvScheduleStartTime, tvScheduleTitle, tvTaskInfo,
          tvTaskName, tvTaskStts);
    }
    // id still holds the ID of the first child that was not found. The resource name turns it into
    // readable text of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
