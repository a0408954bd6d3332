/*
 * Carries badge-count update signals as plain strings through one PublishSubject shared by every
 * caller of getInstance. A posted key reaches each current subscriber, and the companion constants
 * are the keys, each prefixed by companionKey so they stay distinct.
 */
package com.brilalin.bizplay.collabo.eventbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * 배지 개수 갱신 이벤트를 문자열 키로 전달하는 버스
 */
class BadgeCountEventBus {

    /**
     * A PublishSubject replays nothing, so a subscriber misses keys posted before it subscribed.
     */
    private val subject : Subject<String> by lazy {
        PublishSubject.create<String>()
    }

    fun postValue(value : String){
        subject.onNext(value)
    }

    fun observe(): Observable<String> = subject

    companion object {

        private var instance : BadgeCountEventBus? =null

        private fun setInstance(instance : BadgeCountEventBus?){
            this.instance = instance
        }

        /**
         * The first call creates the bus and stores it; later calls store and return that same
         * object.
         */
        fun getInstance() : BadgeCountEventBus {
            return (this.instance ?: BadgeCountEventBus()).run {
                setInstance(this)
                this
            }
        }

        private const val companionKey: String="com.brilalin.bizplay.collabo.eventbus.BadgeCountEventBus.companion"

        // 이벤트 종류 키
        const val FROM_PUSH = "$companionKey.FROM_PUSH"

        const val FROM_CHATTING = "$companionKey.FROM_CHATTING"

        const val FROM_CHATTING_LIST = "$companionKey.FROM_CHATTING_LIST"

        const val UPDATE_NOTIFICATION_BADGE_COUNT= "$companionKey.UPDATE_NOTIFICATION_BADGE_COUNT"
    }
}
