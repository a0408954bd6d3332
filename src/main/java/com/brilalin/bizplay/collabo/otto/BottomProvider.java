package com.brilalin.bizplay.collabo.otto;

import com.squareup.otto.Bus;

/**
 * 프로그램명       : BottomProvider
 * 설명             : 하단 이벤트 버스 클래스
 */

public class BottomProvider {
    /**
     * Separate bus: subscribers registered on other providers never see these posts.
     */
    private static final Bus bus = new Bus();

    private BottomProvider() {
    }

    public static Bus getBus() {
        return bus;
    }}
