/*
 * Reports whether the user has turned off notifications for the whole app. The query only runs on
 * API 26 and above. Earlier versions, and any exception while asking NotificationManager, return
 * false, so false means "not known to be off" rather than "on".
 */
package com.brilalin.bizplay.collabo.comm.util

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.brilalin.sws.comm.debug.PrintLog

/**
 * 앱 설치 후 채널 접근동의 알림 팝업 유무에 따른 체크
 */
class ChannelNotificationUtil {

    companion object {
        fun isAppChannelNotificationOff(context: Context): Boolean {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    if (!notificationManager.areNotificationsEnabled()) {
                        return true
                    }
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
                PrintLog.printSingleLog(
                    "sds",
                    "error // isAppChannelNotificationOff >> $e"
                )
            }
            return false
        }
    }
}
