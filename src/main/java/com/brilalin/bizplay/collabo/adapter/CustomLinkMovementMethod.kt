/*
 * Routes touches on LongClickableSpan text in a TextView to that span's onClick or onLongClick. On
 * touch-down over a span it remembers the point, selects the span's text and records the time. On
 * the matching touch-up it calls onClick if less than 500 ms have passed. Otherwise it calls
 * onLongClick if the finger moved under 10 px on both axes. Touches off such a span go to
 * LinkMovementMethod. getInstance shares one object, so the stored point and time are shared by
 * every TextView using it.
 */
package com.brilalin.bizplay.collabo.adapter

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.MotionEvent
import android.widget.TextView

class CustomLinkMovementMethod : LinkMovementMethod(){

    private var downX = 0
    private var downY = 0
    private var lastClickTime: Long = 0

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action: Int = event.action

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Distance moved since the last touch-down
            val dx = Math.abs(x - downX)
            val dy = Math.abs(y - downY)

            if (action == MotionEvent.ACTION_DOWN) {
                downX = x
                downY = y
            }

            // Subtracting padding and adding scroll turns view coordinates into text layout
            // coordinates, so the character found is the one under the finger.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val spans = buffer.getSpans<LongClickableSpan>(off, off, LongClickableSpan::class.java)

            if (spans.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    // For example, a down at 1000 ms and an up at 1300 ms (300 ms) counts as a
                    // click, while an up at 1700 ms (700 ms) goes on to the movement check.
                    if (System.currentTimeMillis() - lastClickTime < 500) {
                        (spans[0] as LongClickableSpan).onClick(widget)
                    } else {
                        if (dx < 10 && dy < 10) {
                            (spans[0] as LongClickableSpan).onLongClick(widget)
                        }
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(spans[0]),
                            buffer.getSpanEnd(spans[0]))
                    lastClickTime = System.currentTimeMillis()
                }
                // Consuming the event keeps LinkMovementMethod from also handling a touch on this
                // span.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        private var instance: CustomLinkMovementMethod? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): MovementMethod? {
            if (instance == null) {
                instance =
                        CustomLinkMovementMethod()
            }
            return instance
        }
    }
}
