/*
 * Robolectric tests of the team admin screen, run against a stub server whose state each test
 * reads or changes directly. Setup empties that state, adds Lee as a user with JOIN_STTS "0",
 * signs Kim in and taps an admin push, which starts ManagerSetting. Each test then drives that one
 * screen and checks the result on the stub server, on the screen or in the intent the app starts.
 * The fields lee and admin carry setup's record and screen into the tests.
 */
package com.brilalin.bizplay.collabo.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.fcm.CollaboFirebaseMessagingServiceTest;
import com.brilalin.bizplay.collabo.comm.ui.ShareDialog;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ManagerSettingTest {

    /**
     * Lee's record as setup stores it; the approval test reads JOIN_STTS from it again, so it
     * relies on this object showing the server's later change.
     */
    JSONObject lee;
    ManagerSetting admin;

    /** Team admin, as the admin push about Lee's join request opens it. */
    @Before
    public void setUp() {
        // Clearing first keeps users and invitations from earlier tests out of the lists this
        // screen loads.
        StubServer.state().clear();
        // JOIN_STTS "0" is what makes Lee a waiting user, whom the approval test expects in
        // rvAwaitingApproval.
        lee = State.put(StubServer.state().addUser("lee@acme.example", "pass1234", "Lee Jun", "acme"), "JOIN_STTS", "0");
        Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        // The push payload's tap is what starts the admin screen; nextStarted then picks up that
        // started activity.
        CollaboFirebaseMessagingServiceTest.tap("MNGR_DTL|0|0");
        admin = Launch.open(Launch.nextStarted(ManagerSetting.class));
    }

    /** Approving the waiting user lets them into the team. */
    @Test
    public void adminApprovesAJoinRequest() {
        // The match is Lee's name text, not the row; the loop below climbs parents until one holds
        // the approve button.
        View row = Launch.await(() -> DetailViewFragmentTest.withText(admin.findViewById(R.id.rvAwaitingApproval), "Lee Jun"));
        while (row.findViewById(R.id.rlApproval) == null) row = (View) row.getParent();
        row.findViewById(R.id.rlApproval).performClick();
        // Approval shows on the server as JOIN_STTS becoming empty; until then the lambda yields
        // null.
        Launch.await(() -> lee.optString("JOIN_STTS").isEmpty() ? true : null);
    }

    /** E-mail invitations: a typed address is invited to the team. */
    @Test
    public void adminInvitesByEmail() {
        RecyclerView rows = admin.findViewById(R.id.rvEmailInvite);
        // Rows are added after the screen loads, so this waits for the first row before taking its
        // address field.
        EditText email = Launch.await(() -> rows.getChildCount() > 0 ? rows.getChildAt(0).findViewById(R.id.etEmail) : null);
        email.setText("park@acme.example");
        // The address is checked once typing pauses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        admin.findViewById(R.id.rlInvite).performClick();
        JSONObject sent = Launch.await(() -> StubServer.state().find("TEAM_INVITE", "EML", "park@acme.example"));
        // The invitation must carry the inviter's USE_INTT_ID, read from Kim's stub record.
        assertEquals(StubServer.state().user("kim@acme.example").optString("USE_INTT_ID"), sent.optString("USE_INTT_ID"));
    }

    /** The team's address, as the server gives it: shown, and shared with the team's name through the chosen app. */
    @Test
    public void adminSharesTheTeamUrl() {
        // The team's address is the stub server's base URL followed by the team name "acme".
        String url = StubServer.start() + "acme";
        Launch.await(() -> Launch.screen(admin).contains(url.replace("http://", "")) ? true : null);
        admin.findViewById(R.id.tvShare).performClick();
        Dialog share = Launch.await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ShareDialog).findFirst().orElse(null));
        share.findViewById(R.id.rlShareMore).performClick();
        // With no class given, nextStarted yields the chooser; the shared intent sits inside it as
        // EXTRA_INTENT.
        Intent chooser = Launch.nextStarted();
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text holds the team name, a line break, then the address with
        // "/login.act#in"; the text itself is the failure message.
        assertTrue(text, text.contains("acme\n" + url + "/login.act#in"));
    }
}
