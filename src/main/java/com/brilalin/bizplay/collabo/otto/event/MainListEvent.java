package com.brilalin.bizplay.collabo.otto.event;

/**
 * 프로그램명       : MainListEvent
 * 설명             : 메인 목록 이벤트 클래스
 */

public class MainListEvent {
    /**
     * Carries no data; only its class type tells subscribers what happened.
     */
    public MainListEvent() {
    }
}
