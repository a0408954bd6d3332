/*
 * Click listener that asks for confirmation before clearing a task's end date. Its dialog has
 * ANOT_A_001 and ANOT_A_002 buttons, and only the positive one acts: it hands this listener to
 * TaskEndDateClearCallback, which reads its layout, holder and task.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.TaskItem

internal class TaskEndDateClearClickListener(
    val layout: PostViewLayout,
    val holder: PostViewLayout.PostViewHolder,
    val task: TaskItem
    ) : View.OnClickListener {

/**
 * layout.context!! throws if the layout has no context.
 */
override fun onClick(view: View?) {
    // Confirmation before clearing the end date. POSTDETAIL_A_049 is formatted into
    // POSTDETAIL_A_047, and TaskEndDateClearCallback does the clearing.
    MaterialDialog.Builder(layout.context!!)
        .content(String.format(layout.context!!.getString(R.string.POSTDETAIL_A_047), layout.context!!.getString(
            R.string.POSTDETAIL_A_049)))
        .positiveText(R.string.ANOT_A_001)
        .onPositive(TaskEndDateClearCallback(this))
        .negativeText(R.string.ANOT_A_002)
        .show()
}
}
