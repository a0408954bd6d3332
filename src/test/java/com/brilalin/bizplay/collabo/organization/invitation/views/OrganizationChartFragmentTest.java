package com.brilalin.bizplay.collabo.organization.invitation.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.brilalin.bizplay.collabo.config.ConfigFragmentTest;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.adapter.DepartmentVerticalAdapter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrganizationChartFragmentTest {

    RecyclerView list;

    private static void dvsn(String team, String code, String name, String upper) {
        JSONObject d = State.put(new JSONObject(), "USE_INTT_ID", team);
        State.put(d, "DVSN_CD", code);
        State.put(d, "DVSN_NM", name);
        StubServer.state().insert("DVSN", State.put(d, "HGRN_DVSN_CD", upper));
    }

    /** More, organisation chart, as Kim of Sales with Lee beside him and Sales Korea below. */
    @Before
    public void setUp() {
        State s = StubServer.state();
        s.clear();
        String team = s.addTeam("acme", "Acme").optString("USE_INTT_ID");
        State.put(s.addUser("kim@acme.example", "pass1234", "Kim", "acme"), "DVSN_CD", "D1");
        State.put(s.addUser("lee@acme.example", "pass1234", "Lee", "acme"), "DVSN_CD", "D1");
        dvsn(team, "D1", "Sales", "");
        dvsn(team, "D2", "Sales Korea", "D1");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        ConfigFragmentTest.more(main);
        ConfigSettingTest.shown(main, ConfigFragment.class).onMenuItemClick(main.getString(R.string.MORE_A_073));
        list = ConfigSettingTest.shown(main, OrganizationChartFragment.class).getView().findViewById(R.id.departmentVerticalContainer);
    }

    /** The user's department opens with its sub-department and its people. */
    @Test
    public void chartListsDepartmentsAndUsers() {
        String rows = Launch.await(() -> {
            StringBuilder out = new StringBuilder();
            for (Participant p : ((DepartmentVerticalAdapter) list.getAdapter()).getParticipants()) {
                out.append(p.getFlnm()).append('/').append(p.getDvsnNm()).append(' ');
            }
            return out.indexOf("Lee") >= 0 ? out.toString() : null;
        });
        assertTrue(rows, rows.contains("Sales Korea"));
    }

    /** Tapping a colleague opens the name card; its chat button opens a chat room with both. */
    @Test
    public void nameCardStartsAChat() {
        View lee = Launch.await(() -> DetailViewFragmentTest.withText(list, "Lee"));
        while (!lee.hasOnClickListeners()) lee = (View) lee.getParent();
        lee.performClick();
        PopupWindow card = Launch.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        TextView email = card.getContentView().findViewById(R.id.tv_Email);
        Launch.await(() -> "lee@acme.example".contentEquals(email.getText()) ? true : null);
        card.getContentView().findViewById(R.id.btn_Chatting).performClick();
        JSONObject room = Launch.await(() -> StubServer.state().find("CHAT_ROOM", "ROOM_GB", "1"));
        assertEquals(2, room.optJSONArray("MEMBERS").length());
    }
}
