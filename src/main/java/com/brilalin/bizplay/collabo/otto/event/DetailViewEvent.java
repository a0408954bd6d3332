/*
 * Event with public code and label; the no-argument constructor leaves code "0" and label empty.
 */
package com.brilalin.bizplay.collabo.otto.event;

/**
 * 프로그램명       : DetailViewEvent
 * 설명             : 상세보기 이벤트 클래스
 */

public class DetailViewEvent {
    public String code = "0";
    public String label = "";

    public DetailViewEvent() {

    }

    public DetailViewEvent(String code, String label) {
        this.code = code;
        this.label = label;
    }
}
