/*
 * Packs calls to post-view layout methods into EventPacket values, each pairing a MethodName with
 * a PostViewLayoutParam and an optional subscriber filter, then posts them on the shared
 * RxEventBusHelper inside a PostViewLayoutEvent. The add* extensions append packets to a list the
 * caller builds up, so several calls go out in one post through postEvents. The create* functions
 * return a single packet for postEvent or for such a list. The filter fields only travel with the
 * packet; acting on them is left to whoever receives the event.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.content.Intent
import android.view.View
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper

/**
 * 다른 PostViewLayout 클래스의 메소드를 호출하는 데 사용
 * EventBus를 쓸 때 특정 구독자를 제외하거나 특정 구독자만 사용하고 싶을 때가 있다
 */
object PostViewLayoutRxEventBus {
    /**
     * Every post from this object goes through this one helper instance, fetched once when the
     * object is first used.
     */
    private val eventBusHelper: RxEventBusHelper = RxEventBusHelper.getInstance()

    /**
     * Appends to the receiver list and posts nothing; the caller must pass the list to postEvents
     * afterwards. Only postViewItem and v are filled, so the other param fields keep their
     * defaults, such as isLockOnHorizontalAxis false.
     */
    fun MutableList<EventPacket>.addAddPinEvent(
        postViewItem: PostViewItem?,
        v: View?,
        uniqueSubscriber: Class<*>? = null,
        exclusionSubscriberList: Array<Class<*>> = arrayOf()
    ) {
        this.add(
            EventPacket(
                PostViewLayoutParam(
                    postViewItem = postViewItem,
                    v = v
                ),
                uniqueSubscriber,
                exclusionSubscriberList,
                MethodName.AddPin
            )
        )
    }

    /**
     * Same shape as addAddPinEvent; only the MethodName differs, so receivers tell the two apart
     * by that field alone.
     */
    fun MutableList<EventPacket>.addDeletePinEvent(
        postViewItem: PostViewItem?,
        v: View?,
        uniqueSubscriber: Class<*>? = null,
        exclusionSubscriberList: Array<Class<*>> = arrayOf()
    ) {
        this.add(
            EventPacket(
                PostViewLayoutParam(
                    postViewItem = postViewItem,
                    v = v
                ),
                uniqueSubscriber,
                exclusionSubscriberList,
                MethodName.DeletePin
            )
        )
    }

    /**
     * Returns the packet without posting it; nothing reaches the bus until it is handed to
     * postEvent or postEvents.
     */
    fun createDisplayGoogleMapEvent(
        item: ModifyPostEditItem,
        uniqueSubscriber: Class<*>? = null,
        exclusionSubscriberList: Array<Class<*>> = arrayOf()
    ): EventPacket {
        return EventPacket(
            PostViewLayoutParam(
                modifyPostEditItem = item
            ),
            uniqueSubscriber,
            exclusionSubscriberList,
            MethodName.DisplayGoogleMap
        )
    }

    /**
     * Passes no filter, so the packet gets EventPacket's defaults: uniqueSubscriber null and an
     * empty exclusion array.
     */
    fun createMoveChattingRoomEvent(_intent: Intent): EventPacket {
        return EventPacket(
            PostViewLayoutParam(
                intent = _intent
            ),
            methodName = MethodName.MoveChattingRoom
        )
    }

    fun createMoveMentionedPostListEvent(_intent: Intent): EventPacket {
        return EventPacket(
            PostViewLayoutParam(
                intent = _intent
            ),
            methodName = MethodName.MoveMentionedPostList
        )
    }

    /**
     * The optional listener rides in the param next to the intent, so a receiver can get both from
     * one packet.
     */
    fun createMovePostDetailViewEvent(
        intent: Intent,
        itemClickListener: ((Intent) -> Unit)? = null,
        uniqueSubscriber: Class<*>? = null,
        exclusionSubscriberList: Array<Class<*>> = arrayOf()
    ): EventPacket {
        return EventPacket(
            PostViewLayoutParam(
                itemClickListener = itemClickListener,
                intent = intent,
            ),
            uniqueSubscriber,
            exclusionSubscriberList,
            MethodName.MovePostDetailView
        )
    }

    fun createSwipeEvent(
        isLockOnHorizontalAxis: Boolean,
        uniqueSubscriber: Class<*>? = null,
        exclusionSubscriberList: Array<Class<*>> = arrayOf()
    ): EventPacket {
        return EventPacket(
            PostViewLayoutParam(
                isLockOnHorizontalAxis = isLockOnHorizontalAxis,
            ),
            uniqueSubscriber,
            exclusionSubscriberList,
            MethodName.Swipe
        )
    }

    /**
     * PostView에 있는 메시지 레이아웃 구독 클래스의 메소드를 호출합니다.
     */
    data class PostViewLayoutEvent(
        val events: List<EventPacket>,
    )

    /**
     * One param type serves every MethodName; each factory fills only the fields its method uses,
     * and the rest stay null or false.
     */
    data class PostViewLayoutParam(
        val postViewItem: PostViewItem? = null,
        val v: View? = null,
        val isLockOnHorizontalAxis: Boolean = false,
        val itemClickListener: ((Intent) -> Unit)? = null,
        val modifyPostEditItem: ModifyPostEditItem? = null,
        val intent: Intent? = null
    )

    /**
     * The exclusion list is declared nullable even though every factory here passes a non-null
     * array.
     */
    data class EventPacket(
        val param: PostViewLayoutParam,
        val uniqueSubscriber: Class<*>? = null,
        val exclusionSubscriberList: Array<Class<*>>? = arrayOf(),
        val methodName: MethodName
    ) {
        // 배열은 내용으로 비교한다
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Also covers a null other, because other?.javaClass is then null and differs from
            // this class.
            if (javaClass != other?.javaClass) return false

            other as EventPacket

            if (param != other.param) return false
            if (uniqueSubscriber != other.uniqueSubscriber) return false
            // Kotlin's nullable contentEquals counts two null arrays as equal and compares
            // elements otherwise, so two packets built with separate empty arrayOf() instances are
            // equal.
            if (!exclusionSubscriberList.contentEquals(other.exclusionSubscriberList)) return false
            return methodName == other.methodName
        }

        override fun hashCode(): Int {
            var result = param.hashCode()
            result = 31 * result + (uniqueSubscriber?.hashCode() ?: 0)
            // contentHashCode gives 0 for null and hashes by element otherwise, matching equals so
            // that equal packets always hash alike.
            result = 31 * result + exclusionSubscriberList.contentHashCode()
            result = 31 * result + methodName.hashCode()
            return result
        }
    }

    /**
     * MessageLayout 관련 메소드 페어링을 진행합니다.
     */
    enum class MethodName {

        /**
         * 피드 게시글 화면을 이동합니다.
         * 구독 필요
         */
        MovePostDetailView,

        /**
         * 게시글 상단에 핀을 합니다.
         * 구독 필요
         */
        AddPin,

        /**
         * 게시글 상단에서 핀을 제거합니다.
         * 구독 필요
         */
        DeletePin,

        /**
         * 스와이프 기능을 제어합니다.
         * 구독 필요
         */
        Swipe,


        RefreshCOLABO2_REMARK_R101,

        /**
         * 구글지도 API를 활용해 지도를 띄웁니다.
         * 구독 필요X
         */
        DisplayGoogleMap,

        /**
         * 1:1채팅창으로 이동합니다.
         * 구독 필요X
         */
        MoveChattingRoom,

        /**
         * 내가 멘션된 피드 목록으로 이동합니다.
         * 구독 필요X
         */
        MoveMentionedPostList,

        ShowPostByUrl,
    }

    /**
     * The whole list goes out as one PostViewLayoutEvent, so it is one bus emission; an empty list
     * still posts an event with no packets.
     */
    fun postEvents(events: List<EventPacket>) {
        eventBusHelper.postValue(PostViewLayoutEvent(events))
    }

    /**
     * 트리거가 될 이벤트
     */
    fun postEvent(
        event: EventPacket
    ) {
        // Wraps the single packet in a one-element list so it takes the same path as a batch.
        postEvents(listOf(event))
    }
}
