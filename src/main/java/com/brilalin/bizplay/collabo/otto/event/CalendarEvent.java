package com.brilalin.bizplay.collabo.otto.event;

/**
 * 프로그램명       : CalendarEvent
 * 설명             : 캘린더 이벤트 클래스
 */

public class CalendarEvent {
    public String name;
    public String value;

    /**
     * Both fields are stored as given; null is not rejected.
     */
    public CalendarEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
