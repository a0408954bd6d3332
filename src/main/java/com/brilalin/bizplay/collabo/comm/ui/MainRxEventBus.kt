/*
 * Bundles an Intent with a MethodName tag into an EventPacket and hands it to one of two singleton
 * event buses. Callers build a packet with the factory method that matches the action, then pick
 * postRxEvent or postPushEvent. The object keeps no state beyond the two helper instances, which
 * are fetched once when it initializes.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.content.Intent
import com.brilalin.bizplay.collabo.eventbus.PushEventBusHelper
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper

object MainRxEventBus {
    data class EventPacket (
        val intent: Intent
        , val methodName: MethodName
    )

    enum class MethodName {
        MovePostDetailView
        , MoveChatRoom
        , MoveDetailView
        , RemoveOrganizationChart
    }

    private val rxEventBusHelper = RxEventBusHelper.getInstance()
    private val pushEventBusHelper = PushEventBusHelper.getInstance()

    fun createMovePostDetailViewPacket(intent: Intent): EventPacket {
        return EventPacket(intent, MethodName.MovePostDetailView)
    }

    fun createMoveChatRoomPacket(intent: Intent): EventPacket {
        return EventPacket(intent, MethodName.MoveChatRoom)
    }

    fun createMoveDetailViewPacket(intent: Intent): EventPacket {
        return EventPacket(intent, MethodName.MoveDetailView)
    }

    fun createRemoveOrganizationChartPacket(): EventPacket {
        // Removing the organization chart needs no navigation data, so a new empty Intent fills
        // the required field.
        return EventPacket(Intent(), MethodName.RemoveOrganizationChart)
    }

    fun postRxEvent(event: EventPacket) {
        rxEventBusHelper.postValue(event)
    }

    fun postPushEvent(event: EventPacket) {
        pushEventBusHelper.postValue(event)
    }
}
