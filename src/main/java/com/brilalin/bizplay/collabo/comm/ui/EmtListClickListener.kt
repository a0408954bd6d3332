/*
 * Click listener that opens the ContentEmtList screen for a post. It builds an
 * Extra_PostDetailView from the layout's context, fills it with the item's collaboration number,
 * its colaboCommtSrno as the post number and an empty remark number, and passes the resulting
 * bundle as intent extras.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.content.Intent
import android.view.View

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.content.ContentEmtList
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider

internal class EmtListClickListener(
    private val item: PostViewItem,
    private val layout: PostViewLayout,
    private val holder: PostViewLayout.PostViewHolder,
    private val postItem: PostViewItem,
    private val editFlag: Boolean,
    private val viewFlag: Boolean,
    private val provider: SubTaskDataProvider
) : View.OnClickListener {
override fun onClick(view: View?) {
    val extraData = Extra_PostDetailView(layout.context)

    // Extra Data Param Setting
    extraData.param.colaboSrno = item.colaboSrno
    extraData.param.colaboPostSrno = item.colaboCommtSrno
    extraData.param.colaboRemarkSrno = ""

    val intent = Intent(layout.context, ContentEmtList::class.java)
    intent.putExtras(extraData.getBundle())
    // With a null context, the safe call skips startActivity and the click does nothing.
    layout.context?.startActivity(intent)

}
}
