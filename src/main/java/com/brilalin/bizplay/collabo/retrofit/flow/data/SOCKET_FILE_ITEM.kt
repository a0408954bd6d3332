package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class SOCKET_FILE_ITEM(
        /* 파일 크기 */
        var FILE_SIZE                 : String,
        /* 첨부 일련번호 */
        var ATCH_SRNO                 : String,
        /* 첨부 URL */
        var ATCH_URL                  : String,
        /* DRM 여부 */
        var DRM_YN                    : String,
        /* 클라우드 여부 */
        var CLOUD_YN                  : String,
        /* 파일명 */
        var FILE_NAME                 : String,
        /* 만료 여부 */
        var EXPRY_YN                  : String,
        /* DRM 메시지 */
        var DRM_MSG                   : String,
)
