/*
 * Broadcasts String values through one shared PublishSubject: post pushes a value, and observe
 * returns that same subject, so subscribers get only values posted after they subscribe.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class PostUrlLinkClickEventBus {
    private val subject: Subject<String> by lazy { PublishSubject.create<String>() }

    companion object {
        private var instance: PostUrlLinkClickEventBus? = null
        /**
         * Reuses the cached instance or creates and caches one, so later calls share a single
         * subject.
         */
        fun getInstance(): PostUrlLinkClickEventBus  {
            var mInstance: PostUrlLinkClickEventBus? = instance
            if ( mInstance == null) {
                mInstance = PostUrlLinkClickEventBus()
            }
            instance = mInstance
            return mInstance
        }
    }

    fun post(value: String) {
        subject.onNext(value)
    }

    fun observe(): Observable<String> {
        return subject
    }
}
