/*
 * Event carrying one selection flag, which stays false unless setSelected changes it.
 */
package com.brilalin.bizplay.collabo.otto.event;

/**
 * 프로그램명       : ContactEvent
 * 설명             : 연락처 이벤트 클래스
 */

public class ContactEvent {
    private boolean selected = false;

    public ContactEvent() {
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
