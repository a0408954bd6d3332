package com.brilalin.bizplay.collabo.adapter.item;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A chat-bot message as the bot sends it in CNTN: lines of cards, and the quick replies shown
 * under the last message.
 */
@Keep
public class ChatBotMessageItem implements Serializable {
    private ArrayList<ChatBotLine> lines;
    private ArrayList<ChatBotQuickReply> quickReplies;

    public ArrayList<ChatBotLine> getLines() {
        return lines;
    }

    public void setLines(ArrayList<ChatBotLine> lines) {
        this.lines = lines;
    }

    public ArrayList<ChatBotQuickReply> getQuickReplies() {
        return quickReplies;
    }

    public void setQuickReplies(ArrayList<ChatBotQuickReply> quickReplies) {
        this.quickReplies = quickReplies;
    }
}
