/*
 * Rx error consumer that writes each subscription error's message to the log under the "dev1" tag.
 */
package com.brilalin.bizplay.collabo

import com.brilalin.sws.comm.debug.PrintLog

import io.reactivex.functions.Consumer

/**
 * 구독 오류 메시지 로그 출력
 */
internal object MaterialSlideMenuActivityInitRxSubscriber4 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        PrintLog.printSingleLog("dev1", e.message)
    }
}
