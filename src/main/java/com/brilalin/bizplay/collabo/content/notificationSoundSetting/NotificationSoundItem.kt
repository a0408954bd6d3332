package com.brilalin.bizplay.collabo.content.notificationSoundSetting

/**
 * 알림음 설정 > 알림음 값
 */
data class NotificationSoundItem(
    var fileName: String, // 파일명
    var soundName: String, // 보여줄 이름
    var fileId: Int,
    var isClick: Boolean = false
)
