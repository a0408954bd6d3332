/*
 * Lays out a post's task chargers once the reply layout has a width. Until then it schedules an
 * AddTaskChargerTimerTask, which posts the same check back through AddTaskChargerPostRunnable.
 */
package com.brilalin.bizplay.collabo.comm.ui

import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import java.util.ArrayList
import java.util.Timer

/**
 * 담당자 추가 등록 Runnable
 */
internal class AddTaskChargerRunnable(
    internal val outer: PostViewLayout,

    /**
     * PostViewHoler 레퍼런스
     */
    internal val holder: PostViewLayout.PostViewHolder,

    internal val list: ArrayList<TaskWorkerItem>
): Runnable {

    override fun run() {
        if (holder.replyLayout.width > 0) {
            val participantList = outer.toParticipants(list, true)
            outer.layoutParticipants(participantList, holder.replyLayout.width)
        }
        else {
            // 레이아웃 폭이 아직 정해지지 않았으면 200ms 후 다시 시도한다.
            outer.setTimerTask(AddTaskChargerTimerTask(this))
            // Skips scheduling when the activity is finishing, so no retry fires after it closes.
            if (!(outer.context as BaseActivity).isFinishing) {
                Timer().schedule(outer.getTimerTask(), 200)

                // Stores getScrollPosition() + 1. AddTaskChargerPostRunnable lays out with
                // whatever width it has once getScrollPosition() reaches 100.
                outer.setSelectedPosition(outer.getScrollPosition() + 1)
            }
        }
    }
}
