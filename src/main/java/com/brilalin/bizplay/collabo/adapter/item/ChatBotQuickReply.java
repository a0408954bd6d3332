package com.brilalin.bizplay.collabo.adapter.item;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A quick-reply chip: its title is shown, its message and message code are sent when tapped.
 */
@Keep
public class ChatBotQuickReply implements Serializable {
    private String title;
    private String message;
    private String messageCode;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }
}
