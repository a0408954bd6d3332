/*
 * Click listener that opens the ContentReadList screen for a post. It passes an Extra_ContentRead
 * bundle carrying the current user's id, read from the BizPref config, plus the item's
 * collaboration and comment serial numbers.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.content.Intent
import android.view.View

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_ContentRead
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.content.ContentReadList
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider

internal class ReadListClickListener(
    private val item: PostViewItem,
    private val layout: PostViewLayout,
    private val holder: PostViewLayout.PostViewHolder,
    private val postItem: PostViewItem,
    private val editFlag: Boolean,
    private val viewFlag: Boolean,
    private val provider: SubTaskDataProvider
) : View.OnClickListener {
override fun onClick(view: View?) {
    val extraData = Extra_ContentRead(layout.context)

    // Extra Data Param Setting
    extraData.param.userId = BizPref.Config.getUserId(layout.context)
    extraData.param.colaboSrno = item.colaboSrno
    extraData.param.colaboCommtSrno = item.colaboCommtSrno

    val intent = Intent(layout.context, ContentReadList::class.java)
    intent.putExtras(extraData.getBundle())
    // With a null context, the safe call skips startActivity and the click does nothing.
    layout.context?.startActivity(intent)

}
}
