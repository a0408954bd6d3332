package com.brilalin.bizplay.collabo.comm.ui

import android.view.View

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider

internal class MoreTodoClickListener(
    private val item: PostViewItem,
    private val layout: PostViewLayout,
    private val holder: PostViewLayout.PostViewHolder,
    private val postItem: PostViewItem,
    private val editFlag: Boolean,
    private val viewFlag: Boolean,
    private val provider: SubTaskDataProvider
) : View.OnClickListener {
override fun onClick(view: View?) {
    layout.todoChecked = false
    holder.todoLayout.show2(item.todoItems, item.colaboSrno, item.colaboCommtSrno, layout.getPostViewItem())
    holder.scheduleText.visibility = View.GONE
}
}
