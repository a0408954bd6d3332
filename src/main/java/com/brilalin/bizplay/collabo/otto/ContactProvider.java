package com.brilalin.bizplay.collabo.otto;

import com.squareup.otto.Bus;

/**
 * 프로그램명       : ContactProvider
 * 설명             : 연락처 이벤트 버스
 */

public final class ContactProvider {

    /**
     * Created once at class load, so every getBus call returns it.
     */
    private static final Bus bus = new Bus();

    private ContactProvider(){

    }

    public static Bus getBus(){
        return  bus;
    }
}
