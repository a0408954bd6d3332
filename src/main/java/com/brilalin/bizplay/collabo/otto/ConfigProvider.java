package com.brilalin.bizplay.collabo.otto;

import com.squareup.otto.Bus;

/**
 * 프로그램명       : ConfigProvider
 * 설명             : 설정 이벤트 버스 클래스
 */

public class ConfigProvider {
    /**
     * Unregistering an object that was never registered makes Otto throw.
     */
    private static final Bus bus = new Bus();

    private ConfigProvider() {
    }

    public static Bus getBus() {
        return bus;
    }}
