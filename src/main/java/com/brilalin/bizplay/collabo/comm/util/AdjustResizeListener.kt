/*
 * Single shared listener that forwards each global layout pass to the helper's resize check.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.view.ViewTreeObserver

internal object AdjustResizeListener: ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        AdjustResizeHelper.resizeOnLayout()
    }
}
