/*
 * Handles a date picked in CustomDatePicker for either the start or the end of a task card, with
 * isStart choosing which one. The calendar is formatted into a digit string and checked by
 * outer.isDateRangeValid against the other date stored on the holder. If the check fails, a toast
 * is shown; otherwise a confirmation is asked for when the date differs from the current one.
 * Confirming hands the string to TaskStartDateConfirmCallback or TaskEndDateConfirmCallback, which
 * store it in the holder view tags that this listener reads on the next pick.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.custom.library.ui.CustomDatePicker
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import java.util.Calendar

class TaskDatePickListener internal constructor(
    internal val outer: PostViewLayout,

    private val isStart: Boolean,

    /**
     * 뷰 Holder
     */
    internal val holder: PostViewLayout.PostViewHolder,

    /**
     * 모든 업무에 적용 여부
     */
    internal val applyToTasks: Boolean
) : CustomDatePicker.OnDatePickListener {

    override fun onDatePicked(calendar: Calendar, hasTime: Boolean) {
        try {
            if (isStart) {
                // Calendar.MONTH counts from zero, so January (0) becomes "01". With a time the
                // result is 12 digits, yyyyMMddHHmm; without one it is 8 digits, yyyyMMdd. The
                // zero padding keeps every field at a fixed width.
                val date: String = if (hasTime) {
                    String.format(
                        "%04d%02d%02d%02d%02d", calendar[Calendar.YEAR], (calendar[Calendar.MONTH] + 1),
                        calendar[Calendar.DATE], calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]
                    )
                } else {
                    String.format(
                        "%04d%02d%02d", calendar[Calendar.YEAR], (calendar[Calendar.MONTH] + 1),
                        calendar[Calendar.DATE]
                    )
                }

                // The timeText2 tag holds the end date last confirmed through
                // TaskEndDateConfirmCallback. Without it, no range check is made. When
                // isDateRangeValid(new start, end) returns true, the pick is dropped after the
                // toast.
                if (holder.timeText2.getTag(R.id.dates) != null) {
                    if (outer.isDateRangeValid(date, holder.timeText2.getTag(R.id.dates).toString())) {
                        UIUtils.showToast(outer.context as Activity, outer.context.getString(R.string.POSTDETAIL_A_058))
                        return
                    }
                }

                // Picking the same value as getStartDate() does nothing. Only the positive button
                // has a callback, so cancelling leaves the card unchanged.
                if (outer.getStartDate() != date) {
                    MaterialDialog.Builder(outer.context)
                            .content(String.format(
                                outer.context.getString(R.string.POSTDETAIL_A_052),
                                outer.context.getString(R.string.POSTDETAIL_A_048)))
                            .positiveText(R.string.ANOT_A_001)
                            .onPositive(TaskStartDateConfirmCallback(
                                parent = this,
                                date = date
                            ))
                            .negativeText(R.string.ANOT_A_002)
                            .show()
                }
            }
            else {
                // Same formatting as the start branch, so both tags hold strings of the same
                // shape.
                val date: String = if (hasTime) {
                    String.format(
                        "%04d%02d%02d%02d%02d", calendar[Calendar.YEAR], (calendar[Calendar.MONTH] + 1),
                        calendar[Calendar.DATE], calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]
                    )
                } else {
                    String.format(
                        "%04d%02d%02d", calendar[Calendar.YEAR], (calendar[Calendar.MONTH] + 1),
                        calendar[Calendar.DATE]
                    )
                }

                // The countText tag holds the start date set by TaskStartDateConfirmCallback. Here
                // it is passed first and the new end date second.
                if (holder.countText.getTag(R.id.dates) != null) {
                    if (outer.isDateRangeValid(holder.countText.getTag(R.id.dates).toString(), date)) {
                        UIUtils.showToast(outer.context as Activity, outer.context.getString(R.string.POSTDETAIL_A_059))
                        return
                    }
                }

                // Only an end date that differs from getLastDate() asks for confirmation.
                if (outer.getLastDate() != date) {
                    MaterialDialog.Builder(outer.context)
                            .content(String.format(
                                outer.context.getString(R.string.POSTDETAIL_A_052),
                                outer.context.getString(R.string.POSTDETAIL_A_049)))
                            .positiveText(R.string.ANOT_A_001)
                            .onPositive(TaskEndDateConfirmCallback(
                                parent = this,
                                date = date
                            ))
                            .negativeText(R.string.ANOT_A_002)
                            .show()
                }
            }
        }
        catch (e: Exception) {
            // Any exception from formatting, the check or the dialog is shown as an error instead
            // of being thrown.
            ErrorUtils.showError(outer.context as BaseActivity, "오류가 발생하였습니다", e)
        }
    }
}
