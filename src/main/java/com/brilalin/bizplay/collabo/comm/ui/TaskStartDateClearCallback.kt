/*
 * Positive-button callback that clears a task's start date. It blanks the subject text, shows the
 * summary and clip icon, hides the second file layout and the schedule layout, drops the dates
 * tag, resets the start date, empties the task's startDate and sends a START_DT update with an
 * empty value.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.view.View

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R

internal class TaskStartDateClearCallback(
    private val outer: TaskStartDateClearClickListener
    ) : MaterialDialog.SingleButtonCallback {
override fun onClick(dialog: MaterialDialog, action: DialogAction) {
    outer.layout.setSubjectText("")
    outer.holder.summaryText.visibility = View.VISIBLE
    outer.holder.fileLayout2.visibility = View.INVISIBLE
    outer.holder.clipIcon.visibility = View.VISIBLE
    outer.holder.scheduleLayout.visibility = View.GONE
    outer.holder.countText.setTag(R.id.dates, null)
    outer.layout.resetStartDate(outer.holder)
    outer.task?.startDate = ""
    outer.layout.updateTask(outer.task, "START_DT", "")
}
}
