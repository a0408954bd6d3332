package com.brilalin.bizplay.collabo.notification

import com.brilalin.bizplay.collabo.comm.extras.Extra_Notification

/**
 * 알림 읽음 상태 업데이트 리스너
 */
interface NotificationReadUpdateListener {

    /**
     * NotificationFragment implements this and ignores updates while its activity is finishing.
     */
    fun onNotificationReadUpdate(extraNotification: Extra_Notification)
}
