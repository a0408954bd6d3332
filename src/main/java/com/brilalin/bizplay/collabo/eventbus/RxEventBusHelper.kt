/*
 * Provides one shared bus for values of any type, whose subject kind is fixed when getInstance
 * first builds it. Callers post with postValue and subscribe with observe, and subscribers receive
 * every value as Any.
 */
package com.brilalin.bizplay.collabo.eventbus

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class RxEventBusHelper private constructor(isBehaviorSubject : Boolean = false) {


    /**
     * createSubject(isBehaviorSubject) makes a BehaviorSubject when asked, else a PublishSubject.
     */
    private val publishSubject: Subject<Any> by lazy {
        createSubject(isBehaviorSubject)
    }

    private fun createSubject(isBehaviorSubject: Boolean = false): Subject<Any> {
        return if (isBehaviorSubject)BehaviorSubject.create<Any>() else PublishSubject.create<Any>()
    }


    fun postValue(any: Any) {
        publishSubject.onNext(any)
    }

    fun observe(): Observable<Any> = publishSubject

    companion object {

        private var instance: RxEventBusHelper? = null

        private fun setInstance(instance: RxEventBusHelper?) {
            this.instance = instance
        }

        /**
         * Only the first call's isBehaviorSubject is used; once instance exists, later arguments
         * are ignored, so getInstance(true) after getInstance() still returns the
         * PublishSubject-backed bus.
         */
        fun getInstance(isBehaviorSubject: Boolean = false): RxEventBusHelper {
            return instance ?: RxEventBusHelper(isBehaviorSubject).run {
                setInstance(this)
                this
            }
        }
    }
}
