package com.brilalin.bizplay.collabo.search;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.brilalin.bizplay.collabo.config.ConfigFragmentTest;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;
import com.brilalin.bizplay.collabo.content.file.ProjectFileListFragmentTest;
import com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartFragment;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserSearchActivityTest {

    /** The organisation chart's search: a word finds departments; a department lists its people. */
    @Test
    public void searchesDepartmentsAndPeople() {
        State s = StubServer.state();
        s.clear();
        String team = s.addTeam("acme", "Acme").optString("USE_INTT_ID");
        s.addUser("kim@acme.example", "pass1234", "Kim", "acme");
        State.put(s.addUser("lee@acme.example", "pass1234", "Lee", "acme"), "DVSN_CD", "D2");
        JSONObject d = State.put(new JSONObject(), "USE_INTT_ID", team);
        State.put(d, "DVSN_CD", "D2");
        State.put(d, "DVSN_NM", "Sales Korea");
        s.insert("DVSN", State.put(d, "HGRN_DVSN_CD", ""));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        ConfigFragmentTest.more(main);
        ConfigSettingTest.shown(main, ConfigFragment.class).onMenuItemClick(main.getString(R.string.MORE_A_073));
        ConfigSettingTest.shown(main, OrganizationChartFragment.class).requireView().findViewById(R.id.iv_TopSearch).performClick();
        UserSearchActivity search = Launch.open(Launch.nextStarted(UserSearchActivity.class));

        EditText word = search.findViewById(R.id.et_search);
        word.setText("Sales");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The rows drop a tap within 500 ms of the last one (the clock starts near 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProjectFileListFragmentTest.tap(search.findViewById(R.id.userContainer), "Sales Korea", R.id.llDvsn);
        String screen = Launch.await(() -> {
            String text = Launch.screen(search);
            return text.contains("Lee") ? text : null;
        });
        assertFalse(screen, screen.contains("Kim"));
    }
}
