/*
 * Event wrapping one EWS_SEND_USER in a public field, left null by the no-argument constructor.
 */
package com.brilalin.bizplay.collabo.otto.event;

import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;

/**
 * 프로그램명       : UserEvent
 * 설명             : 유저 이벤트 클래스
 */

public class UserEvent {
    public EWS_SEND_USER user;

    public UserEvent() {
    }

    public UserEvent(EWS_SEND_USER paramUser) {user = paramUser;}
}
