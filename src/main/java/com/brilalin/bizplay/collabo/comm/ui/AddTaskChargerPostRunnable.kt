package com.brilalin.bizplay.collabo.comm.ui

/**
 * 담당자 추가 Post Runnable 클래스
 */
internal class AddTaskChargerPostRunnable(private val timerTask: AddTaskChargerTimerTask):
    Runnable {

    /**
     * Retries while the width is 0 or less and getScrollPosition() is under 100. Otherwise
     * participants are laid out with the current width, which may still be 0.
     */
    override fun run() {
        // 폭이 정해지지 않았으면 재시도 횟수가 100 미만일 때까지 다시 시도한다.
        if (timerTask.parent.holder.replyLayout.width <= 0
            && timerTask.parent.outer.getScrollPosition() < 100) {
            timerTask.parent.outer.retryLayout(
                timerTask.parent.holder,
                timerTask.parent.list
            )
        }
        else {
            timerTask.parent.outer.layoutParticipants(
                timerTask.parent.outer.toParticipants(timerTask.parent.list, true),
                timerTask.parent.holder.replyLayout.width
            )
        }
    }
} // end of AddTaskChargerPostRunnable
