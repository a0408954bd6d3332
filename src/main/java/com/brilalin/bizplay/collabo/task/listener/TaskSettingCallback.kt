/*
 * Declares three callbacks that report progress, status and priority changes, each as a string.
 */
package com.brilalin.bizplay.collabo.task.listener

interface TaskSettingCallback {
    fun onProgressChanged2(progress : String)
    fun onStatusChanged2(status : String)
    fun onPriorityChanged2(priority : String)
}
