/*
 * Paints a drawable as a horizontal rule under each RecyclerView child, spanning the list's width
 * inside its left and right padding. The drawable comes from a default resource or a
 * caller-supplied one. With the no-argument constructor it stays null and nothing is drawn.
 */
package com.brilalin.bizplay.collabo.chatting.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.debug.PrintLog

class SubTaskItemDecoration : RecyclerView.ItemDecoration {
    private var divider: Drawable? = null

    constructor()

    constructor(context: Context) : this() {
        divider = ContextCompat.getDrawable(context, R.drawable.sub_task_vertical_divider)
    }

    constructor(context: Context, resId: Int) : this() {
        divider = ContextCompat.getDrawable(context, resId)
    }

    // Draws the divider below each visible child
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        try {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val childCount = parent.childCount
            // With zero children the range 0..-1 is empty and the loop does not run.
            for (i in  0 ..  childCount -1) {
                val child = parent.getChildAt(i)
                // The cast expects RecyclerView layout params. Any other type throws, is caught
                // below, and skips the remaining children.
                val params = child.layoutParams as RecyclerView.LayoutParams
                // A child bottom of 200 and a margin of 8 put the rule's top at 208, with its
                // bottom at 208 plus the drawable height.
                val top = child.bottom + params.bottomMargin
                // With no drawable the height is 0, and the ?. calls below draw nothing.
                val bottom = top + (divider?.intrinsicHeight ?: 0)
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
