package com.brilalin.bizplay.collabo.otto.event;

/**
 * 프로그램명       : ProjectEvent
 * 설명             : 프로젝트 이벤트
 */

public class ProjectEvent {

    /**
     * One event class covers both cases, so subscribers must switch on type.
     */
    public enum EVENT_TYPE {
        PROJECT_LIST_UPDATE, //프로젝트 목록이 변경된 경우
        PROJECT_DATA_UPDATE //프로젝트가 업데이트 된 경우
    }

    public EVENT_TYPE type;
    public String data;

    public ProjectEvent(EVENT_TYPE type, String data){
        this.type = type;
        this.data = data;
    }
}
