/*
 * Timer callback that posts AddTaskChargerPostRunnable to replyLayout, which moves the width check
 * and layout from the Timer thread onto the UI thread.
 */
package com.brilalin.bizplay.collabo.comm.ui

import java.util.TimerTask

/**
 * 담당자 추가 등록 Timer Task 클래스
 */
class AddTaskChargerTimerTask internal constructor(internal val parent: AddTaskChargerRunnable):
    TimerTask() {

    override fun run() {
        parent.holder.replyLayout.post(
            AddTaskChargerPostRunnable(
                this
            )
        )
    }
}
