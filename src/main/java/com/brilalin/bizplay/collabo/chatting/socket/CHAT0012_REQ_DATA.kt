package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

@Keep
data class CHAT0012_REQ_DATA (

    var userId : String = "", // 사용자아이디
    var rgsnDttm : String = "", // 등록일시
    var roomSrno : String = "", //채팅방 키
    var roomChatSrno : String = "", // 채팅 키
    var mobileYn: String = "", // 모바일 여부
    var context: String = "", // 메시지 내용
    var text: String = "", // 메시지 내용
    var dvsnCd : String = "",
    var dvsnNm : String = "",
    var corpCd: String = "", // 법인코드
    var messageCode : String = "" // 메세지 키


) {
    // 구분/법인/메시지 코드 없이 생성
    constructor(
        userId: String = "",
        rgsnDttm: String = "",
        roomSrno: String = "",
        roomChatSrno: String = "",
        mobileYn: String = "",
        context: String = "",
        text: String = ""
    ) : this(userId, rgsnDttm, roomSrno, roomChatSrno, mobileYn, context, text, "", "", "", "")
}
