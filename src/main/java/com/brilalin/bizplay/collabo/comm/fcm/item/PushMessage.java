package com.brilalin.bizplay.collabo.comm.fcm.item;

/**
 * 푸시 한 건. _ 로 시작하는 필드는 FCM data 의 키 그대로(_c 제어코드, _d 데이터, _relation_key 받는 사용자 ...),
 * 나머지는 알림을 만들 때 쓰는 값이다. 값이 없으면 "".
 */
public class PushMessage {
    public String _c = "";
    public String _d = "";
    public String _relation_key = "";
    public String _badge = "";
    public String _chat_badge = "";
    public String _show_yn = "";
    public String _send_dttm = "";
    public String _room_srno = "";
    public String _room_chat_nm = "";
    public String _sound = "";
    public String _ttl = "";
    public String _move_url = "";
    public String _mail_id = "";
    public String _mail_change_key = "";
    public String _mail_account = "";
    public String _subscription_id = "";

    /** 제어코드: 종류|방 또는 프로젝트 번호|... (CHAT_DTL|30824|1, MSG_API|30824|39291) */
    public String controlCode = "";
    public String roomSrno = "";
    public String sound = "";
    public String title = "";
    public String message = "";
    public String subText = "";
    public String userId = "";
    public String sendSeq = "";
    public String messageType = "";
    public String returnYn = "";
    public String sendTime = "";
}
