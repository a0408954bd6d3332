/*
 * Tests FormatUtil's formatting and time helpers under Robolectric: file sizes, phone numbers, day
 * differences, and the shift between device time and the server's fixed zone. Tests that change
 * the JVM's default time zone put it back in a finally block, so later tests in the same run see
 * the zone they expect. One test is end to end: it seeds the stub server with a chat room, signs
 * Kim in, opens the room through the real list and chat screens, and reads the long-press menu of
 * the message. The laidOut helper forces a layout so a RecyclerView's rows exist before they are
 * touched.
 */
package com.brilalin.bizplay.collabo.comm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingFragment;
import com.brilalin.bizplay.collabo.chatting.ChattingListFragment;
import com.brilalin.bizplay.collabo.chatting.ChattingListFragmentTest;
import com.brilalin.bizplay.collabo.databinding.FragmentChattingBinding;
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FormatUtilTest {

    @Test
    public void fileSizesUseBinaryUnits() {
        // 999 is below 1024, so it stays in bytes and has no decimal part.
        assertEquals("999 B", FormatUtil.formatFileSize(999));
        // The string overload parses its input and gives the same result as the numeric one: 1536
        // / 1024 = 1.5.
        assertEquals("1.5 KB", FormatUtil.formatFileSize("1536"));
        // 2 × 1024 × 1024 = 2097152 is exactly 2 MB, and a whole value is written without ".0".
        assertEquals("2 MB", FormatUtil.formatFileSize(2L * 1024 * 1024));
        // A zero size gives an empty label, not "0 B".
        assertEquals("", FormatUtil.getFileSizeText("0"));
    }

    @Test
    public void koreanNumbersGetDashesOtherCountriesTheirCode() {
        // With country code 82, the 11 digits are split 3-4-4.
        assertEquals("010-1234-5678", FormatUtil.formatPhoneNumber("01012345678", "82"));
        // An empty country code is handled like Korea; the two-digit "02" prefix splits the 9
        // digits 2-3-4.
        assertEquals("02-123-4567", FormatUtil.formatPhoneNumber("021234567", ""));
        // Other countries get "+code " in front, and the dashes in the input are removed.
        assertEquals("+1 2025550100", FormatUtil.formatPhoneNumber("202-555-0100", "1"));
    }

    /** As its callers read it (a due date against today): days past the date, negative while it is still ahead. */
    @Test
    public void dayDifferenceCountsDaysPastTheDate() {
        // The second date is two days after the first, which gives 2.
        assertEquals(2, FormatUtil.getDateDiff("20240301", "20240303"));
        // The first argument may carry hours and minutes (12 digits), but the result is still
        // whole days: 30 March against 1 March gives -29.
        assertEquals(-29, FormatUtil.getDateDiff("202403301200", "20240301"));
    }

    @Test
    public void serverTimesAreKoreanTime() {
        TimeZone saved = TimeZone.getDefault();
        // Under UTC the expected shift is exactly 9 hours, so the strings below can be checked
        // without arithmetic on the device zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // 09:00 in server time is 00:00 UTC on the same day; toServerDateTime turns it back
            // into 09:00.
            assertEquals("20240101000000", FormatUtil.getGlobalDate("20240101090000"));
            assertEquals("20240101090000", FormatUtil.toServerDateTime("20240101000000"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    /** Server times are Korean time: Kim's message as the server stamped it a moment ago can still be deleted for everyone (offered for 3 minutes) in the room, on a device in another zone. */
    @Test
    public void aMessageJustSentCanStillBeDeletedForEveryone() {
        TimeZone was = TimeZone.getDefault();
        // Lisbon is several hours away from the server's zone, so a stamp read in the device zone
        // would look hours off.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Lisbon"));
        try {
            // Clearing the state leaves only this room and this message for the chat list to show.
            StubServer.state().clear();
            StubServer.state().addUser("lee@acme.example", "pass1234", "Lee", "acme");
            JSONObject room = State.put(new JSONObject(), "ROOM_SRNO", "1");
            State.put(room, "ROOM_GB", "1");
            StubServer.state().insert("CHAT_ROOM", State.put(room, "MEMBERS", new JSONArray().put("kim@acme.example").put("lee@acme.example")));
            JSONObject said = State.put(new JSONObject(), "ROOM_SRNO", "1");
            State.put(said, "ROOM_CHAT_SRNO", "1");
            State.put(said, "CNTN", "see you at ten");
            State.put(said, "MSG_GB", "");
            State.put(said, "RGSR_ID", "kim@acme.example");
            // State.now() stamps the message with the current time, so it is only moments old when
            // the menu is opened.
            StubServer.state().insert("CHAT_MSG", State.put(said, "RGSN_DTTM", State.now()));
            MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
            // Launch.await polls until its lambda returns a non-null value; here it waits for the
            // deploy list to load before the tab is switched.
            Launch.await(() -> new ViewModelProvider(main).get(MainViewModel.class).getDeployList().getValue());
            ChattingListFragmentTest.tab(main, 2);
            // Waits for a resumed chat list that has at least one room, then lays it out so
            // getChildAt(0) is not null.
            RecyclerView rooms = laidOut(Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ChattingListFragment && f.isResumed()).findFirst()
                    .map(f -> ChattingListFragmentTest.first(f.getView(), RecyclerView.class)).filter(rv -> rv.getAdapter().getItemCount() > 0).orElse(null)));
            View row = rooms.getChildAt(0);
            long t = SystemClock.uptimeMillis();
            // The tap is built from a down event and an up event 50 ms apart, at the same point 10
            // px inside the row's corner.
            rooms.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getLeft() + 10, row.getTop() + 10, 0));
            rooms.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, row.getLeft() + 10, row.getTop() + 10, 0));
            // The room counts as open only when its fragment is resumed and has loaded exactly the
            // one seeded message.
            ChattingFragment opened = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ChattingFragment && f.isResumed() && ((ChattingFragment) f).getItems().size() == 1)
                    .map(f -> (ChattingFragment) f).findFirst().orElse(null));
            RecyclerView messages = laidOut(((FragmentChattingBinding) DataBindingUtil.getBinding(opened.getView())).rvChattingList);
            View message = messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_message_contents);
            // The long press opens the message menu as an AlertDialog, which ShadowDialog then
            // returns as the latest dialog.
            message.performLongClick();
            ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            StringBuilder items = new StringBuilder();
            // Each item is followed by '|', so the check below matches a whole entry and not the
            // start of a longer label.
            for (int i = 0; i < menu.getAdapter().getCount(); i++) items.append(menu.getAdapter().getItem(i)).append('|');
            assertTrue(items.toString(), items.toString().contains(main.getString(R.string.CHAT_A_073) + "|"));
        } finally {
            TimeZone.setDefault(was);
        }
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // Measures at exactly 1080 × 1920 and lays out, then idles the main looper so posted
        // adapter work runs and view holders exist.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return rv;
    }

    @Test
    public void timeOverCountsMinutesFromTheServerTime() {
        // Formats times with the server's pattern and zone, the way the server would send them.
        SimpleDateFormat server = new SimpleDateFormat(FormatUtil.SERVER_PATTERN, Locale.US);
        server.setTimeZone(FormatUtil.SERVER_TIME_ZONE);
        long now = System.currentTimeMillis();
        // 4 minutes ago is past a 3-minute limit; 1 minute ago is not.
        assertTrue(FormatUtil.isTimeOver(server.format(new Date(now - 4 * 60_000)), 3));
        assertFalse(FormatUtil.isTimeOver(server.format(new Date(now - 60_000)), 3));
    }
}
