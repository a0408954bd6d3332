/*
 * Callback contract reporting a notification item click along with its list position.
 */
package com.brilalin.bizplay.collabo.notification

import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem

/**
 * 알림 아이템 콜백 인터페이스
 */
interface NotificationCallback {

    fun onItemClick(item: CollaboNotificationItem, position: Int)
}
