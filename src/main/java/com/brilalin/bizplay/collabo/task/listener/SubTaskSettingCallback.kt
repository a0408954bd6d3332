/*
 * Declares one callback that reports a sub-task's new status string together with its position.
 */
package com.brilalin.bizplay.collabo.task.listener

interface SubTaskSettingCallback {
    fun onSubTaskStatusChanged(status : String, position : Int)
}
