package com.brilalin.bizplay.collabo.adapter.item;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One choice of a chat-bot select form: the key is shown and kept as select_key, the value is sent.
 */
@Keep
public class ChatBotOptions implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
