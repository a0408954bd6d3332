package com.brilalin.bizplay.collabo.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ChatBotMessageItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatBotQuickReplyAdapterTest {

    @Test
    public void botMessageCardsParseAndQuickRepliesSendTheirMessage() {
        String cntn = "{\"lines\":[{\"cards\":[{\"contents\":[{\"component\":\"title\",\"text\":\"Parking\"}]}]}],"
                + "\"quickReplies\":[{\"title\":\"Menu\",\"message\":\"menu\",\"messageCode\":\"M1\"},{\"title\":\"Empty\",\"message\":\"\"}]}";
        ChatBotMessageItem bot = new Gson().fromJson(cntn, ChatBotMessageItem.class);
        assertEquals("Parking", bot.getLines().get(0).getCards().get(0).getContents().get(0).getText());

        List<String> sent = new ArrayList<>();
        ChatBotQuickReplyAdapter adapter = new ChatBotQuickReplyAdapter((msg, code) -> sent.add(msg + "/" + code));
        adapter.setItems(bot.getQuickReplies());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ChatBotQuickReplyAdapter.ChatBotQuickReplyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            holder.itemView.findViewById(R.id.llQuickReply).performClick();
        }

        assertEquals(Arrays.asList("menu/M1"), sent);
    }
}
