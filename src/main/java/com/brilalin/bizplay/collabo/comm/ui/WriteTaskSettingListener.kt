package com.brilalin.bizplay.collabo.comm.ui

/**
 * Status, priority and progress all arrive as strings, not as typed values.
 */
interface WriteTaskSettingListener {
    /**
     * 진행상태 변경 시 콜백
     */
    fun onStatusChanged(stts: String)

    /**
     * 중요도 변경 시 콜백
     */
    fun onPriorityChanged(priority: String)

    /**
     * 진행률 변경 시 콜백
     */
    fun onProgressChanged(progress: String)
}
