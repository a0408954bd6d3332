/*
 * Routes MultiThreadTask objects from any thread to the main looper, where the handler writes each
 * task's content into its TextView, because views may only be changed on the main thread.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.os.Handler
import android.os.Looper
import android.os.Message

object MultiThreadManager {

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(inputMessage: Message) {
            // Only postTask sends messages to this handler, so obj is always a MultiThreadTask.
            val task = inputMessage.obj as MultiThreadTask
            task.textView.text = task.content
        }
    }

    fun getInstance(): MultiThreadManager {
        return MultiThreadManager
    }

    fun postTask(multiTask: MultiThreadTask) {
        val message = handler.obtainMessage(1, multiTask)
        message?.sendToTarget()
    }

}
