/*
 * Holds one shared Otto Bus for chat events; no instances can be made.
 */
package com.brilalin.bizplay.collabo.otto;

import com.squareup.otto.Bus;

/**
 * 프로그램명       : ChattingProvider
 * 설명             : 채팅 이벤트 버스
 */

public final class ChattingProvider {

    private static final Bus bus = new Bus();

    private ChattingProvider(){

    }

    /**
     * The default Bus constructor makes Otto require calls on the main thread.
     */
    public static Bus getBus(){
        return  bus;
    }

}
