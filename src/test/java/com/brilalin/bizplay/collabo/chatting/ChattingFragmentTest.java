package com.brilalin.bizplay.collabo.chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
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
import org.robolectric.shadows.ShadowDialog;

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
        State.put(StubServer.state().addTeam("acme", "acme"), "FUNC_DEPLOY_LIST", "{\"CHAT_REPLY\":\"Y\",\"CHAT_NOTICE\":\"Y\"}");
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

    FragmentChattingBinding binding() {
        return DataBindingUtil.getBinding(room.getView());
    }

    /** Types and sends a text; the server's stored message once the room shows its number. */
    JSONObject send(String text) {
        binding().etInputBar.setText(text);
        binding().btnSendRecord.performClick();
        JSONObject stored = Launch.await(() -> StubServer.state().find("CHAT_MSG", "CNTN", text));
        Launch.await(() -> room.getItems().stream().anyMatch(i -> stored.optString("ROOM_CHAT_SRNO").equals(i.getRoomChatSrno())) ? true : null);
        return stored;
    }

    /** The view of a row of the room, laid out. */
    View row(int position, int id) {
        RecyclerView rv = binding().rvChattingList;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** A long press on a message's text, then the menu entry of that label. */
    void menu(int position, int label) {
        row(position, R.id.tv_message_contents).performLongClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (main.getString(label).equals(list.getAdapter().getItem(i).toString())) shadowOf(list).performItemClick(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reply from Lee's message's menu: the answer is stored with the quoted message. */
    @Test
    public void replyToAMessage() {
        menu(0, R.string.CHAT_A_157);
        JSONObject stored = send("yes");
        assertEquals("R", stored.optString("MSG_GB"));
        assertEquals(room.getItems().get(0).getRoomChatSrno(), stored.optJSONArray("REPLY_REC").optJSONObject(0).optString("ROOM_CHAT_SRNO"));
    }

    /** Delete for everyone, confirmed: the message is deleted on the server and in the room. */
    @Test
    public void deleteAMessage() {
        JSONObject stored = send("oops");
        menu(1, R.string.CHAT_A_073);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> "X".equals(stored.optString("MSG_GB")) ? true : null);
        assertEquals("X", room.getItems().get(1).getMsgGb());
    }

    /** A message of 16 lines shows "view all", which opens its full text. */
    @Test
    public void fullTextOfALongMessage() {
        String text = "line\n".repeat(15) + "end";
        send(text);
        row(1, R.id.rl_message_viewall).performClick();
        ChatAllViewActivity all = Launch.open(Launch.nextStarted(ChatAllViewActivity.class));
        assertEquals(text, ((TextView) all.findViewById(R.id.tv_allView)).getText().toString());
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
