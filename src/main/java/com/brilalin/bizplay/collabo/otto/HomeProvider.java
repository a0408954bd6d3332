package com.brilalin.bizplay.collabo.otto;

import com.squareup.otto.Bus;

/**
 * 프로그램명       : HomeProvider
 * 설명             : 홈 이벤트 버스
 */

public class HomeProvider {
    /**
     * A post with no subscribers reaches no handler; Otto reposts it as a DeadEvent.
     */
    private static final Bus bus = new Bus();

    private HomeProvider(){

    }

    public static Bus getBus(){
        return  bus;
    }}
