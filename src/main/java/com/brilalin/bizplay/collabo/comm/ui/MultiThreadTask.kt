/*
 * Pairs a text with its target TextView, and post() queues it for the main-thread update.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.text.SpannableStringBuilder
import android.widget.TextView

class MultiThreadTask {

    private val manager = MultiThreadManager.getInstance()

    /**
     * Set both lateinit fields first, because the handler reads them later.
     */
    fun post() {
        manager.postTask(this)
    }

    lateinit var textView: TextView
    lateinit var content: SpannableStringBuilder
}
