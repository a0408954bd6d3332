package com.brilalin.bizplay.collabo.chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.databinding.FragmentChattingBinding;
import com.brilalin.bizplay.collabo.databinding.SlideMenuMainActivityBinding;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChattingListFragmentTest {

    static final String KIM = "kim@acme.example";
    static final String LEE = "lee@acme.example";

    MaterialSlideMenuActivity main;

    @org.junit.After
    public void tearDown() {
        StubServer.chat().dropAll();
    }

    /** Kim and Lee share room 1, where Lee said hello; Kim signs in and taps the chat tab. */
    @Before
    public void setUp() {
        StubServer.state().clear();
        StubServer.state().addUser(LEE, "pass1234", "Lee", "acme");
        room("hello", LEE, KIM);
        main = Launch.signedIn("acme", KIM, "pass1234", "Kim");
    }

    /** A room of the members where the first one said something; its ROOM_SRNO. */
    static String room(String said, String... members) {
        String srno = String.valueOf(StubServer.state().next("CHAT_ROOM"));
        JSONObject room = State.put(new JSONObject(), "ROOM_SRNO", srno);
        State.put(room, "ROOM_GB", members.length == 2 ? "1" : "2");
        State.put(room, "MEMBERS", new JSONArray(java.util.Arrays.asList(members)));
        StubServer.state().insert("CHAT_ROOM", room);
        say(srno, members[0], said);
        return srno;
    }

    static void say(String srno, String who, String said) {
        JSONObject m = State.put(new JSONObject(), "ROOM_SRNO", srno);
        State.put(m, "ROOM_CHAT_SRNO", String.valueOf(StubServer.state().next("CHAT_MSG")));
        State.put(m, "CNTN", said);
        State.put(m, "MSG_GB", "");
        State.put(m, "RGSR_ID", who);
        State.put(m, "RGSN_DTTM", State.now());
        StubServer.state().insert("CHAT_MSG", m);
    }

    static ChattingListFragment chatTab(MaterialSlideMenuActivity main) {
        tab(main, 2);
        ChattingListFragment list = Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChattingListFragment && f.isResumed()) return (ChattingListFragment) f;
            }
            return null;
        });
        Launch.await(() -> list.getAdapter().getItemCount() > 0 ? true : null);
        return list;
    }

    /** Taps a tab of the bottom menu. */
    public static void tab(MaterialSlideMenuActivity main, int index) {
        View root = ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ((SlideMenuMainActivityBinding) DataBindingUtil.getBinding(root)).bottomMenuBar.getTabAt(index).select();
    }

    static RecyclerView rows(ChattingListFragment list) {
        RecyclerView rv = first(list.getView(), RecyclerView.class);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = first(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** A tap on a row, as the finger does it. */
    static void tap(RecyclerView rv, int position) {
        View row = rv.getChildAt(position);
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The chat tab lists the user's rooms from the server: the other member's name, the last message, one unread. */
    @Test
    public void chatTabListsRooms() {
        ChattingListFragment list = chatTab(main);
        String screen = Launch.screen(main);
        assertTrue(screen, screen.contains("Lee | hello"));
        assertEquals("1", list.getAdapter().getItems().get(0).getNOT_READ_CNT());
    }

    /** Lee writes again: USER0001 on Kim's own socket room brings the list the new text and a second unread. */
    @Test
    public void liveUpdateOverTheSocket() {
        ChattingListFragment list = chatTab(main);
        say("1", LEE, "see you");
        java.util.Map<String, Object> event = new java.util.HashMap<>();
        event.put("CHAT_CODE", "USER0001");
        event.put("ROOM_SRNO", KIM);
        event.put("CHATTING_ROOM_SRNO", "1");
        event.put("MSG_REC", java.util.List.of(java.util.Map.of("ROOM_SRNO", "1", "CNTN", "see you", "RGSR_ID", LEE)));
        Launch.await(() -> {
            StubServer.chat().send(KIM, event);
            return "see you".equals(list.getAdapter().getItems().get(0).getCNTN()) ? true : null;
        });
        assertEquals("2", list.getAdapter().getItems().get(0).getNOT_READ_CNT());
    }

    /**
     * The search bar of the chat tab: "Lee" finds the room with Lee and Lee among the colleagues; a tap on
     * Lee opens the 1:1 room of Kim and Lee, which shows its name and two members (the row hands on its number alone).
     */
    @Test
    public void searchRoomsAndColleagues() {
        ChattingListSearchFragment search = searchScreen();
        search.getBinding2().etSearch.setText("Lee");
        Launch.pressAction(search.getBinding2().etSearch);
        assertFalse(search.getBinding2().etSearch.isFocused()); // the search key leaves the box (typing alone searches too)
        Launch.await(() -> search.getBinding().rvChattingRoomList.getAdapter().getItemCount() == 1 ? true : null);
        RecyclerView users = search.getBinding().rvUserList;
        Launch.await(() -> users.getAdapter().getItemCount() == 1 ? true : null);
        // The rows drop a tap within 500 ms of the last one (the clock starts near 0 here).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        users.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 1080, 1920);
        assertEquals("Lee", ((android.widget.TextView) users.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());
        users.getChildAt(0).findViewById(R.id.llUser).performClick();
        ChattingFragment room = ChattingFragmentTest.opened(main);
        assertEquals("1", room.getRoomSrno());
        FragmentChattingBinding shown = DataBindingUtil.getBinding(room.getView());
        Launch.await(() -> "Lee".contentEquals(shown.tvChattingRoomName.getText()) ? true : null);
        assertEquals("2", shown.tvParticipantCount.getText().toString());
    }

    /** The chat tab's search screen, opened from its title bar. */
    private ChattingListSearchFragment searchScreen() {
        ChattingListFragment list = chatTab(main);
        ((com.brilalin.bizplay.collabo.databinding.ChattingListFragmentBinding) DataBindingUtil.getBinding(list.getView())).titleBar.performClick();
        ChattingListSearchFragment search = Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChattingListSearchFragment && f.isResumed()) return (ChattingListSearchFragment) f;
            }
            return null;
        });
        return search;
    }

    /** Two letters typed in the chat tab's search bar, then cleared at once: the emptied search lists no rooms. */
    @Test
    public void clearedSearchListsNothing() {
        ChattingListSearchFragment search = searchScreen();
        search.getBinding2().etSearch.setText("Le");
        search.getBinding2().etSearch.setText("");
        long end = System.currentTimeMillis() + 3000;
        Launch.await(() -> System.currentTimeMillis() > end ? true : null);
        assertEquals(0, search.getBinding().rvChattingRoomList.getAdapter().getItemCount());
        assertEquals(View.GONE, search.getBinding().llChattingRoomList.getVisibility());
    }

    /** New chat: no button before a pick; Lee and Park picked from the contacts, its named button makes a room of the three, which opens. */
    @Test
    public void inviteToAChat() {
        StubServer.state().addUser("park@acme.example", "pass1234", "Park", "acme");
        ChattingListFragment list = chatTab(main);
        ((com.brilalin.bizplay.collabo.databinding.ChattingListFragmentBinding) DataBindingUtil.getBinding(list.getView())).actionButton.performClick();
        ChattingInviteFragment invite = Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChattingInviteFragment && f.isResumed()) return (ChattingInviteFragment) f;
            }
            return null;
        });
        RecyclerView rv = invite.getBinding().rvFriends;
        Launch.await(() -> rv.getAdapter().getItemCount() == 2 ? true : null);
        assertFalse(invite.getBinding().btnInviteCnpl.isShown());
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 2; i++) {
            rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_ItemLayout).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes the next click after this
        }
        DetailViewFragmentTest.tap(invite.getView(), "Chat with Park and 1 more");
        ChattingFragment room = ChattingFragmentTest.opened(main);
        assertEquals(3, StubServer.state().find("CHAT_ROOM", "ROOM_SRNO", room.getRoomSrno()).optJSONArray("MEMBERS").length());
    }

    /** In the room, Lee's one-line message shows no "View all"; his 18-line one shows it, which opens its full text. */
    @Test
    public void viewAllOnlyOnALongReceivedMessage() {
        String text = "line\n".repeat(17) + "end";
        say("1", LEE, text);
        tap(rows(chatTab(main)), 0);
        ChattingFragment room = ChattingFragmentTest.opened(main);
        Launch.await(() -> room.getItems().size() == 2 ? true : null);
        lastRow(room, R.id.tv_message_text);
        RecyclerView rv = ((FragmentChattingBinding) DataBindingUtil.getBinding(room.getView())).rvChattingList;
        assertNull(DetailViewFragmentTest.withText(rv.findViewHolderForAdapterPosition(0).itemView, "View all"));
        DetailViewFragmentTest.tap(room.getView(), "View all"); // the row as shown then: a read count may rebind it
        ChatAllViewActivity all = Launch.open(Launch.nextStarted(ChatAllViewActivity.class));
        assertEquals(text, ((android.widget.TextView) all.findViewById(R.id.tv_allView)).getText().toString());
    }

    /** The view of the room's last row, laid out. */
    static View lastRow(ChattingFragment room, int id) {
        RecyclerView rv = ((FragmentChattingBinding) DataBindingUtil.getBinding(room.getView())).rvChattingList;
        return Launch.await(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(room.getItems().size() - 1);
            return h == null ? null : h.itemView.findViewById(id);
        });
    }

    /**
     * A chat-bot room: the bot answers with quick replies; tapping one sends its code, which the bot
     * answers with a card whose button sends another code; that answer is a card without buttons.
     */
    @Test
    public void chatBotQuickReply() throws Exception {
        String srno = room("hi", KIM, "bot1");
        State.put(StubServer.state().find("CHAT_ROOM", "ROOM_SRNO", srno), "CHATBOT_ID", "bot1");
        JSONObject bot = State.put(new JSONObject(), "CHATBOT_ID", "bot1");
        State.put(bot, "OTHERWISE", new JSONObject("{\"quickReplies\":[{\"title\":\"Hours\",\"message\":\"hours?\",\"messageCode\":\"HOURS\"}]}"));
        State.put(bot, "ANSWERS", new JSONObject()
                .put("HOURS", new JSONObject("{\"lines\":[{\"cards\":[{\"contents\":[{\"component\":\"title\",\"text\":\"Opening hours\"},"
                        + "{\"component\":\"buttons\",\"buttons\":[{\"text\":\"Weekdays\",\"message\":\"weekdays?\",\"messageCode\":\"WEEKDAYS\"}]}]}]}]}"))
                .put("WEEKDAYS", new JSONObject("{\"lines\":[{\"cards\":[{\"contents\":[{\"component\":\"title\",\"text\":\"9 to 6\"},"
                        + "{\"component\":\"description\",\"text\":\"Monday to Friday\"}]}]}]}")));
        StubServer.state().insert("CHATBOT", bot);
        ChattingListFragment list = chatTab(main);
        int row = 0;
        while (!srno.equals(list.getAdapter().getItems().get(row).getROOM_SRNO())) row++;
        tap(rows(list), row);
        ChattingFragment room = ChattingFragmentTest.opened(main);
        Launch.await(() -> room.getItems().size() == 1 ? true : null);
        FragmentChattingBinding b = DataBindingUtil.getBinding(room.getView());
        b.etInputBar.setText("hello");
        b.btnSendRecord.performClick();
        lastRow(room, R.id.llQuickReply).performClick();
        Launch.await(() -> StubServer.state().find("CHAT_MSG", "CNTN", "hours?"));
        Launch.await(() -> room.getItems().get(room.getItems().size() - 1).getCntn().contains("Opening hours") ? true : null);
        android.widget.TextView button = (android.widget.TextView) lastRow(room, R.id.tvButton1);
        assertEquals("Weekdays", button.getText().toString());
        button.performClick();
        Launch.await(() -> room.getItems().get(room.getItems().size() - 1).getCntn().contains("9 to 6") ? true : null);
        // The card keeps its words together with no-break spaces.
        assertEquals("9\u00a0to\u00a06", ((android.widget.TextView) lastRow(room, R.id.tvTitle)).getText().toString());
        assertFalse(lastRow(room, R.id.tvButton1).isShown());
    }

    private void menu(ChattingListFragment list, int item) {
        rows(list).getChildAt(0).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(menu.getListView()).performItemClick(item);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Pin, then alerts off, from the row menu: the server keeps both for Kim and the row shows them. */
    @Test
    public void pinAndMuteRoom() {
        ChattingListFragment list = chatTab(main);
        JSONObject room = StubServer.state().find("CHAT_ROOM", "ROOM_SRNO", "1");
        menu(list, 1);
        Launch.await(() -> State.contains(room.optJSONArray("PIN"), KIM) && "Y".equals(list.getAdapter().getItems().get(0).getPIN_YN()) ? true : null);
        menu(list, 2);
        Launch.await(() -> State.contains(room.optJSONArray("ALAM_OFF"), KIM) && "N".equals(list.getAdapter().getItems().get(0).getPUSH_ALAM_YN()) ? true : null);
    }

    /** Rename for me from the row menu: the server keeps Kim's own name and the row shows it. */
    @Test
    public void renameRoomForMe() {
        ChattingListFragment list = chatTab(main);
        menu(list, 3);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_ChatRoomTitle)).setText("Project talk");
        ((Button) edit.findViewById(R.id.btn_EditChatTitle)).performClick();
        Launch.await(() -> "Project talk".equals(list.getAdapter().getItems().get(0).getROOM_NM()) ? true : null);
        assertEquals("Project talk", StubServer.state().find("CHAT_ROOM", "ROOM_SRNO", "1").optJSONObject("MY_NM").optString(KIM));
    }

    /** Leave from the row menu, confirmed: Kim is no member any more and the row is gone. */
    @Test
    public void leaveRoom() {
        ChattingListFragment list = chatTab(main);
        menu(list, 4);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> list.getAdapter().getItemCount() == 0 ? true : null);
        assertFalse(State.contains(StubServer.state().find("CHAT_ROOM", "ROOM_SRNO", "1").optJSONArray("MEMBERS"), KIM));
    }
}
