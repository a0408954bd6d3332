/*
 * Positive-button callback that clears a task's end date. It blanks the pending text, swaps the
 * visibility of the footer, share, end-date icon and photo views, drops the dates tag, resets the
 * end date, empties the task's endDate and sends an END_DT update with an empty value.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.view.View

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R

internal class TaskEndDateClearCallback(
    private val outer: TaskEndDateClearClickListener
    ) : MaterialDialog.SingleButtonCallback {
override fun onClick(dialog: MaterialDialog, action: DialogAction) {
    outer.layout.setPendingText("")
    outer.holder.footerText.visibility = View.VISIBLE
    outer.holder.shareLayout.visibility = View.INVISIBLE
    outer.holder.endDateIcon.visibility = View.VISIBLE
    outer.holder.photoLayout.visibility = View.GONE
    outer.holder.timeText2.setTag(R.id.dates, null)
    outer.layout.resetEndDate(outer.holder)
    outer.task?.endDate = ""
    outer.layout.updateTask(outer.task, "END_DT", "")
}
}
