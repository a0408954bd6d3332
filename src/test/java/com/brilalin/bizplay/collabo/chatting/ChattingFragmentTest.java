package com.brilalin.bizplay.collabo.chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem;
import com.brilalin.bizplay.collabo.databinding.FragmentChattingBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChattingFragmentTest {

    static final String KIM = ChattingListFragmentTest.KIM;
    static final String LEE = ChattingListFragmentTest.LEE;

    MaterialSlideMenuActivity main;
    ChattingFragment room;

    /** Kim opens room 1 (with Lee, who said hello) from the chat tab; the room has joined the relay. */
    @Before
    public void setUp() {
        StubServer.state().clear();
        StubServer.state().addUser(LEE, "pass1234", "Lee", "acme");
        ChattingListFragmentTest.room("hello", LEE, KIM);
        main = Launch.signedIn("acme", KIM, "pass1234", "Kim");
        ChattingListFragment list = ChattingListFragmentTest.chatTab(main);
        ChattingListFragmentTest.tap(ChattingListFragmentTest.rows(list), 0);
        room = opened(main);
        Launch.await(() -> room.getItems().size() == 1 && StubServer.chat().focused("1").contains(KIM) ? true : null);
    }

    static ChattingFragment opened(MaterialSlideMenuActivity main) {
        return Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChattingFragment && f.isResumed()) return (ChattingFragment) f;
            }
            return null;
        });
    }

    static String last(ChattingFragment room) {
        List<ChatMessageItem> items = room.getItems();
        return items.isEmpty() ? null : items.get(items.size() - 1).getCntn();
    }

    /** Text typed and sent: stored on the server as Kim's message, shown in the room with the server's number. */
    @Test
    public void sendText() {
        FragmentChattingBinding b = DataBindingUtil.getBinding(room.getView());
        b.etInputBar.setText("hi Lee");
        b.btnSendRecord.performClick();
        JSONObject stored = Launch.await(() -> StubServer.state().find("CHAT_MSG", "CNTN", "hi Lee"));
        assertEquals(KIM, stored.optString("RGSR_ID"));
        Launch.await(() -> stored.optString("ROOM_CHAT_SRNO").equals(room.getItems().get(1).getRoomChatSrno()) ? true : null);
        assertEquals("hi Lee", last(room));
    }

    /** Lee's message relayed over the socket (CHAT0001) appears in Kim's open room. */
    @Test
    public void receiveFromAnotherUser() {
        Map<String, Object> msg = new HashMap<>();
        msg.put("ROOM_SRNO", "1");
        msg.put("ROOM_CHAT_SRNO", "7");
        msg.put("CNTN", "lunch?");
        msg.put("MSG_GB", "");
        msg.put("RGSR_ID", LEE);
        msg.put("RGSR_NM", "Lee");
        msg.put("RGSN_DTTM", State.now());
        Map<String, Object> event = new HashMap<>();
        event.put("CHAT_CODE", "CHAT0001");
        event.put("ROOM_SRNO", "1");
        event.put("MSG_REC", List.of(msg));
        StubServer.chat().send("1", event);
        Launch.await(() -> "lunch?".equals(last(room)) ? true : null);
        assertTrue(Launch.screen(main), Launch.screen(main).contains("lunch?"));
    }
}
