/*
 * Delivers ChatInvitationEvent values through a single PublishSubject reached via getInstance, so
 * a postValue from one place reaches every observer already subscribed through observe.
 */
package com.brilalin.bizplay.collabo.eventbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ChatInvitationRxEventBus {

    private val subject : Subject<ChatInvitationEvent> by lazy {
        PublishSubject.create<ChatInvitationEvent>()
    }

    fun postValue(value: ChatInvitationEvent)
    {
        subject.onNext(value)
    }

    fun observe(): Observable<ChatInvitationEvent> = subject

    companion object {

        private var instance: ChatInvitationRxEventBus? = null

        private fun setInstance(instance: ChatInvitationRxEventBus?) {
            this.instance = instance
        }

        /**
         * Creates the bus on the first call and keeps it in instance, so all later calls share one
         * subject.
         */
        fun getInstance(): ChatInvitationRxEventBus {
            return (instance ?: ChatInvitationRxEventBus()).run {
                setInstance(this)
                this
            }

        }
    }
}
