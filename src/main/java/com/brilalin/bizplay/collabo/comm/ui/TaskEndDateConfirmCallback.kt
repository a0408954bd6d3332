/*
 * Applies a confirmed end date. It shows it, stores it in the holder tag that TaskDatePickListener
 * checks on later start picks, swaps the visible views, and can also apply it to every task item.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R

/**
 * Date 확인 Callback
 */
internal class TaskEndDateConfirmCallback (
    private val parent: TaskDatePickListener,
    private val date: String
) : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        parent.outer.setPendingText(
            pendingText = date
        )
        // TaskDatePickListener reads this tag when validating a later start date.
        parent.holder.timeText2.setTag(R.id.dates, date)

        parent.holder.footerText.visibility = View.GONE
        parent.holder.shareLayout.visibility = View.VISIBLE
        parent.holder.endDateIcon.visibility = View.GONE
        parent.holder.photoLayout.visibility = View.VISIBLE

        parent.outer.refreshEndHolder(
            holder = parent.holder
        )

        // Each task gets the date both locally and through updateTask with type "END_DT".
        if (parent.applyToTasks) {
            for (task in parent.outer.getPostViewItem()!!.taskItems) {
                task.endDate = date
                parent.outer.updateTask(
                    taskItem = task,
                    type = "END_DT",
                    value = date
                )
            }
        }
    }
} // end of TaskEndDateConfirmCallback
