package com.brilalin.bizplay.collabo.otto;

import com.squareup.otto.Bus;

/**
 * 프로그램명       : CalendarProvider
 * 설명             : 캘린더 이벤트 버스 클래스
 */

public class CalendarProvider {

    /**
     * A default Otto bus checks for the main thread on register and post.
     */
    private static final Bus bus = new Bus();

    private CalendarProvider(){

    }

    public static Bus getBus(){
        return  bus;
    }}
