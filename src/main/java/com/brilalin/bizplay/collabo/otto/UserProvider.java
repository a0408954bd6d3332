package com.brilalin.bizplay.collabo.otto;

import com.squareup.otto.Bus;

/**
 * 프로그램명       : UserProvider
 * 설명             : 유저 이벤트 버스 클래스
 */

public class UserProvider {

    /**
     * Independent bus: a UserEvent posted elsewhere never reaches subscribers registered here.
     */
    private static final Bus bus = new Bus();

    private UserProvider(){

    }

    public static Bus getBus(){
        return  bus;
    }}
