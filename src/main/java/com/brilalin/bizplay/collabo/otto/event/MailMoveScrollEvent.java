package com.brilalin.bizplay.collabo.otto.event;

/**
 * 프로그램명       : MailMoveScrollEvent
 * 설명             : 메일 이동 스크롤 이벤트 클래스
 */

public class MailMoveScrollEvent {
    public int position;
    public int offset;

    /**
     * Both values are stored unchecked; negatives are not rejected.
     */
    public MailMoveScrollEvent(int position, int offset){
        this.position = position;
        this.offset = offset;
    }
}
