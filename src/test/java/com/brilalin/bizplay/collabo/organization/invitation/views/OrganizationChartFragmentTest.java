/*
 * Robolectric tests of the organisation chart opened from the home tab. team builds Acme with Kim
 * and Lee in department D1, Sales, and Park in D2, Sales Korea, whose upper department is D1, then
 * signs in as Kim. chart opens the chart on Kim's department and waits out the tap guard. setUp
 * runs both before each test, and tearDown drops the stub chat server's connections. The tests
 * cover moving between departments through the list and the path bar, a department chat room
 * created from a long press, and a two-person chat started from a colleague's name card.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingFragment;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.databinding.CollaboListFragmentBinding;
import com.brilalin.bizplay.collabo.project.CollaboListFragment;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrganizationChartFragmentTest {

    /**
     * Both fields are set anew by setUp before each test.
     */
    MaterialSlideMenuActivity main;
    View chart;

    /**
     * Adds a department row for the team. An empty upper code makes it top-level; otherwise it
     * sits below the department with that code.
     */
    private static void dvsn(String team, String code, String name, String upper) {
        JSONObject d = State.put(new JSONObject(), "USE_INTT_ID", team);
        State.put(d, "DVSN_CD", code);
        State.put(d, "DVSN_NM", name);
        StubServer.state().insert("DVSN", State.put(d, "HGRN_DVSN_CD", upper));
    }

    /** Acme: Kim and Lee in Sales, Park in Sales Korea below it. */
    public static MaterialSlideMenuActivity team() {
        State s = StubServer.state();
        s.clear();
        // The team's USE_INTT_ID returned by addTeam is what links the department rows to Acme.
        String team = s.addTeam("acme", "Acme").optString("USE_INTT_ID");
        State.put(s.addUser("kim@acme.example", "pass1234", "Kim", "acme"), "DVSN_CD", "D1");
        State.put(s.addUser("lee@acme.example", "pass1234", "Lee", "acme"), "DVSN_CD", "D1");
        State.put(s.addUser("park@acme.example", "pass1234", "Park", "acme"), "DVSN_CD", "D2");
        dvsn(team, "D1", "Sales", "");
        dvsn(team, "D2", "Sales Korea", "D1");
        return Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
    }

    /** The home tab's organisation chart button; the chart opens on the user's own department. */
    public static View chart(MaterialSlideMenuActivity main) {
        CollaboListFragment home = ConfigSettingTest.shown(main, CollaboListFragment.class);
        // actionIcon5 is the chart button on the home tab's bound layout.
        DataBindingUtil.<CollaboListFragmentBinding>getBinding(home.requireView()).actionIcon5.performClick();
        View chart = ConfigSettingTest.shown(main, OrganizationChartFragment.class).requireView();
        // The chart opens on Kim's D1, so Lee's name showing means the first list has loaded.
        Launch.await(() -> DetailViewFragmentTest.withText(chart, "Lee"));
        // The rows drop a tap within 500 ms of the last one (the clock starts near 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return chart;
    }

    @Before
    public void setUp() {
        main = team();
        chart = chart(main);
    }

    @After
    public void tearDown() {
        // departmentChat and nameCardStartsAChat create chat rooms, so chat connections are
        // dropped after every test.
        StubServer.chat().dropAll();
    }

    /** The view that takes the taps on the text shown in a list row. */
    public static View row(View root, String text) {
        // Waits for the text, then climbs the parents to the first view with a click listener,
        // because the TextView itself does not take the tap.
        View v = Launch.await(() -> DetailViewFragmentTest.withText(root, text));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** Tapping a department opens it (its people, its step in the path); tapping the step above goes back. */
    @Test
    public void departmentOpensByTap() {
        View list = chart.findViewById(R.id.departmentVerticalContainer);
        View korea = row(list, "Sales Korea");
        // The clickable row of a sub-department is its llDvsn layout.
        assertEquals(R.id.llDvsn, korea.getId());
        korea.performClick();
        // After opening Sales Korea, the list shows Park and no longer shows Lee, who belongs to
        // D1.
        Launch.await(() -> DetailViewFragmentTest.withText(list, "Park"));
        assertNull(DetailViewFragmentTest.withText(list, "Lee"));
        View path = chart.findViewById(R.id.departmentHorizontalContainer);
        assertTrue(DetailViewFragmentTest.withText(path, "Sales Korea") != null);
        // The path bar holds a step for each level. Tapping Sales goes back to D1, where Lee shows
        // and Park does not.
        row(path, "Sales").performClick();
        Launch.await(() -> DetailViewFragmentTest.withText(list, "Lee"));
        assertNull(DetailViewFragmentTest.withText(list, "Park"));
    }

    /** A long press on a sub-department right after the chart opens makes that department's chat room, which opens. */
    @Test
    public void departmentChat() {
        row(chart.findViewById(R.id.departmentVerticalContainer), "Sales Korea").performLongClick();
        // The long press opens an AlertDialog whose first item must be the CHAT_A_104 string. That
        // item is picked, and the confirm dialog's positive button creates the room.
        ListView menu = ((AlertDialog) Launch.await(ShadowDialog::getLatestDialog)).getListView();
        assertEquals(main.getString(R.string.CHAT_A_104), menu.getItemAtPosition(0));
        menu.performItemClick(null, 0, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        JSONObject room = Launch.await(() -> StubServer.state().find("CHAT_ROOM", "DVSN_CD", "D2"));
        // The D2 room holds Kim, who made it, and Park, the department's only member, in that
        // order. Lee from D1 is not included.
        assertEquals("[\"kim@acme.example\",\"park@acme.example\"]", room.optJSONArray("MEMBERS").toString());
        ConfigSettingTest.shown(main, ChattingFragment.class);
    }

    /** Tapping a colleague opens the name card; its chat button opens a chat room with both. */
    @Test
    public void nameCardStartsAChat() {
        // Tapping Lee's row shows a name card as a PopupWindow, which is taken from the
        // application's shadow.
        row(chart.findViewById(R.id.departmentVerticalContainer), "Lee").performClick();
        PopupWindow card = Launch.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        TextView email = card.getContentView().findViewById(R.id.tv_Email);
        // Waits until the card shows Lee's e-mail before using its chat button.
        Launch.await(() -> "lee@acme.example".contentEquals(email.getText()) ? true : null);
        TextView chat = card.getContentView().findViewById(R.id.btn_Chatting);
        assertEquals(main.getString(R.string.people_chat), chat.getText().toString());
        chat.performClick();
        // The room found is the first with ROOM_GB "1", and it must hold exactly two members, Kim
        // and Lee.
        JSONObject room = Launch.await(() -> StubServer.state().find("CHAT_ROOM", "ROOM_GB", "1"));
        assertEquals(2, room.optJSONArray("MEMBERS").length());
    }
}
