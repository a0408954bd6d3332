/*
 * Read-only holder: the private fields have getters only and nothing here assigns them, so values
 * come in by reflection-based filling; @Keep keeps the fields from being removed or renamed when
 * shrinking, and Serializable lets entries go into a Bundle.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A chat-bot list entry: "url" entries open urlMobile, others send their message.
 */
@Keep
public class ChatBotGeneric implements Serializable {
    private String text;
    private String buttonEvent;
    private String urlMobile;
    private String message;
    private String messageCode;

    public String getText() {
        return text;
    }

    public String getButtonEvent() {
        return buttonEvent;
    }

    public String getUrlMobile() {
        return urlMobile;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }
}
