/*
 * Mutable event carrying a chat's title and message plus read, pinned and archived flags; it is
 * built empty and then filled through setters.
 */
package com.brilalin.bizplay.collabo.otto.event;

/**
 * 프로그램명       : ChattingEvent
 * 설명             : 채팅 이벤트 클래스
 */

public class ChattingEvent {
    /**
     * Unset fields default to empty text or false, so a partly filled event gives no null unless a
     * setter passes one.
     */
    private String title = "";
    private boolean read= false;
    private String message= "";
    private boolean pinned = false;
    private boolean archived = false;

    public ChattingEvent() {
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isArchived() {
        return archived;
    }

    public boolean isRead() {
        return read;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
