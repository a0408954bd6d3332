/*
 * Checks two chat-bot rendering paths without a server. In the first, Gson parses a bot message
 * into cards and quick replies, and the quick-reply rows report clicks through a callback. In the
 * second, ChatConvertUtil parses a message's content into a carousel card whose title has no text.
 * In both, each view holder is created with a plain FrameLayout parent and bound by hand, with no
 * RecyclerView involved.
 */
package com.brilalin.bizplay.collabo.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ChatBotMessageItem;
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem;
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatBotQuickReplyAdapterTest {

    @Test
    public void botMessageCardsParseAndQuickRepliesSendTheirMessage() {
        // There are two quick replies. "Menu" has a message and a code; "Empty" has an empty
        // message and no messageCode.
        String cntn = "{\"lines\":[{\"cards\":[{\"contents\":[{\"component\":\"title\",\"text\":\"Parking\"}]}]}],"
                + "\"quickReplies\":[{\"title\":\"Menu\",\"message\":\"menu\",\"messageCode\":\"M1\"},{\"title\":\"Empty\",\"message\":\"\"}]}";
        ChatBotMessageItem bot = new Gson().fromJson(cntn, ChatBotMessageItem.class);
        assertEquals("Parking", bot.getLines().get(0).getCards().get(0).getContents().get(0).getText());

        List<String> sent = new ArrayList<>();
        // The callback records each click as "message/code", for example "menu/M1".
        ChatBotQuickReplyAdapter adapter = new ChatBotQuickReplyAdapter((msg, code) -> sent.add(msg + "/" + code));
        adapter.setItems(bot.getQuickReplies());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Creates and binds one holder per position and clicks its row, so every reply gets one
        // click.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ChatBotQuickReplyAdapter.ChatBotQuickReplyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            holder.itemView.findViewById(R.id.llQuickReply).performClick();
        }

        // Only "menu/M1" is recorded: the click on the reply with the empty message sends nothing.
        assertEquals(Arrays.asList("menu/M1"), sent);
    }

    @Test
    public void aCardWhoseTitleHasNoTextStillShowsItsDescription() {
        ChatMessageItem message = new ChatMessageItem();
        message.setCntn("{\"lines\":[{\"cards\":[{\"contents\":[{\"component\":\"title\"},"
                + "{\"component\":\"description\",\"text\":\"Monday to Friday\"}]}]}]}");
        // parseBotMessage fills the item's ChatBotMessageItem from its cntn JSON, and the cards
        // are read back from it below.
        ChatConvertUtil.INSTANCE.parseBotMessage(message);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A dynamic proxy gives the adapter a listener whose calls all return null, so the test
        // needs no hand-written implementation.
        ChatBotCarouselPagerAdapter.ChatBotCarouselEventListener listener = (ChatBotCarouselPagerAdapter.ChatBotCarouselEventListener)
                Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{ChatBotCarouselPagerAdapter.ChatBotCarouselEventListener.class}, (proxy, method, args) -> null);
        ChatBotCarouselPagerAdapter adapter = new ChatBotCarouselPagerAdapter(listener, activity);
        // Passes the cards of the first line, with null as the second argument.
        adapter.setCards(message.getChatBotMessageItem().getLines().get(0).getCards(), null);
        ChatBotCarouselPagerAdapter.ChatBotCarouselViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);

        TextView description = holder.itemView.findViewById(R.id.tvContent);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("Monday\u00a0to\u00a0Friday", description.getText().toString());
    }
}
