package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class CHAT_LIST_ITEM(
		/* 채팅방 순번 */
		var ROOM_SRNO: String = "",

		/* 푸시 알람 여부 */
		var PUSH_ALAM_YN: String = "",

		/* 채팅 순번 */
		var ROOM_CHAT_SRNO: String = "",

		/* 채팅 내용 */
		var CNTN: String = "",

		/* 등록자 ID */
		var RGSR_ID: String = "",

		/* 등록자 사용자 통합 ID */
		var RGSR_USE_INTT_ID: String? = "",

		/* 등록자 명 */
		var RGSR_NM: String = "",

		/* 등록자 회사명 */
		var RGSR_CORP_NM: String? = "",

		/* 등록자 부서 명 */
		var RGSR_DVSN_NM: String? = "",

		/* 등록 일시 */
		var RGSN_DTTM: String = "",

		/* 메시지 구분 */
		var MSG_GB: String = "",

		/* 미리 보기 내용 */
		var PREVIEW_CNTN: String? = "",
		/* '미리 보기' 구분 */
		var PREVIEW_GB: String? = "",

		/* 미리 보기 이미지 */
		var PREVIEW_IMG: String? = "",

		/* 미리 보기 링크 */
		var PREVIEW_LINK: String? = "",

		/* 미리 보기 제목 */
		var PREVIEW_TTL: String? = "",

		/* 미리 보기 타입 */
		var PREVIEW_TYPE: String? = "",

		/* 미리 보기 비디오 */
		var PREVIEW_VIDEO: String? = "",

		/* 채팅방 구분 */
		var ROOM_GB: String = "",

		/* 대화명 설정 여부 */
		var MY_NM_SET_YN: String = "",

		/* 채팅방 명 */
		var ROOM_NM: String = "",

		/* 번들 이미지 */
		var SENDIENCE_PHTG: String = "",

		/* 번들 개수 */
		var SENDIENCE_CNT: String = "",

		/* 변환 시간 */
		var CONVT_DTTM: String? = "",

		/* 읽지 않은 개수 */
		var NOT_READ_CNT: String = "",

		/* 퇴장 여부 */
		var LEAVE_YN: String = "",

		/* 컬라보 순번 */
		var COLABO_SRNO: String = "",

		/* 채팅 방 종류 */
		var ROOM_KIND: String = "",

		/* 즐겨찾기 여부 */
		var STAR_YN: String = "",

		/* 상단 고정 여부 */
		var PIN_YN: String = "",

		/* Bomb 모드 여부 */
		var BOMB_MODE_YN: String = "",

		/* Bomb 설정 타이머 시간*/
		var SET_BOMB_TIMER: String = "",

		/* 마지막 읽지 않은 대화 일련번호 */
		var END_ROOM_CHAT_SRNO: String = "",

		/* 테마 색상 */
		var THEME_COLOR: String = "",

		/* 챗봇 ID */
		var CHATBOT_ID: String = "",

		/* 월렛 기프티콘 순번 */
		var VC_SRNO: String = ""
) {
	/**
	 * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
	 * ignore it; a copy() always starts with false, and two items that differ only here compare
	 * equal.
	 */
	var IS_CLICK = false
}
