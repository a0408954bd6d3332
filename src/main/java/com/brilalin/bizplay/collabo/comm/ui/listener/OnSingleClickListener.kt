/*
 * Wraps a click handler and drops any click that arrives within 500 ms of the last accepted one.
 * Accepted clicks go to the delegate listener or the function, whichever constructor supplied.
 */
package com.brilalin.bizplay.collabo.comm.ui.listener

import android.view.View

/**
 * Button 연속 클릭 막음
 */

class OnSingleClickListener : View.OnClickListener {
    companion object {
        private const val CLICK_INTERVAL_MS = 500
    }

    /**
     * Starts at zero, so the first click always passes. It is updated only when a click is
     * accepted, so ignored clicks do not extend the wait.
     */
    private var lastClickTime: Long = 0
    private var delegateListener: View.OnClickListener? = null
    private var onSingleClickFunction: ((View?) -> Unit)? = null


    constructor(onSingleClickListener: View.OnClickListener) {
        this.delegateListener = onSingleClickListener
    }

    constructor(onSingleClick: (View?) -> Unit) {
        this.onSingleClickFunction = onSingleClick
    }

    private fun isClickAllowed(): Boolean {
        return System.currentTimeMillis() - lastClickTime > CLICK_INTERVAL_MS
    }

    override fun onClick(v: View?) {
        if (isClickAllowed() && v != null) {
            lastClickTime = System.currentTimeMillis()
            delegateListener?.onClick(v)
                ?: onSingleClickFunction?.invoke(v)
        }
    }
}
