/*
 * Applies a confirmed start date. It shows it, stores it in the holder tag that
 * TaskDatePickListener checks on later end picks, swaps the visible views, and can also apply it
 * to every task item.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R

/**
 * Date 확인 Callback
 */
internal class TaskStartDateConfirmCallback (
    private val parent: TaskDatePickListener,
    private val date: String
) : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        parent.outer.setSubjectText(
            subjectText = date
        )
        // TaskDatePickListener reads this tag when validating a later end date.
        parent.holder.countText.setTag(R.id.dates, date)

        parent.holder.summaryText.visibility = View.GONE
        parent.holder.fileLayout2.visibility = View.VISIBLE
        parent.holder.clipIcon.visibility = View.GONE
        parent.holder.scheduleLayout.visibility = View.VISIBLE

        parent.outer.refreshStartHolder(
            holder = parent.holder
        )

        // Each task gets the date both locally and through updateTask with type "START_DT".
        if (parent.applyToTasks) {
            for (task in parent.outer.getPostViewItem()!!.taskItems) {
                task.startDate = date
                parent.outer.updateTask(
                    taskItem = task,
                    type = "START_DT",
                    value = date
                )
            }
        }
    }
} // end of TaskStartDateConfirmCallback
