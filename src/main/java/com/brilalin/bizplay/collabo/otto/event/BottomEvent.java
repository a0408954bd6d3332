package com.brilalin.bizplay.collabo.otto.event;

/**
 * 프로그램명       : BottomEvent
 * 설명             : 하단 이벤트 클래스
 */

public class BottomEvent {
    /**
     * Stays false when built with the no-argument constructor.
     */
    public boolean enabled = false;

    public BottomEvent(){

    }
    public BottomEvent(boolean enabled){
        this.enabled = enabled;
    }
}
