package com.brilalin.bizplay.collabo.otto;

import com.squareup.otto.Bus;

/**
 * 프로그램명       : MailProvider
 * 설명             : 메일 이벤트 버스 클래스
 */

public class MailProvider {

    /**
     * Static, so subscribers outliving their screen must unregister from it.
     */
    private static final Bus bus = new Bus();

    private MailProvider(){

    }

    public static Bus getBus(){
        return  bus;
    }}
