/*
 * Holds one shared Otto Bus for general events; no instances can be made.
 */
package com.brilalin.bizplay.collabo.otto;

import com.squareup.otto.Bus;

/**
 * 프로그램명       : EventProvider
 * 설명             : 이벤트 버스
 */

public final class EventProvider {

    private static final Bus bus = new Bus();

    private EventProvider(){

    }

    /**
     * Each call returns the same instance, created once at class load.
     */
    public static Bus getBus(){
        return  bus;
    }
}
