/*
 * Drives a project's member list, reached from the feed's info screen, as an admin against the
 * stub server. It covers granting admin, removing a member, re-sending and withdrawing an
 * invitation, approving a join request, and inviting picked users. Each step is done through UI
 * taps and then confirmed by polling the seeded JSON (ADMINS, MEMBERS, INVITE, RGSN_DTTM) or the
 * latest toast. choose and confirm cope with menus and dialogs that appear late. members walks
 * feed, info screen, member list and returns the list fragment's view.
 */
package com.brilalin.bizplay.collabo.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;
import com.brilalin.bizplay.collabo.content.file.ProjectFileListFragmentTest;
import com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment;
import com.brilalin.bizplay.collabo.content.join.JoinListActivity;
import com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartFragmentTest;
import com.brilalin.bizplay.collabo.participant.ParticipantFlowSelectActivity;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ParticipantListFragmentTest {

    /**
     * The signed-in user: the sole admin in membersAndInvitees and the project owner in
     * joinRequestsAndInvite.
     */
    static final String ME = "kim@acme.example";

    /**
     * Taps the member's settings until its menu offers the item (rows are redrawn as the server's answers come, and
     * an admin's menu shows once the screen knows who is admin), picks it, then confirms the dialog it opens.
     */
    private static void choose(MaterialSlideMenuActivity main, ListView list, String name, int item) {
        // Resolved once, so every poll compares the menu entries with the same label.
        String wanted = main.getString(item);
        Launch.await(() -> {
            // If a menu from an earlier tap is showing, its entries are scanned for the label.
            // performItemClick's boolean result is non-null, so it ends the wait.
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
                for (int i = 0; i < menu.getCount(); i++) {
                    if (wanted.equals(String.valueOf(menu.getItemAtPosition(i)))) return menu.performItemClick(null, i, i);
                }
                // A showing menu without the item is closed, so the settings can be tapped again
                // and a fresh menu drawn.
                ShadowDialog.getLatestDialog().dismiss();
            }
            // With no menu showing, or one just dismissed, the row's settings are tapped and null
            // keeps the wait going.
            ProjectFileListFragmentTest.tap(list, name, R.id.ll_ProjectParticipantSetting);
            return null;
        });
        // The picked item opens a question that must be accepted before the change reaches the
        // server.
        confirm();
    }

    /** Confirms the question shown last (a list reload's progress dialog may show after it). */
    private static void confirm() {
        ((MaterialDialog) Launch.await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof MaterialDialog && d.isShowing()).reduce((a, b) -> b).orElse(null)))
                .getActionButton(DialogAction.POSITIVE).performClick();
    }

    /**
     * A project's members, from its info screen: an admin makes a member an admin, then
     * removes them; an invitation is sent again, then withdrawn.
     */
    @Test
    public void membersAndInvitees() {
        State s = StubServer.state();
        s.clear();
        s.addUser(ME, "pass1234", "Kim", "acme");
        s.addUser("lee@acme.example", "pass1234", "Lee Jun", "acme");
        // The project row is built by hand so it can carry two members and an ADMINS list that
        // names only the signed-in user.
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "1");
        State.put(p, "TTL", "Launch plan");
        State.put(p, "MEMBERS", new JSONArray().put(ME).put("lee@acme.example"));
        State.put(p, "JOIN_REQ", new JSONArray());
        s.insert("PROJECT", State.put(p, "ADMINS", new JSONArray().put(ME)));
        // The invitation copies the project's serial through State.pick and is registered by the
        // signed-in user.
        JSONObject invite = State.put(State.pick(p, "COLABO_SRNO"), "RCVR_ID", "park@example.com");
        State.put(invite, "RCVR_FLNM", "Park");
        State.put(invite, "NOTI_GB", "E");
        State.put(invite, "RE_INVT_YN", "Y");
        s.insert("INVITE", State.put(invite, "RGSR_ID", ME));

        MaterialSlideMenuActivity main = Launch.signedIn("acme", ME, "pass1234", "Kim");
        ListView list = members(main, "Launch plan").findViewById(R.id.lv_List);
        // Waits until the second member's row is drawn before opening its menu.
        Launch.await(() -> DetailViewFragmentTest.withText(list, "Lee Jun"));

        choose(main, list, "Lee Jun", R.string.PRJATTENDEE_A_008);
        Launch.await(() -> State.contains(p.optJSONArray("ADMINS"), "lee@acme.example") ? true : null);
        choose(main, list, "Lee Jun", R.string.PRJATTENDEE_A_010);
        // Inverted wait: null keeps polling while the member is still in MEMBERS, and true ends it
        // once they are gone.
        Launch.await(() -> State.contains(p.optJSONArray("MEMBERS"), "lee@acme.example") ? null : true);

        // The re-send is detected by RGSN_DTTM changing. If the row has no such field, optString
        // gives an empty string, and any value set later counts as a change.
        String sent = invite.optString("RGSN_DTTM");
        // Scrolls to the last row so the invitee's buttons exist before they are tapped.
        list.setSelection(list.getCount() - 1);
        ProjectFileListFragmentTest.tap(list, "Park", R.id.btn_ReInvite);
        confirm();
        Launch.await(() -> sent.equals(invite.optString("RGSN_DTTM")) ? null : true);
        ProjectFileListFragmentTest.tap(list, "Park", R.id.btn_DeleteInvite);
        confirm();
        // Withdrawal is done once the INVITE table is empty; the screen must then stop showing the
        // invitee as well.
        Launch.await(() -> s.table("INVITE").isEmpty() ? true : null);
        Launch.await(() -> Launch.screen(main).contains("Park") ? null : true);
    }

    /** The project's feed, its info screen, then the info screen's members row. */
    static View members(MaterialSlideMenuActivity main, String project) {
        View feed = DetailViewFragmentTest.feed(main, project).requireView();
        // Opens the info screen from the feed's bottom menu.
        feed.findViewById(R.id.ll_BottomMenuInfo).performClick();
        View info = ConfigSettingTest.shown(main, ProjectInfoFragment.class).requireView();
        // Its clicks are bound with the first frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        info.findViewById(R.id.ll_ProjectParticipant).performClick();
        return ConfigSettingTest.shown(main, ParticipantListFragment.class).requireView();
    }

    /** The toast shown last, once it is the one expected. */
    private static void toast(String text) {
        // Polls because the toast follows a server round trip; a latest toast with other text
        // keeps it waiting.
        Launch.await(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    /**
     * An admin's member list: its join-request row counts Park's request and opens the requests, where Approve lets
     * Park in; its invite row opens the ways to invite, and the users picked join with an "Invited." notice.
     */
    @Test
    public void joinRequestsAndInvite() {
        State s = StubServer.state();
        s.clear();
        s.addUser("lee@acme.example", "pass1234", "Lee Jun", "acme");
        s.addUser("park@acme.example", "pass1234", "Park Min", "acme");
        JSONObject p = CollaboListFragmentTest.project("1", "Launch plan", ME);
        // One pending join request, which the row label "Join requests (1)" below must count.
        State.put(p, "JOIN_REQ", new JSONArray().put("park@acme.example"));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", ME, "pass1234", "Kim");
        View members = members(main, "Launch plan");

        OrganizationChartFragmentTest.row(members, "Join requests (1)").performClick();
        // Launch.open brings up the recorded JoinListActivity intent so its views can be used.
        Activity requests = Launch.open(Launch.nextStarted(JoinListActivity.class));
        View park = Launch.await(() -> DetailViewFragmentTest.withText(requests.getWindow().getDecorView(), "Park Min"));
        // Approve is looked up in the parent of the name's view, which keeps it to that same
        // request row.
        TextView approve = ((View) park.getParent()).findViewById(R.id.tv_ProjectInviteApproval);
        assertEquals("Approve", approve.getText().toString());
        approve.performClick();
        confirm();
        toast(main.getString(R.string.PRJATTENDEE_A_052));
        // Once the toast has shown, the requester must be in MEMBERS.
        assertTrue(State.contains(p.optJSONArray("MEMBERS"), "park@acme.example"));

        // Opens the invite options from the member list's PRJDETAIL_A_125 row.
        OrganizationChartFragmentTest.row(members, main.getString(R.string.PRJDETAIL_A_125)).performClick();
        String menu = Launch.screen(main);
        // The screen dump must list the four invite choices in this order, joined by " | ".
        assertTrue(menu, menu.contains("| KakaoTalk | Share invite link | E-mail | Text message"));
        // The option is found by the label read from tv_inviteApp inside the invite layout, not by
        // a fixed string.
        OrganizationChartFragmentTest.row(members.findViewById(R.id.fl_InviteLayout), ((TextView) members.findViewById(R.id.tv_inviteApp)).getText().toString()).performClick();
        Intent pick = Launch.nextStarted(ParticipantFlowSelectActivity.class);
        ParticipantFlowSelectActivity select = Launch.open(pick);
        RecyclerView users = select.findViewById(R.id.lv_participant);
        OrganizationChartFragmentTest.row(users, "Lee Jun").performClick();
        select.findViewById(R.id.btn_InviteParticipant).performClick();
        // The picker's result is handed back to main by hand: receiveResult delivers the picker's
        // result intent as the answer to the pick intent.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        toast(main.getString(R.string.PRJATTENDEE_A_002));
        assertTrue(State.contains(p.optJSONArray("MEMBERS"), "lee@acme.example"));
    }
}
