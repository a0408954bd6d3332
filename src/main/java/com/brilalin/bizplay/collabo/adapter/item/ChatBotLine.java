package com.brilalin.bizplay.collabo.adapter.item;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One line of a chat-bot message: the cards shown side by side in one carousel.
 */
@Keep
public class ChatBotLine implements Serializable {
    private ArrayList<ChatBotCard> cards = new ArrayList<>();

    public ArrayList<ChatBotCard> getCards() {
        return cards;
    }

    public void setCards(ArrayList<ChatBotCard> cards) {
        this.cards = cards;
    }
}
