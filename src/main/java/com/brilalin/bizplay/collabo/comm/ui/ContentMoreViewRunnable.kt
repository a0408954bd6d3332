/*
 * Shows the holder's hint text only when the location text has wrapped to more lines than the
 * layout's bottomPadding and the item is enabled, otherwise removes it from layout.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.view.View

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider

internal class ContentMoreViewRunnable(
    private val item: PostViewItem,
    private val layout: PostViewLayout,
    private val holder: PostViewLayout.PostViewHolder,
    private val postItem: PostViewItem,
    private val editFlag: Boolean,
    private val viewFlag: Boolean,
    private val provider: SubTaskDataProvider
    ) : Runnable {
override fun run() {
// For example, lineCount 4 with bottomPadding 3 and an enabled item gives VISIBLE, and lineCount 3
// gives GONE.
holder.hintText.visibility = if (holder.locationText.lineCount > layout.bottomPadding && item.isEnabled) {
    View.VISIBLE
} else {
    View.GONE
}
}
}
