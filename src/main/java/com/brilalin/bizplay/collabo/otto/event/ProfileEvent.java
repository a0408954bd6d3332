package com.brilalin.bizplay.collabo.otto.event;

/**
 * 프로그램명       : ProfileEvent
 * 설명             : 프로필 이벤트 클래스
 */

public class ProfileEvent {
    /**
     * No constructor: strings default to null and age to zero.
     */
    public String name;
    public String email;
    public int age;
}
