package com.brilalin.bizplay.collabo.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.create.dialog.CreateProjectInviteDialog;
import com.brilalin.bizplay.collabo.participant.ParticipantFlowSelectActivityTest;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InviteLinkTest {

    /** A project, invite by SMS: the link goes, in the invitation text, to the device's messages app. */
    @Test
    public void smsInviteGoesToTheMessagesApp() {
        StubServer.state().clear();
        CollaboListFragmentTest.project("1", "Launch plan", "kim@acme.example");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        ResolveInfo messages = new ResolveInfo();
        messages.activityInfo = new ActivityInfo();
        messages.activityInfo.packageName = "com.google.android.apps.messaging";
        messages.activityInfo.name = "Messages";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), messages);
        ParticipantFlowSelectActivityTest.openProject(main, "Launch plan").selectInviteTypeThird();
        Intent sms = Launch.nextStarted();
        assertEquals("com.google.android.apps.messaging", sms.getPackage());
        String url = StubServer.state().table("INVITE").get(0).optString("INVT_URL");
        assertTrue(sms.getStringExtra(Intent.EXTRA_TEXT), sms.getStringExtra(Intent.EXTRA_TEXT).contains(url));
    }

    /** A project, invite by link: the server makes a link, shown, copied and sent as text on Share. */
    @Test
    public void inviteLinkIsShared() {
        StubServer.state().clear();
        CollaboListFragmentTest.project("1", "Launch plan", "kim@acme.example");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        ParticipantFlowSelectActivityTest.openProject(main, "Launch plan").selectInviteTypeSecond();
        CreateProjectInviteDialog dialog = Launch.await(() -> ShadowDialog.getLatestDialog() instanceof CreateProjectInviteDialog
                ? (CreateProjectInviteDialog) ShadowDialog.getLatestDialog() : null);
        String url = StubServer.state().table("INVITE").get(0).optString("INVT_URL");
        assertEquals(url, ((TextView) dialog.findViewById(R.id.tv_InviteUrl)).getText().toString());
        dialog.findViewById(R.id.btn_CreateProjectInvite).performClick();
        Intent send = Launch.nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(url, main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }
}
