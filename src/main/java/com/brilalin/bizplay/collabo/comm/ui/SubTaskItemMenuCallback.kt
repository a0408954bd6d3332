/*
 * Positive-button callback that removes the sub-task at position from the outer listener's data
 * provider and refreshes its adapter. When flag is set, it reports the removed item through
 * onSubTaskChanged.
 */
package com.brilalin.bizplay.collabo.comm.ui

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal class SubTaskItemMenuCallback(
    private val outer: SubTaskItemMenuClickListener,
    private val position: Int,
    private val flag: Boolean
    ) : MaterialDialog.SingleButtonCallback {
override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    // The item is fetched before removeItem so that it can still be reported afterwards.
    val item = outer.dataProvider.getItem(position)

    outer.dataProvider.removeItem(position)
    outer.adapter.notifyDataSetChanged()

    if (flag) {
        outer.outer.onSubTaskChanged(item, outer.item)
    }
}
}
