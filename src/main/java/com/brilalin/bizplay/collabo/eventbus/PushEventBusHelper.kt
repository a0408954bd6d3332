/*
 * Keeps push-related data in one shared object: a BehaviorSubject for values of any type plus a
 * separately stored MainRxEventBus.EventPacket. The two are independent, since postValue never
 * touches packet and setPacket emits nothing.
 */
package com.brilalin.bizplay.collabo.eventbus

import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class PushEventBusHelper private constructor(){
    private var packet : MainRxEventBus.EventPacket? = null

    /**
     * A BehaviorSubject hands each new subscriber the last posted value first, so an observer
     * attached after a post still receives it.
     */
    private val behaviorSubject : Subject<Any> by lazy {
        BehaviorSubject.create<Any>()
    }

    fun getPacket() : MainRxEventBus.EventPacket? = packet

    fun postValue(any: Any){
        behaviorSubject.onNext(any)
    }

    fun setPacket(event : MainRxEventBus.EventPacket?){
        this.packet = event
    }

    fun observe(): Observable<Any> = behaviorSubject

    companion object {
        private var instance : PushEventBusHelper? =null

        private fun setInstance(instance : PushEventBusHelper?){
            this.instance = instance
        }

        fun getInstance() : PushEventBusHelper{
            return instance ?: PushEventBusHelper().run {
                setInstance(this)
                this
            }
        }
    }
}
