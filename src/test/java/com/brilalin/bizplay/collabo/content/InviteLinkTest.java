/*
 * Checks a project's invitations end to end against the stub server: the feed's invite panel, and
 * the invitee rows in the member list. Each test clears the shared stub state and seeds project 1
 * owned by the signed-in user. It then signs in and opens the feed, or invitePanel opens the feed
 * and clicks the share icon. Assertions read back the INVITE row the app created and compare its
 * GB and INVT_URL with what was sent, shown or copied, or they wait for a started activity or a
 * toast. Launch.await is given lambdas that return null until the expected state appears.
 */
package com.brilalin.bizplay.collabo.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.content.file.ProjectFileListFragmentTest;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.create.dialog.CreateProjectInviteDialog;
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding;
import com.brilalin.bizplay.collabo.participant.ParticipantFlowSelectActivity;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;
import stubs.server.StubServer;

/** A project's invitations: the feed's invite panel (its share icon) and the member list's invitees. */
@RunWith(RobolectricTestRunner.class)
public class InviteLinkTest {

    /** The feed of project 1 "Launch plan" with its invite panel open. */
    private static DetailViewFragment invitePanel(MaterialSlideMenuActivity main) {
        DetailViewFragment feed = DetailViewFragmentTest.feed(main, "Launch plan");
        // The share icon is reached through the data binding of the feed's root view. The isShown
        // assertion fails the calling test at once if the panel did not open.
        DataBindingUtil.<DetailViewBinding>getBinding(feed.requireView()).imgShare.performClick();
        assertTrue(feed.requireView().findViewById(R.id.fl_invite_layout).isShown());
        return feed;
    }

    /** Invite by message: the server is asked for an SMS invitation, whose link goes, in the invitation text, to the messages app. */
    @Test
    public void smsInviteGoesToTheMessagesApp() {
        // Stub state is shared across tests, so it is cleared before seeding; otherwise
        // INVITE.get(0) below could read a row left by an earlier test.
        StubServer.state().clear();
        CollaboListFragmentTest.project("1", "Launch plan", "kim@acme.example");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        // Registers one activity that answers a plain-text ACTION_SEND, so the send resolves to a
        // known package, which getPackage is checked against below.
        ResolveInfo messages = new ResolveInfo();
        messages.activityInfo = new ActivityInfo();
        messages.activityInfo.packageName = "com.google.android.apps.messaging";
        messages.activityInfo.name = "Messages";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), messages);
        DetailViewFragmentTest.tap(invitePanel(main).requireView(), main.getString(R.string.PRJDETAIL_A_029));
        // Takes the next activity start recorded after the tap, expected to be the targeted send.
        Intent sms = Launch.nextStarted();
        // The first INVITE row is the one the tap created, because the table was empty after
        // clear.
        JSONObject invite = StubServer.state().table("INVITE").get(0);
        assertEquals("SI", invite.optString("GB"));
        assertEquals("com.google.android.apps.messaging", sms.getPackage());
        // The failure message is the whole extra text, so a mismatch shows what was sent; the
        // check only needs the URL to appear somewhere inside it.
        assertTrue(sms.getStringExtra(Intent.EXTRA_TEXT), sms.getStringExtra(Intent.EXTRA_TEXT).contains(invite.optString("INVT_URL")));
    }

    /** Invite by link: the server makes a link invitation, shown, copied and sent as text on Share. */
    @Test
    public void inviteLinkIsShared() {
        StubServer.state().clear();
        CollaboListFragmentTest.project("1", "Launch plan", "kim@acme.example");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        DetailViewFragmentTest.tap(invitePanel(main).requireView(), main.getString(R.string.PRJDETAIL_A_124));
        // The dialog appears only after the server answers, so the lambda returns null until the
        // latest dialog is a CreateProjectInviteDialog.
        CreateProjectInviteDialog dialog = Launch.await(() -> ShadowDialog.getLatestDialog() instanceof CreateProjectInviteDialog
                ? (CreateProjectInviteDialog) ShadowDialog.getLatestDialog() : null);
        JSONObject invite = StubServer.state().table("INVITE").get(0);
        assertEquals("CI", invite.optString("GB"));
        String url = invite.optString("INVT_URL");
        assertEquals(url, ((TextView) dialog.findViewById(R.id.tv_InviteUrl)).getText().toString());
        // One click on the share button is expected both to start the send and to fill the
        // clipboard; the three checks below compare the same URL in the dialog, the intent and the
        // clipboard.
        dialog.findViewById(R.id.btn_CreateProjectInvite).performClick();
        Intent send = Launch.nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(url, main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A team on a paid plan (set here by the test: the stand-in answers unpaid) invites colleagues from the panel's Invite. */
    @Test
    public void inviteColleagues() {
        StubServer.state().clear();
        // POST_VIEW_SELECT in the team's function list gives the wait below a marker for when
        // sign-in has stored the team's answer.
        State.put(StubServer.state().addTeam("acme", "acme"), "FUNC_DEPLOY_LIST", "{\"POST_VIEW_SELECT\":\"Y\"}");
        CollaboListFragmentTest.project("1", "Launch plan", "kim@acme.example");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        // Once the main screen has taken the plan's answer (it stores the team's functions with it).
        Launch.await(() -> BizPref.Config.INSTANCE.getFuncDeployList(main).contains("POST_VIEW_SELECT") ? true : null);
        // Set only after that wait, so the panel reads this value when it opens below.
        BizPref.Config.INSTANCE.setBusinessBuyYn(main, "Y");
        View panel = invitePanel(main).requireView();
        // The USER_INVITATION_004 text must be in the panel before its UPGRADE_A_002 item is
        // tapped.
        assertTrue(DetailViewFragmentTest.withText(panel, main.getString(R.string.USER_INVITATION_004)) != null);
        DetailViewFragmentTest.tap(panel, main.getString(R.string.UPGRADE_A_002));
        // Passes only if the next started activity is the participant picker.
        Launch.nextStarted(ParticipantFlowSelectActivity.class);
    }

    /** An invitee is invited again from the member list (the feed's member photos): the toast names them. */
    @Test
    public void reinviteNamesTheInvitee() {
        StubServer.state().clear();
        JSONObject p = CollaboListFragmentTest.project("1", "Launch plan", "kim@acme.example");
        State.put(p, "JOIN_REQ", new JSONArray());
        // The invitation starts from State.pick of the project's COLABO_SRNO, which ties it to
        // project 1, whose member list shows it.
        JSONObject invite = State.put(State.pick(p, "COLABO_SRNO"), "RCVR_ID", "park@example.com");
        State.put(invite, "RCVR_FLNM", "Park");
        State.put(invite, "NOTI_GB", "E");
        State.put(invite, "RE_INVT_YN", "Y");
        StubServer.state().insert("INVITE", State.put(invite, "RGSR_ID", "kim@acme.example"));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        DetailViewFragment feed = DetailViewFragmentTest.feed(main, "Launch plan");
        // Tapping the first member photo opens the member list in the feed's parent fragment
        // manager.
        feed.requireView().findViewById(R.id.iv_PartUserPhoto0).performClick();
        ParticipantListFragment members = Launch.await(() -> CreateProjectActivityTest.find(feed.getParentFragmentManager(), ParticipantListFragment.class));
        // The fragment can be found before its view exists, so the list is awaited on its own.
        ListView list = Launch.await(() -> members.getView() == null ? null : (ListView) members.requireView().findViewById(R.id.lv_List));
        // Scrolls to the last row so the invitee's row is laid out before its button is tapped.
        list.setSelection(list.getCount() - 1);
        ProjectFileListFragmentTest.tap(list, "Park", R.id.btn_ReInvite);
        CreateProjectActivityTest.shown(MaterialDialog.class).getActionButton(DialogAction.POSITIVE).performClick();
        // The expected toast is the invitee's name directly followed by the PRJATTENDEE_A_023
        // string, with no separator.
        String said = "Park" + main.getString(R.string.PRJATTENDEE_A_023);
        Launch.await(() -> said.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }
}
