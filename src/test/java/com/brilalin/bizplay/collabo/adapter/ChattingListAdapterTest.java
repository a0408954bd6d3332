/*
 * Checks the chat-room list adapter. A row must show the last message according to its kind, along
 * with the unread badge and the pin and muted-alarm marks. The long-press menu must report pin and
 * alarm changes. A recording callback appends one string per call to calls, which a test compares
 * in order. Rooms come from the room builder; rows are either bound by hand or laid out in a
 * RecyclerView of fixed size.
 */
package com.brilalin.bizplay.collabo.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChattingListAdapterTest {

    /**
     * Each callback call appends a string such as "pin 7 N", in the order the calls arrive.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private ChattingListAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An AppCompat theme lets the androidx AlertDialog from the long-press menu inflate.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        // The adapter is built with the activity, the recording callback and false as its last
        // argument.
        adapter = new ChattingListAdapter(activity, new ChattingListAdapter.ChattingListCallback() {
            public void onRoomRead(String roomSrno) { calls.add("read " + roomSrno); }
            public void renameRoom(String roomSrno, String roomName) { calls.add("rename " + roomSrno); }
            public void deleteRoom(String roomSrno) { calls.add("leave " + roomSrno); }
            public void updatePin(String roomSrno, String pinYn) { calls.add("pin " + roomSrno + " " + pinYn); }
            public void updatePushAlarm(String roomSrno, String pushYn) { calls.add("alarm " + roomSrno + " " + pushYn); }
        }, false);
    }

    /**
     * Arguments: serial, message kind, content, unread count, pin flag and alarm flag. The name is
     * "room " plus the serial; the time and SENDIENCE_CNT are fixed.
     */
    private static CHAT_LIST_ITEM room(String srno, String msgGb, String cntn, String unread, String pin, String push) {
        CHAT_LIST_ITEM item = new CHAT_LIST_ITEM();
        item.setROOM_SRNO(srno);
        item.setROOM_NM("room " + srno);
        item.setMSG_GB(msgGb);
        item.setCNTN(cntn);
        item.setNOT_READ_CNT(unread);
        item.setPIN_YN(pin);
        item.setPUSH_ALAM_YN(push);
        item.setRGSN_DTTM("20240301120000");
        item.setSENDIENCE_CNT("2");
        return item;
    }

    /**
     * Binds one position into a fresh holder, using a throwaway FrameLayout as the parent, and
     * returns the row view.
     */
    private View bind(int position) {
        ChattingListAdapter.ChattingListViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void roomsShowLastMessageByKindUnreadBadgeAndMarks() {
        // Room 1 has an empty kind, is pinned, has its alarm on and 3 unread. Room 2 has kind "I",
        // empty content and 1200 unread, is unpinned and has its alarm off. Room 3 has kind "X"
        // and 0 unread.
        adapter.replaceItems(Arrays.asList(room("1", "", "hello", "3", "Y", "Y"),
                room("2", "I", "", "1200", "N", "N"), room("3", "X", "gone", "0", "N", "Y")));

        View text = bind(0);
        // With an empty kind, the content shows as it is.
        assertEquals("hello", text(text, R.id.tv_chatting_list_content));
        assertEquals("3", text(text, R.id.tv_chatting_list_badge));
        assertEquals(View.VISIBLE, text.findViewById(R.id.iv_chatting_list_pin).getVisibility());
        assertEquals(View.GONE, text.findViewById(R.id.iv_chatting_list_alarm_off).getVisibility());

        View image = bind(1);
        assertEquals(activity.getString(R.string.chat_list_last_image), text(image, R.id.tv_chatting_list_content));
        // Counts above 999 are capped, so 1200 shows as "999+".
        assertEquals("999+", text(image, R.id.tv_chatting_list_badge));
        // PUSH_ALAM_YN "N" shows the alarm-off mark.
        assertEquals(View.VISIBLE, image.findViewById(R.id.iv_chatting_list_alarm_off).getVisibility());

        View deleted = bind(2);
        // Kind "X" shows the CHAT_A_162 text in place of the stored content "gone".
        assertEquals(activity.getString(R.string.CHAT_A_162), text(deleted, R.id.tv_chatting_list_content));
        // Zero unread hides the badge altogether.
        assertEquals(View.GONE, deleted.findViewById(R.id.tv_chatting_list_badge).getVisibility());
    }

    @Test
    public void longPressMenuTogglesPinAndAlarm() {
        adapter.replaceItems(Arrays.asList(room("7", "", "hi", "0", "Y", "Y")));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Measuring at 480 by 800 and laying out creates the row, so getChildAt(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // The long press opens the menu, and item 1 changes the pin.
        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // A second long press opens a new menu, and item 2 changes the alarm.
        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);

        // The room starts with both flags "Y", so each choice sends the flipped value "N".
        assertEquals(Arrays.asList("pin 7 N", "alarm 7 N"), calls);
    }
}
