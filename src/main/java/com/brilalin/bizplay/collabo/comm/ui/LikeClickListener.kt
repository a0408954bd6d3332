/*
 * Click listener that toggles the popup kept in the layout's shared popupWindow field. Each click
 * dismisses any popup still showing and builds a fresh PopupWindow around the layout's anchorView.
 * If a popup had been showing, the click only clears item.emtShow, which acts as a close.
 * Otherwise it either hands off to layout.setEmtView or shows the new popup and marks emtShow "Y".
 * Any exception is logged and swallowed.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.sws.comm.debug.PrintLog

internal class LikeClickListener(
    private val item: PostViewItem,
    private val layout: PostViewLayout,
    private val holder: PostViewLayout.PostViewHolder,
    private val postItem: PostViewItem,
    private val editFlag: Boolean,
    private val viewFlag: Boolean,
    private val provider: SubTaskDataProvider
) : View.OnClickListener {
override fun onClick(view: View?) {
    try {
        // This is read before dismissing, because dismiss() makes isShowing false and the toggle
        // decision below would be lost.
        val wasShowing = layout.popupWindow?.isShowing == true
        if (layout.popupWindow != null ) {
            if (layout.popupWindow!!.isShowing == true) {
                layout.popupWindow!!.dismiss()
            }
        }

        layout.popupWindow = PopupWindow(view)

        layout.popupWindow!!.contentView = layout.anchorView

        layout.popupWindow!!.animationStyle = R.style.PopupAnimation
        layout.popupWindow!!.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        layout.popupWindow!!.isTouchable = true
        layout.popupWindow!!.isFocusable = true
        layout.popupWindow!!.isOutsideTouchable = true

        layout.popupWindow!!.setBackgroundDrawable(BitmapDrawable())

        if (wasShowing) {
            item.emtShow = ""
        } else {
            //히스토리 갯수 체크
            val replyCount = holder.replyView.text
            // When the reply view shows any text, setEmtView is called with "0" and the new popup
            // is not shown.
            if (replyCount.isNotEmpty() && replyCount.isNotEmpty()) {
                layout.setEmtView(holder, "0")
            } else {
                layout.popupWindow!!.showAsDropDown(view, 0, 0)

                // The popup moves 20 right and up by half the options height plus the status
                // height; heights 80 and 40 give y = -(40 + 40) = -80.
                layout.popupWindow!!.update(view, 20, (-(holder.optionsLayout.height / 2 + holder.statusLayout.height)),
                    layout.anchorView!!.width, layout.anchorView!!.height)

                layout.showPopup(layout.anchorView)

                item.emtShow = "Y"
            }

        }
    } catch (e : Exception) {
        PrintLog.printException(e)
    }
}
}
