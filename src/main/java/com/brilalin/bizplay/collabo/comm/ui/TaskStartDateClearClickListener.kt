package com.brilalin.bizplay.collabo.comm.ui

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.TaskItem

internal class TaskStartDateClearClickListener(
    val layout: PostViewLayout,
    val holder: PostViewLayout.PostViewHolder,
    val task: TaskItem
    ) : View.OnClickListener {

override fun onClick(view: View?) {
    // Confirmation before clearing the start date. POSTDETAIL_A_048 is formatted into
    // POSTDETAIL_A_047, and TaskStartDateClearCallback does the clearing. context!! throws if the
    // layout has no context.
    MaterialDialog.Builder(layout.context!!)
        .content(layout.context!!.getString(R.string.POSTDETAIL_A_047, layout.context!!.getString(R.string.POSTDETAIL_A_048)))
        .positiveText(R.string.ANOT_A_001)
        .onPositive(TaskStartDateClearCallback(this))
        .negativeText(R.string.ANOT_A_002)
        .show()
}
}
