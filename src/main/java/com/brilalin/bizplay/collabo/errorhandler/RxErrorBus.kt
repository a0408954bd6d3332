/*
 * Process-wide event bus: post pushes ComTranError values into a PublishSubject, and subscribers
 * from getObservable receive only errors posted after they subscribe.
 */
package com.brilalin.bizplay.collabo.errorhandler

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class RxErrorBus {
    private val subject: Subject<ComTranError> by lazy { PublishSubject.create<ComTranError>() }

    fun post(error: ComTranError) {
        subject.onNext(error)
    }

    fun getObservable(): Observable<ComTranError> {
        return subject
    }

    companion object {
        private var instance: RxErrorBus? = null

        /**
         * Creates the instance on the first call and returns that same instance on later calls.
         */
        fun getOrCreate(): RxErrorBus {
            var instance: RxErrorBus? = RxErrorBus.instance
            if (instance == null) {
                instance = RxErrorBus()
                RxErrorBus.instance = instance
            }
            return instance
        }
    }
}
