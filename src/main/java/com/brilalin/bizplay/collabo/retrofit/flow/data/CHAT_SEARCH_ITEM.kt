package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Description : 메시지 검색 item
 *
 */
@Keep
data class CHAT_SEARCH_ITEM (
    var ROOM_SRNO: String = "",                 // 채팅방 일련번호,
    var ROOM_CHAT_SRNO: String = "",            // 채팅방 메시지 순번,
    var CNTN: String = "",                      // 내용,
    var RGSR_ID: String = "",                   // 등록자 ID,
    var RGSR_USE_INTT_ID: String = "",          // 등록자 이용기관 ID,
    var RGSR_NM: String = "",                   // 등록자 명,
    var RGSR_CORP_NM: String = "",              // 등록자 회사 명,
    var RGSR_DVSN_NM: String = "",              // 등록자 부서 명,
    var RGSN_DTTM: String = "",                 // 등록 일시,
    var MSG_GB: String = "",                    //	메세지 구분,
    var EMOTI_PATH: String = "",                // 이모티콘 경로,
    var OBJ_CNTS_NM: String = "",               // 객체 콘텐츠 명,
    var CHAT_PREVIEW_CNTN: String = "",         // 대화 미리보기 내용,
    var CHAT_PREVIEW_GB: String = "",           // 대화 미리보기구분,
    var CHAT_PREVIEW_IMG: String = "",          // 대화 미리보기이미지,
    var CHAT_PREVIEW_LINK: String = "",         // 대화 미리보기 링크,
    var CHAT_PREVIEW_TTL: String = "",          // 대화 미리보기 제목,
    var CHAT_PREVIEW_TYPE: String = "",         // 대화 미리보기 유형,
    var CHAT_PREVIEW_VIDEO: String = "",        // 대화 미리보기 동영상,
    var PREVIEW_CNTN: String = "",              // 미리보기 내용,
    var PREVIEW_GB: String = "",                // 미리보기 구분,
    var PREVIEW_IMG: String = "",               // 미리보기이미지,
    var PREVIEW_LINK: String = "",              // 미리보기 링크,
    var PREVIEW_TTL: String = "",               // 미리보기 제목,
    var PREVIEW_TYPE: String = "",              // 미리보기 유형,
    var PREVIEW_VIDEO: String = "",             // 미리보기 동영상,
    var PRFL_PHTG: String = "",                 // 프로필 사진,
    var BOMB_YN: String = "",                   // 폭탄 여부
    var ATCH_DATA: String = "",                  // 첨부파일 JSON String
)
