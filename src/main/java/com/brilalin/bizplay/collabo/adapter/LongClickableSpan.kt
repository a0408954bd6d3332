/*
 * ClickableSpan whose subclasses must also supply a long-click handler.
 */
package com.brilalin.bizplay.collabo.adapter

import android.text.style.ClickableSpan
import android.view.View

abstract class LongClickableSpan : ClickableSpan() {
    abstract fun onLongClick(view: View)
}
