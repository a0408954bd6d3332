/*
 * Broadcasts network-failure messages as strings over one shared PublishSubject; callers obtain it
 * with getInstance, subscribe through observe and send with postValue.
 */
package com.brilalin.bizplay.collabo.eventbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class NetworkFailEventBus {

    /**
     * With no replay, a message posted while nobody is subscribed reaches no one.
     */
    private val subject : Subject<String> by lazy {
        PublishSubject.create<String>()
    }

    fun postValue(value: String)
    {
        subject.onNext(value)
    }

    fun observe(): Observable<String> = subject

    companion object {

        private var instance: NetworkFailEventBus? = null

        private fun setInstance(instance: NetworkFailEventBus?) {
            this.instance = instance
        }

        fun getInstance(): NetworkFailEventBus {
            return (instance ?: NetworkFailEventBus()).run {
                setInstance(this)
                this
            }

        }
    }
}
