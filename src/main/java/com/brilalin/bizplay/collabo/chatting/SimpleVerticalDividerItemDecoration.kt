/*
 * Draws a drawable divider under each visible RecyclerView row, spanning the list's width inside
 * its padding; the drawable comes from a default resource or a caller-given one.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.debug.PrintLog

class SimpleVerticalDividerItemDecoration(): RecyclerView.ItemDecoration() {
    /**
     * Stays null when built with the no-argument constructor; onDraw then draws nothing.
     */
    private var mDivider = null as Drawable?

    constructor(context: Context): this() {
        mDivider = ContextCompat.getDrawable(context, R.drawable.simple_vertical_divider)
    }
    constructor(context: Context, resId: Int): this() {
        mDivider = ContextCompat.getDrawable(context, resId)
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDraw(c, parent, state)
        try {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            // Only attached children are visited, so dividers follow the rows currently on screen.
            for (i in 0..childCount - 1) {
                val child: View = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height, e.g. bottom 200, margin 4 and height 2 give bounds
                // 204 to 206.
                val top: Int = child.bottom + params.bottomMargin
                val bottom = top + (if (mDivider == null) 0 else mDivider!!.intrinsicHeight)

                mDivider?.let {
                    it.setBounds(left, top, right, bottom)
                    it.draw(c)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
